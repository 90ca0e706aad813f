/*
 * Finds the three settings texts once from the inflated root; LimitResultCallback writes the
 * returned limit into limitText.
 */
package app.launch.bindings;

import android.view.View;
import android.widget.TextView;

import com.evvedor.standuppls.R;

/**
 * Views of activity_settings that the settings screen writes to.
 */
public final class SettingsBinding {
    public final View rootView;
    public final TextView sensitivityText;
    public final TextView limitText;
    public final TextView infoText;

    /**
     * An id that is missing from the tree under rootView leaves its field null.
     */
    public SettingsBinding(View rootView) {
        this.rootView = rootView;
        this.sensitivityText = rootView.findViewById(R.id.settings_sensitivity_text);
        this.limitText = rootView.findViewById(R.id.settings_limit_text);
        this.infoText = rootView.findViewById(R.id.settings_info_text);
    }
}
