/*
 * Feeds one series of a CourseLayoutStatsChartState into a PointPairBuilder when invoked.
 * seriesIndex picks the par, strokes or average-strokes list, and the c component of each Pair is
 * pulled out as a number. The resulting list is handed to addPairs. The lists are read from the
 * state at invoke time rather than at construction.
 */
package app.course.stats;

import app.ui.helpers.CollectionUtils;

import java.util.ArrayList;

import chart.PointPairBuilder;

import kotlin.Pair;
import kotlin.Unit;

import callbacks.ValueCallback;

public final class ChartSeriesCallback implements ValueCallback {
    /**
     * 0 selects parOverTime, 1 selects strokesOverTime, and any other value selects
     * avgStrokesOverTime.
     */
    public final int seriesIndex;
    public final CourseLayoutStatsChartState state;

    public ChartSeriesCallback(CourseLayoutStatsChartState courseLayoutStatsChartState, int i2) {
        this.seriesIndex = i2;
        this.state = courseLayoutStatsChartState;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // obj must be a PointPairBuilder; anything else throws ClassCastException before any
        // series is read.
        PointPairBuilder pointPairBuilder = (PointPairBuilder) obj;
        switch (this.seriesIndex) {
            case 0:
                ArrayList<Pair> arrayList = this.state.parOverTime;
                // Presizes the output list from the source list through collectionSizeOrDefault,
                // with 10 passed as the fallback argument.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                for (Pair pair : arrayList) {
                    // Only the c component of each pair is kept, truncated to int; for example a c
                    // of 4.7 becomes 4.
                    arrayList2.add(Integer.valueOf(((Number) pair.c).intValue()));
                }
                // An empty source list still produces an addPairs call, with an empty list.
                pointPairBuilder.addPairs(arrayList2);
                return Unit.INSTANCE;
            case 1:
                ArrayList<Pair> arrayList3 = this.state.strokesOverTime;
                ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
                for (Pair pair2 : arrayList3) {
                    arrayList4.add(Integer.valueOf(((Number) pair2.c).intValue()));
                }
                pointPairBuilder.addPairs(arrayList4);
                return Unit.INSTANCE;
            default:
                ArrayList<Pair> arrayList5 = this.state.avgStrokesOverTime;
                ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList5, 10));
                for (Pair pair3 : arrayList5) {
                    // Averages stay fractional: c is converted with floatValue, so 4.5 stays 4.5
                    // instead of being truncated to 4 as in the two integer series.
                    arrayList6.add(Float.valueOf(((Number) pair3.c).floatValue()));
                }
                pointPairBuilder.addPairs(arrayList6);
                return Unit.INSTANCE;
        }
    }
}
