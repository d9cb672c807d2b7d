/*
 * Copies the units and detailed-stats preferences from the settings store into view model fields.
 */
package com.fenvilin.android.screens.course.details

private suspend fun CourseDetailsViewModel.initSettings() {
    useMetricUnits = settingsDataStore.getUseMetricUnits()
    showDetailedStats = settingsDataStore.getShowDetailedStats()
}
