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
 * Menu row for the most recent sort: calendar icon, label and, only while RECENT is active, a
 * trailing checkmark. Icon tint and text color switch to the accent color for the active option
 * and fall back to the default colors otherwise.
 */
private class RecentSortItemContent(
    private val sortType: SortType
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The row is skipped entirely when the flags match and the composer is skipping; otherwise
        // the whole row is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val modifier = Modifier
            val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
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
            val icon = painterResource(R.drawable.ic_calendar, 0, composer)
            val type = SortType.RECENT
            val current = sortType
            val iconTint: Color
            // Each branch opens an outer group with its own key, and both branches share one
            // endReplaceGroup after the if/else. Removing a start or an end would unbalance the
            // groups.
            if (current == type) {
                composer.startReplaceGroup(-169385560)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                iconTint = colors.accent
            } else {
                composer.startReplaceGroup(-169385520)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                iconTint = colors.iconDefault
            }
            composer.endReplaceGroup()
            // The null content description marks the icon as decorative, so the label carries the
            // meaning.
            Icon(icon, null, iconModifier, iconTint, composer, 440, 0)
            Spacer(Modifier.width(8.dp), composer, 0)
            val title = stringResource(R.string.course_rating_most_recent, composer, 0)
            val textStyle = menuItemTextStyle(composer.consume(LocalTypography))
            val textColor: Color
            // Text color follows the same active check as the icon tint, so both always agree.
            if (current == type) {
                composer.startReplaceGroup(-169385143)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                textColor = colors.accent
            } else {
                composer.startReplaceGroup(-169385103)
                composer.startReplaceGroup(1576339633)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceGroup()
                textColor = colors.textDefault
            }
            composer.endReplaceGroup()
            Text(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            // This group wraps the optional checkmark, so showing or hiding it only changes this
            // group's contents.
            composer.startReplaceGroup(-1230988793)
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
            // Every replace group opened above must be closed before the row node ends here.
            composer.endNode()
        }
    }
}
