package app.wheel.picker;

import android.app.Activity;
import android.view.View;

import cn.addapp.pickers.common.ConfirmDialog;
import cn.addapp.pickers.common.LineConfig;

/**
 * 基础类，提供默认配置，外观尺寸、颜色等
 */
public abstract class BasePicker extends ConfirmDialog<View> {
    /**
     * Defaults copied onto each wheel in makeCenterView. The colors are ARGB ints with full alpha.
     */
    public int textSize = 16;
    public int unSelectedTextColor = 0xFFBBBBBB;
    public int selectedTextColor = 0xFF0288CE;
    public LineConfig lineConfig;
    public boolean useTextViewLabel = true;
    public boolean canLoop = true;

    public BasePicker(Activity activity) {
        super(activity);
    }


}
