/*
 * Renders one of two lazy-list item bodies for a player selection, picked by kind. Kind 0 builds a
 * column holding the vertical player details. Any other kind shows one line of text whose wording
 * depends on whether the selection is a team. Both paths take the item scope, a composer and an
 * int of changed bits, first decide whether to emit anything, and return Unit.
 */
package app.checkin

import app.composition.CompositionHandle
import app.functions.ComposableFunction3
import app.theme.AppColorLocals
import app.theme.AppColors
import app.theme.TextStyles
import app.typography.TypographySet
import app.ui.basics.BasicComposables
import app.ui.columns.ColumnPolicies
import app.ui.layout.ColumnHelpers
import app.ui.modifiers.Alignments
import app.ui.modifiers.EmptyModifier
import app.ui.nodes.NodeSupport
import app.ui.state.PlayerComposables
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2

/**
 * Kind 0 reads only state.playerDetails and the text branch reads only state.isTeam. Kind is set
 * at construction, so a given instance always takes the same branch.
 */
class SheetItemContent(
    @JvmField val state: PlayerSelection,
    @JvmField val kind: Int,
) : ComposableFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // p1 is only cast, never read, so an argument of any other type throws
                // ClassCastException here.
                p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as CompositionHandle
                val changed = (p3 as Number).toInt()
                // Content is skipped only when exactly 0x10 of the bits 0x11 is set and B()
                // returns true; then R() runs instead of any emission. For example, changed 0x10
                // or 0x30 can skip, while 0x11 or 0x01 always emit.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = EmptyModifier.instance
                    val fullWidth = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
                    val alignment = Alignments.centerHorizontally
                    val measurePolicy = ColumnPolicies.measurePolicy(
                        androidx.compose.foundation.layout.c_2.c, alignment, composer, 48
                    )
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.b_2.c(composer, fullWidth)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    // Emit the column node and set its policy, locals, key hash and modifier
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The hash is written when O is true or when L() differs from it, so a call
                    // with O false and an equal hash writes nothing.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        NodeSupport.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                    // The details are emitted after the node's policy, locals and modifier are set
                    // and before endColumnWithSpace, so they fall between the column's opening and
                    // closing calls.
                    PlayerComposables.VerticalPlayerDetails(state.playerDetails, null, composer, 0, 2)
                    ColumnHelpers.endColumnWithSpace(12f, composerImpl, composer, modifier, true)
                }
                return Unit
            }

            else -> {
                p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as CompositionHandle
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                    (composer as androidx.compose.runtime.d_2).R()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.r(
                        12f, 16f, androidx.compose.foundation.layout.t_2.d(EmptyModifier.instance, 1.0f)
                    )
                    // isTeam selects between two text ids; either text then gets the same style,
                    // color and padded full-width modifier below.
                    val str = BasicComposables.textFor(composer, if (state.isTeam) 2131887049 else 2131887046)
                    val typographyLocal = U0_2.a
                    val composerImpl = composer as androidx.compose.runtime.d_2
                    val style = TextStyles.styleFrom(composerImpl.k(typographyLocal) as TypographySet)
                    composerImpl.Y(1576339633)
                    val colors = composerImpl.k(AppColorLocals.colors) as AppColors
                    composerImpl.p(false)
                    L0_2.b(
                        str, modifier, colors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65528
                    )
                }
                return Unit
            }
        }
    }
}
