package app.ui.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors

/** The small dot a live scorecard shows in its list item's header. */
@Composable
fun LiveDot(modifier: Modifier = Modifier) {
    Box(modifier.size(8.dp).background(LocalThemeColors.current.accent_300, CircleShape))
}

/** The lock a locked scorecard shows in its list item's header. */
@Composable
fun LockIcon(contentDescription: String?, modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.Lock,
        contentDescription = contentDescription,
        modifier = modifier.size(16.dp),
        tint = LocalThemeColors.current.strokeStrong
    )
}
