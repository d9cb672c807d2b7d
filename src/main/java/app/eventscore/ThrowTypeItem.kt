/*
 * Builds a lazy-list item that lays out throw-type cells in a wrapping FlowRow with 6 dp of
 * padding, centred vertically.
 */
package app.eventscore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.data.disc.throwss.RalteRen
import kotlinx.coroutines.CoroutineScope

/**
 * The scope, sheet state and callback pass straight through to ThrowTypeRowContent, whose cells
 * use them when clicked.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
fun ThrowTypeItem(
    scope: CoroutineScope,
    sheetState: SheetState,
    onThrowTypeSelected: (RalteRen.ThrowType) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    FlowRow(
        modifier = Modifier.padding(6.dp),
        verticalArrangement = Arrangement.Center,
        content = ThrowTypeRowContent(scope, sheetState, onThrowTypeSelected),
    )
}
