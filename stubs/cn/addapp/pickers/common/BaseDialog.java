// Stand-in for the cn.addapp android-pickers BaseDialog: show() builds the content view, puts it in
// a Dialog without a title that a touch outside does not close (as the library's own dialog is set
// up), and sizes the window; setSize(width, height) = dialog size (height 0 = wrap).
package cn.addapp.pickers.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog<V extends View> {
    protected Activity activity;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = 0;
    private Dialog dialog;

    public BaseDialog(Activity activity) {
        this.activity = activity;
    }

    protected abstract V makeContentView();

    /** Called with the content view once it is in the dialog, before the dialog shows. */
    protected void setContentViewAfter(V contentView) {
    }

    /** Called once the dialog shows. */
    protected void showAfter() {
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final void show() {
        V view = makeContentView();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        setContentViewAfter(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setLayout(width, height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        showAfter();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
