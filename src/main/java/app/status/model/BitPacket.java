/*
 * Decodes three status bytes into desk settings. ProtocolUtil.toBits splits each byte into an
 * eight-entry string array; single entries equal to "1" become flags, and four entries of the
 * third byte form a number. The raw arrays stay in bitsA, bitsB and bitsC.
 */
package app.status.model;

import app.util.ProtocolUtil;

public class BitPacket {

    public boolean upperEnabled;
    public boolean lowerEnabled;
    public boolean memoryAutoMove;
    public boolean alarm;
    /**
     * Eight null entries until the decoding constructor replaces the arrays.
     */
    public String[] bitsA = new String[8];
    public String[] bitsB = new String[8];
    public String[] bitsC = new String[8];
    public int sensitivityLevel;
    public boolean motorMovingUp;
    public boolean motorMovingDown;
    public int mode;

    /**
     * Leaves every flag false, every number 0 and the bit arrays full of nulls.
     */
    public BitPacket() {}

    /**
     * Only upperEnabled, lowerEnabled, memoryAutoMove, sensitivityLevel, motorMovingUp and
     * motorMovingDown are kept; the other decoded bits stay local.
     */
    public BitPacket(byte b1, byte b2, byte b3) {

        bitsA = ProtocolUtil.toBits(b1);
        bitsB = ProtocolUtil.toBits(b2);
        bitsC = ProtocolUtil.toBits(b3);

        boolean sitTimer1 = bitsA[7].equalsIgnoreCase("1");
        boolean sitTimer2 = bitsA[6].equalsIgnoreCase("1");
        boolean sitTimer3000 = bitsA[5].equalsIgnoreCase("1");
        boolean sitTimer5000 = bitsA[4].equalsIgnoreCase("1");
        // Entries are compared to "1" ignoring case, so any other value, including "0", gives
        // false.
        upperEnabled = bitsA[3].equalsIgnoreCase("1");
        lowerEnabled = bitsA[2].equalsIgnoreCase("1");
        memoryAutoMove = bitsA[1].equalsIgnoreCase("1");
        if (mode == 1) {
           alarm = bitsA[0].equalsIgnoreCase("1");
        }

        boolean standTimer1 = bitsB[7].equalsIgnoreCase("1");
        boolean standTimer2 = bitsB[6].equalsIgnoreCase("1");
        boolean standTimer3000 = bitsB[5].equalsIgnoreCase("1");
        boolean standTimer5000 = bitsB[4].equalsIgnoreCase("1");
        String programR1 = bitsB[3];
        boolean programR2 = bitsB[2].equalsIgnoreCase("1");
        boolean programA1 = bitsB[1].equalsIgnoreCase("1");

        // the low four bits of the third byte hold the level
        String levelBits = "" + bitsC[4] + bitsC[5] + bitsC[6] + bitsC[7];
        // Read as binary: entries "0", "1", "0", "1" give "0101", which is 5, so the level ranges
        // from 0 to 15.
        sensitivityLevel = Integer.parseInt(levelBits, 2);
        motorMovingUp = bitsC[3].equalsIgnoreCase("1");
        motorMovingDown = bitsC[2].equalsIgnoreCase("1");
        boolean sitTask = bitsC[1].equalsIgnoreCase("1");
    }
}
