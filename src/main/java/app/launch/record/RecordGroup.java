package app.launch.record;

/**
 * month is stored as given and never checked against records.length.
 */
public class RecordGroup {
    public int month;
    public ActivityRecord[] records;

    public RecordGroup(int month, ActivityRecord[] records) {
        this.month = month;
        this.records = records;
    }
}
