/*
 * Emits three fixed list fragments chosen by kind, and none of them takes state from outside. Kind
 * 0 builds a row holding a 40f spacer and an h0_2 element with 8f bottom padding. Kind 1 builds a
 * full-width column with 20f spacers around the same h0_2 element. Any other kind emits a 24f
 * spacer followed by the shared progress footer. Both layout branches follow one node sequence:
 * capture P and the local map, start the node, set the measure policy, the locals, the key hash
 * and the modifier, then add the children and close the node.
 */
package app.ui.screens6

import D.m_2
import Si.o_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.h0_2
import composehelpers.NodeHelpers
import layouthelpers.SpacerHelpers
import n0.l_2
import progress.ProgressLambdas
import app.ui.screens.ComposeUtils

/**
 * Holds only kind, so one instance per kind can be shared; the companion provides instances for
 * kinds 0 and 1.
 */
class SectionHeaderLambda(@JvmField val kind: Int) : o_2 {
    /**
     * No shared instance exists for the footer branch, so that one is built by passing any kind
     * other than 0 or 1.
     */
    companion object {
        @JvmField
        val headerItem = SectionHeaderLambda(0)

        @JvmField
        val sectionItem = SectionHeaderLambda(1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val item = p1 as I.d_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                val bottomPadding = 8f
                val modifierCompanion = l_2.b
                // The 7 paired with 0f, 0f, 0f and bottomPadding matches the call in
                // ScreenContentLambda kind 0, so both leave the same 8f gap below.
                val modifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0f, 0f, 0f, bottomPadding, 7)
                val verticalAlignment = n0.c_2.o
                val measurePolicy = m_2.a(androidx.compose.foundation.layout.c_2.e, verticalAlignment, composer, 54)
                val composerImpl = composer as androidx.compose.runtime.d_2
                // P and the local map are read before c0() starts the node, so they describe the
                // position this node is emitted at.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.d_2.b
                // Emit the row layout node
                composerImpl.c0()
                // When O is true the node is created from the constructor; otherwise m0() is
                // called, and the property writes below run in both cases.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                // The key hash is written when O is true or when the value from L() differs from
                // P; if it matches on a later pass, the write is skipped.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                // The 40f spacer comes before the h0_2 element, so it sits ahead of it in the row.
                ComposeUtils.spacer(composer, t_2.e(modifierCompanion, 40f))
                h0_2.a(null, 0L, 0f, 0L, 0, 0, composer, 31)
                // p(true) closes the row node opened by c0(); every child must be emitted before
                // this call.
                composerImpl.p(true)
            }
            Unit
        }
        1 -> {
            val item = p1 as I.d_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                val modifierCompanion = l_2.b
                // Unlike kind 0, the column is also given 1f, and both use the same 8f bottom
                // padding.
                val modifier = androidx.compose.foundation.layout.a_2.u(t_2.d(modifierCompanion, 1f), 0f, 0f, 0f, 8f, 7)
                val measurePolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.e, n0.c_2.k, composer, 6)
                val composerImpl = composer as androidx.compose.runtime.d_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val constructor = androidx.compose.ui.node.d_2.b
                // Emit the column layout node
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                // spacing is used twice: for the spacer above the h0_2 element and again after it.
                val spacing = 20f
                ComposeUtils.spacer(composer, t_2.e(modifierCompanion, spacing))
                h0_2.a(null, 0L, 0f, 0L, 0, 0, composer, 31)
                // Where kind 0 calls p(true) itself, this branch hands the spacing, both composer
                // views and true to SpacerHelpers.spacerAndEndNode after the last child.
                SpacerHelpers.spacerAndEndNode(spacing, composerImpl, composer, modifierCompanion, true)
            }
            Unit
        }
        else -> {
            val item = p1 as I.d_2
            val composer = p2 as b0.h_2
            val _changed = (p3 as Number).toInt()
            if ((_changed and 0x11) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
                (composer as androidx.compose.runtime.d_2).R()
            } else {
                ComposeUtils.spacer(composer, t_2.e(l_2.b, 24f))
                // The footer receives this composer and a changed flag of 0, the same flag this
                // class's own view calls pass.
                ProgressLambdas.footer.invoke(composer, Integer.valueOf(0))
            }
            Unit
        }
    }
}
