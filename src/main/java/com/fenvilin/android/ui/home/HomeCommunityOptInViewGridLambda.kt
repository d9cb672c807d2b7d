/*
 * Fills a staggered grid scope with three items in a fixed order: a spacer sized by height, the
 * opt-in card, and then the shared spacer item.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.lazy.staggeredgrid.c_2
import communitystate.CommunityOptInState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class HomeCommunityOptInViewGridLambda(val height: Int, val state: CommunityOptInState, val onPrimary: Function0<Unit>, val onSecondary: Function0<Unit>, val onDismiss: Function0<Unit>, val changed: Int) : Function1<c_2, Unit> {
    /**
     * Each item is added through c_2.a with null and 7. The card item receives changed so it can
     * remap the callbacks' flags.
     */
    override fun invoke(gridScope: c_2) {
        // A new spacer instance is built on each call because its height comes from the captured
        // value.
        c_2.a(gridScope, null, androidx.compose.runtime.internal.a_2(true, 872549894, HomeCommunityOptInViewSpacerItem(height)), 7)
        c_2.a(gridScope, null, androidx.compose.runtime.internal.a_2(true, 1615348143, HomeCommunityOptInViewCardItem(state, onPrimary, onSecondary, onDismiss, changed)), 7)
        c_2.a(gridScope, null, ComposableSingletonsHomeCommunityOptInView.spacerItem, 7)
    }
}
