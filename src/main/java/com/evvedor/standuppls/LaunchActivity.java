package com.evvedor.standuppls;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.launch.LaunchNavigator;
import app.ble.control.ProfileViewModel;

import b.m.u;
import b.m.v;
import b.m.w;
import b.m.y;

import com.evvedor.standuppls.view.BaseActivity;

public class LaunchActivity extends BaseActivity {

    public ProfileViewModel viewModel;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        // look the view model up in the store, create it with the factory if absent
        v factory = viewModelFactory;
        y store = i();
        String canonicalName = ProfileViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This uses the same key format as the default key of ViewModelProvider, so other lookups
        // with the default key get this same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        u model = store.a.get(key);
        // A stored instance of the right type is reused. Otherwise a new one is created and takes
        // over the key.
        if (!ProfileViewModel.class.isInstance(model)) {
            // A keyed factory receives the key as well as the class.
            model = factory instanceof w ? ((w) factory).b(key, ProfileViewModel.class) : factory.a(ProfileViewModel.class);
            u previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        viewModel = (ProfileViewModel) model;
        Handler handler = new Handler(Looper.getMainLooper());
        // Navigation runs on the main thread 1500 ms after onCreate.
        handler.postDelayed(new LaunchNavigator(this), 1500);

    }


}
