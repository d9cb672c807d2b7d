package sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discs.selectors.DiscImageState
import app.eventscore.RenteFenSelectDiscSheetState
import app.rentefen.RenteFenDiscItemState
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.ui.discs.DiscImage
import com.regasoftware.fenvilin.R

/** A sheet listing the bag's discs, then a row to add a disc; a tap hands the disc's id to [onDiscClicked]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectDiscSheet(
    state: RenteFenSelectDiscSheetState,
    onDismissRequest: () -> Unit,
    onDiscClicked: (Int) -> Unit,
    onCreateNewDiscClicked: () -> Unit,
) {
    val colors = LocalThemeColors.current
    ModalBottomSheet(onDismissRequest) {
        LazyColumn {
            items(state.discList.filterIsInstance<RenteFenDiscItemState>(), key = { it.id }) { disc ->
                Row(Modifier.fillMaxWidth().clickable { onDiscClicked(disc.id) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    DiscImage(Modifier, DiscImageState(disc.image, disc.color), 40f)
                    Spacer(Modifier.width(12.dp))
                    Text(disc.name, color = colors.text)
                }
            }
            item { Text(stringResource(R.string.disc_add_disc), Modifier.fillMaxWidth().clickable(onClick = onCreateNewDiscClicked).padding(16.dp), color = colors.text) }
        }
    }
}
