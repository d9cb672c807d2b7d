/*
 * Draws the body of the grid sheet: a column with rounded top corners that holds the header, a
 * lazy vertical grid whose items come from the caller, and optional spacers at the bottom. Every
 * value arrives through the constructor. Calling the instance with invoke() from a composable
 * performs the layout, so it runs inside the sheet lambda of ModalBottomSheetLazyGrid.
 */
package app.sheet

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lists.lazyContent
import modifiers.sheetColumn
import com.fenvilin.android.ui.sheets.base.BottomSheetHeader

/**
 * Content of [ModalBottomSheetLazyGrid]: the header, the grid of items and the bottom spacing.
 */
class ModalBottomSheetContent(
    private val backgroundColor: Color,
    private val sheetState: BottomSheetHeaderState,
    private val onDismiss: () -> Unit,
    private val horizontalPadding: Dp,
    private val gridCells: GridCells,
    private val contentItems: LazyGridScope.(LazyGridState) -> Unit,
    private val showScrollHint: MutableState<Boolean>,
    private val navBarHeight: State<Dp>,
) {
    /**
     * Reads showScrollHint and navBarHeight during composition, so a change to either state
     * recomposes this column.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding))
                .sheetColumn()
        ) {
            // Passes null in the slot where the other sheets in this package pass onBack.
            BottomSheetHeader(sheetState, onDismiss, null)

            // The same state goes to the grid and to contentItems, so the items can read the
            // grid's scroll position.
            val lazyGridState = rememberLazyGridState()
            LazyVerticalGrid(
                columns = gridCells,
                modifier = Modifier
                    .lazyContent()
                    .padding(horizontal = horizontalPadding),
                state = lazyGridState,
                content = { contentItems(lazyGridState) }
            )

            if (showScrollHint.value) {
                Spacer(modifier = Modifier.height(25.dp))
            }

            // On API 29 and lower both spacers are shown, so a 48 dp navigation bar gives the
            // bottom 25 + 48 = 73 dp of extra space.
            if (Build.VERSION.SDK_INT < 30) {
                // Below API 30 the bottom is padded by the navigation bar height.
                Spacer(modifier = Modifier.height(navBarHeight.value))
            }
        }
    }
}
