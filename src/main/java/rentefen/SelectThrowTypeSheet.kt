/*
 * Lets the user pick a throw type from a modal bottom sheet. Every RalteRen.ThrowType entry
 * becomes one tappable title row. A tap only calls onThrowTypeClicked, so closing the sheet is
 * left to the caller through onDismissRequest.
 */
package rentefen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.data.disc.throwss.RalteRen

/** A sheet listing the throw types; a tap hands the type to [onThrowTypeClicked]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectThrowTypeSheet(onDismissRequest: () -> Unit, onThrowTypeClicked: (RalteRen.ThrowType) -> Unit) {
    ModalBottomSheet(onDismissRequest) {
        // Rows follow the enum's declaration order. Because clickable comes before padding, the
        // 16dp padding lies inside each row's tap area.
        RalteRen.ThrowType.entries.forEach { type ->
            Text(stringResource(type.titleRes), Modifier.fillMaxWidth().clickable { onThrowTypeClicked(type) }.padding(16.dp), color = LocalThemeColors.current.text)
        }
    }
}
