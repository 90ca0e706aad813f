package app.status.model;

public class Status {
    public final Boolean[] flags = {false, false, false};
    public String label = "";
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
     * True only once all three flags are set; they all start false.
     */
    public boolean isComplete() {
        return flags[0] && flags[1] && flags[2];
    }

    public class Device {
        public final Firmware firmware = new Firmware();
    }

    public class Firmware {
        public int version;
    }
}
