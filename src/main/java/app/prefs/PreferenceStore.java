/*
 * Wraps one SharedPreferences instance with typed getters and setters for language, alarm,
 * connection, desk level, tracking and user profile values. Each getter returns a fixed default
 * when its key is absent. Most setters write one key through edit().apply(), which updates the
 * in-memory values at once and writes to disk in the background. The instance is held in a static
 * field, so constructing any PreferenceStore replaces the preferences seen by all instances and by
 * listeners that use PreferenceStore.prefs directly.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.util.Helpers;

public class PreferenceStore {

    /**
     * Static, but only the constructor assigns it. A PreferenceStore must be constructed before
     * any getter runs or any listener touches PreferenceStore.prefs, or those calls throw a
     * NullPointerException.
     */
    public static SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // Language
    public int getLang() {
        return prefs.getInt("lang", -1);
    }

    // Alarm
    public String getStandingAlarmTime() {
        // Alarm times are stored as strings, default "30". QuickAlarmTimePickListener writes the
        // picked standing value under this key.
        return prefs.getString("standing_alarm_time", "30");
    }

    public String getSittingAlarmTime() {
        return prefs.getString("sitting_alarm_time", "30");
    }

    public boolean isSitAlarm() {
        return prefs.getBoolean("sit_alarm", false);
    }

    public boolean isStandAlarm() {
        return prefs.getBoolean("stand_alarm", false);
    }

    public void setProgramAlarm(boolean active) {
        prefs.edit().putBoolean("program_alarm", active).apply();
    }

    // Connection
    public boolean isAutoConnectDevice() {
        return prefs.getBoolean("auto_connect_device", false);
    }

    public void setAutoConnectDevice(boolean value) {
        prefs.edit().putBoolean("auto_connect_device", value).apply();
    }

    public String getDeviceAddress() {
        return prefs.getString("device_address", "");
    }

    public void setDeviceAddress(String value) {
        prefs.edit().putString("device_address", value).apply();
    }

    public void setConnected(boolean value) {
        prefs.edit().putBoolean("connected", value).apply();
    }

    public void setConnectedTime(long value) {
        prefs.edit().putLong("connected_time", value).apply();
    }

    // Desk level
    public int getDeskLevel() {
        return prefs.getInt("desk_level", 550);
    }

    public void setDeskLevel(int value) {
        Helpers.putInt(prefs, "desk_level", value);
    }

    // Tracking data
    public void addFirstStart(int value) {
        // Adds to the stored count instead of replacing it: with 2 stored and value 1 it writes 3.
        // An absent key counts as 0.
        value += prefs.getInt("first_start_app", 0);
        prefs.edit().putInt("first_start_app", value).apply();
    }

    public long getStartTrackingTime() {
        return prefs.getLong("start_tracking_time", 0L);
    }

    public void setStartTrackingTime(long value) {
        prefs.edit().putLong("start_tracking_time", value).apply();
    }

    // User Data
    public boolean isProfileValid() {
        return prefs.getBoolean("profile_valid", false);
    }

    public int getAge() {
        return prefs.getInt("age", 25);
    }

    public String getMeasurements() {
        return prefs.getString("measurements", "");
    }

    public float getHeight() {
        return prefs.getFloat("height", 0);
    }

    public float getWeight() {
        return prefs.getFloat("weight", 0);
    }

    public String getSex() {
        return prefs.getString("sex", "");
    }

    public int getM1() {
        return prefs.getInt("m1", 0);
    }

    public int getM2() {
        return prefs.getInt("m2", 0);
    }

    public int getSensitivityValue() {
        return prefs.getInt("sensitivity_value", 0);
    }

    public int getTrackingDataUnit() {
        // Default 1. DayTrackingFragment shows minutes for 1 and calories for any other value.
        return prefs.getInt("tracking_data_unit", 1);
    }

}
