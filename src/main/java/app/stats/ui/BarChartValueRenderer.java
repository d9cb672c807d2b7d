/*
 * Draws the text labels for MPAndroidChart bar entries onto a Canvas in r1, placing each label
 * horizontally from a bar's coordinates. For every data set that y1 accepts, it reads the float
 * buffer j[dataSetIndex], which holds four floats per bar, and formats each value with the set's
 * formatter. Labels for non-negative and negative values are shifted to opposite sides of the
 * float at offset 2, and chart.s0 swaps which side each one gets. Sets for which j() returns true
 * take a second path that can label each value of a stacked entry separately.
 */
package app.stats.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public final class BarChartValueRenderer extends g6.d_2 {
    public BarChartValueRenderer(Y5.d_2 chart, W5.a_2 animator, h6.j viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public final void r1(Canvas canvas) {
        h6.j viewPortHandler = (h6.j) this.c_3;
        Y5.a_2 chart = h;
        if (t1(chart)) {
            ArrayList dataSets = chart.getBarData().i;
            // The gap between bar coordinate and label is computed once and reused for every label
            // in every set.
            float valueOffsetPlus = h6.i_2.c(5.0f);
            boolean drawValueAboveBar = chart.s0;
            for (int dataSetIndex = 0; dataSetIndex < chart.getBarData().c(); dataSetIndex++) {
                a6.b_2 barDataSet = (a6.b_2) dataSets.get(dataSetIndex);
                boolean shouldDrawValues = g6.b_2.y1(barDataSet);
                barDataSet.getClass();
                if (shouldDrawValues) {
                    chart.h();
                    n1(barDataSet);
                    Paint paint = g;
                    // Computed once per set from the sample "10" rather than per label, so every
                    // label in the set gets the same vertical shift added to its y.
                    float halfTextHeight = h6.i_2.a(paint, "10") / 2.0f;
                    b6.c_2 formatter = barDataSet.h();
                    X5.a_2 buffer = j[dataSetIndex];
                    d.getClass();
                    h6.e_2 iconsOffset = h6.e_2.c(barDataSet.g);
                    iconsOffset.b = h6.i_2.c(iconsOffset.b);
                    iconsOffset.c = h6.i_2.c(iconsOffset.c);
                    // In the non-stacked path, bar k occupies buffer floats 4k to 4k+3, so the
                    // entry index is bufferIndex / 4; for example, bufferIndex 8 reads entry 2.
                    if (!barDataSet.j()) {
                        int bufferIndex = 0;
                        while (true) {
                            float position = bufferIndex;
                            float[] points = buffer.b;
                            if (!(position < points.length * 1.0f)) {
                                break;
                            }
                            int topIndex = bufferIndex + 1;
                            float top = points[topIndex];
                            // The label y is the midpoint of the bar's floats 1 and 3; for
                            // example, 40 and 60 give 50.
                            float y = (top + points[bufferIndex + 3]) / 2.0f;
                            // A failing f check ends the loop for the whole set, whereas a failing
                            // g or c check below only skips this bar.
                            if (!viewPortHandler.f(top)) {
                                break;
                            }
                            if (viewPortHandler.g(points[bufferIndex]) && viewPortHandler.c(points[topIndex])) {
                                Entry entry = (BarEntry) barDataSet.e(bufferIndex / 4);
                                float value = entry.b;
                                formatter.getClass();
                                String text = formatter.a(entry.b);
                                // The width from measureText is truncated to whole pixels before
                                // it feeds the offsets.
                                float textWidth = (int) paint.measureText(text);
                                // Example with valueOffsetPlus 5 and a 20-pixel label: when s0 is
                                // true, a non-negative value is drawn at right + 5 and a negative
                                // one at right - 25; when s0 is false, the two shifts swap.
                                float posOffset = drawValueAboveBar ? valueOffsetPlus : -(textWidth + valueOffsetPlus);
                                float offset = drawValueAboveBar ? -(textWidth + valueOffsetPlus) : valueOffsetPlus;
                                if (barDataSet.f) {
                                    float right = points[bufferIndex + 2];
                                    if (value >= 0.0f) {
                                        offset = posOffset;
                                    }
                                    v1(canvas, text, right + offset, y + halfTextHeight, barDataSet.i(bufferIndex / 2));
                                }
                            }
                            bufferIndex += 4;
                        }
                    } else {
                        // In the stacked path, entries are walked by index, and bufferIndex
                        // advances by an amount that depends on each entry's stack size.
                        Aj.c_2 transformer = chart.j0;
                        int index = 0;
                        int bufferIndex = 0;
                        while (index < barDataSet.j.size() * 1.0f) {
                            BarEntry entry = (BarEntry) barDataSet.e(index);
                            float[] values = entry.e;
                            if (values != null) {
                                // Example with values {3, -2, 4} and entry.g = 2: negY starts at
                                // -2, the loop writes transformed = [3, 0, -2, 0, 7, 0], and it
                                // leaves posY at 7 and negY at 0; only even slots are written.
                                int transformedLength = values.length * 2;
                                float[] transformed = new float[transformedLength];
                                float negY = -entry.g;
                                float posY = 0.0f;
                                int writeIndex = 0;
                                int valueIndex = 0;
                                // Stack positive values upwards and negative values downwards
                                while (writeIndex < transformedLength) {
                                    float stackValue = values[valueIndex];
                                    float y;
                                    // A zero value keeps y = 0 while either running sum is still
                                    // zero; otherwise zero counts as non-negative and lands at the
                                    // current positive total.
                                    if (stackValue == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                        y = stackValue;
                                    } else if (stackValue >= 0.0f) {
                                        posY += stackValue;
                                        y = posY;
                                    } else {
                                        y = negY;
                                        negY -= stackValue;
                                    }
                                    transformed[writeIndex] = y * 1.0f;
                                    writeIndex += 2;
                                    valueIndex++;
                                }
                                // transformer.J runs on the whole array before any label is
                                // placed, and the loop below reads the even slots it leaves as
                                // label x positions.
                                transformer.J(transformed);
                                for (int readIndex = 0; readIndex < transformedLength; readIndex += 2) {
                                    int stackIndex = readIndex / 2;
                                    float stackValue = values[stackIndex];
                                    String text = formatter.a(stackValue);
                                    float textWidth = (int) paint.measureText(text);
                                    float posOffset = drawValueAboveBar ? valueOffsetPlus : -(textWidth + valueOffsetPlus);
                                    float offset = drawValueAboveBar ? -(textWidth + valueOffsetPlus) : valueOffsetPlus;
                                    // Uses the sums left by the stacking loop: negative values
                                    // take the negative-value offset, and so do zeros in a stack
                                    // whose negative sum is 0 and positive sum is above 0; all
                                    // other values take posOffset.
                                    boolean drawBelow = stackValue == 0.0f && negY == 0.0f && posY > 0.0f || stackValue < 0.0f;
                                    if (!drawBelow) {
                                        offset = posOffset;
                                    }
                                    float x = transformed[readIndex] + offset;
                                    float[] points = buffer.b;
                                    // bufferIndex does not change inside this loop, so every label
                                    // of one stacked entry shares the same y from that bar's
                                    // floats 1 and 3.
                                    float y = (points[bufferIndex + 1] + points[bufferIndex + 3]) / 2.0f;
                                    if (!viewPortHandler.f(y)) {
                                        // This break leaves only the current entry's label loop;
                                        // the outer while still moves on to the next entry.
                                        break;
                                    }
                                    if (viewPortHandler.g(x) && viewPortHandler.c(y) && barDataSet.f) {
                                        v1(canvas, text, x, y + halfTextHeight, barDataSet.i(stackIndex));
                                    }
                                }
                            } else {
                                // An entry without stack values is labelled once, as in the
                                // non-stacked path, except that y comes from the bar's float 1
                                // rather than a midpoint.
                                float[] points = buffer.b;
                                int topIndex = bufferIndex + 1;
                                if (!viewPortHandler.f(points[topIndex])) {
                                    // Here break ends the outer while, so no later entry in this
                                    // set is labelled.
                                    break;
                                }
                                if (viewPortHandler.g(points[bufferIndex]) && viewPortHandler.c(points[topIndex])) {
                                    formatter.getClass();
                                    String text = formatter.a(entry.b);
                                    float textWidth = (int) paint.measureText(text);
                                    float offset = drawValueAboveBar ? -(textWidth + valueOffsetPlus) : valueOffsetPlus;
                                    float posOffset = drawValueAboveBar ? valueOffsetPlus : -(textWidth + valueOffsetPlus);
                                    if (barDataSet.f) {
                                        float right = points[bufferIndex + 2];
                                        if (entry.b >= 0.0f) {
                                            offset = posOffset;
                                        }
                                        v1(canvas, text, offset + right, points[topIndex] + halfTextHeight, barDataSet.i(index));
                                    }
                                }
                            }
                            // Moves past this entry's floats: 4 for a plain entry, otherwise 4 per
                            // stack value, so a 3-value stack skips 12.
                            if (values == null) {
                                bufferIndex += 4;
                            } else {
                                bufferIndex = values.length * 4 + bufferIndex;
                            }
                            index++;
                        }
                    }
                    h6.e_2.d(iconsOffset);
                }
            }
        }
    }
}
