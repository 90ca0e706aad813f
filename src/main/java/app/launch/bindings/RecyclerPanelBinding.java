/*
 * Holds a device panel's root, scan button and two recycler lists, one for my devices and one for
 * nearby devices, taken from a nine-argument constructor.
 */
package app.launch.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    public final ConstraintLayout rootView;
    public final ImageView scanButton;
    public final RecyclerView myDevicesList;
    public final RecyclerView nearbyDevicesList;

    /**
     * Only four views are stored.
     */
    public RecyclerPanelBinding(ConstraintLayout rootView, TextView devicesTitle, ImageView scanButton, View topLine, View middleLine, TextView myDevicesTitle, RecyclerView myDevicesList, TextView nearbyDevicesTitle, RecyclerView nearbyDevicesList) {
        // The devices title, both divider views and both section titles are passed but dropped, so
        // their text cannot be changed through this binding.
        this.rootView = rootView;
        this.scanButton = scanButton;
        this.myDevicesList = myDevicesList;
        this.nearbyDevicesList = nearbyDevicesList;
    }
}
