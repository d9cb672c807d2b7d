/*
 * Builds the event search body inside the padding it is given. It observes the view model's UI
 * state, starting from LoadingState, and its paging flow, and turns the paging data into events.
 * It then hands the state, a padded modifier, three account callbacks and an
 * EventSearchScreenContent block to ScreenStateContent. Each callback is a bound view-model
 * reference that is stored through the composer and is rebuilt only when i(viewModel) is true or
 * L() returns b0.g_2.a. Otherwise the same function objects are passed on from call to call.
 */
package com.fenvilin.android.screens.event.search

import D.K_2
import R1.f_2
import android.app.Activity
import androidx.compose.runtime.d_2
import b0.N_2
import b0.h_2
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlin.reflect.KFunction
import n0.l_2
import screen.state.LoadingState
import screenstate.ScreenUiState
import statecontent.ScreenStateContent

class EventSearchContent(
    private val viewModel: EventSearchViewModel,
    private val activity: Activity,
    private val searchState: N_2

) : (K_2, h_2, Int) -> Unit {
    override fun invoke(
        paddingValues: K_2,
        composer: h_2,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            // When the low two bits of changed are 0, g(paddingValues) adds bit 4 if true or bit 2
            // if false; for example, changed = 0 with g true gives dirty = 4.
            dirty = changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
        }
        // A dirty of 18 (0x12) masks to 18 and lets B() choose R() over drawing; a dirty of 22
        // also masks to 18, while a dirty of 20 masks to 16 and goes straight to drawing.
        if ((dirty and 0x13) == 18 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val uiStateHolder = androidx.compose.runtime.livedata.a_2.b(viewModel.uiState, LoadingState, composer, 48)
            val pages = arrayOf<androidx.paging.o_2>()
            val pagingData = androidx.compose.runtime.livedata.a_2.b(viewModel.pagingFlow, f_2(3, pages), composer, 0)
                .value as uk.d_2
            val events = androidx.paging.compose.b_2.a(pagingData, composer)
            val modifier = androidx.compose.foundation.layout.a_2.p(l_2.b, paddingValues)
            val uiState = uiStateHolder.value as ScreenUiState
            val composerImpl = composer as d_2
            composerImpl.Y(-1306035597)
            val createAccountChanged = composerImpl.i(viewModel)
            var onCreateAccountClicked = composerImpl.L()
            val empty = b0.g_2.a
            if (createAccountChanged || onCreateAccountClicked === empty) {
                onCreateAccountClicked = viewModel::onCreateAccountClicked
                composerImpl.j0(onCreateAccountClicked)
            }
            val onCreateAccount = onCreateAccountClicked as KFunction<*>
            composerImpl.p(false)
            composerImpl.Y(-1306033557)
            val logInChanged = composerImpl.i(viewModel)
            var onLogInClicked = composerImpl.L()
            if (logInChanged || onLogInClicked === empty) {
                onLogInClicked = viewModel::onLogInClicked
                composerImpl.j0(onLogInClicked)
            }
            val onLogIn = onLogInClicked as KFunction<*>
            composerImpl.p(false)
            composerImpl.Y(-1306031006)
            val dismissChanged = composerImpl.i(viewModel)
            var onAccountRequiredBottomSheetDismissed = composerImpl.L()
            if (dismissChanged || onAccountRequiredBottomSheetDismissed === empty) {
                onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                composerImpl.j0(onAccountRequiredBottomSheetDismissed)
            }
            val onDismissed = onAccountRequiredBottomSheetDismissed as KFunction<*>
            composerImpl.p(false)

            // The three account callbacks are cast to the function types ScreenStateContent takes:
            // create-account and log-in receive a MixpanelEventSource, and dismiss takes no
            // argument.
            ScreenStateContent(
                uiState,
                modifier,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                onCreateAccount as (MixpanelEventSource) -> Unit,
                onLogIn as (MixpanelEventSource) -> Unit,
                onDismissed as () -> Unit,
                j0.a_2.e(-127696484, EventSearchScreenContent(activity, viewModel, events, searchState), composerImpl),
                composerImpl,
                0,
                508
            )
        }
    }
}
