/*
 * Opens the program chooser for an existing program when a row's content area is tapped. The
 * position comes from the tag that ProgramListAdapter.onBindViewHolder stores on the view. The
 * program at that position in the hosting activity's list is passed as a parcelable together with
 * its position, and the result is requested with code 1.
 */
package d.g.a.j.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.view.ChooseProgramActivity;
import com.evvedor.standuppls.view.ProgramActivity;

import app.ui.listeners.ProgramBindingListener;

public final class ProgramEditClickListener implements View.OnClickListener {
    public final ProgramListAdapter adapter;

    @Override
    public final void onClick(View v) {
        ProgramListAdapter.ProgramItemCallback callback = this.adapter.editListener;
        // Without an edit listener nothing happens; when one is set it must be a
        // ProgramBindingListener for the cast below.
        if (callback != null) {
            int position = (Integer) v.getTag();
            ProgramActivity programActivity = ((ProgramBindingListener) callback).activity;
            Intent intent = new Intent();
            intent.setClass(programActivity, ChooseProgramActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("program_position", position);
            bundle.putParcelable("program_list", programActivity.programs.get(position));
            intent.putExtras(bundle);
            programActivity.startActivityForResult(intent, 1);
        }

    }

    public ProgramEditClickListener(ProgramListAdapter adapter) {
        this.adapter = adapter;
    }
}
