/*
 * Produces the FlowRow body for choosing a throw type, with one bordered, clickable cell per
 * ThrowType value. Each cell is labelled with that type's string resource and coloured from
 * LocalThemeColors. Its click handler is a SheetSelectionAction that carries the coroutine scope,
 * the sheet state, the callback and the cell's own type.
 */
package app.eventscore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.ui.sheets.SheetSelectionAction
import kotlinx.coroutines.CoroutineScope

// One clickable cell per throw type.
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
fun ThrowTypeRowContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onThrowTypeSelected: (RalteRen.ThrowType) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    for (throwType in RalteRen.ThrowType.values()) {
        // Cells are half the row width, so two fit on each line; for example, four types wrap onto
        // two lines. The padding before background leaves a gap between cells, and the padding
        // after clickable sets the spacing inside the click area.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(6.dp)
                .background(LocalThemeColors.current.backgroundColor, RectangleShape)
                .border(1.dp, LocalThemeColors.current.borderColor, RoundedCornerShape(2))
                .clickable(
                    onClick = remember(scope, sheetState, onThrowTypeSelected, throwType) {
                        SheetSelectionAction(scope, sheetState, onThrowTypeSelected, throwType, 2)
                    }
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(throwType.titleResId),
                color = LocalThemeColors.current.textColor,
                style = MaterialTheme.typography.k,
            )
        }
    }
}
