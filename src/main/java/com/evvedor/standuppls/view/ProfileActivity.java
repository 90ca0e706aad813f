package com.evvedor.standuppls.view;

public class ProfileActivity extends BaseActivity {
}
