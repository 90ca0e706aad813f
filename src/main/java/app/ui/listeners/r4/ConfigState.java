package app.ui.listeners.r4;

import android.content.BroadcastReceiver;

import app.status.model.Status;

import b.m.o;

/**
 * What the view models read of the desk: its status frames, and whether its motor is moving.
 * GattEventReceiver is the one that fills them.
 */
public abstract class ConfigState extends BroadcastReceiver {
    public final o<Status> statusData = new o<>();
    public boolean motorMoving;
}
