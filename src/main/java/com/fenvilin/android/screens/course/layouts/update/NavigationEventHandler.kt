/*
 * Turns each UpdateLayoutsEvent into a navigation or external action, using the NavController and
 * Activity given at construction. The events arrive on the view model's events channel from the
 * references in this package: edit-option picks, add-classic confirmation, rejection reasons and
 * the account-required prompts. Each branch either navigates with a typed args object or calls a
 * helper.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.app.Activity
import androidx.navigation.NavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.showAccountRequired
import com.fenvilin.android.utils.showAccountRequiredAlt
import links.openLink
import navargs.AddClassicLayoutArgs
import navargs.AnnouncementArgs
import navargs.EditLayoutArgs
import navargs.EditMapArgs
import navargs.LayoutEditArgs
import updatelayouts.AddClassicLayoutEvent
import updatelayouts.EditLayoutEvent
import updatelayouts.EditMapEvent
import updatelayouts.OpenLinkEvent
import updatelayouts.RejectionReasonsEvent
import updatelayouts.ShowAccountRequiredAltEvent
import updatelayouts.ShowAccountRequiredEvent
import updatelayouts.ToggleLayoutEvent
import updatelayouts.UpdateLayoutsEvent

class NavigationEventHandler(
    val activity: Activity,
    val navController: NavController
) : (UpdateLayoutsEvent) -> Unit {
    override fun invoke(event: UpdateLayoutsEvent) {
        when (event) {
            is EditMapEvent -> {
                navController.navigate(EditMapArgs(event.layoutId))
            }
            is EditLayoutEvent -> {
                navController.navigate(EditLayoutArgs(event.layoutId, event.courseId, event.hasEditPermission))
            }
            is ToggleLayoutEvent -> {
                // Only the layout id and makeActive come from the event; the null and false
                // arguments are fixed for every toggle. Both directions therefore reach the same
                // destination.
                navController.navigate(LayoutEditArgs(event.layoutId, null, false, event.makeActive))
            }
            is AddClassicLayoutEvent -> {
                navController.navigate(AddClassicLayoutArgs(event.courseId))
            }
            // RejectionReasonsEvent is matched by equality, not with is, because it is used as a
            // single object. Its title is a localized string read from the activity on each event.
            RejectionReasonsEvent -> {
                val title = activity.getString(R.string.more_faq_help)
                navController.navigate(
                    AnnouncementArgs(
                        "https://help.example/why-wasn-t-my-course-layout-or-map-submission-approved",
                        title
                    )
                )
            }
            is OpenLinkEvent -> {
                // Links go through the activity's openLink helper together with the NavController,
                // not through navigate directly.
                activity.openLink(navController, event.link)
            }
            is ShowAccountRequiredEvent -> {
                // Both account prompts pass the event source on unchanged; only the helper they
                // call differs.
                navController.showAccountRequired(event.eventSource)
            }
            is ShowAccountRequiredAltEvent -> {
                navController.showAccountRequiredAlt(event.eventSource)
            }
        }
    }
}
