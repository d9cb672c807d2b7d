/*
 * Single-argument callback that feeds one list of integers from a ChartState into a
 * PointPairBuilder. Kind 0 reads roundRatings, and any other kind reads playerRatingsOverTime;
 * both paths build the list the same way.
 */
package app.rating.chart;

import java.util.ArrayList;
import java.util.Iterator;

import chart.PointPairBuilder;

import Fi.t_2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChartDataLambda implements Function1 {
    public final int kind;
    public final ChartState state;

    public ChartDataLambda(ChartState chartState, int i10) {
        this.kind = i10;
        this.state = chartState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PointPairBuilder pointPairBuilder = (PointPairBuilder) obj;
                Iterable iterable = this.state.roundRatings;
                // t_2.z0(iterable, 10) sets the list's initial capacity. The loop then keeps only
                // the c value of each Pair, as an Integer, in iteration order. For example, pairs
                // whose c values are 1200 and 1250 give [1200, 1250]. An element that is not a
                // Pair, or whose c is not a Number, throws ClassCastException.
                ArrayList arrayList = new ArrayList(t_2.z0(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((Number) ((Pair) it.next()).c).intValue()));
                }
                // The whole list goes to addPairs in a single call after the loop ends, so the
                // builder never sees a partial list.
                pointPairBuilder.addPairs(arrayList);
                break;
            default:
                PointPairBuilder pointPairBuilder2 = (PointPairBuilder) obj;
                Iterable iterable2 = this.state.playerRatingsOverTime;
                ArrayList arrayList2 = new ArrayList(t_2.z0(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Integer.valueOf(((Number) ((Pair) it2.next()).c).intValue()));
                }
                pointPairBuilder2.addPairs(arrayList2);
                break;
        }
        return Unit.INSTANCE;
    }
}
