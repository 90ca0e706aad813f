/*
 * Gson TypeToken subclass that keeps the List<SitConfig> type at runtime so JSON lists deserialize
 * with that element type.
 */
package app.ui.listeners;

import com.evvedor.standuppls.view.BtConnectionActivity;

import com.google.gson.reflect.TypeToken;

import app.launch.record.SitConfig;

import java.util.List;

public class DeviceListType extends TypeToken<List<SitConfig>> {
  public DeviceListType(BtConnectionActivity activity) {}
}
