/*
 * Formats values as integers truncated toward zero (7.9 gives "7"), or returns an empty string for
 * any value below minValue.
 */
package app.stats.ui;

public final class MinValueFormatter extends b6.c_2 {
    public double minValue;

    @Override
    public final String a(float value) {
        if (value < minValue) {
            return "";
        }
        return String.valueOf((int) value);
    }
}
