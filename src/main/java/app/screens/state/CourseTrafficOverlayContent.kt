/*
 * Draws overlay pieces for the course traffic chart, each tied to the layout scope it is called
 * in. The selected-bar labels need a BoxScope, and the top bar icon needs a RowScope. The icon
 * only sets a MutableState that the caller owns and reads.
 */
package app.screens.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import charts.showLabeledValues
import components.ClickableIcon

@Composable
internal fun BoxScope.CourseTrafficOverlayContent(barState: SelectedCourseTrafficBarInfoState?) {
    // With no selected bar nothing is drawn. Otherwise the labels align to the top center of the
    // enclosing Box.
    barState?.let {
        showLabeledValues(
            barState = barState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

// Dimmed overlay with a spinner, covering the chart while it loads.
@Composable
internal fun CourseTrafficLoadingOverlay(height: Dp) {
    Box(
        modifier = Modifier
            .height(height)
            .fillMaxWidth(1f)
            .background(Color.Black.copy(alpha = 0.25f), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
internal fun RowScope.CourseTrafficTopBarAction(showInfo: MutableState<Boolean>) {
    // remember keeps one lambda across recompositions, bound to the showInfo passed on first
    // composition.
    val onClick = remember { { showInfo.value = true } }
    ClickableIcon(onClick, 2131231192)
}
