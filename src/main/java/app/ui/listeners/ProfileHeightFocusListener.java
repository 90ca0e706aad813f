package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.ProfileActivity;

/**
 * Focus handler for the height field. Leaving it stores weight and height; it keeps any height unit
 * already picked, and otherwise falls back to metric.
 */
public final class ProfileHeightFocusListener implements View.OnFocusChangeListener {
    public final ProfileActivity activity;

    public ProfileHeightFocusListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ProfileActivity profileActivity = this.activity;
        // The field is cleared when it gains focus, so the user types a fresh value; leaving the
        // field stores what was entered.
        if (hasFocus) {
            profileActivity.binding.heightInput.setText("");
        } else {
            profileActivity.viewModel.profile.weight = (float) profileActivity.readWeight();
            profileActivity.viewModel.profile.height = (float) profileActivity.readHeight();
            profileActivity.viewModel.saveProfile();
        }
        if (profileActivity.binding.inchesToggle.isSelected() || profileActivity.binding.cmToggle.isSelected()) {
            profileActivity.unit = profileActivity.binding.inchesToggle.isSelected() ? "inches" : "centimeters";
            return;
        }
        profileActivity.unit = "centimeters";
        profileActivity.viewModel.profile.measurements = profileActivity.unit;
        profileActivity.binding.cmToggle.setSelected(true);
        profileActivity.binding.weightUnitLabel.setText(profileActivity.getString(R.string.kg));
        profileActivity.binding.heightUnitLabel.setText(profileActivity.getString(R.string.cm));
        // Focus is requested again 100 ms later, after the toggle and label changes above have
        // run.
        view.postDelayed(view::requestFocus, 100L);
    }
}
