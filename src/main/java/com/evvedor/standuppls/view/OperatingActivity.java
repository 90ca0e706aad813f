package com.evvedor.standuppls.view;

public class OperatingActivity extends BaseActivity {
}
