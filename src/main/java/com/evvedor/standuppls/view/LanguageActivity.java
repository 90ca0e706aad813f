package com.evvedor.standuppls.view;

public class LanguageActivity extends BaseActivity {
}
