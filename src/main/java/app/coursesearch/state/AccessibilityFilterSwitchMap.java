/*
 * Builds a lookup table from AccessibilityFilterType ordinals to fixed case numbers, filled once
 * when the class initializes: WHEELCHAIR maps to 1, LIMITED to 2 and ANY to 3, and any other slot
 * stays 0.
 */
package app.coursesearch.state;

import com.fenvilin.android.data.course.util.CourseSearchFilters;

public abstract class AccessibilityFilterSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$course$util$CourseSearchFilters$AccessibilityFilterType;

    static {
        int[] nArray = new int[CourseSearchFilters.AccessibilityFilterType.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError for one absent constant
        // leaves only that slot at 0 and the rest of the table is still filled.
        try {
            nArray[CourseSearchFilters.AccessibilityFilterType.WHEELCHAIR.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[CourseSearchFilters.AccessibilityFilterType.LIMITED.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[CourseSearchFilters.AccessibilityFilterType.ANY.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$com$fenvilin$android$data$course$util$CourseSearchFilters$AccessibilityFilterType = nArray;
    }
}
