package com.evvedor.standuppls.view;

public class ChooseProgramActivity extends BaseActivity {
}
