/*
 * Holds one GeneralPreferencesDataStore value and renders it through EventDetailsStaffItem when
 * invoked as a composable with no parameters.
 */
package com.fenvilin.android.ui.events.details.staff

import androidx.compose.runtime.Composable
import tb.GeneralPreferencesDataStore

private class EventDetailsStaffItemContent(
    private val staff: GeneralPreferencesDataStore,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventDetailsStaffItem(staff)
    }
}
