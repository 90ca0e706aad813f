package app.launch.record;

/**
 * count is stored as given and never checked against records.length.
 */
public class RecordGroup {
    public int count;
    public ActivityRecord[] records;

    public RecordGroup(int count, ActivityRecord[] records) {
        this.count = count;
        this.records = records;
    }
}
