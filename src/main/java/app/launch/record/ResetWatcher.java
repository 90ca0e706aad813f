package app.launch.record;

import android.util.Log;

import b.m.o;

public class ResetWatcher {
    public final o<Boolean> alarmState = new o<>();
    public int limit = 100;
    public int counter = 100;
    public boolean tracking = false;
    public boolean sitting = false;
    public boolean pending = false;
    /**
     * A case-insensitive match sets limit and counter to 1 and arms pending. The next non-matching
     * call while tracking passes true to alarmState and resets counter to 100.
     */
    public final boolean checkReset(String bits, String pattern) {
        if (bits.equalsIgnoreCase(pattern)) {
            alarmState.i(false);
            pending = true;
            Log.d("TAG", "reset");
            limit = 1;
            counter = 1;
            return true;
        } else if (tracking) {
            if (!sitting && counter == 1) {
                alarmState.i(true);
                counter = 100;
            }
            // Runs even when the block above fired, so alarmState can receive true twice in one
            // call.
            if (pending) {
                alarmState.i(true);
                counter = 100;
                pending = false;
            }
        }
        return false;
    }
}
