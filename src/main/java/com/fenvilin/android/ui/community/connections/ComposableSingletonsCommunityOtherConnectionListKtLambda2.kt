/*
 * Lazy-list item content with no Column of its own. It emits the D3.a_2.e call sized 24f, then
 * CommunityConnectionViews.ConnectionsListMessage with 54, the caller's composer, null, and a
 * modifier built from q.g(companion, 40f) and then q.k(..., 8f, 7).
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import kotlin.jvm.internal.Lambda
import l0.k_2

internal class ComposableSingletonsCommunityOtherConnectionListKtLambda2 : Lambda<Unit>(3),
    Function3<androidx.compose.foundation.lazy.b_2, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, composer: androidx.compose.runtime.d_2, changed: Int) {
        // Only changed values whose 0x51 bits equal 16, together with composer.D() returning true,
        // keep both calls from running.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val companion = k_2.a
            D3.a_2.e(composer, u_2.e(companion, 24f))
            CommunityConnectionViews.ConnectionsListMessage(
                        54,
                        composer,
                        q.k(
                                q.g(companion, 40f),
                                0.0f,
                                0.0f,
                                0.0f,
                                8f,
                                7
                        ),
                        null
                )
        }
    }

    companion object {
        @JvmField
        val instance = ComposableSingletonsCommunityOtherConnectionListKtLambda2()
    }
}
