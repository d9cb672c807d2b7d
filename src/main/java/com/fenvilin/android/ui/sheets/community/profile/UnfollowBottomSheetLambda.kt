/*
 * Stores every argument of one CommunityProfileUnfollowBottomSheet call (the state, five content
 * lambdas and the modifier) and replays that call with a supplied composer.
 */
package com.fenvilin.android.ui.sheets.community.profile

import Z.j
import androidx.compose.runtime.d_2
import community.UnfollowSheetState
import ie.q
import kotlin.jvm.internal.Lambda
import l0.n_2
import we.a_2
import we.e_2

// Restarts CommunityProfileUnfollowBottomSheet when its scope is recomposed.
internal class UnfollowBottomSheetLambda(
    val state: UnfollowSheetState,
    val onDismiss: a_2,
    val onConfirm: a_2,
    val headerContent: a_2,
    val footerContent: a_2,
    val buttonContent: a_2,
    val modifier: n_2?,
    val changed: Int
) : Lambda<Any?>(2), e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        // The composer goes after modifier and before the flags, whose bit 0 is forced on;
        // changedArg is ignored.
        CommunityProfileUnfollowBottomSheet(
            state,
            onDismiss,
            onConfirm,
            headerContent,
            footerContent,
            buttonContent,
            modifier,
            composer,
            j.N(changed or 1)
        )
        return q.a
    }
}
