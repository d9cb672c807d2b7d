/*
 * Copies four hide flags from the course search filters and two separate display flags into the
 * repository's preference keys, one key for each flag.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.fenvilin.android.data.course.util.CourseSearchFilters

internal fun DataStoreRepositoryImpl.setCourseSearchPreferences(
    courseSearchFilters: CourseSearchFilters,
    hideCourseListImages: Boolean,
    hideStoresFromMap: Boolean,
    preferences: MutablePreferences
) {
    preferences.set(hideObjectCoursesKey, courseSearchFilters.hideObjectCourses)
    preferences.set(hideUnavailableCoursesKey, courseSearchFilters.hideUnavailableCourses)
    preferences.set(hideSpecialEventCoursesKey, courseSearchFilters.hideSpecialEventCourses)
    preferences.set(hideLimitedAccessCoursesKey, courseSearchFilters.hideLimitedAccessCourses)
    // These last two flags are separate arguments rather than fields of the filters object, so
    // every caller must pass them.
    preferences.set(hideCoursesImagesFromListKey, hideCourseListImages)
    preferences.set(hideStoresFromMapKey, hideStoresFromMap)
}
