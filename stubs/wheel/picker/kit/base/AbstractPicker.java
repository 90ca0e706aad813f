// Stand-in for the wheel-picker library's picker base: holds the activity; createView() makes the
// picker's view.
package wheel.picker.kit.base;

import android.app.Activity;
import android.view.View;

public abstract class AbstractPicker<V extends View> {
    public final Activity activity;

    public AbstractPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract V createView();
}
