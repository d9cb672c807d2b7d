/*
 * Builds the body of the limited-mobility dialog. A header row holds a weighted title and a tinted
 * close icon that calls onClose. After that row is closed, spacers, three InfoRow entries and a
 * label are emitted straight into the caller's layout. Typography is read through J0_2.a and
 * AppColors through ThemeLocals.LocalAppColors, and each colour read is wrapped in its own
 * replaceable group keyed 1576339633. One 16.dp value is used both by the icon button and as the
 * height of both vertical spacers.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.buttons.IconButtonKt
import spacing.Spacers
import strings.ComposeStrings
import style.AppColors
import style.AppTextStyles
import typography.AppThemeTypography
import uimodel.IconSource

internal class LimitedAccessibilityDialogLambda2(
    private val onClose: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedInt: Int) {
        // The skip rule is the same as in the dialog's other content functions: if changedInt
        // masked by 11 gives 2, a skipping composer jumps to the group end.
        if ((changedInt and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Header row with the title and the close icon
            val alignment = Alignment.CenterVertically
            val modifier = Modifier
            // The header is centred vertically and passes 48 as the rowMeasurePolicy argument,
            // where the plain button row passes 0.
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, alignment, composer, 48)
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
            // Weight 1 with fill lets the title take whatever width the close icon leaves over.
            val titleModifier = RowScopeInstance.weight(modifier, 1.0f, true)
            val title = ComposeStrings.getString(R.string.course_mobility_info_title, composer)
            val typographyLocal = J0_2.a
            val titleStyle = AppTextStyles.title(composer.consume(typographyLocal) as AppThemeTypography)
            // Each colour lookup opens and closes its own group right around the consume, so the
            // groups stay balanced at all three sites.
            composer.startReplaceableGroup(1576339633)
            val colorsLocal = ThemeLocals.LocalAppColors
            val titleColors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceableGroup()
            A0_2.b(
                title,
                titleModifier,
                titleColors.textPrimary,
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
                titleStyle,
                composer,
                0,
                0,
                65528,
            )
            val closeIcon = IconSource(R.drawable.ic_xmark)
            // The same spacing value goes to TintedIconButton and to both Spacers.space calls
            // below, so changing it changes all of them.
            val spacing = 16.dp
            composer.startReplaceableGroup(1576339633)
            val iconColors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceableGroup()
            val tint = iconColors.textSecondary
            // The flags passed here are changedFlags masked by 112, combined with 3072; for
            // example, 48 gives 3120.
            IconButtonKt.TintedIconButton(
                closeIcon,
                onClose,
                null,
                spacing,
                tint,
                composer,
                (changedFlags and 112) or 3072,
                4,
            )
            // endNode closes the header row at this point, so everything after it is emitted
            // outside the row.
            composer.endNode()
            Spacers.space(composer, Modifier.height(spacing))
            // Each InfoRow takes a fixed drawable, a title resource, a description resource and 0
            // as its last argument.
            SearchComposables.InfoRow(
                R.drawable.ic_elevation_down,
                R.string.course_mobility_info_elevation_title,
                R.string.course_mobility_info_elevation_description,
                composer,
                0,
            )
            SearchComposables.InfoRow(
                R.drawable.ic_path,
                R.string.course_mobility_info_fairways_title,
                R.string.course_mobility_info_fairways_description,
                composer,
                0,
            )
            // The colon is appended after the lookup, so translations of this string are shown
            // with a colon added.
            val suggestedLabel = ComposeStrings.getString(R.string.course_wheelchair_info_highly_suggested, composer) + ":"
            val labelStyle = (composer.consume(typographyLocal) as AppThemeTypography).bodyStyle
            composer.startReplaceableGroup(1576339633)
            val labelColors = composer.consume(colorsLocal) as AppColors
            composer.endReplaceableGroup()
            // Unlike the title, the label passes null for the modifier and uses bodyStyle with the
            // primary text colour.
            A0_2.b(
                suggestedLabel,
                null,
                labelColors.textPrimary,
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
                labelStyle,
                composer,
                0,
                0,
                65530,
            )
            // This spacer separates the label from the rest-areas entry that follows.
            Spacers.space(composer, Modifier.height(spacing))
            SearchComposables.InfoRow(
                R.drawable.ic_public_park,
                R.string.course_mobility_info_rest_areas_title,
                R.string.course_mobility_info_rest_areas_description,
                composer,
                0,
            )
        }
    }
}
