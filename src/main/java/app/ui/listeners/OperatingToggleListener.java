/*
 * Handles clicks on the operating screen's memory toggle. When memory setting mode is on, a click
 * leaves it. Otherwise a moving motor gets command 6, and a still motor enters the mode with both
 * indicators blinking.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingToggleListener implements View.OnClickListener {
    public final OperatingActivity activity;

    public OperatingToggleListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // A click in memory setting mode only leaves it; it neither checks the motor nor sends a
        // command.
        if(activity.settingMemory) {
            activity.exitSettingMode();
        }
        else if(activity.statusReceiver.motorMoving) {
            activity.sendCommand(6);
        } else {
            // blinks both indicators until stopped
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            // Each cycle fades in over 250 ms and reverses, repeating without end, after a 20 ms
            // start offset.
            animation.setDuration(250L);
            animation.setStartOffset(20L);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            // One animation object drives both indicators, so they blink in step.
            activity.binding.upperIndicator.startAnimation(animation);
            activity.binding.lowerIndicator.startAnimation(animation);
            // With the flag set, the next click takes the first branch and leaves the mode.
            activity.settingMemory = true;
        }
    }

}
