/*
 * Turns each status frame into one errorCode on bleDevice, starting from 100, and publishes it on
 * connectState. Frames starting with (byte) 153 are judged by bits of bytes 1 and 2. Frames
 * starting with (byte) 157 whose byte 1 is 1 are judged by Flags from byte 8, then by bytes 12
 * down to 9. Any other frame publishes 100.
 */
package app.ble.control;

import app.util.ProtocolUtil;
import app.status.model.Flags;
import androidx.lifecycle.Observer;

public final class StatusPacketObserver implements Observer {
  public final ConnectionViewModel viewModel;

  @Override
  public final void onChanged(Object value) {
    viewModel.bleDevice.errorCode = 100;
    // (byte) 153 is -103, so this matches a raw first byte of 0x99; such a frame needs at least 3
    // bytes.
    if((((byte[])value)[0])==((byte)153))  {
      String[] motor = ProtocolUtil.toBits(((byte[])value)[1]);
      String[] switches = ProtocolUtil.toBits(((byte[])value)[2]);
      // Checks run in order and the first match wins: motor bit 2 gives 2, switch bit 7 clear
      // gives 3, and motor bit 0 set gives 4; otherwise motor bits 3, 4 and 5 give 5, 6 and 7.
      if (viewModel.bleDevice.checkReset(motor[1], "0")) {
        // value stays at 100
      } else if (motor[2].equalsIgnoreCase("1")) {
        viewModel.bleDevice.errorCode = 2;
      } else if (switches[7].equalsIgnoreCase("0"))  {
        viewModel.bleDevice.errorCode = 3;
      } else if (!motor[0].equalsIgnoreCase("1")) {
        if (motor[3].equalsIgnoreCase("1")) {
          viewModel.bleDevice.errorCode = 5;
        } else if (motor[4].equalsIgnoreCase("1")) {
          viewModel.bleDevice.errorCode = 6;
        } else if (motor[5].equalsIgnoreCase("1")) {
          viewModel.bleDevice.errorCode = 7;
        }
      } else {
        viewModel.bleDevice.errorCode = 4;
      }
    } else if((((byte[])value)[0])==((byte)157))  {
      // The frame needs at least 13 bytes, since bytes up to index 12 are read.
      if (((byte[]) value)[1] == 0x01) {
        Flags statusFlags = new Flags(((byte[])value)[8]);

        String[] statusBits = ProtocolUtil.toBits(((byte[]) value)[8]);

        if (!viewModel.bleDevice.checkReset(statusBits[7], "1")) {
          if (statusFlags.walking) {
            viewModel.bleDevice.errorCode = 2;
          } else {
            boolean check = false;

            // The first byte with any sit or stand bit set decides and ends the scan. For example,
            // nothing in byte 12 and statusBits[2] set in byte 11 gives 3.
            for (int indexPacket = 12; indexPacket >= 9; indexPacket--) {

              statusBits = ProtocolUtil.toBits(((byte[]) value)[indexPacket]);

              // Both groups are rebuilt on every pass, so after the loop they describe the last
              // byte scanned.
              Flags.BitGroup sitGroup = statusFlags.new BitGroup();
              statusFlags.sitGroup = sitGroup;
              statusFlags.standGroup = statusFlags.new BitGroup();

              sitGroup.first = statusBits[7].equalsIgnoreCase("1");
              sitGroup.second = statusBits[6].equalsIgnoreCase("1");
              sitGroup.third = statusBits[5].equalsIgnoreCase("1");
              statusFlags.standGroup.first = statusBits[3].equalsIgnoreCase("1");
              statusFlags.standGroup.second = statusBits[2].equalsIgnoreCase("1");
              statusFlags.standGroup.third = statusBits[1].equalsIgnoreCase("1");

              if (sitGroup.third) {
                viewModel.bleDevice.errorCode = 2;
                check = true;
                break;
              }

              if (statusFlags.standGroup.third) {
                viewModel.bleDevice.errorCode = 2;
                check = true;
                break;
              }

              if (sitGroup.second || statusFlags.standGroup.second) {
                viewModel.bleDevice.errorCode = 3;
                check = true;
                break;
              } else if (sitGroup.first || statusFlags.standGroup.first) {
                viewModel.bleDevice.errorCode = 4;
                check = true;
                break;
              }
            }

            // With no grouped bit set, active, alarm and standing give 5, 6 and 7 in that
            // priority, and none of them leaves 100.
            if (!check) {
              if (statusFlags.active) {
                viewModel.bleDevice.errorCode = 5;
              } else if (statusFlags.alarm) {
                viewModel.bleDevice.errorCode = 6;
              } else if (statusFlags.standing) {
                viewModel.bleDevice.errorCode = 7;
              }

            }
          }
        }
      }
    }
    viewModel.connectState.setValue(viewModel.bleDevice.errorCode);
  }

  public StatusPacketObserver(ConnectionViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
