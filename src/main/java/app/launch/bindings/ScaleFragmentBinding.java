/*
 * Gathers a scale screen's views into final fields so callers reach them directly: close and side
 * buttons, three images, min and max labels and a ScaleView. The constructor takes nineteen views
 * by position and keeps fifteen.
 */
package app.launch.bindings;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvedor.standuppls.view.component.ScaleView;

public final class ScaleFragmentBinding {
    public final TextView abilityTitle;
    public final LinearLayout buttonRow;
    public final ImageButton closeButton;
    public final ImageView image;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageButton rightSmallButton;
    public final Button leftButton;
    public final TextView leftText;
    public final TextView maxText;
    public final TextView minText;
    public final ScaleView progressBarView;
    public final Button rightButton;
    public final TextView rightText;
    public final ConstraintLayout rootView;

    /**
     * Each argument ending in 2 fills the field of the same name without the suffix; guideline,
     * guideline2, spinnerTrail and statTextView are not kept. Passing two views of the same type
     * in swapped order, such as leftText2 and rightText2, still compiles but binds the wrong view.
     */
    public ScaleFragmentBinding(ConstraintLayout rootView, ImageButton closeButton2, Button leftButton2, Button rightButton2, ImageView image2, ImageView imageSecond2, ImageView imageThird2, ImageButton rightSmallButton2, Guideline guideline, Guideline guideline2, LinearLayout buttonRow2, LinearLayout spinnerTrail, TextView abilityTitle2, ScaleView progressBarView2, TextView leftText2, TextView rightText2, TextView minText2, TextView maxText2, LinearLayout statTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton2;
        this.leftButton = leftButton2;
        this.rightButton = rightButton2;
        this.image = image2;
        this.imageSecond = imageSecond2;
        this.imageThird = imageThird2;
        this.rightSmallButton = rightSmallButton2;
        this.buttonRow = buttonRow2;
        this.abilityTitle = abilityTitle2;
        this.progressBarView = progressBarView2;
        this.leftText = leftText2;
        this.rightText = rightText2;
        this.minText = minText2;
        this.maxText = maxText2;
    }
}
