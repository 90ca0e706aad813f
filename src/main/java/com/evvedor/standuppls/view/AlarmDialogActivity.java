package com.evvedor.standuppls.view;

public class AlarmDialogActivity extends BaseActivity {
}
