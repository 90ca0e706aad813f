/*
 * Gson type token for List<SitConfig>, used by loadDevices to parse devicesFile.
 */
package app.prefs;

import app.launch.record.SitConfig;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TrackingListType extends TypeToken<List<SitConfig>> {}
