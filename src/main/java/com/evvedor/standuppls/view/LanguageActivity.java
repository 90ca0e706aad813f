/*
 * Lists the language names from resources with the stored index selected; LanguageActivityCallback
 * gets the taps. saveLanguage writes the chosen index under "lang", which LocaleHelper applies
 * when a screen's context is attached. The change therefore shows in screens created afterwards.
 */
package com.evvedor.standuppls.view;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvedor.standuppls.R;

import app.launch.bindings.ListPanelBinding;
import app.prefs.PreferenceStore;
import app.ui.listeners.LanguageActivityCallback;
import app.ui.listeners.LanguageCloseClickListener;
import d.g.a.j.devicelist.LanguageListAdapter;

/**
 * The four languages, in LocaleConfig.countryCodes order, with a tick on the current one. A tap
 * stores "lang" and restarts this screen in that language (LanguageClickListener).
 */
public class LanguageActivity extends BaseActivity {
    public ListPanelBinding binding;
    /**
     * Index into language_names; starts as the stored value and is what saveLanguage writes.
     */
    public int selectedLanguage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_language, null);
        binding = new ListPanelBinding((ConstraintLayout) root, root.findViewById(R.id.language_title),
                root.findViewById(R.id.language_close), root.findViewById(R.id.language_list),
                root.findViewById(R.id.language_divider));
        setContentView(binding.rootView);
        selectedLanguage = preferenceStore.getLang();
        LanguageListAdapter adapter = new LanguageListAdapter(getResources().getStringArray(R.array.language_names), selectedLanguage);
        adapter.listener = new LanguageActivityCallback(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        root.findViewById(R.id.language_close).setOnClickListener(new LanguageCloseClickListener(this));
    }

    public void saveLanguage() {
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // screen recreated right after reads the new value.
        PreferenceStore.prefs.edit().putInt("lang", selectedLanguage).apply();
    }
}
