package app.ui.sheets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import com.fenvilin.android.R

/** Shown once a purchase went through: the welcome title and the body naming the state's date; dismissing closes it. */
@Composable
fun UpgradeSuccessBottomSheet(state: UpgradeSuccessBottomSheetState, onDismiss: () -> Unit) {
    val body = stringResource(R.string.upgrade_success_body, state.date)
    ModalBottomSheetWithBanner(BottomSheetHeaderState(stringResource(R.string.upgrade_success_title)), onDismiss) {
        item { Text(body) }
    }
}
