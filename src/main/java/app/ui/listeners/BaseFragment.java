package app.ui.listeners;

import app.inject.InjectableMarker;
import app.prefs.PreferenceStore;

import b.k.b.l;

/**
 * deviceModel is a public PreferenceStore that nothing here assigns.
 */
public abstract class BaseFragment extends l implements InjectableMarker {

    public PreferenceStore deviceModel;
}
