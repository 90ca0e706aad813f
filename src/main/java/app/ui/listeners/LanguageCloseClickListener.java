/*
 * On close, saves the chosen language and then finishes the language screen, so the choice is
 * stored before the screen goes away.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.LanguageActivity;

public final class LanguageCloseClickListener implements View.OnClickListener {
  public final LanguageActivity activity;

  public LanguageCloseClickListener(LanguageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.saveLanguage();
    activity.finish();
  }
}
