/*
 * Adapts a donut chart call to Kotlin's Function2. invoke casts its first argument to b0.h_2 and
 * its second to Integer, then passes state, sizeDp, strokeDp, that b0.h_2 and b0.b_2.s(433) to
 * l_2.d, and returns Unit.
 */
package app.stats.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DonutChartContent implements Function2 {
    public final DonutChartState state;
    public final float sizeDp;
    public final float strokeDp;

    public DonutChartContent(DonutChartState state, float sizeDp, float strokeDp, int flags) {
        this.state = state;
        this.sizeDp = sizeDp;
        this.strokeDp = strokeDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b0.h_2 composer = (b0.h_2) obj;
        ((Integer) obj2).getClass();
        int changed = b0.b_2.s(433);
        com.google.android.gms.internal.play_billing.l_2.d(state, sizeDp, strokeDp, composer, changed);
        return Unit.INSTANCE;
    }
}
