/*
 * Captures the arguments of one EventDetailsAdminSection call so the composer can replay that call
 * as a (Composer, Int) restart lambda.
 */
package com.fenvilin.android.ui.events.admins

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import eventadmin.EventAdminState
import recomposition.ChangedFlags

/**
 * The changed field holds the flags of the captured call, and the other fields are passed back
 * unchanged on every replay.
 */
internal class EventDetailsAdminSectionComposable(
    private val adminState: EventAdminState,
    private val onAction: (EventAdminAction.Type) -> Unit,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the section with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        // Bit 0 is ORed in before ChangedFlags.update, so 6 becomes 7 while 7 stays 7.
        EventDetailsAdminSection(
            adminState = adminState,
            onAction = onAction,
            onClick = onClick,
            modifier = modifier,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
