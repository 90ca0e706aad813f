package app.launch.record;

/**
 * Mutable holder; count starts at 0 and enabled starts false.
 */
public class ScanCounter {
    public int count = 0;
    public boolean enabled = false;
}
