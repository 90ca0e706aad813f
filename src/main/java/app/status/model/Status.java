/*
 * Gathers one device's status in a single object. The constructor creates the session, progress,
 * counters and default settings parts. framesValid records which of three frames are valid, and
 * isComplete tells when all are.
 */
package app.status.model;

public class Status {
    /**
     * Boxed values that each start false; isComplete reads all three.
     */
    public final Boolean[] framesValid = {false, false, false};
    public String lastFrameHex = "";
    public Progress progress;
    public BitPacket settings;
    public Session session;
    public Counters counters;
    public final Device device = new Device();

    public Status() {
        session = new Session();
        progress = new Progress();
        counters = new Counters();
        settings = new BitPacket();
    }

    /**
     * True only once all three framesValid entries are set; they all start false.
     */
    public boolean isComplete() {
        return framesValid[0] && framesValid[1] && framesValid[2];
    }

    public class Device {
        public final Firmware firmware = new Firmware();
    }

    public class Firmware {
        public int version;
    }
}
