/*
 * Builds a close-button row. A row node is set up, then a weighted element and an app button are
 * emitted; the button has the basic style, the all_close text and onClose. q(true) is called after
 * both children. Only the 0x70 bits of the captured `$changed` reach the button.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.datastore.preferences.protobuf.D_2
import buttonmodel.ButtonConfig
import buttonmodel.ButtonStyles
import com.fenvilin.android.ui.buttons.ButtonsKt
import layout.RowPolicies
import layout.WeightedRowScope
import strings.ComposeStringsKt
import uilayout.Alignments
import uilayout.EmptyModifier

internal class WheelchairCloseButtonContent(
    val onClose: () -> Unit,
    val `$changed`: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Example: changed = 2 gives 2 and 0xb = 2, so with composer.D() true only Q() runs;
        // changed = 6 also gives 2, while changed = 3 gives 3 and builds the row.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val modifier = EmptyModifier.instance
            // Uses top alignment with flags 0, unlike the title and sort rows, which use
            // centerVertically and 48.
            val measurePolicy = RowPolicies.measurePolicy(c_2.a, Alignments.top, composer, 0)
            // Row node: create or reuse it, then apply policy, locals, key hash and modifier.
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
            if (composer.O || composer.M() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            e_2.m(composer, materializedModifier, androidx.compose.ui.node.d_2.d)

            // Spacer with weight pushes the button to the end of the row.
            D3.a_2.e(composer, WeightedRowScope.instance.weight(modifier, 1.0f, true))
            // Built anew on each pass with the resolved close string.
            val config = ButtonConfig(
                ButtonStyles.basic,
                ComposeStringsKt.stringResource(com.regasoftware.fenvilin.R.string.all_close, composer)
            )
            // `$changed` and 0x70 keeps only bits 4 to 6; for example, 0x5F becomes 0x50.
            ButtonsKt.appButton(
                config,
                onClose,
                null,
                null,
                null,
                null,
                composer,
                `$changed` and 0x70,
                60
            )
            // Must follow the button, so the button stays inside the row.
            composer.q(true)
        }
    }
}
