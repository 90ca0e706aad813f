package app.launch.record;

/**
 * Mutable holder; state starts at 0 and connected starts false.
 */
public class ScanCounter {
    public int state = 0;
    public boolean connected = false;
    public boolean reconnectRequested = false;
}
