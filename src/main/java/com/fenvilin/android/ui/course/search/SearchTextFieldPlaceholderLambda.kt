/*
 * Takes an inner content function and emits a row node, then runs that content once the row is
 * closed. The row is created when the composer is inserting and reused otherwise. textState is
 * read during composition, so a change to the typed text recomposes this body and adds or removes
 * the hint. The hint's text comes from the SearchHint's textRes, and its colour is the theme's
 * secondary text colour.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.preferences.protobuf.D_2
import com.fenvilin.android.theme.ThemeLocals
import searchmodel.SearchHint
import strings.ComposeStrings
import style.AppColors
import typography.AppThemeTypography

internal class SearchTextFieldPlaceholderLambda(
    private val placeholderRes: SearchHint,
    private val textState: MutableState<String>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changedInt: Int) {
        // When changedInt masked by 14 is 0, this call works out the content's change state
        // itself: 4 if composer.changed(content) is true, otherwise 2. For example, changedInt 0
        // with unchanged content becomes 2.
        val flags = if ((changedInt and 14) == 0) changedInt or (if (composer.changed(content)) 4 else 2) else changedInt
        // Skipping needs flags masked by 91 to equal 18 and a composer that can skip. For example,
        // flags 2 gives 2, so the body runs.
        if ((flags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-width row that shows the placeholder while the text is blank
            val modifier = Modifier.fillMaxWidth(1.0f)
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
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, ComposeUiNode.SetModifier)
            // The group around the condition keeps the slot layout consistent whether or not the
            // hint is emitted.
            composer.startReplaceableGroup(1125010436)
            // isBlank counts whitespace-only text as empty, so a query of spaces still shows the
            // hint.
            if (textState.value.isBlank()) {
                val text = ComposeStrings.getString(placeholderRes.textRes, composer)
                val style = (composer.consume(J0_2.a) as AppThemeTypography).bodyStyle
                composer.startReplaceableGroup(1576339633)
                val colors = composer.consume(ThemeLocals.LocalAppColors) as AppColors
                composer.endReplaceableGroup()
                A0_2.b(
                    text,
                    null,
                    colors.textSecondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65530,
                )
            }
            composer.endReplaceableGroup()
            composer.endNode()
            // content runs after endNode, so it lands in the caller's layout rather than inside
            // the row. It receives only the flag bits masked by 14.
            content.invoke(composer, flags and 14)
        }
    }
}
