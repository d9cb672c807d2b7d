package sharesheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.actions.ShareImageDialogState
import app.ui.compose5.DismissibleDialog
import com.fenvilin.android.ui.dialogs.sharing.ShareImageDialogContent

/** A share image with Share, Save to photos and Cancel, in a dismissible dialog. */
@Composable
fun ShareOptionsSheet(
    state: ShareImageDialogState,
    onDismiss: () -> Unit,
    onShareClicked: () -> Unit,
    onSaveToPhotosClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    DismissibleDialog(
        onDismiss = { onDismiss() },
        modifier = modifier
    ) {
        ShareImageDialogContent(state, onShareClicked, onSaveToPhotosClicked, onDismiss)()
    }
}
