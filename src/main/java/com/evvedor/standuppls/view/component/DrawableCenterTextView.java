/*
 * Adds nothing to AppCompatTextView and declares only the constructor used when inflating from a
 * layout.
 */
package com.evvedor.standuppls.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view SeekSettingsBinding holds for its start and reset buttons.
 */
public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
