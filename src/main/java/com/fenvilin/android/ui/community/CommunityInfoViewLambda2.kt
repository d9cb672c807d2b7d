/*
 * Captures every argument of a CommunityInfoView call, including its three action callbacks, so
 * the runtime can run that call again against a fresh Composer.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import communitymodel.CommunityInfoViewState
import kotlin.jvm.internal.Lambda

// Recomposes CommunityInfoView when its restart scope is invalidated.
internal class CommunityInfoViewLambda2(
    private val state: CommunityInfoViewState,
    private val onJoin: () -> Unit,
    private val onOptOut: () -> Unit,
    private val onRequestAccess: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The same state and callback instances are passed back unchanged, and bit 0 added to the
        // captured flags makes the body run instead of skipping.
        CommunityInfoView(
            state,
            onJoin,
            onOptOut,
            onRequestAccess,
            modifier,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
