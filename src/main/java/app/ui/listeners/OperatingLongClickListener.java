package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

public final class OperatingLongClickListener implements View.OnLongClickListener {
    public final OperatingActivity activity;

    public OperatingLongClickListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long click unconsumed, so a normal click may follow.
        this.activity.binding.infoPanel.setVisibility(View.VISIBLE);
        return false;
    }
}
