package app.launch.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityRecord implements Parcelable {
    public String label;
    public long startTime, endTime;
    public long updateTime;
    public int steps;
    public int level;
    public double score;

    public ActivityRecord(String label, long startTime, long endTime, long updateTime, int steps, int level, double score) {
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
        this.steps = steps;
        this.level = level;
        this.score = score;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other corrupts every field after the change.
     */
    public ActivityRecord(Parcel parcel) {
        label = parcel.readString();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        updateTime = parcel.readLong();
        steps = parcel.readInt();
        level = parcel.readInt();
        score = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeLong(updateTime);
        parcel.writeInt(steps);
        parcel.writeInt(level);
        parcel.writeDouble(score);
    }

    public static final Creator<ActivityRecord> CREATOR = new Creator<ActivityRecord>() {
        @Override
        public ActivityRecord createFromParcel(Parcel in) {
            return new ActivityRecord(in);
        }

        @Override
        public ActivityRecord[] newArray(int size) {
            return new ActivityRecord[size];
        }
    };
}
