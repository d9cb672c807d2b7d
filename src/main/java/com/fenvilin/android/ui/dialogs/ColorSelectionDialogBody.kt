/*
 * Builds the content of a color selection dialog: an HSV picker, then a row with a brightness
 * slider and an alpha preview tile, then a row with Cancel and Save buttons. A single
 * ColorPickerController is kept across recompositions and shared by the picker, the slider, the
 * tile and the save callback, so every control shows and edits the same selection. Each row is
 * emitted as a layout node. Its measure policy, locals, key hash and modifier are set first, then
 * its children are emitted, and endNode closes it. Save passes the chosen color on as an ARGB Int.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import button.PrimaryButtonType
import button.SecondaryButtonType
import com.github.skydoves.colorpicker.compose.AlphaTile
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.AppButton
import composables.Spacer
import strings.localizedString
import app.theme2.ThemeColors as AppColors
import app.theme2.divider

/**
 * Holds the caller's change flags and the two callbacks, and is invoked as a composable body with
 * a Composer and the current change flags.
 */
internal class ColorSelectionDialogBody(
    private val changedFlags: Int,
    private val onCancel: () -> Unit,
    private val onColorSelected: (Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((changed and 11) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(-81252319)
            composer.startReplaceableGroup(-3687241)
            // Reads the slot for this group. Composer.Empty means first composition, so a new
            // controller is created and stored there, and later runs get the same instance back.
            // Without this the picked color would reset on every recomposition.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = ColorPickerController()
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            val colorController = rememberedValue as ColorPickerController
            composer.endReplaceableGroup()
            val buttonModifier = Modifier
            // The picker is 250dp square and writes the user's selection into colorController,
            // which the slider and tile below also read.
            HsvColorPicker(buttonModifier.size(250.dp), colorController, null, null, composer, 70)
            Spacer(composer, buttonModifier.height(16.dp))
            val horizontalArrangement = Arrangement.Start
            val verticalAlignment = Alignment.Top
            // Row layout: children are placed left to right from the start and aligned to the top.
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(buttonModifier)
            val cLayoutNode = ComposeUiNode.Constructor
            // On first composition a new layout node is created. On later runs the existing node
            // is reused, and the setters below update it in place.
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
            // Slider width 200dp plus the 20dp spacer and the 30dp tile adds up to 250dp, the same
            // width as the picker above.
            BrightnessSlider(
                buttonModifier.width(200.dp).height(30.dp),
                colorController,
                0.0f,
                0.0f,
                0L,
                null,
                0.0f,
                0L,
                null,
                composer,
                70,
            )
            Spacer(composer, buttonModifier.width(20.dp))
            val modifier = buttonModifier.size(30.dp)
            composer.startReplaceableGroup(1576339633)
            // The cast assumes the theme composition local holds AppColors. Any other type would
            // throw ClassCastException.
            val colors = composer.consume(LocalThemeColors.local) as AppColors
            composer.endReplaceableGroup()
            // The tile shows the controller's current color inside a 2dp border in the theme's
            // divider color.
            AlphaTile(
                modifier.border(2.dp, colors.divider, RectangleShape),
                colorController,
                0L,
                0L,
                0L,
                0.0f,
                composer,
                64,
            )
            // Closes the first row. The slider, spacer and tile emitted since startReusableNode
            // become its children.
            composer.endNode()
            Spacer(composer, buttonModifier.height(16.dp))
            // The second row repeats the same node setup for the buttons and reuses cLayoutNode as
            // the node factory.
            val measurePolicy2 = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0)
            val compositeKeyHash2 = composer.compoundKeyHash
            val localMap2 = composer.currentCompositionLocalMap
            val materializedModifier2 = composer.materializeModifier(buttonModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(cLayoutNode)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy2, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap2, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                composer.updateRememberedValue(compositeKeyHash2)
                composer.apply(compositeKeyHash2, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier2, ComposeUiNode.SetModifier)
            val rowScope = RowScopeInstance
            // Both buttons take weight 1 with fill, so they split the width left after the 20dp
            // gap evenly. In a 280dp row, each button gets 130dp.
            val buttonModifier2 = with(rowScope) { buttonModifier.weight(1.0f, true) }
            val buttonStyle = SecondaryButtonType
            val stringResource = localizedString(R.string.all_cancel, composer)
            // Only the masked part of the stored flags is forwarded along with onCancel.
            val buttonFlags = this.changedFlags and 112
            AppButton(
                ButtonConfig(buttonStyle, stringResource),
                this.onCancel,
                buttonModifier2,
                null,
                null,
                null,
                composer,
                buttonFlags,
                56,
            )
            Spacer(composer, buttonModifier.width(20.dp))
            val saveModifier = with(rowScope) { buttonModifier.weight(1.0f, true) }
            val saveStyle = PrimaryButtonType
            val saveText = localizedString(R.string.all_save, composer)
            // A new ColorSelectionDialogSave is built on each run. It reads the controller only
            // when clicked, so it reports the color selected at that moment.
            AppButton(
                ButtonConfig(saveStyle, saveText),
                ColorSelectionDialogSave(
                    onColorSelected = this.onColorSelected,
                    colorController = colorController,
                ),
                saveModifier,
                null,
                null,
                null,
                composer,
                0,
                56,
            )
            // Closes the button row.
            composer.endNode()
        } else {
            // On skip, the nodes from the previous composition stay as they are and the remembered
            // controller keeps its color.
            composer.skipToGroupEnd()
        }
    }
}
