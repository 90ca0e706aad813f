package com.evvedor.standuppls.view;

public class DeviceInfoActivity extends BaseActivity {
}
