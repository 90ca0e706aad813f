/*
 * Edits the user's profile on one form. onCreate fills the form from the view model's
 * TrackingSnapshot, attaches listener objects that hold this activity, and replays the saved unit
 * by clicking the toggles. The toggles keep each pair's selection and the `unit` field in step.
 * completeProfile copies the form back into that same snapshot, saves it through the view model,
 * sets "profile_valid" in the shared preferences and shows a confirmation dialog. readWeight and
 * readHeight turn an empty field into 0, and onCreate shows a stored 0 as an empty field, so an
 * unset value keeps its 0 through an edit.
 */
package com.evvedor.standuppls.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.ble.control.ProfileViewModel;
import app.launch.bindings.ProfileFormBinding;
import app.launch.record.ScanCounter;
import app.launch.record.TrackingRecord;
import app.launch.record.TrackingSnapshot;
import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.ui.listeners.ProfileCloseClickListener;
import app.ui.listeners.ProfileConfirmListener;
import app.ui.listeners.ProfileDialogDismissListener;
import app.ui.listeners.ProfileFocusListener;
import app.ui.listeners.ProfileHeightFocusListener;
import app.ui.listeners.ProfileKeyboardHider;
import app.ui.listeners.ProfileObserver;
import app.ui.listeners.ProfileResetClickListener;
import app.ui.listeners.ProfileSeekBarListener;

import com.evvedor.standuppls.R;

/**
 * Sex, age, weight and height with their units. Opened from the tour (first setting) or from
 * Settings with "tracking_list".
 */
public class ProfileActivity extends BaseActivity {

    public static int REQUEST_PROFILE;
    public static int DATA_COUNT;

    public ProfileFormBinding binding;
    public ProfileViewModel viewModel;
    // "inches", "centimeters" or "" (nothing picked yet)
    public String unit;
    public ArrayList<TrackingRecord> records;
    public ScanCounter connection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        binding = new ProfileFormBinding(findViewById(R.id.root_layout));
        viewModel = getViewModel(ProfileViewModel.class);
        // Read from BaseActivity's own viewModel field, which the ProfileViewModel field of the
        // same name hides here.
        connection = super.viewModel.connection;
        viewModel.profileLiveData.observe(this, ProfileObserver.INSTANCE);
        // This is null when the caller passed no "tracking_list" extra.
        records = getIntent().getParcelableArrayListExtra("tracking_list");
        // From the tour there is no list, so the saved records are kept.
        if (records == null) {
            records = AppUtils.loadTrackingRecords(this);
        }

        binding.positionSeekBar.setOnSeekBarChangeListener(new ProfileSeekBarListener(this));
        binding.weightInput.setOnFocusChangeListener(new ProfileFocusListener(this));
        binding.heightInput.setOnFocusChangeListener(new ProfileHeightFocusListener(this));
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ProfileKeyboardHider(this));
        // In the first setting this button completes the profile (ProfileResetClickListener).
        binding.resetButton.setText(viewModel.isProfileFirstSetting() ? R.string.profile_done : R.string.profile_reset);
        binding.resetButton.setOnClickListener(new ProfileResetClickListener(this));
        binding.closeButton.setOnClickListener(new ProfileCloseClickListener(this));
        // The weight toggles change only the selection and the label; `unit` is set only by the
        // height toggles, so the height choice decides what completeProfile saves.
        binding.kgToggle.setOnClickListener(view -> selectToggle(binding.kgToggle, binding.lbToggle, binding.weightUnitLabel, R.string.kg));
        binding.lbToggle.setOnClickListener(view -> selectToggle(binding.lbToggle, binding.kgToggle, binding.weightUnitLabel, R.string.lb));
        binding.cmToggle.setOnClickListener(view -> {
            selectToggle(binding.cmToggle, binding.inchesToggle, binding.heightUnitLabel, R.string.cm);
            unit = "centimeters";
        });
        binding.inchesToggle.setOnClickListener(view -> {
            selectToggle(binding.inchesToggle, binding.cmToggle, binding.heightUnitLabel, R.string.inches);
            unit = "inches";
        });

        // The screen starts from the saved profile.
        TrackingSnapshot profile = viewModel.profile;
        // When measurements is neither "inches" nor "centimeters", no toggle is clicked below and
        // all four stay unselected.
        unit = profile.measurements;
        binding.positionSeekBar.setProgress(profile.age);
        binding.tvProgress.setText(String.valueOf(profile.age));
        binding.maleButton.setChecked(profile.sex.equalsIgnoreCase("male"));
        binding.femaleButton.setChecked(profile.sex.equalsIgnoreCase("female"));
        // A weight of 0 is shown as an empty field, which readWeight reads back as 0.
        binding.weightInput.setText(profile.weight == 0 ? "" : String.valueOf(profile.weight));
        binding.heightInput.setText(profile.height == 0 ? "" : String.valueOf(profile.height));
        // performClick runs the listeners attached above, so they must be set before this point.
        // For "inches" the form shows lb and inches selected, and the inches listener sets `unit`
        // to "inches" again.
        if (unit.equals("inches")) {
            binding.lbToggle.performClick();
            binding.inchesToggle.performClick();
        } else if (unit.equals("centimeters")) {
            binding.kgToggle.performClick();
            binding.cmToggle.performClick();
        }
    }

    /**
     * Selects a unit toggle, clears its pair and shows the unit next to the field.
     */
    public void selectToggle(View selected, View cleared, TextView label, int text) {
        selected.setSelected(true);
        cleared.setSelected(false);
        label.setText(text);
    }

    /**
     * 0 for an empty field.
     */
    public double readWeight() {
        String text = binding.weightInput.getText().toString();
        // "72.5" gives 72.5. Other text goes straight to Double.parseDouble, which throws
        // NumberFormatException for input it cannot read.
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /**
     * 0 for an empty field.
     */
    public double readHeight() {
        String text = binding.heightInput.getText().toString();
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /**
     * Saves the screen as the profile and asks for confirmation; Continue ends the first setting.
     */
    public void completeProfile() {
        TrackingSnapshot profile = viewModel.profile;
        // Any state other than male checked is saved as "female", even when neither button is
        // checked.
        profile.sex = binding.maleButton.isChecked() ? "male" : "female";
        profile.age = binding.positionSeekBar.getProgress();
        // The double from the field is narrowed to float for the snapshot.
        profile.weight = (float) readWeight();
        profile.height = (float) readHeight();
        // This can be "" when no height unit was ever picked.
        profile.measurements = unit;
        viewModel.saveProfile();
        // Written after saveProfile, with apply(), which stores it asynchronously.
        PreferenceStore.prefs.edit().putBoolean("profile_valid", true).apply();

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.profile_saved)
                .setPositiveButton(R.string.profile_ok, null)
                .setNegativeButton(R.string.profile_cancel, null)
                .create();
        // AlertDialog.getButton returns null until the dialog is shown, so the listeners are
        // attached after show(). A listener set on the button this way replaces the dialog's own
        // click handling, so closing the dialog is left to these listeners.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ProfileConfirmListener(this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ProfileDialogDismissListener(dialog));
    }
}
