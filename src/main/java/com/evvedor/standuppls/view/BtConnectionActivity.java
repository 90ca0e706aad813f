package com.evvedor.standuppls.view;

public class BtConnectionActivity extends BaseActivity {
}
