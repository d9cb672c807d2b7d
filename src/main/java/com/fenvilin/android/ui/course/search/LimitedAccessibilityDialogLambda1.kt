/*
 * Emits a single layout node for the bottom of the dialog, with a primary close button that calls
 * onClose. The button's label comes from R.string.all_close. The node is created when the composer
 * is inserting and reused otherwise. Its measure policy, composition locals, key hash and modifier
 * are applied in that order before any children are emitted, and endNode must close it after the
 * button.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.ButtonsKt
import spacing.Spacers
import strings.ComposeStrings
import uimodel.ButtonConfig
import uimodel.PrimaryButtonStyle

internal class LimitedAccessibilityDialogLambda1(
    private val onClose: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        // The body is skipped when changedInt masked by 11 equals 2 and the composer can skip. For
        // example, changedInt 2 gives 2 and may skip, while 3 gives 3 and always composes.
        if ((changedInt and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row holding a weighted spacer followed by the close button
            val modifier = Modifier
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b_2.c(composer, modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert, or when the remembered value differs from
            // the current compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, ComposeUiNode.SetModifier)
            // A weight of 1 with fill set to true makes the spacer take all the row width left
            // over, which pushes the button to the row's end.
            Spacers.space(composer, RowScopeInstance.weight(modifier, 1.0f, true))
            val config = ButtonConfig(PrimaryButtonStyle, ComposeStrings.getString(R.string.all_close, composer))
            // Only the bits of changedFlags masked by 112 are passed on; for example, changedFlags
            // 130 passes on 0.
            ButtonsKt.StyledButton(config, onClose, null, null, null, null, composer, changedFlags and 112, 60)
            composer.endNode()
        }
    }
}
