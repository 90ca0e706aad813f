// Stand-in for the cn.addapp android-pickers ConfirmDialog: a dialog with a Cancel / OK header, a
// line under it (setTopLineVisible) and the subclass's view below. The buttons only close the
// dialog until the subclass gives them other listeners; this stand-in builds them at once, so
// getCancelButton() / getSubmitButton() already answer before show().
package cn.addapp.pickers.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmDialog<V extends View> extends BaseDialog<View> {
    protected boolean topLineVisible = true;
    protected int topLineColor = 0xFFDDDDDD;
    protected int topLineHeight = 1;
    private final TextView cancelButton;
    private final TextView submitButton;

    public ConfirmDialog(Activity activity) {
        super(activity);
        cancelButton = new TextView(activity);
        // The platform's cancel and ok strings are used here; the library sets its own default
        // button texts.
        cancelButton.setText(android.R.string.cancel);
        submitButton = new TextView(activity);
        submitButton.setText(android.R.string.ok);
        cancelButton.setOnClickListener(view -> dismiss());
        submitButton.setOnClickListener(view -> dismiss());
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public TextView getSubmitButton() {
        return submitButton;
    }

    @Override
    protected final View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(makeHeaderView());
        if (topLineVisible) {
            View divider = new View(activity);
            divider.setBackgroundColor(topLineColor);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, topLineHeight)));
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    protected View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        for (TextView button : new TextView[]{cancelButton, submitButton}) {
            if (button.getParent() != null) {
                ((ViewGroup) button.getParent()).removeView(button);
            }
            header.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        submitButton.setGravity(Gravity.END);
        return header;
    }

    protected abstract V makeCenterView();
}
