/*
 * Holds a ProgramActivity for ProgramListAdapter's ProgramListListener interface; it overrides no
 * methods.
 */
package app.ui.listeners;

import com.evvedor.standuppls.view.ProgramActivity;

import d.g.a.j.devicelist.ProgramListAdapter;

public final class ProgramCallbackAdapter implements ProgramListAdapter.ProgramListListener {
    public final ProgramActivity activity;

    public ProgramCallbackAdapter(ProgramActivity activity) {
        this.activity = activity;
    }
}
