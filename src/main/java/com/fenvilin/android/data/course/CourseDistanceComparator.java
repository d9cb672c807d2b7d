/*
 * Orders courses by straight-line distance from a fixed origin, as a two-argument function that
 * returns a negative, zero or positive Integer the way a Comparator would. Every branch copies
 * each argument's latitude and longitude into a fresh Location, measures the origin's distanceTo
 * each, and compares the two, so nearer courses sort first. The mode only decides which course
 * type the arguments are cast to.
 */
package com.fenvilin.android.data.course;

import kotlin.jvm.functions.Function2;

import android.location.Location;

public final class CourseDistanceComparator implements Function2<Object, Object, Object> {
    /**
     * 0 casts to CourseIdNameAndLocation, 1 and 2 to CourseSearchListMinimalDataWrapper, and any
     * other value to CourseSearchStrippedDataWrapper; arguments of another type throw
     * ClassCastException.
     */
    public final int mode;
    /**
     * Held by reference, so if the caller moves this Location, later comparisons measure from the
     * new position.
     */
    public final Location origin;

    public CourseDistanceComparator(Location location, int mode) {
        this.mode = mode;
        origin = location;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (mode) {
            case 0:
                CourseDao.CourseIdNameAndLocation item1 = (CourseDao.CourseIdNameAndLocation) obj;
                CourseDao.CourseIdNameAndLocation item2 = (CourseDao.CourseIdNameAndLocation) obj2;
                Location rightLocation = new Location("");
                rightLocation.setLatitude(item1.getLatitude());
                rightLocation.setLongitude(item1.getLongitude());
                Location leftLocation = new Location("");
                leftLocation.setLatitude(item2.getLatitude());
                leftLocation.setLongitude(item2.getLongitude());
                // distanceTo gives metres as a float, widened for Double.compare. With the first
                // course 1200 m away and the second 800 m away, compare(1200, 800) returns 1, so
                // the second sorts ahead; equal distances give 0.
                return Double.compare(origin.distanceTo(rightLocation), origin.distanceTo(leftLocation));
            // Cases 1 and 2 run the same code and yield the same ordering.
            case 1:
                CourseSearchListMinimalDataWrapper rightCourse = (CourseSearchListMinimalDataWrapper) obj;
                CourseSearchListMinimalDataWrapper leftCourse = (CourseSearchListMinimalDataWrapper) obj2;
                Location locationLeftCourse = new Location("");
                locationLeftCourse.setLatitude(rightCourse.getCourse().getLatitude());
                locationLeftCourse.setLongitude(rightCourse.getCourse().getLongitude());
                Location locationRightCourse = new Location("");
                locationRightCourse.setLatitude(leftCourse.getCourse().getLatitude());
                locationRightCourse.setLongitude(leftCourse.getCourse().getLongitude());
                return Double.compare(origin.distanceTo(locationLeftCourse), origin.distanceTo(locationRightCourse));
            case 2:
                CourseSearchListMinimalDataWrapper rightCourse2 = (CourseSearchListMinimalDataWrapper) obj;
                CourseSearchListMinimalDataWrapper leftCourse2 = (CourseSearchListMinimalDataWrapper) obj2;
                Location locationLeftCourse2 = new Location("");
                locationLeftCourse2.setLatitude(rightCourse2.getCourse().getLatitude());
                locationLeftCourse2.setLongitude(rightCourse2.getCourse().getLongitude());
                Location locationRightCourse2 = new Location("");
                locationRightCourse2.setLatitude(leftCourse2.getCourse().getLatitude());
                locationRightCourse2.setLongitude(leftCourse2.getCourse().getLongitude());
                return Double.compare(origin.distanceTo(locationLeftCourse2), origin.distanceTo(locationRightCourse2));
            // Reached by every mode outside 0 to 2.
            default:
                CourseSearchStrippedDataWrapper item = (CourseSearchStrippedDataWrapper) obj;
                CourseSearchStrippedDataWrapper item3 = (CourseSearchStrippedDataWrapper) obj2;
                Location rightLocation2 = new Location("");
                rightLocation2.setLatitude(item.getLatitude());
                rightLocation2.setLongitude(item.getLongitude());
                Location leftLocation2 = new Location("");
                leftLocation2.setLatitude(item3.getLatitude());
                leftLocation2.setLongitude(item3.getLongitude());
                return Double.compare(origin.distanceTo(rightLocation2), origin.distanceTo(leftLocation2));
        }
    }
}
