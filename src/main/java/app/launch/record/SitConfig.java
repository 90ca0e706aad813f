/*
 * Describes one saved device entry: name, address, three state flags, a last-connected text and
 * whether it was the last device used. Gson stores the list as JSON through AppUtils.saveDevices,
 * and a Parcel carries it through the matching constructor and writeToParcel.
 */
package app.launch.record;

import android.os.Parcel;
import android.os.Parcelable;

public class SitConfig implements Parcelable {
    public String name;
    public String address;
    public boolean connected;
    public boolean removable;
    public boolean selected;
    public String lastConnected;
    /**
     * Set by AppUtils.saveDevices: true only for entries whose address matches, ignoring case, the
     * address passed there.
     */
    public boolean lastDevice;

    /**
     * Booleans travel as one byte each, any nonzero read as true; the order connected, selected,
     * removable differs from the field order but matches writeToParcel.
     */
    public SitConfig(Parcel parcel) {
        this.name = parcel.readString();
        this.address = parcel.readString();
        this.connected = parcel.readByte() != 0;
        this.selected = parcel.readByte() != 0;
        this.removable = parcel.readByte() != 0;
        this.lastConnected = parcel.readString();
        this.lastDevice = parcel.readByte() != 0;
    }

    /**
     * Leaves every string null and every flag false.
     */
    public SitConfig(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings may be null here; the Parcel constructor reads them back in this same order.
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeByte((byte) (connected ? 1 : 0));
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeByte((byte) (removable ? 1 : 0));
        parcel.writeString(lastConnected);
        parcel.writeByte((byte) (lastDevice ? 1 : 0));
    }

    /**
     * Required by Parcelable: rebuilds entries through the Parcel constructor and sizes typed
     * arrays.
     */
    public static final Creator<SitConfig> CREATOR = new Creator<SitConfig>() {
        @Override
        public SitConfig createFromParcel(Parcel in) {
            return new SitConfig(in);
        }

        @Override
        public SitConfig[] newArray(int size) {
            return new SitConfig[size];
        }
    };
}
