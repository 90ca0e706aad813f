package app.launch;

import android.content.Intent;

import com.evvedor.standuppls.LaunchActivity;
import com.evvedor.standuppls.view.BtConnectionActivity;
import com.evvedor.standuppls.view.TourGuideActivity;

/**
 * Picks the next screen once, then finishes the launch activity so Back does not return to it.
 */
public final class LaunchNavigator implements Runnable {
    public final LaunchActivity activity; // 參考 activity 實例

    // 建構子初始化成員變數
    public LaunchNavigator(LaunchActivity activity) {
        this.activity = activity; // 成員變數 activity = 傳入的 LaunchActivity 實例
    }

    @Override
    public final void run() {
        Intent intent; // 我們要宣告的 intent 物件
        if (this.activity.viewModel.isProfileFirstSetting()) { // 需要顯示導覽頁時
            // The launch state is set to 1 only on the guide path.
            this.activity.preferenceStore.addFirstStart(1);
            intent = new Intent(this.activity, TourGuideActivity.class);
        } else
            intent = new Intent(this.activity, BtConnectionActivity.class);

        this.activity.startActivity(intent); // 開啟 activity
        // Called after startActivity so the next screen is already requested when this one closes.
        this.activity.finish(); // 結束 Launch activity
    }
}
