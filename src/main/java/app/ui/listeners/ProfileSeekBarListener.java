/*
 * Mirrors the profile seek bar's value into the progress text on every change, whether the user
 * moved it or code set it.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.evvedor.standuppls.view.ProfileActivity;

public class ProfileSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProfileActivity activity;

    public ProfileSeekBarListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressVal, boolean fromUser) {
        this.activity.binding.tvProgress.setText(String.valueOf(progressVal));
    }

    /**
     * Touch start and stop need no handling, because the text already follows every progress
     * change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
