/*
 * Draws one percentage as a two-slice pie: value fills one slice and 100 minus value fills the
 * other, and the number can be shown in the hole. The constructor sets the inherited chart fields
 * and then styles the chart. setRate and setValue store the number and rebuild the data through
 * updateChart, while setHideCenterText takes effect only at the next rebuild.
 */
package com.fenvilin.android.ui.stats;

import Y5.e_2;

import a6.f_2;
import a6.g_2;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import b6.b_2;

import com.github.mikephil.charting.data.PieDataSet$ValuePosition;
import com.github.mikephil.charting.data.PieEntry;

import h6.a_2;
import h6.i_2;
import h6.j;

import java.util.ArrayList;
import java.util.Arrays;

import app.account.edit.d_2;

import z1.l_2;

public class PercentagePieChart extends e_2 {

    /**
     * Read as a percent; setRate scales a fraction, so 0.425 is stored as 42.5.
     */
    public float value;
    public boolean hideCenterText;

    public PercentagePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Initial chart field values
        b = false;
        c = null;
        d = true;
        e = true;
        f = 0.9F;
        g = new b_2(0);
        k = true;
        o = "No chart data available.";
        s = new j();
        u = 0.0F;
        v = 0.0F;
        w = 0.0F;
        x = 0.0F;
        y = false;
        A = 0.0F;
        B = new ArrayList<>();
        C = false;
        e();
        D = 270.0F;
        E = 270.0F;
        F = true;
        G = 0.0F;
        H = new RectF();
        I = true;
        J = new float[1];
        K = new float[1];
        L = true;
        M = false;
        N = false;
        O = false;
        P = "";
        Q = h6.e_2.b(0.0F, 0.0F);
        R = 50.0F;
        S = 55.0F;
        T = true;
        U = 100.0F;
        V = 360.0F;
        W = 0.0F;
        hideCenterText = false;
        setHoleColor(d_2.e(2130968836, this));
        setDrawEntryLabels(false);
        setRotationEnabled(false);
        getDescription().a = false;
        getLegend().a = false;
    }

    public void setRate(float rate) {
        value = rate * 100f;
        updateChart();
    }

    public void setValue(float value) {
        this.value = value;
        updateChart();
    }

    public void setHideCenterText(boolean hideCenterText) {
        // Does not redraw; the new setting shows only when setRate or setValue next calls
        // updateChart.
        this.hideCenterText = hideCenterText;
    }

    public final void updateChart() {
        // The two entries always sum to 100: a value of 42 gives slices of 42 and 58, and a value
        // of 100 leaves the second slice at 0.
        g_2 dataSet = new g_2(Arrays.asList(new PieEntry(value), new PieEntry(100.0f - value)));
        dataSet.o = 18f;
        dataSet.q = dataSet.p = PieDataSet$ValuePosition.INSIDE_SLICE;
        dataSet.r = -16777216;
        dataSet.s = 1.0f;
        dataSet.t = 75.0f;
        dataSet.u = 0.3f;
        dataSet.v = 0.4f;
        dataSet.w = true;

        // Define colors
        int[] colors = new int[]{
                d_2.e(2130968910, this),
                d_2.e(2130968862, this)
        };

        // Convert colors to a List<Integer>
        int templateColor = a_2.a;
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }

        dataSet.a = colorList;
        dataSet.f = false;
        dataSet.o = i_2.c(0.0f);

        setData(new f_2(new g_2[]{dataSet}));

        // Hiding the text shrinks the hole from 70 to 60, so the ring is thicker when no label is
        // drawn.
        setHoleRadius(hideCenterText ? 60f : 70f);

        if (!hideCenterText) {
            Typeface typeface = l_2.a(getContext(), 2131296272);
            // %.0f rounds to a whole number, so 42.5 or 42.6 shows as 43%; the doubled percent
            // sign prints a literal %.
            setCenterText(String.format("%.0f%%", value));  // Combine value and %
            setCenterTextSize(14f); // Size of the text inside the chart
            setCenterTextColor(Ui.a_2.P(getContext(), "", 2130968931));
            setCenterTextTypeface(typeface);
        }
    }

}
