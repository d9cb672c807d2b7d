/*
 * Content slot for a given ContentState: calls MoreScreenContent with the view model's row
 * handler, then the update, Instagram and Facebook references as the primary, secondary and
 * tertiary actions, and 8 as its changed flags. New callback objects are built on every call.
 */
package com.fenvilin.android.screens.more

import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import morestate.ContentState

internal class MoreScreenKtMoreScreen7(val `$viewModel`: MoreViewModel) : Lambda<Unit>(3), Function3<ContentState, d_2, Int, Unit> {
    override fun invoke(p1: ContentState, p2: d_2, p3: Int) {
        MoreScreen.MoreScreenContent(p1,
                MoreScreenKtMoreScreen71(this.`$viewModel`),
                MoreScreenKtMoreScreen72(0, this.`$viewModel`, MoreViewModel::class.java, "onUpdateClicked", "onUpdateClicked()V", 0),
                MoreScreenKtMoreScreen73(0, this.`$viewModel`, MoreViewModel::class.java, "onInstagramClicked", "onInstagramClicked()V", 0),
                MoreScreenKtMoreScreen74(0, this.`$viewModel`, MoreViewModel::class.java, "onFacebookClicked", "onFacebookClicked()V", 0),
                p2, 8);
    }
}
