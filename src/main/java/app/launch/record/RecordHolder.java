/*
 * Pairs a week label with an array of ActivityRecord entries, both stored as given.
 */
package app.launch.record;

public class RecordHolder {
    public String week;
    public ActivityRecord[] records;

    public RecordHolder(String week, ActivityRecord[] records) {
        this.week = week;
        this.records = records;
    }
}
