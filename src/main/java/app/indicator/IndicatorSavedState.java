/*
 * Carries six view fields (progress, the min and max range bounds, an int state and two offsets)
 * through Android's saved-state mechanism, on top of the base View state. writeToParcel appends
 * them after the superclass data, and the Parcel constructor, which CREATOR calls on restore,
 * reads them back in the same order.
 */
package app.indicator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class IndicatorSavedState extends View.BaseSavedState {

    public float progress;
    public float minProgress;
    public float maxProgress;
    public int state;
    public float offsetX;
    public float offsetY;

    /**
     * Reads must mirror writeToParcel exactly: five floats and one int, with state fourth.
     * Reordering either side shifts every later value.
     */
    public IndicatorSavedState(Parcel in) {
        super(in);
        progress = in.readFloat();
        minProgress = in.readFloat();
        maxProgress = in.readFloat();
        state = in.readInt();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
    }

    /**
     * Used when saving; all six fields stay zero until the caller assigns them.
     */
    public IndicatorSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        super.writeToParcel(out, i);
        out.writeFloat(progress);
        out.writeFloat(minProgress);
        out.writeFloat(maxProgress);
        out.writeInt(state);
        out.writeFloat(offsetX);
        out.writeFloat(offsetY);
    }

    public static final Creator<IndicatorSavedState> CREATOR =
            new Creator<IndicatorSavedState>() {
                @Override
                public IndicatorSavedState createFromParcel(Parcel in) {
                    return new IndicatorSavedState(in);
                }

                @Override
                public IndicatorSavedState[] newArray(int size) {
                    return new IndicatorSavedState[size];
                }
            };
}
