package com.evvedor.standuppls.view;

public class TrackingActivity extends BaseActivity {
}
