/*
 * Holds a shared DistanceIndicatorState labelled "24 mi" with value 90.0f.
 */
package app.map.overlay;

public abstract class DistanceConstants {
    public static final DistanceIndicatorState twentyFourMile = new DistanceIndicatorState("24 mi", 90.0f);
}
