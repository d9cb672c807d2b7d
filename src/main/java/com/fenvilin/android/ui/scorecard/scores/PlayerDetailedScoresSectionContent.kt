/*
 * Draws a player's score list as rows inside a freshly opened layout node: it sets the node's
 * measure policy, locals, key hash and modifier, then chunks the scores and emits one
 * PlayerDetailedScoresRow per chunk inside a replace group.
 */
package com.fenvilin.android.ui.scorecard.scores

import C.n_2
import Y.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.D_2
import scoremodels.DoubleScoreRowLabel
import scoremodels.ScoreRowUi
import scoremodels.ScorecardEntryHeaderUi
import scoremodels.ScorecardEntryUi
import scoremodels.SingleScoreRowLabel

private class PlayerDetailedScoresSectionContent(
    private val player: ScorecardEntryUi,
    private val config: b_2,
    private val changed: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val composer = p2
        val modifier = Modifier

        // Column layout node holding the score rows
        val measurePolicy = n_2.a(c_2.c, l0.b_2.n, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
        val factory = androidx.compose.ui.node.d_2.b
        // Must be balanced by endNode below; a node is created only while inserting, and otherwise
        // the existing one is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
        e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // The key-hash setter runs only when inserting or when the remembered value differs from
        // compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)

        val allScores = player.scores
        val itemsPerRow = if (Y.c_2.a(config.a, 2)) 18 else 9
        // The last chunk may be short: 20 scores at 9 per row give rows of 9, 9 and 2, and an
        // empty score list gives no rows.
        val rows = allScores.chunked(itemsPerRow)

        composer.startReplaceGroup(-366195534)
        for (rowScores in rows) {
            D3.a_2.e(composer, u_2.e(modifier, 16f))

            val rowUi = ScoreRowUi(
                if (player is ScorecardEntryHeaderUi) {
                    SingleScoreRowLabel(player.primaryLabel)
                } else {
                    DoubleScoreRowLabel(player.primaryLabel, player.secondaryLabel)
                },
                rowScores,
            )

            // Keeps bits 4 to 6 of changed and sets bit 3, so a changed value of 127 becomes 120.
            PlayerDetailedScoresRow(rowUi, config, composer, changed and 112 or 8)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
}
