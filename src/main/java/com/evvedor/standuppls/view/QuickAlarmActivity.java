package com.evvedor.standuppls.view;

public class QuickAlarmActivity extends BaseActivity {
}
