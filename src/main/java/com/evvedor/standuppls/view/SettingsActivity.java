package com.evvedor.standuppls.view;

public class SettingsActivity extends BaseActivity {
}
