package app.status.model;

/**
 * Per-activity tallies, all starting at 0.
 */
public class Counters {
    public int sit, stand, walk;
}
