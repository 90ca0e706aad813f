package com.evvedor.standuppls.view;

public class BtDeviceListActivity extends BaseActivity {
}
