/*
 * Shows a modal bottom sheet for choosing a throw type, with a titled header and content built by
 * ThrowTypeSheetContent.
 */
package app.eventscore

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.sheet.BottomSheetHeaderState
import app.bottomsheet.FenviLinModalBottomSheet
import app.throwtype.ThrowTypeSheetContent
import com.fenvilin.android.R
import com.fenvilin.android.data.disc.throwss.RalteRen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThrowTypeSheet(
    onDismiss: () -> Unit,
    onThrowTypeSelected: (RalteRen.ThrowType) -> Unit,
) {
    // The sheet opens straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val header = BottomSheetHeaderState(30, null, stringResource(R.string.throw_type_sheet_title), false)
    // The content is rebuilt only when the scope, sheet state or callback changes. It shares the
    // same sheetState that the sheet itself is given.
    val content = remember(coroutineScope, sheetState, onThrowTypeSelected) {
        ThrowTypeSheetContent(coroutineScope, sheetState, onThrowTypeSelected)
    }
    FenviLinModalBottomSheet(
        header,
        onDismiss,
        sheetState = sheetState,
        content = content,
    )
}
