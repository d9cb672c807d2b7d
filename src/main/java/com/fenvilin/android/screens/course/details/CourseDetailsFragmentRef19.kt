/*
 * Bound function reference that toggles whether a layout is active on its CourseDetailsViewModel
 * receiver, but only for a logged-in account; otherwise it shows the account-required prompt
 * instead.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class CourseDetailsFragmentRef19(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        onLayoutActiveToggleClicked((p1 as Number).toInt())
        return Unit
    }

    fun onLayoutActiveToggleClicked(layoutId: Int) {
        val viewModel = this.receiver as CourseDetailsViewModel
        if (!viewModel.accountHandler.isLoggedIn()) {
            // Nothing is toggled on this path: layoutId is ignored and the prompt gets
            // COURSE_SET_LAYOUT_ACTIVE_INACTIVE as its source.
            viewModel.showAccountRequired(MixpanelEventSource.COURSE_SET_LAYOUT_ACTIVE_INACTIVE)
        } else {
            // toggleLayoutActive runs on the view model's io dispatcher, off the calling thread,
            // and invoke does not wait for it.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                viewModel.toggleLayoutActive(layoutId)
            }
        }
    }
}
