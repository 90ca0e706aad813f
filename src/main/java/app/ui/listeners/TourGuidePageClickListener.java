/*
 * Advances the tour guide by one page on click, from page 0 to 1 and from 1 to 2.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.TourGuideActivity;

public final class TourGuidePageClickListener implements View.OnClickListener {
  public final TourGuideActivity activity;

  public TourGuidePageClickListener(TourGuideActivity tourGuideActivity) {
    this.activity = tourGuideActivity;
  }

  @Override
  public final void onClick(View view) {
    int currentItem = this.activity.binding.viewPager.getCurrentItem();
    if (currentItem != 0) {
      if (currentItem == 1) {
        this.activity.binding.viewPager.setCurrentItem(2);
        return;
      }
      // On page 2 or later the click does nothing, so the tour stops advancing at page 2.
      return;
    }
    this.activity.binding.viewPager.setCurrentItem(1);
  }
}
