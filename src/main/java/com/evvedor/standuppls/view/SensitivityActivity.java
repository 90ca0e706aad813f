package com.evvedor.standuppls.view;

public class SensitivityActivity extends BaseActivity {
}
