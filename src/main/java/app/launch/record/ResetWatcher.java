package app.launch.record;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

public class ResetWatcher {
    public final MutableLiveData<Boolean> resetDone = new MutableLiveData<>();
    public int errorCode = 100;
    public int counter = 100;
    public boolean tracking = false;
    public boolean sitting = false;
    public boolean pending = false;
    /**
     * A case-insensitive match sets errorCode and counter to 1 and arms pending. The next
     * non-matching call while tracking passes true to resetDone and resets counter to 100.
     */
    public final boolean checkReset(String bits, String pattern) {
        if (bits.equalsIgnoreCase(pattern)) {
            resetDone.setValue(false);
            pending = true;
            Log.d("TAG", "reset");
            errorCode = 1;
            counter = 1;
            return true;
        } else if (tracking) {
            if (!sitting && counter == 1) {
                resetDone.setValue(true);
                counter = 100;
            }
            // Runs even when the block above fired, so resetDone can receive true twice in one
            // call.
            if (pending) {
                resetDone.setValue(true);
                counter = 100;
                pending = false;
            }
        }
        return false;
    }
}
