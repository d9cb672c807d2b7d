/*
 * Renders one row of the paged connection list per index. The entry at that index is read from
 * pagingItems, turned into a CommunityConnectionRowState, and drawn by
 * GeneralPreferencesDataStore.connectionRow inside a column, followed by a call to
 * material3.i_2.b. The three callbacks given at construction go straight to connectionRow, while
 * its two further string callbacks are NoOpStringCallbackOne and NoOpStringCallbackTwo.
 */
package com.fenvilin.android.ui.community.connections

import C.n_2
import actions.ConnectionActions
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import com.fenvilin.android.networking.api.community.models.CommunityRelation
import images.ConnectionImages
import l0.k_2
import app.community.CommunityConnection as ConnectionModel
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState

class PagingDataItems(
    private val pagingItems: p2.b_2<*>,
    private val onPrimaryAction: (String) -> Unit,
    private val onSecondaryAction: (String) -> Unit,
    private val onDismiss: (String) -> Unit
) : (b_2, Int, d_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, index: Int, composer: d_2, changed: Int) {
        // When changed leaves the 0x70 bits clear, composer.d(index) adds 0x20 or 0x10. With
        // changed = 0x80 and composer.d(index) false, flag is 0x90 and masking with 0x2d1 gives
        // 0x90, so the body may be skipped. With composer.d(index) true, flag is 0xA0, masking
        // gives 0x80, and the row is built.
        val flag = if ((changed and 0x70) == 0) {
            changed or (if (composer.d(index)) 0x20 else 0x10)
        } else {
            changed
        }
        // Nothing changed and the composer may skip this group
        if ((flag and 0x2d1) == 0x90 && composer.D()) {
            composer.Q()
            return
        }

        // The entry must be a ConnectionModel or null; any other type makes this cast throw.
        val connectionModel = pagingItems.b(index) as ConnectionModel?
        val rowState = if (connectionModel != null) {
            // Both false flags and LoaderType.NONE are fixed for every row. The model itself is
            // stored next to the id, image, username and name copied from it.
            CommunityConnectionRowState(
                connectionModel.id,
                ConnectionImages.forConnection(connectionModel),
                connectionModel.username,
                connectionModel.name,
                false,
                // No action button on the user's own row
                if (connectionModel.relationFromSelf.relation != CommunityRelation.SELF) {
                    ConnectionActions.primaryAction(connectionModel, true, false)
                } else {
                    null
                },
                false,
                connectionModel,
                `CommunityConnectionRowState$LoaderType`.NONE
            )
        } else {
            null
        }

        // Placeholders of items not loaded yet are not shown
        if (rowState != null) {
            val columnComposition = n_2.a(c_2.c, l0.b_2.n, composer, 0)
            val compositeKey = composer.P
            val localMap = composer.m()
            val composedModifier = androidx.compose.ui.b_2.c(composer, k_2.a)
            val factory = androidx.compose.ui.node.d_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            e_2.m(composer, columnComposition, androidx.compose.ui.node.d_2.f)
            e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
            if (composer.O || composer.M() != compositeKey) {
                D_2.v(compositeKey, composer, compositeKey, androidx.compose.ui.node.d_2.g)
            }
            e_2.m(composer, composedModifier, androidx.compose.ui.node.d_2.d)
            GeneralPreferencesDataStore.connectionRow(
                rowState,
                onPrimaryAction,
                onSecondaryAction,
                onDismiss,
                NoOpStringCallbackOne,
                NoOpStringCallbackTwo,
                null,
                composer,
                221184
            )
            androidx.compose.material3.i_2.b(
                null,
                0f,
                0L,
                composer,
                0,
                7
            )
            // composer.q(true) runs only on the non-null path, matching the single composer.b0()
            // made inside this branch.
            composer.q(true)
        }
    }
}
