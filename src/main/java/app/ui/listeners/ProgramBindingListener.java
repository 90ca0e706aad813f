/*
 * Holds a ProgramActivity for ProgramListAdapter's ProgramItemCallback interface; it overrides no
 * methods.
 */
package app.ui.listeners;

import com.evvedor.standuppls.view.ProgramActivity;

import d.g.a.j.devicelist.ProgramListAdapter;

public final class ProgramBindingListener implements ProgramListAdapter.ProgramItemCallback {
    public final ProgramActivity activity;

    public ProgramBindingListener(ProgramActivity activity) {
        this.activity = activity;
    }
}
