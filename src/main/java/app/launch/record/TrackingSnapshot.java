/*
 * Copies sex, age, measurement system, weight and height from a PreferenceStore once, at
 * construction, so later store changes don't reach it.
 */
package app.launch.record;

import app.prefs.PreferenceStore;

public class TrackingSnapshot {
    public String sex;
    public String measurements;
    public int age;
    public float weight;
    public float height;

    public TrackingSnapshot(PreferenceStore store) {
        sex = store.getSex();
        age = store.getAge();
        measurements = store.getMeasurements();
        weight = store.getWeight();
        height = store.getHeight();
    }
}
