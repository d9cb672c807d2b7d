/*
 * Runs the option picked in the layout edit-options dialog for the layout held in layoutIdForEdit.
 * The dialog state is cleared and published first, so the dialog closes whatever is picked.
 * Several choices become events for NavigationEventHandler; the rest call view-model methods.
 */
package com.fenvilin.android.screens.course.layouts.update

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.dialogs.CourseLayoutEditOptionsDialogState
import kotlin.jvm.internal.FunctionReferenceImpl
import updatelayouts.EditLayoutEvent
import updatelayouts.EditMapEvent
import updatelayouts.ToggleLayoutEvent

class EditOptionSelectedReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (CourseLayoutEditOptionsDialogState.Selection) -> Unit {
    override fun invoke(p1: CourseLayoutEditOptionsDialogState.Selection) {
        val viewModel = this.receiver as UpdateLayoutsViewModel
        viewModel.editLayoutDialogState = null
        viewModel.publishState()
        val events = viewModel.events
        // Dispatch goes by ordinal, so reordering the Selection entries changes which action runs.
        // Any ordinal above 6 does nothing.
        when (p1.ordinal) {
            0 -> {
                val configuration = viewModel.courseDataWrapper.layoutConfiguration
                // Map editing goes straight through when there is no layout configuration or it
                // has no mapDate. Otherwise it needs a logged-in user; anyone else is sent to
                // requireAccount with the COURSE_EDIT_MAP source.
                if (configuration?.mapDate == null) {
                    events.send(EditMapEvent(viewModel.layoutIdForEdit))
                } else if (viewModel.permissionChecker.isLoggedIn()) {
                    events.send(EditMapEvent(viewModel.layoutIdForEdit))
                } else {
                    viewModel.requireAccount(MixpanelEventSource.COURSE_EDIT_MAP)
                }
            }
            1 -> {
                events.send(
                    EditLayoutEvent(viewModel.layoutIdForEdit, viewModel.args.courseId, viewModel.hasEditPermission)
                )
            }
            2 -> {
                // Ordinal 2 sends makeActive false and ordinal 3 sends true for the same layout
                // id.
                events.send(ToggleLayoutEvent(viewModel.layoutIdForEdit, false))
            }
            3 -> {
                events.send(ToggleLayoutEvent(viewModel.layoutIdForEdit, true))
            }
            4 -> {
                viewModel.onMapManagerClicked()
            }
            5 -> {
                viewModel.onUpdateSmartLayoutDetailsClicked()
            }
            6 -> {
                viewModel.onUpdateTargetPositionsClicked()
            }
            else -> {}
        }
    }
}
