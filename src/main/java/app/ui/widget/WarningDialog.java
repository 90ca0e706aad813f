/*
 * Alert dialog built on its own inflated layout with a title, a message and two text buttons. The
 * constructor inflates the layout and keeps its views. The overridden setters write straight to
 * those views rather than to the base dialog. onCreate hands the layout to the dialog before the
 * base creation runs. A button click runs only the listener it was given.
 */
package app.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evvedor.standuppls.R;

public class WarningDialog extends AlertDialog {

    public TextView titleView;
    public TextView messageView;
    public TextView rightButton;
    public TextView leftButton;
    public View contentView;


    public WarningDialog(Context context) {
        super(context);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_warning, null);
        titleView = contentView.findViewById(R.id.dialog_title_text);
        messageView = contentView.findViewById(R.id.dialog_message_text);
        rightButton = contentView.findViewById(R.id.right_btn);
        leftButton = contentView.findViewById(R.id.left_btn);
    }

    public void setLeftButton(CharSequence text, View.OnClickListener listener) {
        leftButton.setText(text);
        leftButton.setOnClickListener(listener);
    }

    public void setRightButton(CharSequence text, View.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setOnClickListener(listener);
    }

    @Override
    public void setIcon(int resId) {
        // The icon goes on the start side of the title text; a resId of 0 leaves that side without
        // a drawable.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }

    @Override
    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setView has to come before super.onCreate, which installs whatever view it was given; in
        // the other order the inflated layout would not be shown.
        setView(contentView);
        super.onCreate(savedInstanceState);
    }
}
