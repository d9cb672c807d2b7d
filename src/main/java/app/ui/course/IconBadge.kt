/*
 * Draws a circular badge: a sized, round background, an optional 1 dp ring, and a centred, tinted
 * icon.
 */
package app.ui.course

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An icon on a round badge of [size] dp, with an optional ring in [borderColor]. */
@Composable
fun IconBadge(
    size: Int,
    painter: Painter,
    tint: Color,
    backgroundColor: Color,
    borderColor: Color? = null,
    modifier: Modifier = Modifier
) {
    // The background is drawn with CircleShape after size is set, so the circle matches the
    // badge's size. When borderColor is null, then() adds the empty Modifier, so no ring is drawn.
    Box(
        modifier = modifier
            .size(size.dp)
            .background(backgroundColor, CircleShape)
            .then(if (borderColor != null) Modifier.border(1.dp, borderColor, CircleShape) else Modifier),
        contentAlignment = Alignment.Center
    ) {
        // The null contentDescription marks the icon as decorative for accessibility. The 2 dp
        // padding keeps it off the badge's edge.
        Icon(painter = painter, contentDescription = null, modifier = Modifier.padding(2.dp), tint = tint)
    }
}
