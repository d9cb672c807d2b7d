/*
 * Draws the "most helpful" entry of the sort menu as a row. The row holds a 20 dp like icon, an 8
 * dp gap and the title text. Only when the captured sortType is HELPFUL does it also hold a 12 dp
 * gap and a 16 dp checkmark. The icon tint and the text color switch between the accent color and
 * their own default colors on that same comparison, so the three cues always agree. Each color
 * lookup reads LocalAppColors inside its own small replace group.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.D_2
import apptheme.menuItemTextStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType
import com.fenvilin.android.theme.LocalAppColors

/**
 * sortType is captured once and never reread, so showing a different active sort requires a new
 * instance.
 */
private class HelpfulSortItemContent(
    private val sortType: SortType
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer reports it may skip, the
        // previous row is kept as is and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val modifier = Modifier
            // Start arrangement with vertical centering lines the icon, text and checkmark up left
            // to right on a shared midline.
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // The row node opened here stays open until endNode at the close of this branch, and
            // every child below is placed inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Only pushes the key hash to the node when it is new or has changed
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                D_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            val iconModifier = Modifier.size(20.dp)
            val icon = painterResource(R.drawable.ic_like, 0, composer)
            val type = SortType.HELPFUL
            val current = sortType
            val iconTint: Color
            // The selected and unselected branches open outer groups with different keys, so the
            // composer keeps their slots apart. That outer group is closed once after the if/else.
            if (current == type) {
                composer.startReplaceGroup(-169384001)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                iconTint = colors.accent
            } else {
                composer.startReplaceGroup(-169383961)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                iconTint = colors.iconDefault
            }
            composer.endReplaceGroup()
            // The content description is null, leaving the title text beside the icon as the only
            // label of the entry.
            Icon(icon, null, iconModifier, iconTint, composer, 440, 0)
            Spacer(Modifier.width(8.dp), composer, 0)
            // The title comes from string resources, so it is looked up through the current
            // resources on each composition.
            val title = stringResource(R.string.course_rating_most_helpful, composer, 0)
            // The menu text style is derived from the current material3 typography, and the color
            // chosen below is passed separately.
            val textStyle = menuItemTextStyle(composer.consume(LocalTypography))
            val textColor: Color
            // This uses the same comparison as the icon tint. For example, with sortType RECENT
            // the icon gets iconDefault, the text gets textDefault and no checkmark is drawn.
            if (current == type) {
                composer.startReplaceGroup(-169383582)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                textColor = colors.accent
            } else {
                composer.startReplaceGroup(-169383542)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                textColor = colors.textDefault
            }
            composer.endReplaceGroup()
            // Apart from the title, color and style, every argument is a default placeholder, and
            // the trailing mask tells Text which of them to treat as defaults.
            Text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            // This group is opened whether or not the checkmark is drawn, so the group structure
            // around the optional children stays the same between passes.
            composer.startReplaceGroup(-1230987232)
            // The checkmark marks the active sort order
            if (current == type) {
                Spacer(Modifier.width(12.dp), composer, 0)
                val checkmarkModifier = Modifier.size(16.dp)
                val checkmark = painterResource(R.drawable.ic_checkmark, 0, composer)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                Icon(checkmark, null, checkmarkModifier, colors.accent, composer, 440, 0)
            }
            composer.endReplaceGroup()
            // Closes the row started with startReusableNode, after all of its children have been
            // emitted.
            composer.endNode()
        }
    }
}
