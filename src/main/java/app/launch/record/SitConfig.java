package app.launch.record;

import android.os.Parcel;
import android.os.Parcelable;

public class SitConfig implements Parcelable {
    public String title;
    public String subtitle;
    public boolean vibrate;
    public boolean silent;
    public boolean sound;
    public String note;

    /**
     * Booleans travel as one byte each, any nonzero read as true; the order vibrate, sound, silent
     * differs from the field order but matches writeToParcel.
     */
    public SitConfig(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.vibrate = parcel.readByte() != 0;
        this.sound = parcel.readByte() != 0;
        this.silent = parcel.readByte() != 0;
        this.note = parcel.readString();
    }

    /**
     * Leaves strings null and flags false; writeString accepts null.
     */
    public SitConfig(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeByte((byte) (vibrate ? 1 : 0));
        parcel.writeByte((byte) (sound ? 1 : 0));
        parcel.writeByte((byte) (silent ? 1 : 0));
        parcel.writeString(note);
    }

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
