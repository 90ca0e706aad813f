/*
 * Reads one status byte into five posture and activity flags from entries 7 down to 3 of
 * ProtocolUtil.toBits; entries 0 to 2 are ignored.
 */
package app.status.model;

import app.util.ProtocolUtil;

public class Flags {
    public boolean sitting;
    public boolean standing;
    public boolean walking;
    public boolean alarm;
    public boolean active;
    /**
     * Neither group is set by the constructor; both stay null until assigned.
     */
    public BitGroup sitGroup;
    public BitGroup standGroup;

    public Flags(byte b) {
        String[] bits = ProtocolUtil.toBits(b);
        sitting = bits[7].equalsIgnoreCase("1");
        standing = bits[6].equalsIgnoreCase("1");
        walking = bits[5].equalsIgnoreCase("1");
        alarm = bits[4].equalsIgnoreCase("1");
        active = bits[3].equalsIgnoreCase("1");
    }

    public class BitGroup {
        public boolean first;
        public boolean second;
        public boolean third;
    }
}
