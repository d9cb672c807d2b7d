/*
 * Draws small text inside a 1 dp rounded border, with the caller choosing both the text and border
 * colours.
 */
package app.leaderboard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme2.labelMini

/** An event round's label ("Round 2") in a rounded border. */
@Composable
fun EventBorderedRoundLabel(
    state: EventBorderedRoundLabelState,
    textColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier
) {
    // The border is applied before the padding, so a 6 dp horizontal and 2 dp vertical gap lies
    // inside the 4 dp-cornered border. The caller's modifier comes first and so acts outside the
    // border.
    Text(
        text = state.label,
        color = textColor,
        style = MaterialTheme.typography.labelMini,
        modifier = modifier
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
