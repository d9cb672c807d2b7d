/*
 * Two composables for the players screen: ActionRow lays out a tappable row with icons and two
 * lines of text using ordinary Compose layout, while PlayerListItem emits an OverlayNode directly
 * into a map node tree through ComposeNode instead of drawing UI. Both report taps only through
 * their callbacks and keep no remembered state of their own.
 */
package app.players.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import images.ColorBrush
import maps.ComposeModifier
import maps.MapApplier
import maps.OverlayNode
import textstyles.style16Heavy
import textstyles.style16Regular
import theme.appColors

@Composable
fun ActionRow(
    onClick: () -> Unit
) {
    // Modifier order matters here: the background is drawn beneath the click area, and padding
    // comes after clickable so the touch target and ripple include the padded space.
    Row(
        modifier = Modifier
            .background(appColors().background)
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231151),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = appColors().iconTint
        )
        Spacer(modifier = Modifier.width(20.dp))
        // Weight 1f gives the text column all width left over by the two icons and the spacer,
        // which pushes the chevron to the row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.sort_selection_title),
                color = appColors().onBackground,
                style = MaterialTheme.typography.style16Heavy
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(2131886468),
                color = appColors().onBackground,
                style = MaterialTheme.typography.style16Regular
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = appColors().iconTint
        )
    }
}

/**
 * cornerRadius is passed only to the factory, so changing it after the first composition leaves an
 * existing node unchanged.
 */
@Composable
fun PlayerListItem(
    modifier: ComposeModifier,
    colorBrush: ColorBrush,
    cornerRadius: Offset = Offset(0.5f, 0.5f),
    elevation: Float,
    selected: Boolean = true,
    onClick: (OverlayNode) -> Unit = {}
) {
    // The node can only be created inside a map composition
    val mapApplier = currentComposer.applier as? MapApplier
    // The factory runs once, when the node enters the map tree; each set block runs on first
    // composition and afterwards only when its value differs from the last one. The constants
    // false, null and 0f are therefore written once and never reapplied. The selected flag is
    // written to the node's visible property.
    ComposeNode<OverlayNode, MapApplier>(
        factory = {
            OverlayNode(mapApplier, onClick, cornerRadius, elevation, colorBrush, modifier)
        },
        update = {
            set(onClick) { this.onClick = it }
            set(elevation) { this.elevation = it }
            set(false) { this.clickable = it }
            set(colorBrush) { this.colorBrush = it }
            set(modifier) { this.modifier = it }
            set(null) { this.tag = it }
            set(0f) { this.transparency = it }
            set(selected) { this.visible = it }
            set(0f) { this.zIndex = it }
        }
    )
}
