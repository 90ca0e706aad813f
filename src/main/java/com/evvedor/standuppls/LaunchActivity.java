/*
 * Launch screen: shows activity_launch, obtains the ProfileViewModel through the viewModelFactory
 * inherited from BaseActivity, and after 1.5 seconds runs LaunchNavigator.
 */
package com.evvedor.standuppls;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.launch.LaunchNavigator;
import app.ble.control.ProfileViewModel;

import androidx.lifecycle.ViewModelProvider;

import com.evvedor.standuppls.view.BaseActivity;

public class LaunchActivity extends BaseActivity {

    public ProfileViewModel viewModel;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        // look the view model up in the store, create it with the factory if absent
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        Handler handler = new Handler(Looper.getMainLooper());
        // The 1500 ms delay is posted to the main looper, so LaunchNavigator runs on the UI thread
        // after the layout is shown.
        handler.postDelayed(new LaunchNavigator(this), 1500);

    }


}
