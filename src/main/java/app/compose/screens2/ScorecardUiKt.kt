/*
 * Builds pieces of a scorecard screen in Compose: a controlled text field that draws its own
 * placeholder, a filter dialog shown as a full-height modal bottom sheet, and a mapper from
 * scorecard players to team-list entries. The dialog owns its sheet state and coroutine scope and
 * hands both to the footer, so footer actions work on the same sheet the dialog shows. packFloats
 * and packedCenter share one layout, with the first float in the high 32 bits and the second in
 * the low 32, so a value packed by one can be unpacked by the other.
 */
package app.compose.screens2

import Fi.s_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import bottomsheet.ModalBottomSheetWithBanner
import bottomsheet.SearchFilterFooter
import app.sheet.SearchFilterSheetState
import com.fenvilin.android.R
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import h1.f_2
import modifiers.applyWindowInsets
import app.scorecard.details.PlayerEntry
import app.ui.state.PlayerIdentity
import community2.TeamListBottomSheetState
import app.textfield.PlaceholderTextFieldState
import theme.AppTheme
import theme.style20Tight

@Composable
fun ScoreInputField(
    state: PlaceholderTextFieldState,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    textAlign: TextAlign = TextAlign.Start,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
) {
    // Focus is kept in remembered state and read inside decorationBox, so the placeholder appears
    // or disappears as soon as focus changes.
    val isFocused = remember { mutableStateOf(false) }
    // Remembering the lambda passes the same instance to onFocusChanged on every recomposition
    // instead of building a new one each time.
    val onFocusChanged = remember { { focusState: FocusState -> isFocused.value = focusState.isFocused } }
    // The field is controlled: it shows state.text, and edits reach only onTextChanged, so typed
    // text appears only once the caller updates state.
    BasicTextField(
        value = state.text,
        onValueChange = onTextChanged,
        modifier = modifier.onFocusChanged(onFocusChanged),
        keyboardOptions = KeyboardOptions(
            capitalization = capitalization,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        cursorBrush = SolidColor(AppTheme.colors.onSurface),
        textStyle = MaterialTheme.typography.style20Tight.copy(color = AppTheme.colors.onSurface, textAlign = textAlign),
        decorationBox = { innerTextField ->
            Box {
                // Shows the placeholder while the field is empty and not focused
                if (state.text.isEmpty() && !isFocused.value) {
                    Text(text = state.placeholder, modifier = Modifier.fillMaxWidth(), textAlign = textAlign)
                }
                // The inner field is drawn after the placeholder in the same Box, so it sits on
                // top of it.
                innerTextField()
            }
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterDialog(
    state: SearchFilterSheetState,
    onDismiss: () -> Unit,
    onResetClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    contentItems: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // A remembered holder that starts from f_2(1) and is passed to SearchFilterFooter together
    // with density.
    val footerHeight = remember { mutableStateOf(f_2(1)) }
    // The interop connection lets scrolling inside the sheet take part in nested scrolling with a
    // surrounding View-based parent.
    Column(modifier = modifier.applyWindowInsets().nestedScroll(rememberNestedScrollInteropConnection())) {
        Box {
            // With skipPartiallyExpanded set, the sheet opens straight to full height, with no
            // half-open stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The scope is tied to this composition, so anything the footer launches with it is
            // cancelled when the dialog leaves the screen.
            val scope = rememberCoroutineScope()
            val header = BottomSheetHeaderState(titleRes = R.string.filter, subtitle = state.subtitle)
            ModalBottomSheetWithBanner(
                header = header,
                onDismiss = onDismiss,
                sheetState = sheetState,
                onResetClicked = onResetClicked,
                horizontalPadding = 12.dp,
                footer = {
                    SearchFilterFooter(density, footerHeight, scope, sheetState, onDismiss, onSearchClicked)
                },
                content = remember(contentItems) {
                    // All of contentItems goes into a single lazy item, so it is composed as one
                    // block rather than item by item, and the PaddingValues argument is not used.
                    // Because the lambda is remembered with contentItems as its key, it is rebuilt
                    // only when contentItems changes.
                    val sheetContent: LazyListScope.(PaddingValues) -> Unit = { item { contentItems() } }
                    sheetContent
                },
            )
        }
    }
}

// Packs two floats into one Long, the first in the high 32 bits
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    // The mask is needed because toLong sign-extends, and a negative float such as -1f would
    // otherwise fill the high half with ones. Example: packFloats(1f, 2f) puts 0x3F800000 in the
    // high half and 0x40000000 in the low half, giving 0x3F80000040000000.
    return (val2.toRawBits().toLong() and 0xffffffffL) or (v1 shl 32)
}

// Draws the layer into the current canvas, parented to the scope's own layer
fun DrawScope.drawLayer(graphicsLayer: GraphicsLayer) {
    graphicsLayer.draw(drawContext.canvas, drawContext.graphicsLayer)
}

/**
 * Builds one PlayerEntry per player, in the same order as wrapper.players, with the id turned into
 * a string and the name parts chosen by the useShortNames setting. An empty player list gives a
 * state with an empty entry list.
 */
fun mapPlayerEntries(scoringDataHandler: ScoringDataHandler, wrapper: ScorecardEntryDataWrapper): TeamListBottomSheetState {
    val entries = wrapper.players.map { player ->
        val useShortNames = scoringDataHandler.settings.useShortNames
        PlayerEntry(
            player.id.toString(),
            player.isCurrentUser,
            PlayerIdentity(player.displayName),
            s_2.T(player.nameParts(useShortNames)),
            player.imageUrl,
        )
    }
    return TeamListBottomSheetState(0, entries)
}

// Halves both packed float halves, giving the center of a packed size
fun packedCenter(packedSize: Long): Long {
    // The high half is read as the width and the low half as the height. Example: a packed size of
    // 100f by 50f gives 50f by 25f, repacked in the same layout.
    val halfWidth = Float.fromBits((packedSize shr 32).toInt()) / 2.0f
    val halfHeight = Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f
    val widthBits = halfWidth.toRawBits().toLong()
    // The low half is masked here for the same sign-extension reason as in packFloats.
    return (halfHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
}
