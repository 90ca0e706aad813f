/*
 * Global layout callback that clears focus from the focused view once the soft keyboard appears
 * closed. It decides this by comparing the visible frame's bottom with the root layout height.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.evvedor.standuppls.view.ProfileActivity;

public final class ProfileKeyboardHider implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfileActivity activity;

    public ProfileKeyboardHider(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        activity.binding.rootLayout.getWindowVisibleDisplayFrame(rect);
        int height = activity.binding.rootLayout.getHeight();
        // The keyboard counts as closed when it covers at most 15% of the layout
        if (height - rect.bottom <= height * 0.15 && activity.getCurrentFocus() != null) {
            // Example: with height 2000 and rect.bottom 1800, the gap of 200 is at most 300, so
            // focus clears; with rect.bottom 1100 the gap is 900 and focus stays.
            activity.getCurrentFocus().clearFocus();
        }
    }
}
