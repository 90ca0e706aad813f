package com.evvedor.standuppls.view;

public class UserManualActivity extends BaseActivity {
}
