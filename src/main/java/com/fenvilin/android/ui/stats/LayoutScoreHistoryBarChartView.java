/*
 * Draws a score history as a bar chart with a par line over it, using MPAndroidChart entry types.
 * The constructor sets the axis styling and attaches a marker that reads the two formatter objects
 * that setDates and setPars refill, so those setters change the marker labels without touching the
 * chart. setScoreData does all the plotting and reads pars at the moment it runs, so pars should
 * be set before scores for the line to match. An empty score list only hides the view.
 */
package com.fenvilin.android.ui.stats;

import chart.AxisValueFormatter;
import chart.ChartMarkerView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import colors.ColorStateUtils;

import com.github.mikephil.charting.components.XAxis$XAxisPosition;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet$Mode;
import com.regasoftware.fenvilin.R;
import com.fenvilin.android.utils.ext.ContextExtKt;

import common.LocationTrackFactory;

import h4.d_2;

import i4.b_2;

import j4.h_2;
import j4.j;
import j4.k_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import q4.i_2;

public final class LayoutScoreHistoryBarChartView extends d_2 {
    public List dates;
    public final AxisValueFormatter datesFormatter;
    public final AxisValueFormatter parsFormatter;
    public List pars;
    public List scoreData;

    public LayoutScoreHistoryBarChartView(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet, 0);
        t0 = true;
        u0 = false;
        v0 = false;

        // Both formatters start on the same empty list, so the marker they are handed below has a
        // list to read before setDates or setPars runs.
        AxisValueFormatter axisValueFormatter = new AxisValueFormatter(0);
        EmptyList emptyList = EmptyList.INSTANCE;
        axisValueFormatter.values = emptyList;
        this.parsFormatter = axisValueFormatter;
        AxisValueFormatter axisValueFormatter2 = new AxisValueFormatter(0);
        axisValueFormatter2.values = emptyList;
        this.datesFormatter = axisValueFormatter2;
        this.dates = emptyList;
        this.scoreData = emptyList;
        this.pars = emptyList;

        setDrawBarShadow(false);
        setHighlightFullBarEnabled(false);
        setScaleYEnabled(false);
        getXAxis().F = XAxis$XAxisPosition.BOTH_SIDED;
        getXAxis().e(0.0f);
        i4.a_2 xAxis = getXAxis();
        xAxis.p = 1.0f;
        xAxis.q = true;

        b_2 leftAxisStyle = V;
        leftAxisStyle.e = i_2.c(10.0f);
        b_2 leftAxisTypefaceStyle = V;
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        leftAxisTypefaceStyle.d = ContextExtKt.getTypeface(context3);
        V.g = new k4.a_2(0);
        i4.i_2 leftAxis = V;
        leftAxis.I = 15.0f;
        leftAxis.p = 1.0f;
        leftAxis.q = true;

        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        // The marker keeps these two formatter objects, so the setters only swap their values
        // lists and never rebuild the marker.
        ChartMarkerView marker = new ChartMarkerView(this.datesFormatter, this.parsFormatter, context4);
        marker.setChartView(this);
        setMarker(marker);
        getXAxis().a = false;
        W.a = false;
        setDescription(null);
        getLegend().a = true;
    }

    public final List<Date> getDates() {
        return this.dates;
    }

    public final List<Integer> getPars() {
        return this.pars;
    }

    public final List<Integer> getScoreData() {
        return this.scoreData;
    }

    /**
     * The caller's list itself is stored in both the field and the formatter, so later changes to
     * that list show in the marker.
     */
    public final void setDates(List<? extends Date> list) {
        Intrinsics.checkNotNullParameter(list, "dates");
        this.dates = list;
        this.datesFormatter.values = list;
    }

    public final void setPars(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "pars");
        this.pars = list;
        this.parsFormatter.values = list;
    }

    /**
     * Plots the given scores together with the pars already set, then sets the axis bounds and
     * colors; each non-empty call rebuilds all chart data from scratch.
     */
    public final void setScoreData(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "value");
        this.scoreData = list;
        int maxPar = 0;
        // 4 is INVISIBLE and 0 is VISIBLE; an empty list hides the view but keeps its space, and
        // leaves any earlier chart data in place.
        setVisibility(list.isEmpty() ? 4 : 0);
        if (!this.scoreData.isEmpty()) {
            Iterable iterable = this.scoreData;
            // This follows Kotlin's mapIndexed: 10 is the size hint for iterables of unknown size,
            // and the index < 0 check only fires after the int counter wraps past
            // Integer.MAX_VALUE.
            ArrayList barEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each bar sits at its list position, so scores [90, 85, 88] become bars at x = 0,
                // 1 and 2.
                barEntries.add(new BarEntry(index, ((Number) obj).intValue()));
                index = nextIndex;
            }
            j4.b_2 barDataSet = new j4.b_2(getContext().getString(R.string.stats_total_score), barEntries);
            barDataSet.s = 0.0f;
            barDataSet.a = ColorStateUtils.listOfColor(LocationTrackFactory.resolveThemeColor(getContext(), "", R.attr.colorSecondary500));
            barDataSet.g = false;
            j4.a_2 barData = new j4.a_2(barDataSet);
            Iterable iterable2 = this.pars;
            ArrayList parPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            int parIndex = 0;
            for (Object obj2 : iterable2) {
                int nextParIndex = parIndex + 1;
                if (parIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Par points use the same x positions as the bars, so the par for a round lines up
                // with that round's bar.
                parPoints.add(new Entry(parIndex, ((Number) obj2).intValue()));
                parIndex = nextParIndex;
            }
            // Stretch the par line from the left edge of the first bar to the right edge of the last one
            ArrayList parEntries = kotlin.collections.d_2.h2(parPoints);
            // The point at x = 0 is replaced by one at x = -1, and below a point is appended past
            // the last bar: with 5 scores and barData.j equal to 1, it lands at x = 5 - 0.5 = 4.5.
            parEntries.set(0, new Entry(-1.0f, ((Number) kotlin.collections.d_2.C1(this.pars)).intValue()));
            // Held as a float so that the divisions by it below are float divisions.
            float divisor = 2;
            parEntries.add(new Entry(this.scoreData.size() - barData.j / divisor, ((Number) kotlin.collections.d_2.J1(this.pars)).intValue()));
            k_2 lineDataSet = new k_2(getContext().getString(R.string.all_par), parEntries);
            lineDataSet.q = true;
            lineDataSet.r = true;
            lineDataSet.s = 0.5f;
            lineDataSet.s = i_2.c(0.5f);
            Color.rgb(140, 234, 255);
            lineDataSet.t = 2.5f;
            lineDataSet.u = LineDataSet$Mode.LINEAR;
            lineDataSet.v = null;
            lineDataSet.w = -1;
            lineDataSet.x = 8.0f;
            lineDataSet.y = 4.0f;
            lineDataSet.z = 0.2f;
            lineDataSet.A = true;
            lineDataSet.B = true;

            ArrayList circleColors = new ArrayList();
            lineDataSet.v = circleColors;
            circleColors.clear();
            circleColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
            int neutralColor = LocationTrackFactory.resolveThemeColor(getContext(), "", R.attr.colorNeutral500);
            if (lineDataSet.a == null) {
                lineDataSet.a = new ArrayList();
            }
            lineDataSet.a.clear();
            lineDataSet.a.add(Integer.valueOf(neutralColor));
            lineDataSet.t = i_2.c(2.0f);
            lineDataSet.A = false;
            lineDataSet.g = false;
            lineDataSet.d = false;
            h_2 chartData = new h_2();
            // -3.4028235E38f equals -Float.MAX_VALUE, so each pair of fields starts at the two
            // extremes of the float range.
            chartData.a = -3.4028235E38f;
            chartData.b = Float.MAX_VALUE;
            chartData.c = -3.4028235E38f;
            chartData.d = Float.MAX_VALUE;
            chartData.e = -3.4028235E38f;
            chartData.f = Float.MAX_VALUE;
            chartData.g = -3.4028235E38f;
            chartData.h = Float.MAX_VALUE;
            chartData.i = new ArrayList();
            chartData.k = barData;
            // h() runs once after the bar data is attached and again after the line data, so its
            // second run sees both data sets.
            chartData.h();
            chartData.j = new j(new k_2[]{lineDataSet});
            chartData.h();
            setData(chartData);
            // The x axis gets -barData.j / 2 through e() and (size - 1) + barData.j / 2 as A
            // below; with 5 scores and j of 1, these are -0.5 and 4.5.
            getXAxis().e(0 - barData.j / divisor);
            i4.a_2 xAxis = getXAxis();
            float size = (this.scoreData.size() - 1) + (barData.j / divisor);
            xAxis.z = true;
            xAxis.A = size;
            xAxis.C = Math.abs(size - xAxis.B);
            Object minScoreValue = kotlin.collections.d_2.M1(this.scoreData);
            // Any result that is not an Integer, including null, falls back to 0, here and for the
            // three values below.
            int minScore = minScoreValue instanceof Integer ? ((Number) minScoreValue).intValue() : 0;
            Object maxScoreValue = kotlin.collections.d_2.L1(this.scoreData);
            int maxScore = maxScoreValue instanceof Integer ? ((Number) maxScoreValue).intValue() : 0;
            Object minParValue = kotlin.collections.d_2.M1(this.pars);
            int minPar = minParValue instanceof Integer ? ((Number) minParValue).intValue() : 0;
            Object maxParValue = kotlin.collections.d_2.L1(this.pars);
            if (maxParValue instanceof Integer) {
                maxPar = ((Number) maxParValue).intValue();
            }
            i4.a_2 leftAxis = V;
            // The left axis gets the smaller of score - 3 and par - 5 through e() and the larger
            // of score + 3 and par + 5 as A; with scores from 80 to 95 and pars from 70 to 72,
            // these are min(77, 65) = 65 and max(98, 77) = 98.
            leftAxis.e(Math.min(minScore - 3, minPar - 5));
            float axisMaximum = Math.max(maxScore + 3, maxPar + 5);
            leftAxis.z = true;
            leftAxis.A = axisMaximum;
            leftAxis.C = Math.abs(axisMaximum - leftAxis.B);
            setVisibleXRangeMinimum(6.0f);
            // The theme's text color is applied to the x axis, the left axis and the legend on
            // every non-empty call.
            getXAxis().f = LocationTrackFactory.resolveThemeColor(getContext(), "", R.attr.colorText);
            getAxisLeft().f = LocationTrackFactory.resolveThemeColor(getContext(), "", R.attr.colorText);
            getLegend().f = LocationTrackFactory.resolveThemeColor(getContext(), "", R.attr.colorText);
        }
    }
}
