package app.status.model;

/**
 * value and max start at 0; bits stays null until assigned.
 */
public class Progress {
    public int value, max;
    public Flags bits;
}
