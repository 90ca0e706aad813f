package d.g.a.j.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.view.ChooseProgramActivity;
import com.evvedor.standuppls.view.ProgramActivity;

import app.ui.listeners.ProgramBindingListener;

/**
 * Opens ChooseProgramActivity for the tapped program, sending both its position and the program
 * itself. Request code 1 marks the result returned to ProgramActivity.
 */
public final class ProgramEditClickListener implements View.OnClickListener {
    public final ProgramListAdapter adapter;

    @Override
    public final void onClick(View v) {
        ProgramListAdapter.ProgramItemCallback it = this.adapter.editListener;
        if (it != null) {
            // Position comes from the content layout's tag, set in onBindViewHolder.
            int intextra = (Integer) v.getTag();
            ProgramActivity addFavoriteActivity = ((ProgramBindingListener) it).activity;
            Intent intent = new Intent();
            intent.setClass(addFavoriteActivity, ChooseProgramActivity.class);
            Bundle b = new Bundle();
            b.putInt("program_position", intextra);
            b.putParcelable("program_list", addFavoriteActivity.programs.get(intextra));
            intent.putExtras(b);
            addFavoriteActivity.startActivityForResult(intent, 1);
        }

    }

    public ProgramEditClickListener(ProgramListAdapter adapter) {
        this.adapter = adapter;
    }
}
