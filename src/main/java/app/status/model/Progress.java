package app.status.model;

/**
 * position and max start at 0; bits stays null until assigned.
 */
public class Progress {
    public int position, max;
    public int state;
    public Flags bits;
}
