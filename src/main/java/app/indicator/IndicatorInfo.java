/*
 * Holds one indicator's value and display text, with flags marking it as the minimum or maximum;
 * toString leaves out value.
 */
package app.indicator;

public class IndicatorInfo {
    public float value;
    public String indicatorText;
    public boolean isMin;
    public boolean isMax;

    @Override
    public String toString() {
        return "indicatorText: " + indicatorText + " ," +
                "isMin: " + isMin + " ," +
                "isMax: " + isMax;
    }
}
