/*
 * Final-field holder for a course-layout statistics chart: three time series of Pair entries, a
 * LinkedHashMap of marker details, a marker index, a layout id, and minY and maxY ints. equals,
 * hashCode and toString all cover the same eight fields. Two distinct instances with equal list
 * and map contents and equal ints therefore compare equal and hash alike.
 */
package app.course.stats;

import hashing.HashCombiner;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import hashmath.StringResourceHelper;

public final class CourseLayoutStatsChartState {
    public final ArrayList avgStrokesOverTime;
    public final int layoutId;
    /**
     * A LinkedHashMap keeps insertion order, and its equals compares entries regardless of that
     * order.
     */
    public final LinkedHashMap markerDetailsStateMap;
    public final int markerIndex;
    public final int maxY;
    public final int minY;
    public final ArrayList parOverTime;
    public final ArrayList strokesOverTime;

    /**
     * Arguments map by position: the three lists go to parOverTime, strokesOverTime and
     * avgStrokesOverTime, then the map, then markerIndex, layoutId, minY and maxY. The lists and
     * map are stored as given, not copied.
     */
    public CourseLayoutStatsChartState(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, LinkedHashMap linkedHashMap, int i2, int i3, int i4, int i5) {
        this.parOverTime = arrayList;
        this.strokesOverTime = arrayList2;
        this.avgStrokesOverTime = arrayList3;
        this.markerDetailsStateMap = linkedHashMap;
        this.markerIndex = i2;
        this.layoutId = i3;
        this.minY = i4;
        this.maxY = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseLayoutStatsChartState)) {
            return false;
        }
        CourseLayoutStatsChartState courseLayoutStatsChartState = (CourseLayoutStatsChartState) obj;
        // Lists and the map are compared by content through their own equals. A null list or map
        // in this instance throws NullPointerException here.
        return this.parOverTime.equals(courseLayoutStatsChartState.parOverTime) && this.strokesOverTime.equals(courseLayoutStatsChartState.strokesOverTime) && this.avgStrokesOverTime.equals(courseLayoutStatsChartState.avgStrokesOverTime) && this.markerDetailsStateMap.equals(courseLayoutStatsChartState.markerDetailsStateMap) && this.markerIndex == courseLayoutStatsChartState.markerIndex && this.layoutId == courseLayoutStatsChartState.layoutId && this.minY == courseLayoutStatsChartState.minY && this.maxY == courseLayoutStatsChartState.maxY;
    }

    public final int hashCode() {
        // Folds in parOverTime, strokesOverTime, avgStrokesOverTime, markerDetailsStateMap,
        // markerIndex, layoutId and minY through the 31-based helpers, then adds maxY's hash last.
        // Any field added to equals must also be added here to keep equal objects hashing alike.
        return Integer.hashCode(this.maxY) + StringResourceHelper.combineInt(this.minY, StringResourceHelper.combineInt(this.layoutId, StringResourceHelper.combineInt(this.markerIndex, (this.markerDetailsStateMap.hashCode() + HashCombiner.combineListHash(this.avgStrokesOverTime, HashCombiner.combineListHash(this.strokesOverTime, this.parOverTime.hashCode() * 31, 31), 31)) * 31, 31), 31), 31);
    }

    public final String toString() {
        // Output names every field in constructor order.
        StringBuilder sb = new StringBuilder("CourseLayoutStatsChartState(parOverTime=");
        sb.append(this.parOverTime);
        sb.append(", strokesOverTime=");
        sb.append(this.strokesOverTime);
        sb.append(", avgStrokesOverTime=");
        sb.append(this.avgStrokesOverTime);
        sb.append(", markerDetailsStateMap=");
        sb.append(this.markerDetailsStateMap);
        sb.append(", markerIndex=");
        sb.append(this.markerIndex);
        sb.append(", layoutId=");
        sb.append(this.layoutId);
        sb.append(", minY=");
        sb.append(this.minY);
        sb.append(", maxY=");
        return sb.append(this.maxY).append(")").toString();
    }
}
