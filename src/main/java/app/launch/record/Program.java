/*
 * Carries one program between screens as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order and types, and CREATOR is what Android uses to
 * rebuild a Program from that data. selected is set by neither value constructor, so it starts
 * false.
 */
package app.launch.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sit/stand program: minutes sitting then standing in each hour, and the cal/h of that split.
 * Levels 1 to 3 are the built-in programs, named by nameRes; level 4 is the user's, named by
 * customName.
 */
public class Program implements Parcelable {
    public String customName;
    public int nameRes;
    public int sittingTime;
    public int standingTime;
    public String calories;
    public int level;
    public boolean selected;

    public Program(String customName, int sittingTime, int standingTime, String calories, int level) {
        this.customName = customName;
        this.sittingTime = sittingTime;
        this.standingTime = standingTime;
        this.calories = calories;
        this.level = level;
    }

    /**
     * Built-in form: customName stays null. The other constructor leaves nameRes at 0.
     */
    public Program(int nameRes, int sittingTime, int standingTime, String calories, int level) {
        this(null, sittingTime, standingTime, calories, level);
        this.nameRes = nameRes;
    }

    /**
     * Reads in writeToParcel's exact order; a field added to one side but not at the same place on
     * the other shifts every later read.
     */
    public Program(Parcel parcel) {
        customName = parcel.readString();
        nameRes = parcel.readInt();
        sittingTime = parcel.readInt();
        standingTime = parcel.readInt();
        calories = parcel.readString();
        level = parcel.readInt();
        // selected travels as one byte, and any nonzero value reads back as true.
        selected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(customName);
        parcel.writeInt(nameRes);
        parcel.writeInt(sittingTime);
        parcel.writeInt(standingTime);
        parcel.writeString(calories);
        parcel.writeInt(level);
        parcel.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<Program> CREATOR = new Creator<Program>() {
        @Override
        public Program createFromParcel(Parcel in) {
            return new Program(in);
        }

        @Override
        public Program[] newArray(int size) {
            return new Program[size];
        }
    };
}
