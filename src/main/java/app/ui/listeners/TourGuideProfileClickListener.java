/*
 * Leaves the tour guide for the profile screen. The tour is finished right after the profile
 * screen is started, so Back does not return to it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.ProfileActivity;
import com.evvedor.standuppls.view.TourGuideActivity;

public final class TourGuideProfileClickListener implements View.OnClickListener {
  public final TourGuideActivity activity;

  public TourGuideProfileClickListener(TourGuideActivity tourGuideActivity) {
    this.activity = tourGuideActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
    this.activity.finish();
  }
}
