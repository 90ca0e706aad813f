package com.evvedor.standuppls.view;

public class ErrorDialogActivity extends BaseActivity {
}
