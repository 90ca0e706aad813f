/*
 * Lists language names in a RecyclerView and shows a tick next to the row whose index equals
 * selected. The constructor turns its index argument into that row through
 * AppUtils.findLocaleIndex. Each bind tags the row with its position and attaches a new
 * LanguageClickListener, which updates selected and the tick when the row is tapped.
 */
package d.g.a.j.devicelist;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvedor.standuppls.R;

import app.launch.bindings.IconLabelBinding;
import app.prefs.AppUtils;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder> {
    public LanguageListListener listener;
    public String[] names;
    /**
     * Row index of the ticked language; every bind compares it with the position, so recycled rows
     * show or hide the tick correctly.
     */
    public int selected;

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final IconLabelBinding binding;

        public LanguageViewHolder(IconLabelBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public interface LanguageListListener {
    }

    @Override
    public int getItemCount() {
        // A null names array gives an empty list.
        return names == null ? 0 : names.length;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_list, parent, false);
        // The order must match the casts below: views[0] becomes the tick ImageView and views[1]
        // the label TextView.
        int[] ids = {R.id.img_tick, R.id.tv_lang};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = view.findViewById(ids[index]);
            if (views[index] == null) {
                Resources resources = view.getResources();
                // The exception names the missing id at inflate time, instead of failing later on
                // a null view.
                throw new NullPointerException("Missing required view with ID: " + resources.getResourceName(ids[index]));
            }
        }

        IconLabelBinding binding = new IconLabelBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1]);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.binding.labelView.setText(names[position]);
        holder.itemView.setTag(position);
        // Each bind creates a new listener that captures the current position and holder.
        holder.itemView.setOnClickListener(new LanguageClickListener(this, position, holder));
        // Both branches are needed because holders are recycled: a holder that showed the tick for
        // another row must hide it here.
        if (this.selected == position) {
            holder.binding.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconView.setVisibility(View.GONE);
        }
    }

    public LanguageListAdapter(String[] names, int index) {
        this.names = names;
        this.selected = AppUtils.findLocaleIndex(index);
    }

}
