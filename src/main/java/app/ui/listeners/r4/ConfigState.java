/*
 * Base broadcast receiver that holds the desk state shared with view models: a LiveData of status
 * frames and the motor flag.
 */
package app.ui.listeners.r4;

import android.content.BroadcastReceiver;

import app.status.model.Status;

import androidx.lifecycle.MutableLiveData;

/**
 * What the view models read of the desk: its status frames, and whether its motor is moving.
 * GattEventReceiver is the one that fills them.
 */
public abstract class ConfigState extends BroadcastReceiver {
    public final MutableLiveData<Status> statusData = new MutableLiveData<>();
    /**
     * Plain field rather than LiveData, so changes to it are not observable.
     */
    public boolean motorMoving;
}
