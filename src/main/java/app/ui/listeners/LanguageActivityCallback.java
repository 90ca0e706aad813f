/*
 * Implements the language list listener for the language screen and only keeps that screen; it
 * declares no methods of its own.
 */
package app.ui.listeners;

import com.evvedor.standuppls.view.LanguageActivity;

import d.g.a.j.devicelist.LanguageListAdapter;

public final class LanguageActivityCallback implements LanguageListAdapter.LanguageListListener {
  public final LanguageActivity activity;

  public LanguageActivityCallback(LanguageActivity activity) {
    this.activity = activity;
  }
}
