/*
 * Builds one list row for each paged connection. It reads the connection at the given index and
 * turns it into a CommunityConnectionRowState. It draws that state through CommunityConnectionRow
 * and puts a divider under it. The connectionLoaders set holds ids, and membership of a row's id
 * is passed to secondaryActionButton as its third argument. Accept and decline go to the caller's
 * callbacks. The connection handler and both string handlers are objects that do nothing.
 */
package com.fenvilin.android.ui.community.reactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.fenvilin.android.networking.api.community.models.CommunityRelation
import com.fenvilin.android.ui.community.connections.CommunityConnectionRow
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState
import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState.LoaderType
import connectionbuttons.secondaryActionButton
import app.community.CommunityConnection as ConnectionModel
import thumbnails.thumbnailState

internal class CommunityNicedByListPagingDataSection(
    private val pagingItems: LazyPagingItems<ConnectionModel>,
    private val connectionLoaders: LinkedHashSet<String>,
    private val onAccept: (ConnectionModel) -> Unit,
    private val onDecline: (ConnectionModel) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changedBits: Int,
    ) {
        // Indexing LazyPagingItems tells paging which slot is being accessed and can start further
        // loads; it returns null for slots not yet loaded, and such slots draw nothing.
        val connection = pagingItems[index] ?: return
        val rowState = CommunityConnectionRowState(
            connection.id,
            thumbnailState(connection),
            connection.title,
            connection.subtitle(),
            false,
            // No follow action is offered on the user's own row.
            if (connection.relationFromSelf.relation == CommunityRelation.SELF) null else secondaryActionButton(
                connection,
                true,
                connectionLoaders.contains(connection.id)
            ),
            false,
            connection,
            LoaderType.NONE,
        )
        androidx.compose.foundation.layout.Column {
            // Because the other handlers are no-ops and the last argument is null, only accept and
            // decline reach the caller from this row.
            CommunityConnectionRow(
                rowState,
                onAccept,
                onDecline,
                CommunityNicedByListConnectionNoOp,
                CommunityNicedByListStringNoOp1,
                CommunityNicedByListStringNoOp2,
                null
            )
            HorizontalDivider()
        }
    }
}
