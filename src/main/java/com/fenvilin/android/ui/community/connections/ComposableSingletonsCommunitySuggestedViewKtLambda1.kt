/*
 * Lazy-list item content that calls CommunityConnectionViews.ConnectionsListMessage with 54, a
 * q.g(k_2.a, 12f) modifier and null. Unlike
 * ComposableSingletonsCommunityOtherConnectionListKtLambda2, it makes no D3.a_2.e call before the
 * message.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.q
import kotlin.jvm.internal.Lambda
import l0.k_2

internal class ComposableSingletonsCommunitySuggestedViewKtLambda1 : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.d_2, changed: Int) {
        // changed 16 with composer.D() true runs only composer.Q(); any other masked value shows
        // the message.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            CommunityConnectionViews.ConnectionsListMessage(
                        54,
                        composer,
                        q.g(k_2.a, 12f),
                        null
                )
        }
    }

    companion object {
        @JvmField
        val instance = ComposableSingletonsCommunitySuggestedViewKtLambda1()
    }
}
