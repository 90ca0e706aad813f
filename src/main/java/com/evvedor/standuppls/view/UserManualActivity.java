/*
 * Shows the user manual layout and gives its close button a UserManualCloseListener bound to this
 * activity; nothing else is added to BaseActivity.
 */
package com.evvedor.standuppls.view;

import android.os.Bundle;

import com.evvedor.standuppls.R;

import app.ui.listeners.UserManualCloseListener;

public class UserManualActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manual);
        findViewById(R.id.user_manual_close).setOnClickListener(new UserManualCloseListener(this));
    }
}
