/*
 * Holds one tracked span from startTime to endTime with a type, a count, two text labels, weight
 * and height. Gson stores lists of these as JSON in trackingFile, and a Parcel carries them
 * through the matching constructor and writeToParcel.
 */
package app.launch.record;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackingRecord implements Parcelable {
    public long startTime;
    public long endTime;
    public String name;
    public int count;
    public int type;
    public String tag;
    public double weight;
    public double height;


    /**
     * Takes type before count, unlike the field order. AppUtils.saveTrackingRecord passes age as
     * count, sex as name and measurements as tag.
     */
    public TrackingRecord(long startTime, long endTime, int type, int count, String name, String tag, double weight, double height) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.count = count;
        this.name = name;
        this.tag = tag;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Reads in the same order writeToParcel writes; both must change together.
     */
    public TrackingRecord(Parcel parcel) {
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        type = parcel.readInt();
        count = parcel.readInt();
        name = parcel.readString();
        tag = parcel.readString();
        weight = parcel.readDouble();
        height = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeInt(type);
        parcel.writeInt(count);
        parcel.writeString(name);
        parcel.writeString(tag);
        parcel.writeDouble(weight);
        parcel.writeDouble(height);
    }

    /**
     * Required by Parcelable: rebuilds records through the Parcel constructor.
     */
    public static final Creator<TrackingRecord> CREATOR = new Creator<TrackingRecord>() {
        @Override
        public TrackingRecord createFromParcel(Parcel in) {
            return new TrackingRecord(in);
        }

        @Override
        public TrackingRecord[] newArray(int size) {
            return new TrackingRecord[size];
        }
    };
}
