/*
 * Click handler that closes the program chooser by finishing it without setting a result, so the
 * caller receives Android's default cancelled result.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ChooseProgramActivity;

public final class ChooseProgramCloseListener implements View.OnClickListener {
    public final ChooseProgramActivity activity;

    public ChooseProgramCloseListener(ChooseProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
