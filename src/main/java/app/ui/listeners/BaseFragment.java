/*
 * Gives fragments a shared preferenceStore field, which AppComponentImpl's fragment injector fills
 * with the one app-wide store.
 */
package app.ui.listeners;

import app.inject.InjectableMarker;
import app.prefs.PreferenceStore;

import androidx.fragment.app.Fragment;

/**
 * preferenceStore is a public PreferenceStore that nothing here assigns.
 */
public abstract class BaseFragment extends Fragment implements InjectableMarker {

    public PreferenceStore preferenceStore;
}
