/*
 * A grid item that shows CommunityOptInCard for the captured opt-in state's cardState, with its
 * primary, secondary and dismiss callbacks.
 */
package com.fenvilin.android.ui.home

import G.d_2
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fenvilin.android.ui.community.CommunityOptInCard
import communitystate.CommunityOptInState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * The changed field is not this item's own flag word. It is only read to derive the card's flags.
 */
internal class HomeCommunityOptInViewCardItem(val state: CommunityOptInState, val onPrimary: Function0<Unit>, val onSecondary: Function0<Unit>, val onDismiss: Function0<Unit>, val changed: Int) : Function3<d_2, Composer, Int, Unit> {
    /**
     * Bits 10 to 18 of changed land in bits 4 to 12, and 0x6000 is always ORed in. For example,
     * changed 0x2400 shifts to 0x90 and the card receives 0x6090.
     */
    override fun invoke(itemScope: d_2, composer: Composer, changedFlags: Int) {
        // The callbacks' changed bits are shifted down to the card's parameter positions
        if ((changedFlags.and(0x51) != 16 || !composer.skipping)) CommunityOptInCard(state.cardState, onPrimary, onSecondary, onDismiss, q.i(Modifier, 0.0f, 16.0f, 1), composer, changed.shr(6).and(0x70).or(0x6000).or(changed.shr(6).and(0x380)).or(changed.shr(6).and(0x1c00)))
        else composer.skipToGroupEnd()
    }
}
