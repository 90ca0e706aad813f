/*
 * Feeds a RecyclerView with one row per SitConfig, showing its name and, in edit mode, a container
 * with an info icon and a last-device label. onCreateViewHolder inflates the row and fails at once
 * if any of the four required views is missing. onBindViewHolder stores the position as a tag on
 * the row and the icon, so that onClick and DeviceInfoClickListener can recover it. Row taps go
 * through this adapter to clickListener, while info-icon taps go to the activity behind
 * listListener.
 */
package d.g.a.j.devicelist;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvedor.standuppls.R;

import app.launch.bindings.IconRowBinding;
import app.launch.record.SitConfig;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> implements View.OnClickListener {
    public DeviceListListener listListener;
    /**
     * This flag is read on every bind, so a change affects only rows bound afterwards.
     */
    public boolean editMode;
    public OnItemClickListener clickListener;
    public List<SitConfig> devices;


    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final IconRowBinding binding;

        public DeviceViewHolder(IconRowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public interface DeviceListListener {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return devices == null ? 0 : devices.size();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        // The casts in the binding call follow this order (container, icon, name, last-device
        // label), so reordering the ids breaks those casts.
        int[] ids = {R.id.device_state_layout, R.id.img_device_info, R.id.tv_device_name, R.id.tv_last_device};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            views[index] = view.findViewById(ids[index]);
            if (views[index] == null) {
                Resources resources = view.getResources();
                // Failing at inflate time names the missing id, instead of failing later with a
                // bare null.
                throw new NullPointerException("Missing required view with ID: " + resources.getResourceName(ids[index]));
            }
        }
        IconRowBinding binding = new IconRowBinding((ConstraintLayout) view, (LinearLayout) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
        return new DeviceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        IconRowBinding binding = holder.binding;
        binding.titleView.setText(this.devices.get(position).name);
        // The position is boxed once so that the row and the icon share the same Integer tag,
        // which onClick and DeviceInfoClickListener unbox.
        Integer tag = position;
        holder.itemView.setTag(tag);
        holder.itemView.setOnClickListener(this);
        if (this.editMode) {
            binding.container.setVisibility(View.VISIBLE);
            // Only a device flagged lastDevice shows the subtitle; every other device hides it.
            binding.subtitleView.setVisibility(this.devices.get(position).lastDevice ? View.VISIBLE : View.GONE);
            binding.iconView.setTag(tag);
            binding.iconView.setOnClickListener(new DeviceInfoClickListener(this, holder));
        } else {
            binding.container.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        OnItemClickListener listener = this.clickListener;
        if (listener != null) {
            // The position comes from the tag set at bind time, so it is the row's position when
            // it was last bound.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public DeviceListAdapter(List<SitConfig> devices, boolean editMode) {
        this.devices = devices;
        this.editMode = editMode;
    }

}
