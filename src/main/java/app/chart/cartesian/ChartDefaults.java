/*
 * Shared chart defaults created once when the class loads: two Dimensions built from 10 and 11,
 * two FixedModeResolver instances built from 0 and 1, and one ColumnWidthResolver built from 0.
 */
package app.chart.cartesian;

import common.Dimensions;

public final class ChartDefaults {
    public static final Dimensions defaultDimensionsTen;
    public static final Dimensions defaultDimensionsEleven;
    public static final FixedModeResolver zeroOffsetModel;
    public static final FixedModeResolver oneOffsetModel;
    public static final ColumnWidthResolver zeroStartModel;

    static {
        defaultDimensionsTen = new Dimensions(10);
        defaultDimensionsEleven = new Dimensions(11);
        zeroOffsetModel = new FixedModeResolver(0);
        oneOffsetModel = new FixedModeResolver(1);
        zeroStartModel = new ColumnWidthResolver(0);
    }
}
