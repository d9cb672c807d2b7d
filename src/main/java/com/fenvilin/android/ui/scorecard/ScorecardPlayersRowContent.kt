/*
 * Supplies the item content for a lazy horizontal row of player cells. When invoked with the row's
 * LazyListScope, it registers one item per entry in playersRow.players and draws each one with
 * ScorecardPlayerCell. Each item lambda combines its incoming changed bits with the composer's own
 * change checks to decide whether to redraw the cell or skip its group.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import uistate.PlayersRowState

// Content type given to each player item; every item gets none.
private val defaultItemContentType: (Any?) -> Any? = { null }

@Suppress("SpellCheckingInspection")
internal class ScorecardPlayersRowContent(
    val playersRow: PlayersRowState
) :
    Function1<LazyListScope, Unit> {
    override operator fun invoke(`$this$LazyRow`: LazyListScope) {
        val players = playersRow.players
        // players is read once per invocation, so count and the index lookups in contentType and
        // itemContent all use that one list; key is null, so items are identified only by
        // position.
        `$this$LazyRow`.items(
            count = players.size,
            key = null,
            contentType = { index -> defaultItemContentType(players[index]) },
            itemContent = composableLambdaInstance(
                -632812321,
                true
            ) { item: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                var `$dirty` = changed
                // When the low bits of changed are zero, they are filled from
                // composer.changed(item): 4 if the item differs and 2 if not, so changed 0 with an
                // unchanged item gives 2.
                if (changed and 14 == 0) {
                    `$dirty` = (if (composer.changed(item)) 4 else 2) or changed
                }
                if (changed and 112 == 0) {
                    `$dirty` = `$dirty` or if (composer.changed(index)) 32 else 16
                }
                // The cell is skipped only when dirty masked by 731 equals exactly 146 while the
                // composer is skipping; with changed 0 and nothing changed, dirty is 18, which
                // masks to 18, not 146, so the cell is still drawn.
                if (`$dirty` and 731 != 146 || !composer.skipping) {
                    ScorecardPlayerCell(
                        playerState = players[index],
                        composer = composer,
                        changed = `$dirty` and 14 shr 3 and 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        )
    }

}
