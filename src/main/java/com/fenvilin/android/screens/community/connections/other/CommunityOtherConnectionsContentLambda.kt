/*
 * One class serves as two composable bodies, chosen by kind. Kind 0 draws a generic error screen
 * whose retry is wired to onResume. Any other kind draws the main screen: it observes uiState and
 * both paging flows, builds paging items from each flow, and wraps the two yes/no dialog callbacks
 * as references. It then passes all of these to ScreenContainers.screenStateContainer, together
 * with a kind 0 instance for the error slot and a CommunityOtherConnectionsBodyLambda for the body
 * slot.
 */
package com.fenvilin.android.screens.community.connections.other

import D.K_2
import androidx.compose.runtime.d_2
import b0.G_2
import b0.h_2
import com.fenvilin.android.networking.api.feed.models.community.CommunityConnection
import app.dialog2.YesNoDialogState
import errorscreen.ErrorScreens
import kotlin.reflect.KFunction
import n0.l_2
import screencontainer.ScreenContainers
import screenstate.ErrorScreenState
import screenstate.LoadingScreenState
import screenstate.ScreenState

/**
 * Only kind 0 is tested for, so any other value, not just one, selects the main content branch.
 */
class CommunityOtherConnectionsContentLambda(
    val viewModel: CommunityOtherConnectionsViewModel,
    val kind: Int
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                // Error content: a generic error screen whose retry resumes the view model
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                // (changed and 0x11) == 16 holds when bit 4 is set and bit 0 is clear. Only then
                // is B() consulted, and if it returns true, R() runs and no error screen is built.
                // For example, changed = 16 tests B(), while changed = 17 gives 17 and builds the
                // screen.
                if ((changed and 0x11) == 16 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // A new ErrorScreenState is created on every pass through this branch and is
                    // used only for the errorScreen call below.
                    val errorState = ErrorScreenState(
                        2131231105,
                        2131886317,
                        2131886469
                    )
                    val composerImpl = composer as d_2
                    composerImpl.Y(-512133704)
                    val resumeChanged = composerImpl.i(viewModel)
                    var resumeValue = composerImpl.L()
                    if (resumeChanged || resumeValue === b0.g_2.a) {
                        // Arity 0 matches onResume()V, which lets the reference be cast to () ->
                        // Unit for the retry action.
                        resumeValue = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$3$1$1`(
                            0,
                            viewModel,
                            CommunityOtherConnectionsViewModel::class.java,
                            "onResume",
                            "onResume()V",
                            0
                        )
                        composerImpl.j0(resumeValue)
                    }
                    val onResume = resumeValue as KFunction<*>
                    composerImpl.p(false)

                    ErrorScreens.errorScreen(errorState, onResume as () -> Unit, null, composerImpl, 0)
                }
                Unit
            }

            else -> {
                val paddingValues = p1 as K_2
                val composer = p2 as h_2
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, this branch sets bit 2 (4) if
                // g(paddingValues) is true and bit 1 (2) otherwise. For example, changed = 0 with
                // g true gives dirty = 4, while changed = 2 is kept as 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as d_2).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 selects bits 0, 1 and 4, and only the value 18 (bits 1 and 4, bit 0 clear)
                // lets B() decide to skip. For example, dirty = 18 tests B(), but dirty = 20 gives
                // 20 and 19 = 16, so the screen is always rebuilt when bit 2 was set.
                if ((dirty and 0x13) == 18 && (composer as d_2).B()) {
                    (composer as d_2).R()
                } else {
                    // LoadingScreenState is the value read until the view model's uiState live
                    // data supplies one.
                    val uiState = androidx.compose.runtime.livedata.a_2.b(viewModel.uiState, LoadingScreenState, composer, 48)

                    // Followers and following come from separate live data, so each tab gets its
                    // own paging items. The value of each is read again on every pass through this
                    // branch.
                    val followersPagingFlow = androidx.compose.runtime.livedata.a_2.b(
                        viewModel.followersPagingFlow,
                        R1.f_2(3, arrayOf<androidx.paging.o_2<CommunityConnection>>()),
                        composer,
                        0
                    ).value
                    val followersPagingItems = androidx.paging.compose.b_2.a(followersPagingFlow, composer)

                    val followingPagingFlow = androidx.compose.runtime.livedata.a_2.b(
                        viewModel.followingPagingFlow,
                        R1.f_2(3, arrayOf<androidx.paging.o_2<CommunityConnection>>()),
                        composer,
                        0
                    ).value
                    val followingPagingItems = androidx.paging.compose.b_2.a(followingPagingFlow, composer)

                    // The padding passed in as p1 is applied through this modifier, which is
                    // handed to the container.
                    val modifier = androidx.compose.foundation.layout.a_2.p(l_2.b, paddingValues)
                    val screenState: ScreenState = uiState.value
                    val composerImpl = composer as d_2
                    composerImpl.Y(-1816827897)
                    val dismissedChanged = composerImpl.i(viewModel)
                    var dismissedValue = composerImpl.L()
                    val empty: G_2 = b0.g_2.a
                    if (dismissedChanged || dismissedValue === empty) {
                        val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$1$1`(
                            1,
                            viewModel,
                            CommunityOtherConnectionsViewModel::class.java,
                            "onYesNoDialogDismissed",
                            "onYesNoDialogDismissed(Ljava/lang/String;)V",
                            0
                        )
                        composerImpl.j0(reference)
                        dismissedValue = reference
                    }
                    val onYesNoDialogDismissed = dismissedValue as KFunction<*>
                    composerImpl.p(false)

                    composerImpl.Y(-1816825593)
                    val selectionChanged = composerImpl.i(viewModel)
                    var selectionValue = composerImpl.L()
                    if (selectionChanged || selectionValue === empty) {
                        // Arity 2 matches the two parameters in the descriptor, a String and a
                        // YesNoDialogState.Selection, which is why this reference is cast to a
                        // two-argument function below.
                        val reference = `CommunityOtherConnectionsScreenKt$CommunityOtherConnectionsScreen$3$2$1`(
                            2,
                            viewModel,
                            CommunityOtherConnectionsViewModel::class.java,
                            "onYesNoDialogSelection",
                            "onYesNoDialogSelection(Ljava/lang/String;Lcom/fenvilin/android/ui/dialogs/generic/YesNoDialogState\$Selection;)V",
                            0
                        )
                        composerImpl.j0(reference)
                        selectionValue = reference
                    }
                    val onYesNoDialogSelection = selectionValue as KFunction<*>
                    composerImpl.p(false)

                    // Arguments are positional. The error slot gets a new kind 0 instance and the
                    // body slot gets a new CommunityOtherConnectionsBodyLambda, with following
                    // items first to match that constructor. The dialog selection callback comes
                    // before the dismissal callback.
                    ScreenContainers.screenStateContainer(
                        screenState,
                        modifier,
                        j0.a_2.e(1463053131, CommunityOtherConnectionsContentLambda(viewModel, 0), composerImpl),
                        null,
                        null,
                        onYesNoDialogSelection as (String, YesNoDialogState.Selection) -> Unit,
                        onYesNoDialogDismissed as (String) -> Unit,
                        null,
                        null,
                        null,
                        null,
                        null,
                        j0.a_2.e(
                            688425632,
                            CommunityOtherConnectionsBodyLambda(followingPagingItems, followersPagingItems, viewModel),
                            composerImpl
                        ),
                        composerImpl,
                        384,
                        3992
                    )
                }
                Unit
            }
        }
    }
}
