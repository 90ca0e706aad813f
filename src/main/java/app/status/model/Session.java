/*
 * Holds a session state starting at 1, a Timer and a Marker created with each instance, and int
 * start and end times starting at 0.
 */
package app.status.model;

public class Session {
    public int state = 1;
    public Timer data = new Timer();
    public Marker marker = new Marker();
    public int startTime, endTime;
    public class Marker {
    }
    public class Timer {
        public int defaultValue;
    }
}
