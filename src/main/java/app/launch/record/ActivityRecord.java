/*
 * Holds one day's activity totals: light and active durations, the calories for each, a start time
 * and a score. It travels in a Parcel through the Parcel constructor and writeToParcel.
 */
package app.launch.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityRecord implements Parcelable {
    public String day;
    public long startTime, lightMillis;
    public long activeMillis;
    public int lightCalories;
    public int activeCalories;
    public double score;

    public ActivityRecord(String day, long startTime, long lightMillis, long activeMillis, int lightCalories, int activeCalories, double score) {
        this.day = day;
        this.startTime = startTime;
        this.lightMillis = lightMillis;
        this.activeMillis = activeMillis;
        this.lightCalories = lightCalories;
        this.activeCalories = activeCalories;
        this.score = score;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both methods together.
     */
    public ActivityRecord(Parcel parcel) {
        day = parcel.readString();
        startTime = parcel.readLong();
        lightMillis = parcel.readLong();
        activeMillis = parcel.readLong();
        lightCalories = parcel.readInt();
        activeCalories = parcel.readInt();
        score = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        // 0 tells Android the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(day);
        parcel.writeLong(startTime);
        parcel.writeLong(lightMillis);
        parcel.writeLong(activeMillis);
        parcel.writeInt(lightCalories);
        parcel.writeInt(activeCalories);
        parcel.writeDouble(score);
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds a record through the Parcel constructor,
     * and newArray gives a typed array of the requested size.
     */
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
