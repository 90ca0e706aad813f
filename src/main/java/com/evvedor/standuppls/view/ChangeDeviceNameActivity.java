/*
 * Shows the given desk name in an edit field, with a button that clears it and one that finishes
 * the edit. saveDeviceName turns the text into the RESULT_OK result that DeviceInfoActivity reads
 * for request 1.
 */
package com.evvedor.standuppls.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.R;

import app.launch.bindings.SearchBarBinding;
import app.ui.listeners.ChangeDeviceNameDoneListener;
import app.ui.listeners.ChangeNameClearListener;

/**
 * Edits the desk name given as "dev_name" and hands the new name back under the same key.
 */
public class ChangeDeviceNameActivity extends BaseActivity {

    public SearchBarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_change_device_name, null, false);
        binding = new SearchBarBinding(root, root.findViewById(R.id.tv_name_title), root.findViewById(R.id.btn_name_clear), root.findViewById(R.id.line_name_top), root.findViewById(R.id.line_name_bottom), root.findViewById(R.id.et_name), root.findViewById(R.id.rl_name), root.findViewById(R.id.tv_name_done));
        setContentView(root);

        // A missing extra leaves the field empty.
        binding.nameInput.setText(getIntent().getStringExtra("dev_name"));
        binding.closeButton.setOnClickListener(new ChangeNameClearListener(this));
        // The done button is taken from the layout by id, not through the binding.
        findViewById(R.id.tv_name_done).setOnClickListener(new ChangeDeviceNameDoneListener(this));
    }

    public void saveDeviceName() {
        // Only sets the result, with the text as typed, even if empty; closing the screen is left
        // to the caller.
        setResult(RESULT_OK, new Intent().putExtra("dev_name", binding.nameInput.getText().toString()));
    }
}
