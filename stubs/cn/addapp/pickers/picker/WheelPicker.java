// Stand-in for the cn.addapp android-pickers WheelPicker: the wheel's text size (sp), selected /
// other text colour, looping and lines. The header buttons take the selected colour and the text
// size, the line under them the wheel lines' colour and thickness.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.addapp.pickers.common.ConfirmDialog;
import cn.addapp.pickers.common.LineConfig;

public abstract class WheelPicker extends ConfirmDialog<View> {
    protected int textSize = 16;
    protected int textColorNormal = 0xFFBBBBBB;
    protected int textColorFocus = 0xFF0288CE;
    protected boolean canLoop = true;
    protected LineConfig lineConfig = new LineConfig();

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.textColorNormal = unSelectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.textColorFocus = selectedTextColor;
    }

    public void setLineConfig(LineConfig config) {
        this.lineConfig = config;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    @Override
    protected View makeHeaderView() {
        int padding = (int) (textSize * activity.getResources().getDisplayMetrics().density);
        for (TextView button : new TextView[]{getCancelButton(), getSubmitButton()}) {
            button.setTextColor(textColorFocus);
            button.setTextSize(textSize);
            button.setPadding(padding, padding / 2, padding, padding / 2);
        }
        topLineColor = lineConfig.getColor();
        topLineHeight = (int) lineConfig.getThick();
        return super.makeHeaderView();
    }
}
