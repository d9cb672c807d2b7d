package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.edit
import com.fenvilin.android.data.course.util.CourseSearchFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The course list filter members and DataStoreRepositoryImpl's bodies for them (extensions, so
 * DataStoreRepositoryImpl does not declare the interface; nothing calls them yet).
 */
interface CourseSearchFilterPreferences {
    suspend fun getCoursesListSearchFilters(): CourseSearchFilters
    suspend fun saveCoursesListSearchFilters(filters: CourseSearchFilters, isNearbyList: Boolean, isOverrideReset: Boolean)
    suspend fun resetCoursesListSearchFilters()
}

suspend fun DataStoreRepositoryImpl.getCoursesListSearchFilters(): CourseSearchFilters = CourseSearchFilters().apply {
    val wrapper = getViewPreferencesDataWrapper()
    hideObjectCourses = wrapper.hideObjectCourses
    hideUnavailableCourses = wrapper.hideUnavailableCourses
    hideSpecialEventCourses = wrapper.hideSpecialEventCourses
    hideLimitedAccessCourses = wrapper.hideLimitedAccessCourses
}

suspend fun DataStoreRepositoryImpl.saveCoursesListSearchFilters(filters: CourseSearchFilters, isNearbyList: Boolean, isOverrideReset: Boolean) {
    val wrapper = getViewPreferencesDataWrapper()
    setCourseSearchPreferences(filters, wrapper.hideCourseImagesFromList, wrapper.hideStoresFromMap)
}

suspend fun DataStoreRepositoryImpl.resetCoursesListSearchFilters() = saveCoursesListSearchFilters(CourseSearchFilters(), isNearbyList = false, isOverrideReset = true)

suspend fun DataStoreRepositoryImpl.setCourseSearchPreferences(
    newFilters: CourseSearchFilters,
    hideCoverImages: Boolean,
    hideStoresFromMap: Boolean,
) {

    // Collect the legacy setting keys whose values differ from the stored ones
    val changedSettings = mutableMapOf<String, JsonElement>()

    val hideStoresFromMapChanged =
        getBoolean(context.courseSearchDataStore, hideStoresFromMapKey, false) != hideStoresFromMap
    if (hideStoresFromMapChanged) {
        changedSettings["hide_stores_on_courses_map"] = JsonPrimitive(hideStoresFromMap)
    }

    val hideObjectCoursesChanged =
        getBoolean(context.courseSearchDataStore, hideObjectCoursesKey, false) != newFilters.hideObjectCourses
    if (hideObjectCoursesChanged) {
        changedSettings["hide_object_courses"] = JsonPrimitive(newFilters.hideObjectCourses)
    }

    val hideUnavailableCoursesChanged =
        getBoolean(context.courseSearchDataStore, hideUnavailableCoursesKey, false) != newFilters.hideUnavailableCourses
    if (hideUnavailableCoursesChanged) {
        changedSettings["hide_unavailable_courses"] = JsonPrimitive(newFilters.hideUnavailableCourses)
    }

    val hideSpecialEventCoursesChanged =
        getBoolean(
            context.courseSearchDataStore,
            hideSpecialEventCoursesKey,
            false
        ) != newFilters.hideSpecialEventCourses
    if (hideSpecialEventCoursesChanged) {
        changedSettings["hide_special_event_courses"] =
            JsonPrimitive(newFilters.hideSpecialEventCourses)
    }

    val hideLimitedAccessCoursesChanged =
        getBoolean(context.courseSearchDataStore, hideLimitedAccessCoursesKey, false) != newFilters.hideLimitedAccessCourses
    if (hideLimitedAccessCoursesChanged) {
        changedSettings["hide_limited_access_courses"] =
            JsonPrimitive(newFilters.hideLimitedAccessCourses)
    }

    val hideCoursesImagesChanged =
        getBoolean(context.courseSearchDataStore, hideCoursesImagesFromListKey, false) != hideCoverImages
    if (hideCoursesImagesChanged) {
        changedSettings["hide_cover_image_on_courses_list"] = JsonPrimitive(hideCoverImages)
    }

    // All six keys are written in one edit, so readers never see a partly applied filter set.
    context.courseSearchDataStore.edit {
        it[hideStoresFromMapKey] = hideStoresFromMap
        it[hideCoursesImagesFromListKey] = hideCoverImages
        it[hideObjectCoursesKey] = newFilters.hideObjectCourses
        it[hideUnavailableCoursesKey] = newFilters.hideUnavailableCourses
        it[hideSpecialEventCoursesKey] = newFilters.hideSpecialEventCourses
        it[hideLimitedAccessCoursesKey] = newFilters.hideLimitedAccessCourses
    }

    if (changedSettings.isNotEmpty()) {
        // Runs in the background without being awaited
        MainScope().launch(Dispatchers.IO) {
            setCourseSearchPreferencesSettings(changedSettings)
        }
    }
}
