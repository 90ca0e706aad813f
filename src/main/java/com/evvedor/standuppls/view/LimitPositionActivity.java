package com.evvedor.standuppls.view;

public class LimitPositionActivity extends BaseActivity {
}
