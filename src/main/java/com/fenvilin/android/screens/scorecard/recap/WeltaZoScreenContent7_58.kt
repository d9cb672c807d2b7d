/*
 * A callback that takes an admin action type and looks up the matching action in the view model's
 * event admin data. It then starts one of two coroutines in viewModelScope, chosen by the ordinal
 * of that action's handling kind. If there is no event feature state, no admin data, or no action
 * of that type, it returns and launches nothing.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeltaZoScreenContent7_58(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (EventAdminAction.Type) -> Unit, FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags) {

    override operator fun invoke(type: EventAdminAction.Type) {
        val viewModel = receiver as WeltaZoViewModel
        val actions = viewModel.eventFeatureState?.eventAdminData?.actions ?: return
        // firstOrNull takes the first match, so if several actions share a type, only the first
        // one is run.
        val action = actions.firstOrNull { it.type == type } ?: return
        // Each kind of admin action is carried out by its own coroutine in the view model.
        when (action.handling.ordinal) {
            0 -> viewModel.viewModelScope.launch(
                block = `WeltaZoViewModel$onEventAdminItemClicked$2$1`(viewModel, action, null),
            )
            // Any ordinal other than 0 or 1 falls through to the else branch and throws, so adding
            // a handling kind means adding a branch here.
            1 -> viewModel.viewModelScope.launch(
                block = `WeltaZoViewModel$onEventAdminItemClicked$2$2`(viewModel, action, null),
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
