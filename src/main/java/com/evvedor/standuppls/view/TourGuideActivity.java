package com.evvedor.standuppls.view;

public class TourGuideActivity extends BaseActivity {
}
