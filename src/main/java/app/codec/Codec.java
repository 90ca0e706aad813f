/*
 * Computes the packet checksum that ProtocolUtil.isValidPacket compares with a frame's last byte.
 */
package app.codec;

public class Codec {

    // 7-bit sum of every byte but the last, which is where the checksum goes. For example
    // DD 00 50 00 00 00 03 gives 0x30.
    public static int checksum(byte[] packet) {
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            // Bytes are signed, so a byte such as 0xDD adds -35 to the sum.
            sum += packet[i];
        }
        // The mask keeps only the low seven bits, so the result is 0 to 127 even when the sum is
        // negative; a one-byte packet sums nothing and gives 0.
        return sum & 0x7f;
    }
}
