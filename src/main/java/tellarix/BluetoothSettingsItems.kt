/*
 * Provides ready-made composable items for a lazy list on the Bluetooth settings screen, with one
 * shared instance per item kind and the constructor index selecting what invoke draws.
 */
package tellarix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import app.theme2.LocalThemeColors
import app.theme2.style16Regular
import app.theme2.titleStyle

class BluetoothSettingsItems(private val index: Int) : @Composable (LazyItemScope) -> Unit {
    companion object {
        /**
         * Indexes 0, 1 and 2 map to the title, the 100 dp icon and the label text; any other value
         * also gives the label.
         */
        val headerItem = BluetoothSettingsItems(0)
        val iconItem = BluetoothSettingsItems(1)
        val statusItem = BluetoothSettingsItems(2)
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when(index) {
            // Text colour comes from the current theme's primaryText.
            0 -> Text(
                    text = stringResource(R.string.bluetooth), style = MaterialTheme.typography.titleStyle, color = LocalThemeColors.current.primaryText()
    )


            // A null contentDescription leaves the image unlabelled for accessibility services.
            1 -> Image(painter = painterResource(R.drawable.ic_bluetooth_connected_100), contentDescription = null,
                modifier = Modifier.size(100.dp))

            else -> Text(
                text = stringResource(R.string.bluetooth_item_label), style = MaterialTheme.typography.style16Regular,
                color = LocalThemeColors.current.primaryText()
            )
        }
    }
}
