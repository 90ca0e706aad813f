package com.evvedor.standuppls.view;

public class ChangeDeviceNameActivity extends BaseActivity {
}
