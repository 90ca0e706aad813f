package app.status.model;

/**
 * Limit positions, all starting at 0.
 */
public class Counters {
    public int upperPosition, lowerPosition, walk;
    public int state;
}
