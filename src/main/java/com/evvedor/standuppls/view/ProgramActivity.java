package com.evvedor.standuppls.view;

public class ProgramActivity extends BaseActivity {
}
