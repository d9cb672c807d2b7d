package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

import com.fenvilin.android.data.course.util.CourseSearchFilters

internal fun DataStoreRepositoryImpl.setCourseSearchPreferences(
    courseSearchFilters: CourseSearchFilters,
    hideCourseListImages: Boolean,
    hideStoresFromMap: Boolean,
    preferences: a_2
) {
    // Four filter flags are read from courseSearchFilters, each under its own key.
    preferences.d(hideObjectCoursesKey, courseSearchFilters.hideObjectCourses)
    preferences.d(hideUnavailableCoursesKey, courseSearchFilters.hideUnavailableCourses)
    preferences.d(hideSpecialEventCoursesKey, courseSearchFilters.hideSpecialEventCourses)
    preferences.d(hideLimitedAccessCoursesKey, courseSearchFilters.hideLimitedAccessCourses)
    // These two flags come from separate parameters rather than from courseSearchFilters.
    preferences.d(hideCoursesImagesFromListKey, hideCourseListImages)
    preferences.d(hideStoresFromMapKey, hideStoresFromMap)
}
