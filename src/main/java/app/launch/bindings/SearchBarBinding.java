/*
 * Keeps a name-entry bar's root, title, close button and text input for direct use.
 */
package app.launch.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding {
    public final ConstraintLayout rootView;
    public final ImageButton closeButton;
    public final EditText nameInput;
    public final TextView titleView;

    /**
     * topLine, bottomLine, nameRow and doneView are accepted only to fill their positions and are
     * not stored.
     */
    public SearchBarBinding(ConstraintLayout rootView, TextView titleView, ImageButton closeButton, View topLine, View bottomLine, EditText nameInput, RelativeLayout nameRow, TextView doneView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.nameInput = nameInput;
    }
}
