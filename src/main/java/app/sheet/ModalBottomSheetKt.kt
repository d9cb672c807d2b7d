/*
 * Wraps the Material 3 modal bottom sheet in four variants that share one frame. Each has a
 * transparent container, no drag handle, and a column painted with the background colour under top
 * corners rounded by sheetPadding. A BottomSheetHeader comes first and spacers come last. The
 * variants differ in what follows the header: caller composables, a lazy grid delegated to
 * ModalBottomSheetContent, or a lazy list with an optional header, footer and notification banner.
 * Each variant keeps its own showScrollHint state, which starts true only on API 29 and below, and
 * the last three also pad by the navigation bar height below API 30.
 */
package app.sheet

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.banners.LocalNotificationBanner
import com.fenvilin.android.utils.rememberNavigationBarHeight
import kotlinx.coroutines.launch
import lists.lazyContent
import modifiers.sheetColumn
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.fenvilin.android.ui.sheets.base.BottomSheetHeader
import app.theme2.LocalThemeColors
import androidx.compose.material3.ModalBottomSheet as MaterialModalBottomSheet
import app.theme2.background

/**
 * Corner radius for the top corners, used for the Material sheet shape and for the column
 * background here and in ModalBottomSheetContent.
 */
val sheetPadding = 20.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    sheetState: BottomSheetHeaderState,
    onDismiss: () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: SheetState,
    onAction: () -> Unit,
    onBack: () -> Unit,
    backgroundColor: Color = LocalThemeColors.current.background,
) {
    // Starts true only when SDK_INT is at most Q (API 29), and nothing in this function changes it
    // afterwards; remember keeps the value across recompositions.
    val showScrollHint = remember { mutableStateOf(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) }

    // The container is transparent and the drag handle is null, so the visible surface and the top
    // controls come from the column below.
    MaterialModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding),
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding))
                .sheetColumn()
        ) {
            // The header receives onAction, while onDismiss is wired only to the sheet's own
            // dismiss request.
            BottomSheetHeader(sheetState, onAction, onBack)
            // header and content are plain composables stacked in the column, and no scroll
            // container is added around them here.
            header()
            content()
            // Unlike the other variants, this one has no navigation bar spacer after the hint
            // spacer.
            if (showScrollHint.value) {
                Spacer(modifier = Modifier.height(25.dp))
            }
        }
    }
}

/**
 * Uses the same frame as ModalBottomSheet, but the header's action is onDismiss, the content is a
 * trailing lambda, and the bottom also gets the navigation bar spacer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetWithContent(
    sheetState: BottomSheetHeaderState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: SheetState,
    onBack: () -> Unit,
    backgroundColor: Color = LocalThemeColors.current.background,
    content: @Composable () -> Unit,
) {
    val showScrollHint = remember { mutableStateOf(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) }
    // Read inside the sheet below API 30 to size the last spacer.
    val navBarHeight = rememberNavigationBarHeight()

    MaterialModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding),
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding))
                .sheetColumn()
        ) {
            BottomSheetHeader(sheetState, onDismiss, onBack)
            content()
            if (showScrollHint.value) {
                Spacer(modifier = Modifier.height(25.dp))
            }
            // The conditions SDK_INT < 30 and SDK_INT <= Q overlap on API 29 and lower, so both
            // spacers stack there while the hint keeps its initial value; on API 30 and up neither
            // is added.
            if (Build.VERSION.SDK_INT < 30) {
                Spacer(modifier = Modifier.height(navBarHeight.value))
            }
        }
    }
}

/**
 * Builds the same frame through ModalBottomSheetContent and passes the hint and navigation bar
 * states rather than their values, so the content reads them when it composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetLazyGrid(
    sheetState: BottomSheetHeaderState,
    gridCells: GridCells,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: SheetState,
    backgroundColor: Color = LocalThemeColors.current.background,
    horizontalPadding: Dp = 2.dp,
    contentItems: LazyGridScope.(LazyGridState) -> Unit,
) {
    val showScrollHint = remember { mutableStateOf(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) }
    val navBarHeight = rememberNavigationBarHeight()

    MaterialModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding),
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        // A new instance is built on each recomposition and invoked at once; the
        // rememberLazyGridState inside invoke is keyed by its call position, so the grid's scroll
        // state survives.
        ModalBottomSheetContent(
            backgroundColor,
            sheetState,
            onDismiss,
            horizontalPadding,
            gridCells,
            contentItems,
            showScrollHint,
            navBarHeight,
        )()
    }
}

/**
 * In this list variant the sheet defaults to skipping the partly expanded state, the column may
 * fill the height, and the header, footer and back action are optional.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetWithBanner(
    sheetState: BottomSheetHeaderState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onBack: (() -> Unit)? = null,
    horizontalPadding: Dp = 2.dp,
    fillHeight: Boolean = false,
    banner: LocalNotificationBannerState? = null,
    onBannerAction: () -> Unit = {},
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    reverseLayout: Boolean = false,
    contentItems: LazyListScope.(LazyListState) -> Unit,
) {
    // Scope for hiding the sheet from the header button; it is cancelled when this composable
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val showScrollHint = remember { mutableStateOf(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) }
    val navBarHeight = rememberNavigationBarHeight()

    // The banner is composed before and outside the Material sheet, not inside its column.
    if (banner != null) {
        LocalNotificationBanner(banner, onBannerAction)
    }

    MaterialModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding),
        containerColor = Color.Transparent,
        dragHandle = null,
    ) {
        val lazyListState = rememberLazyListState()
        // Always paints the theme background; fillHeight adds fillMaxHeight, and otherwise the
        // column wraps its content.
        Column(
            modifier = Modifier
                .background(
                    LocalThemeColors.current.background,
                    RoundedCornerShape(topStart = sheetPadding, topEnd = sheetPadding)
                )
                .sheetColumn()
                .then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)
        ) {
            // onDismiss runs from invokeOnCompletion, which fires whether hide finishes or is
            // cancelled, for example when the scope leaves the composition.
            BottomSheetHeader(
                sheetState,
                {
                    // Animate the sheet away before reporting the dismissal.
                    scope.launch { bottomSheetState.hide() }.invokeOnCompletion { onDismiss() }
                },
                onBack
            )
            header?.invoke()
            LazyColumn(
                modifier = Modifier
                    .lazyContent()
                    // The list takes the height left by the header and the footer, which stays in view.
                    .weight(1f, fill = false)
                    .padding(horizontal = horizontalPadding),
                state = lazyListState,
                reverseLayout = reverseLayout,
            ) {
                // contentItems gets the same state the list uses, so the items can inspect it or
                // scroll it.
                contentItems(lazyListState)
            }
            // Because only the list is weighted, the footer is measured first and the list takes
            // the height that remains.
            footer?.invoke()
            if (showScrollHint.value) {
                Spacer(modifier = Modifier.height(25.dp))
            }
            // On API 29 and lower, the 25 dp hint spacer and a 48 dp navigation bar together add
            // 73 dp below the footer.
            if (Build.VERSION.SDK_INT < 30) {
                Spacer(modifier = Modifier.height(navBarHeight.value))
            }
        }
    }
}
