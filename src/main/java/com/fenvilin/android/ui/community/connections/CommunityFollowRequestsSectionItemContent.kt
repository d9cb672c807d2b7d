package com.fenvilin.android.ui.community.connections

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.i_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.google.android.gms.internal.play_billing.n_2
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState
import layout.columnMeasurePolicy
import app.community.CommunityConnection as ConnectionModel
import paging.PagingItems
import ui.ComposeAlignment
import ui.DefaultModifier
import java.util.LinkedHashMap

/**
 * Composes one follow-request row per paging index, reading each row's loader state from
 * loaderTypes.
 */
internal class CommunityFollowRequestsSectionItemContent(
    private val items: PagingItems<ConnectionModel?>,
    private val loaderTypes: LinkedHashMap<*, *>,
    private val onAcceptClick: (ConnectionModel) -> Unit,
    private val onDeclineClick: (ConnectionModel) -> Unit,
    private val onProfileClick: (ConnectionModel) -> Unit
) : (b_2, Int, d_2, Int) -> Unit {
    override fun invoke(
        scope: b_2,
        index: Int,
        composer: d_2,
        changed: Int
    ) {
        var dirty = changed
        // Index state not yet known from the caller, so compare it here: 32 if it changed, 16 if
        // not.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skip when nothing relevant changed and the composer allows skipping
        if ((dirty and 0x2d1) == 144 && composer.D()) {
            composer.Q()
        } else {
            // Paging placeholders come back null and produce no row at all.
            val item = items.get(index) as ConnectionModel?
            val rowState = if (item != null) {
                // Requests are always shown with the FOLLOWERS view type.
                val viewType = CommunityConnectionsScreenState.ViewType.FOLLOWERS
                // A request with no entry in loaderTypes gets LoaderType.NONE, so its buttons show
                // no loader.
                val loaderType = (loaderTypes as Map<Any?, *>)[item.id] as CommunityConnectionRowState.LoaderType?
                n_2.j(item, true, viewType, loaderType ?: CommunityConnectionRowState.LoaderType.NONE)
            } else {
                null
            }
            if (rowState != null) {
                // Emits a column layout node that holds the request card
                val modifier = DefaultModifier
                // Column layout with start alignment; the node setup below must finish before the
                // card is composed into it.
                val measurePolicy = columnMeasurePolicy(c_2.c, ComposeAlignment.Start, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                // The key hash is written only on first insert or when it differs, which avoids
                // repeated writes.
                if (composer.O || composer.M() != compositeKeyHash) {
                    D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
                CommunityFollowRequestCard(rowState, onAcceptClick, CommunityFollowRequestsSectionNoOpOne, CommunityFollowRequestsSectionNoOpTwo, onDeclineClick, onProfileClick, null, composer, 0xd80)
                composer.q(true)
                // Composed after the column is closed, so it sits outside the card's column.
                if (index != items.itemCount() - 1) {
                    i_2.b(null, 0f, 0L, composer, 0, 7)
                }
            }
        }
    }
}
