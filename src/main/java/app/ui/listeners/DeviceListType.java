package app.ui.listeners;

import com.evvedor.standuppls.view.BtConnectionActivity;

import d.e.b.b0.a_2;

import app.launch.record.SitConfig;

import java.util.List;

public class DeviceListType extends a_2<List<SitConfig>> {
  /**
   * The constructor stores nothing from its argument; only the List<SitConfig> type argument is
   * supplied.
   */
  public DeviceListType(BtConnectionActivity activity) {}
}
