/*
 * Converts between the desk's raw bytes and the forms the app reads (hex text, bit strings and
 * two-byte values) and checks a frame's trailing checksum through Codec.
 */
package app.util;

import app.codec.Codec;

/**
 * Byte helpers for the desk's frames. Bits come as "0"/"1" strings, most significant first.
 */
public class ProtocolUtil {

    public static String bytesToHex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(byteToHex(b));
        }
        return hex.toString();
    }

    public static String byteToHex(byte b) {
        // The mask stops sign extension, so a negative byte still prints as two digits: 0xDD gives
        // DD.
        return String.format("%02X", b & 0xff);
    }

    // Index 0 is bit 7 and index 7 is bit 0, e.g. 0x0B gives 0,0,0,0,1,0,1,1.
    public static String[] toBits(byte b) {
        String[] bits = new String[8];
        for (int i = 0; i < 8; i++) {
            // The shift is on the sign-extended byte, but the & 1 keeps only the wanted bit, so
            // negative bytes give correct bits too.
            bits[i] = String.valueOf((b >> (7 - i)) & 1);
        }
        return bits;
    }

    // Mode 0 sends a value as two 7-bit halves (DeviceSettingsViewModel.sendPositionUp).
    public static int readValue(byte hi, byte lo) {
        // Example: hi 0x01 and lo 0x05 give 1 * 128 + 5 = 133. lo is expected to stay below 128.
        return (hi & 0xff) * 128 + (lo & 0xff);
    }

    // The other modes send a value as two whole bytes.
    public static int readConvertedValue(byte hi, byte lo) {
        // Example: the same bytes 0x01 and 0x05 give 1 * 256 + 5 = 261.
        return (hi & 0xff) * 256 + (lo & 0xff);
    }

    // The last byte is the checksum of the ones before it.
    public static boolean isValidPacket(byte[] data) {
        // The checksum is 0 to 127, so a last byte of 0x80 or more never matches. An empty array
        // throws ArrayIndexOutOfBoundsException.
        return data[data.length - 1] == Codec.checksum(data);
    }

    public static int byteToInt(byte b) {
        return b & 0xff;
    }

    // "DD01" gives {0xDD, 0x01}.
    public static byte[] hexToBytes(String hex) {
        // An odd-length string drops its last character, and a non-hex pair throws
        // NumberFormatException.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }
}
