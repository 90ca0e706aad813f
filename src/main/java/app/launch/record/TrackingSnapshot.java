package app.launch.record;

import app.prefs.PreferenceStore;

public class TrackingSnapshot {
    public String name;
    public String label;
    public int code;
    public float weight;
    public float height;

    /**
     * One-time copy: code holds getAge and label holds getMeasurements.
     */
    public TrackingSnapshot(PreferenceStore store) {
        name = store.getSex();
        code = store.getAge();
        label = store.getMeasurements();
        weight = store.getWeight();
        height = store.getHeight();
    }
}
