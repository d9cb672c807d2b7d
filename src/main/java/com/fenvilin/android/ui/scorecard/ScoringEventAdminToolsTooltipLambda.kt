/*
 * Builds a tooltip body by emitting three nested layout nodes by hand through the ComposeUiNode
 * protocol. Each node follows the same steps. It builds a measure policy, reads compoundKeyHash
 * and currentCompositionLocalMap, and materializes its modifier. It then starts a reusable node,
 * creates or reuses it, and applies the policy, locals, key hash and modifier. Finally it emits
 * its children and calls endNode. The innermost node holds the content built from
 * R.drawable.ic_tools, and the middle node adds the event_actions_admin_tools string. The
 * outermost node adds the tooltip message string. Start and end calls must stay balanced and in
 * this order.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.H_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.preferences.protobuf.D_2

import appstyle.AppColorsUtils

import app.theme2.ThemeColors

import com.regasoftware.fenvilin.R

private object ScoringEventAdminToolsTooltipLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is the force flag. The whole body is skipped only when that bit is clear, the bits
        // masked by 0xB equal 2, and the composer reports skipping.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier companion is the base of every modifier chain here, so no caller
            // modifier reaches these nodes.
            val modifier = Modifier

            // Outer column
            val columnPolicy = C.n_2.a(androidx.compose.foundation.layout.c_2.c, l0.b_2.n, composer, 0)
            // These values are captured before startReusableNode and applied to the node once it
            // has been created or reused.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(modifier)
            // This constructor and the four setters below are fetched once and reused for all
            // three nodes.
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            // While inserting, a new node is built from the constructor; otherwise useNode takes
            // the node already at this slot.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.e_2.m(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.e_2.m(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // This branch runs only when inserting or when the remembered value differs from the
            // current hash, so an unchanged hash is not reapplied on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.e_2.m(composer, columnModifier, setModifier)

            // Title row
            val rowPolicy = C.N_2.b(androidx.compose.foundation.layout.c_2.a, l0.b_2.k, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                D_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, rowModifier, setModifier)

            // Icon box with background
            val boxBackground = androidx.compose.foundation.c_2.e(
                modifier,
                ThemeColors.current(composer).backgroundColor(),
                K.e_2.a
            )
            // This 4f feeds both q.g for the innermost node and u_2.e before the message, so
            // changing it affects both places.
            val spacing = 4f
            val paddedBox = q.g(boxBackground, spacing)
            val boxPolicy = f_2.e(l0.b_2.b, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materializeModifier(paddedBox)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                D_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, boxModifier, setModifier)
            // Built from the bare Modifier rather than paddedBox, which already went to the
            // innermost node.
            val iconModifier = u_2.n(modifier, 16f)
            H_2.a(
                D3.a_2.B(R.drawable.ic_tools, 0, composer),
                null,
                iconModifier,
                ThemeColors.current(composer).iconTint(),
                composer,
                440,
                0
            )
            // Closes the innermost node; the calls that follow emit into the middle node.
            composer.endNode()

            D3.a_2.e(composer, u_2.r(modifier, 8f))
            val title = Yf.c_2.I(R.string.event_actions_admin_tools, composer)
            // The same composition local is consumed again below for the message style.
            val typographyLocal = J0_2.a
            val titleStyle = AppColorsUtils.titleStyle(composer.consume(typographyLocal) as U.B0_2)
            A0_2.b(
                title, null, ThemeColors.current(composer).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 0, 0, 65530
            )
            // Closes the middle node, so the message content lands in the outermost node.
            composer.endNode()

            // Tooltip message below the title row
            D3.a_2.e(composer, u_2.e(modifier, spacing))
            val message = Yf.c_2.I(R.string.event_scorecard_admin_tools_tooltip, composer)
            val messageStyle = AppColorsUtils.bodyStyle(composer.consume(typographyLocal) as U.B0_2)
            A0_2.b(
                message, null, ThemeColors.current(composer).textColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, messageStyle, composer, 0, 0, 65530
            )
            // This third endNode closes the outermost node and balances the first
            // startReusableNode call.
            composer.endNode()
        }
    }
}
