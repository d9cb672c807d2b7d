/*
 * Lazy-list item content for one suggested connection at index n. It reads friends[n] and builds a
 * row state with n_2.j. It then emits a Column containing CommunityConnectionRow, then the i_2.b
 * call, then the D3.a_2.e call sized 16f, in that order. The accept, decline and open callbacks
 * are forwarded as given, and the two remaining callback slots get shared singletons that do
 * nothing.
 */
package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.u_2
import androidx.datastore.preferences.protobuf.D_2
import com.google.android.gms.internal.play_billing.n_2
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState.ViewType
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import l0.k_2
import model.ConnectionUser

internal class CommunitySuggestedViewKtConnectionsSection3(
    @JvmField val friends: List<ConnectionUser>,
    @JvmField val loaders: LinkedHashMap<String, CommunityConnectionRowState.LoaderType>,
    @JvmField val onAccept: (String) -> Unit,
    @JvmField val onDecline: (String) -> Unit,
    @JvmField val onOpen: (String) -> Unit) : Lambda<Unit>(4),
    Function4<androidx.compose.foundation.lazy.b_2, Int, androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(lazyItemScope: androidx.compose.foundation.lazy.b_2, n: Int, composer: androidx.compose.runtime.d_2, changed: Int) {
        // The n bits are folded in only when (changed and 0x70) is 0. Example: changed 128 with
        // composer.d(n) false gives 144, and 144 and 0x2d1 = 144, so composer.D() decides. With
        // d(n) true it gives 160, which masks to 128, so the row is drawn.
        if (((if ((changed and 0x70) == 0) changed or (if (composer.d(n)) 32 else 16) else changed) and 0x2d1) == 144 && composer.D()) {
            composer.Q()
        } else {
            // n must be a valid index into friends; an out-of-range n throws.
            val friend = friends[n]
            // Every row built here passes ViewType.SUGGESTED and false to n_2.j, whatever the
            // friend.
            val viewType = ViewType.SUGGESTED
            val friendId = friend.id
            // A friend whose id has no entry in loaders gets LoaderType.NONE, so a missing key and
            // an explicit NONE produce the same row state.
            val loaderType = this.loaders[friendId]
            val item = n_2.j(friend, false, viewType, loaderType ?: CommunityConnectionRowState.LoaderType.NONE)
            val companion = k_2.a
            // Inlined Column layout
            val measurePolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.c, l0.b_2.n, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, companion)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            CommunityConnectionViews.CommunityConnectionRow(
                        item,
                        onAccept,
                        onDecline,
                        onOpen,
                        CommunitySuggestedViewKtConnectionsSection3Item1Lambda1.instance,
                        CommunitySuggestedViewKtConnectionsSection3Item1Lambda2.instance,
                        null,
                        composer,
                        221184
                )
            androidx.compose.material3.i_2.b(
                        null,
                        0.0f,
                        0L,
                        composer,
                        0,
                        7
                )
            D3.a_2.e(composer, u_2.e(companion, 16f))
            composer.q(true)
        }
    }
}
