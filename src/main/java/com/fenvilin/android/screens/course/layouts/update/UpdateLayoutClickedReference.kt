/*
 * Handles a row's update action for one layout id. The layout is searched in the view model's
 * active, inactive and recently idle lists, in that order; an id found in none of them does
 * nothing. Non-ambassador layouts open the edit-options dialog at once. Ambassador layouts open it
 * only when the user can edit the course, and otherwise get a yes/no lockout dialog.
 */
package com.fenvilin.android.screens.course.layouts.update

import com.regasoftware.fenvilin.R
import dialogconfig.YesNoDialogConfig
import kotlin.jvm.internal.FunctionReferenceImpl
import layoutoptions.LayoutEditOptionsState

class UpdateLayoutClickedReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (Int) -> Unit {
    override fun invoke(p1: Int) {
        val ui = this.receiver as UpdateLayoutsViewModel
        val layout = ui.layouts.firstOrNull { it.courseLayout.layoutId == p1 }
            ?: ui.inactiveLayouts.firstOrNull { it.courseLayout.layoutId == p1 }
            ?: ui.recentlyIdleLayouts.firstOrNull { it.courseLayout.layoutId == p1 } ?: return
        // layoutIdForEdit is set before the dialog state is published, because
        // EditOptionSelectedReference later reads it to build its events.
        if (!layout.courseLayout.isAmbassadorLayout) {
            ui.layoutIdForEdit = p1
            ui.editLayoutDialogState = LayoutEditOptionsState(false)
            ui.publishState()
        } else {
            val courseId = ui.args.courseId
            // Only ambassador layouts are checked with canEditCourse. When permission is missing,
            // layoutIdForEdit is not changed and keeps any earlier value.
            if (!ui.permissionChecker.canEditCourse(courseId)) {
                val resources = ui.resourceProvider
                val title = resources.context.getString(R.string.course_ambassador_unable_to_edit)
                val context = resources.context
                val message = context.getString(R.string.course_ambassador_unable_to_edit_description)
                val positiveCta = context.getString(R.string.course_ambassador_learn_more)
                val negativeCta = context.getString(R.string.all_close)
                ui.yesNoDialogState = YesNoDialogConfig(
                    title = title,
                    message = message,
                    positiveCta = positiveCta,
                    negativeCta = negativeCta,
                    dialogKey = "YES_NO_AMBASSADOR_LOCKOUT_REQUEST_KEY",
                    trailingDrawable = R.drawable.ic_exit_link
                )
                ui.publishState()
            } else {
                ui.layoutIdForEdit = p1
                ui.editLayoutDialogState = LayoutEditOptionsState(true)
                ui.publishState()
            }
        }
    }
}
