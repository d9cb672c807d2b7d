/*
 * Saves the sheet's current filters and display settings, then reports them as two analytics
 * events. The filter values are read only after the save call returns, so both events describe
 * what was just stored. The filter event carries the chosen options, and the settings event
 * carries each show or hide choice as a string.
 */
package com.fenvilin.android.screens.course.search

import analytics.MixpanelFilterEvent
import analytics.MixpanelObjectProperty
import analytics.MixpanelSettingsEvent
import analytics.MixpanelStringProperty
import analytics.MixpanelValueProperty
import com.fenvilin.android.data.course.util.CourseSearchFilters

/**
 * Must run in a coroutine. If save throws, the exception leaves this function before either track
 * call, so no event is sent.
 */
internal suspend fun CourseSearchFilterBottomSheetViewModel.saveFilters() {
    // Persist the filters and display settings
    courseSearchDataStore.save(
        currentFilters,
        storesOnMap = storesOnMap,
        courseImagesOnList = courseImagesOnList
    )

    // Each value is read once here, so the events below use one snapshot of currentFilters.
    val accessibilityFilter = currentFilters.accessibilityFilterType()
    val minHoles = currentFilters.minHoles()
    val maxHoles = currentFilters.maxHoles()
    val minRating = currentFilters.minRating()
    val detailedRatings = currentFilters.detailedRatings()
    val costFilter = currentFilters.costFilter()
    val coursePlacementFilter = currentFilters.coursePlacementFilter()
    val courseSearchServices = currentFilters.services()
    val hideCoursesWithoutObjects = currentFilters.hideCoursesWithoutObjects()
    val hideCoursesWithoutReservations = currentFilters.hideCoursesWithoutReservations()
    val hidePlaytimeCourses = currentFilters.hidePlaytimeCourses()
    val hideLimitedAccessCourses = currentFilters.hideLimitedAccessCourses()

    mixpanel.track(
        MixpanelFilterEvent,
        listOf(
            MixpanelStringProperty(coursePlacementFilter.analyticsName, "Courses"),
            MixpanelStringProperty(costFilter.analyticsName, "Cost"),
            MixpanelObjectProperty(minHoles, "Minimum Holes"),
            MixpanelObjectProperty(maxHoles, "Maximum Holes"),
            MixpanelObjectProperty(minRating, "Minimum Rating"),
            MixpanelValueProperty(detailedRatings.map { it.analyticsName }, "Top Rated Categories"),
            MixpanelObjectProperty(
                buildList {
                    // Services holds the selected services followed by the accessibility choice,
                    // so with no services and ANY the list is empty.
                    courseSearchServices.forEach {
                        add(it.analyticsName())
                    }

                    // ANY means no accessibility filter, so it adds no entry, while any other type
                    // appears as one more service.
                    if (accessibilityFilter != CourseSearchFilters.AccessibilityFilterType.ANY) {
                        add(accessibilityFilter.analyticsName())
                    }
                },
                "Services"
            ),
        )
    )

    // Each hide flag in this event maps true to "Hide" and false to "Show"; display settings map true to "Show".
    mixpanel.track(
        MixpanelSettingsEvent,
        listOf(
            MixpanelObjectProperty(if (hideCoursesWithoutObjects) "Hide" else "Show", "Object Courses"),
            MixpanelValueProperty(if (hideCoursesWithoutReservations) "Hide" else "Show", "Unavailable Courses"),
            MixpanelValueProperty(if (hidePlaytimeCourses) "Hide" else "Show", "Special Event Courses"),
            MixpanelStringProperty(if (hideLimitedAccessCourses) "Hide" else "Show", "Limited Access Courses"),
            MixpanelValueProperty(if (storesOnMap) "Show" else "Hide", "Stores on Map"),
            MixpanelStringProperty(if (courseImagesOnList) "Show" else "Hide", "Course Images on List")
        )
    )
}
