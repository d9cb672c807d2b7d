/*
 * Captures a StaffSection and a Modifier so that EventDetailsStaffSection can be passed around and
 * later called as a composable that takes no arguments.
 */
package com.fenvilin.android.ui.events.details.staff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tb.StaffSection

private class EventDetailsStaffSectionContent(
    private val section: StaffSection,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EventDetailsStaffSection(section, modifier)
    }
}
