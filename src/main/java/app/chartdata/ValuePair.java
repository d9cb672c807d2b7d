/*
 * Holds the left and right markers for one key; either may be null.
 */
package app.chartdata;

import chart.MapMarker;

public final class ValuePair {

    public final MapMarker first;
    public final MapMarker second;

    public ValuePair(MapMarker first, MapMarker second) {
        this.first = first;
        this.second = second;
    }
}
