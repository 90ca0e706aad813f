package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.ProfileActivity;

/**
 * Focus handler for the weight field. Leaving it stores weight and height; it keeps any height unit
 * already picked, and otherwise falls back to metric.
 */
public final class ProfileFocusListener implements View.OnFocusChangeListener {
    public final ProfileActivity activity;

    public ProfileFocusListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The field is cleared when it gains focus, so the user types a fresh value; leaving the
        // field stores what was entered.
        if (hasFocus) {
            activity.binding.weightInput.setText("");
        } else {
            activity.viewModel.profile.weight = (float) activity.readWeight();
            activity.viewModel.profile.height = (float) activity.readHeight();
            activity.viewModel.saveProfile();
        }
        if (activity.binding.inchesToggle.isSelected() || activity.binding.cmToggle.isSelected()) {
            activity.unit = activity.binding.inchesToggle.isSelected() ? "inches" : "centimeters";
            return;
        }
        activity.unit = "centimeters";
        activity.viewModel.profile.measurements = activity.unit;
        activity.binding.cmToggle.setSelected(true);
        activity.binding.weightUnitLabel.setText(activity.getString(R.string.kg));
        activity.binding.heightUnitLabel.setText(activity.getString(R.string.cm));
        // Focus is requested again 100 ms later, after the toggle and label changes above have
        // run.
        view.postDelayed(view::requestFocus, 100L);
    }
}
