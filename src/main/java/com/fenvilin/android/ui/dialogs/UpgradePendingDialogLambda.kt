/*
 * Shows the body of a dialog telling the user an upgrade is pending. It is a column padded 40dp on
 * every side, with its children centered horizontally, holding the localized message and, 16dp
 * below it, a circular progress indicator. The column is emitted directly as a layout node: after
 * the node is created or reused, its measure policy, resolved locals, key hash and modifier are
 * set, then the children are emitted, and endNode closes it. The text color and the indicator
 * color both come from the theme colors composition local, read in two separate groups.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import composables.Spacer
import strings.localizedString
import app.theme2.ThemeColors as AppColors
import style.messageTextStyle
import app.theme2.text

/**
 * Holds no state, so one shared instance serves every use.
 */
internal object UpgradePendingDialogLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((changed and 11) != 2 || !composer.skipping) {
            val modifier = Modifier
            // The padding is part of the column node's own modifier, so the children's area
            // shrinks by 40dp on each side. For example, a 300dp-wide dialog leaves 220dp for the
            // text and the indicator.
            val paddedModifier = modifier.padding(40.dp)
            val horizontalAlignment = Alignment.CenterHorizontally
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(paddedModifier)
            val cLayoutNode = ComposeUiNode.Constructor
            // createNode runs only while inserting new content. Otherwise useNode moves on to the
            // node already in place, and the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cLayoutNode)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            // Store the key hash on the node only when it is new or has changed
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // The message uses messageTextStyle on the current typography, with the theme's text
            // color.
            val stringResource = localizedString(R.string.upgrade_pending_dialog_message, composer)
            val style = messageTextStyle(composer.consume(LocalTypography) as Typography)
            composer.startReplaceableGroup(1576339633)
            // appColors is the CompositionLocal itself, not a color set, and both consume calls
            // below read from it.
            val appColors = LocalThemeColors.local
            val colors = composer.consume(appColors) as AppColors
            composer.endReplaceableGroup()
            Text(
                stringResource,
                null,
                colors.text,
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
            Spacer(composer, modifier.height(16.dp))
            composer.startReplaceableGroup(1576339633)
            val colors2 = composer.consume(appColors) as AppColors
            composer.endReplaceableGroup()
            // No progress value is given, so this is the indeterminate spinner, drawn in the
            // theme's progressColor.
            CircularProgressIndicator(null, colors2.progressColor, 0.0f, 0L, 0, composer, 0, 29)
            // Ends the column. The text, spacer and indicator emitted since startReusableNode are
            // its children.
            composer.endNode()
        } else {
            // When skipped, the column and its children stay as they were last composed.
            composer.skipToGroupEnd()
        }
    }
}
