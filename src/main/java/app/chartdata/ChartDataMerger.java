/*
 * Merges two marker series, index by index, into a list of maps. Each map goes from a double key
 * to a ValuePair holding the left and right marker at that key. mergeSeries reads leftSeries and
 * rightSeries and stores the finished list in result.
 */
package app.chartdata;

import app.ui.helpers.ListUtils;
import app.ui.helpers.UiUtils;

import chart.MapMarker;
import chart.MarkerGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;

public final class ChartDataMerger {

    /**
     * Either series may be null. A null series counts as length 0 and adds no points.
     */
    public MarkerGroup leftSeries;
    public MarkerGroup rightSeries;

    /**
     * Null until mergeSeries runs. After that it holds the built list, with one map per index.
     */
    public Object result;

    // Builds one map per index, pairing the left and right points that share a key.
    public final void mergeSeries() {
        ListBuilder listBuilder = UiUtils.createListBuilder();

        MarkerGroup leftSeries = this.leftSeries;

        int size1;
        if (leftSeries != null) {
            size1 = leftSeries.items.size();
        } else {
            size1 = 0;
        }


        MarkerGroup rightSeries = this.rightSeries;

        int size2;
        if (rightSeries != null) {
            size2 = rightSeries.items.size();
        } else {
            size2 = 0;
        }

        // Indices past the shorter series still get a map, filled from the other side only. For
        // example, sizes 3 and 5 give 5 maps.
        int maxSize = Math.max(size1, size2);

        for (int i = 0; i < maxSize; ++i) {

            LinkedHashMap map = new LinkedHashMap();

            MarkerGroup left = this.leftSeries;
            if (left != null) {
                Object leftPoints = ListUtils.getAt(i, left);
                // A null entry at this index adds nothing from this side.
                if (leftPoints != null) {
                    // Each entry must be a Map with Number keys and MapMarker values, or the casts
                    // below throw.
                    Iterator leftIterator = ((Map) leftPoints).entrySet().iterator();

                    while (leftIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) leftIterator.next();
                        // Keys become doubles, so Integer 2 and Long 2 land on the same key, 2.0.
                        double value = ((Number) entry.getKey()).doubleValue();
                        MapMarker point = (MapMarker) entry.getValue();
                        map.put(value, new ValuePair(point, null));
                    }
                }
            }

            MarkerGroup right = this.rightSeries;
            if (right != null) {
                Object rightPoints = ListUtils.getAt(i, right);
                if (rightPoints != null) {
                    Iterator rightIterator = ((Map) rightPoints).entrySet().iterator();

                    while (rightIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) rightIterator.next();
                        double value = ((Number) entry.getKey()).doubleValue();
                        MapMarker point = (MapMarker) entry.getValue();

                        MapMarker leftPoint = null;
                        // A left point is kept only if the left side had exactly the same double
                        // key.
                        ValuePair current = (ValuePair) map.get(value);
                        if (current != null) {
                            leftPoint = current.first;
                        }

                        // Replacing an existing key keeps its insertion position, so left keys
                        // stay first. Example: left {1:A, 2:B} and right {2:C, 3:D} give
                        // {1.0:(A,null), 2.0:(B,C), 3.0:(null,D)}.
                        map.put(value, new ValuePair(leftPoint, point));
                    }
                }
            }
            listBuilder.add(map);
        }

        this.result = UiUtils.buildList(listBuilder);
    }
}
