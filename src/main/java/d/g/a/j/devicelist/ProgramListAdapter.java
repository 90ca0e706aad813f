/*
 * Shows programs in a RecyclerView whose rows can be swiped open to reveal a delete label.
 * onCreateViewHolder inflates a swipe-layout row and checks five required views. onBindViewHolder
 * restores each row's swipe state from swipeState, sets the drag lock and icon by level, and fills
 * the name and calorie texts. Positions stored as tags on the row, the delete label and the
 * content area let DeleteProgramClickListener and ProgramEditClickListener find the program. Taps
 * do nothing until deleteListener and editListener are assigned.
 */
package d.g.a.j.devicelist;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.evvedor.standuppls.R;

import app.launch.bindings.SwipeItemBinding;
import app.launch.record.Program;

import java.util.List;

public class ProgramListAdapter extends RecyclerView.Adapter<ProgramListAdapter.ProgramViewHolder> {

    /**
     * Its activity confirms and removes programs; while it is null, delete taps do nothing.
     */
    public ProgramListListener deleteListener;
    public ProgramItemCallback editListener;

    public List<Program> programs;
    /**
     * Resolves the name and calorie format strings on every bind.
     */
    public Context context;
    /**
     * Shared by all rows; it keeps each row's state keyed by the position string.
     */
    public final ViewBinderHelper swipeState = new ViewBinderHelper();

    public static class ProgramViewHolder extends RecyclerView.ViewHolder {
        public final SwipeItemBinding binding;

        public ProgramViewHolder(SwipeItemBinding binding) {
            super(binding.swipeLayout);
            this.binding = binding;
        }
    }

    public interface ProgramListListener {
    }

    public interface ProgramItemCallback {
    }

    @Override
    public int getItemCount() {
        return programs == null ? 0 : programs.size();
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_list, parent, false);
        // The order must match the casts in the binding call: delete label, icon, content layout,
        // calorie text, name text.
        int[] ids = {R.id.btn_delete, R.id.img_icon, R.id.item_layout, R.id.tv_cal_value, R.id.tv_program_name};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = view.findViewById(ids[index]);
            if (views[index] == null) {
                Resources resources = view.getResources();
                throw new NullPointerException("Missing required view with ID: " + resources.getResourceName(ids[index]));
            }
        }

        // The inflated root itself must be the SwipeRevealLayout, otherwise this cast throws; it
        // fills two slots of the binding.
        SwipeRevealLayout swipeLayout = (SwipeRevealLayout) view;
        SwipeItemBinding binding = new SwipeItemBinding(swipeLayout, (TextView) views[0], (ImageView) views[1], (RelativeLayout) views[2], swipeLayout, (TextView) views[3], (TextView) views[4]);
        return new ProgramViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        // bind the swipe layout to the open/closed state saved for this position
        this.swipeState.setOpenOnlyOne(true);
        SwipeRevealLayout swipeLayout = holder.binding.revealLayout;
        // Because the keys are positions, after inserts or removals a saved open or closed state
        // stays with the position, not with the program.
        String key = String.valueOf(position);

        // This runs before the level switch, so for levels 1–4 the level decides the lock that
        // bind() sets and only other levels keep bind()'s value.
        this.swipeState.bind(swipeLayout, key);

        Integer tag = position;
        holder.itemView.setTag(tag);
        // A level outside 1–4 leaves the icon background from whatever row this holder showed
        // before.
        switch (this.programs.get(position).level) {
            case 1:
                holder.binding.revealLayout.setLockDrag(true);
                holder.binding.iconView.setBackgroundResource(R.mipmap.ic_program_beginner);
                break;
            case 2:
                holder.binding.revealLayout.setLockDrag(true);
                holder.binding.iconView.setBackgroundResource(R.mipmap.ic_program_intermediat);
                break;
            case 3:
                holder.binding.revealLayout.setLockDrag(true);
                holder.binding.iconView.setBackgroundResource(R.mipmap.ic_program_advanced);
                break;
            case 4:
                holder.binding.revealLayout.setLockDrag(false);
                holder.binding.iconView.setBackgroundResource(R.mipmap.ic_program_user);
                break;
        }

        // A custom name wins; when customName is null, the program's nameRes string is shown
        // instead.
        String subtitle = this.programs.get(position).customName == null ? this.context.getString(this.programs.get(position).nameRes) : this.programs.get(position).customName;
        holder.binding.subtitleView.setText(subtitle);
        // calories is formatted into the value_cal_h string using the default locale.
        holder.binding.titleView.setText(String.format(this.context.getString(R.string.value_cal_h), this.programs.get(position).calories));
        holder.binding.deleteLabel.setTag(tag);
        // New listeners are created on each bind; the position itself is read from the tags at tap
        // time.
        holder.binding.deleteLabel.setOnClickListener(new DeleteProgramClickListener(this, holder));
        holder.binding.contentLayout.setTag(tag);
        holder.binding.contentLayout.setOnClickListener(new ProgramEditClickListener(this));
        // Selection is written both ways so that a recycled holder does not keep the previous
        // row's selected state.
        if (this.programs.get(position).selected) {
            holder.binding.revealLayout.setSelected(true);
        } else {
            holder.binding.revealLayout.setSelected(false);
        }

    }

    public ProgramListAdapter(Context context, List<Program> programs) {
        this.context = context;
        this.programs = programs;
    }

}
