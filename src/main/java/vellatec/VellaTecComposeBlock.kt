/*
 * Draws one of six Compose pieces from a single function object, so that one object can go
 * wherever a two-argument composable lambda is expected. Each branch casts the untyped fields and
 * the second argument to the types it needs. A caller that pairs a kind with the wrong types gets
 * a ClassCastException during composition, not at construction. The second argument carries the
 * per-call data: a home-screen state, a list index, a pager page or a drawable id.
 */
package vellatec

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.screens.CallbackAdapter
import course.event.CourseEventState
import app.helpers.toCourseEventItem
import app.scorecard.ui3.TeamPlayerWrapper
import app.ui.components.AvatarRow
import app.ui.screens.SearchTextField
import app.ui.screens.TeeSignInfo
import app.ui.compose.VellaTecList
import app.eventlocations.EventDetailsLocationsState
import com.fenvilin.android.ui.events.details.locations.EventDetailsLocationsItem
import com.fenvilin.android.ui.scorecard.creation.finalize.PlayerRow
import com.fenvilin.android.ui.utils.DragDropState
import playersheet.SelectPlayerSheetState
import app.theme2.LocalThemeColors

/**
 * Composable content blocks for several screens; [kind] selects the block, [onAction] and
 * [content] carry the callback or state that block needs.
 */
class VellaTecComposeBlock(
    val kind: Int,
    val onAction: Any,
    val content: Any
): @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 to 4 have their own branches; any other value, negatives included, falls to the
        // icon branch.
        when (kind) {
            0 -> {
                // Here onAction must be the hole-row callback and content the tee-sign callback
                // that takes an Int.
                when (val state = p2 as HomeScreenActions) {
                    is AllVellaTecViewState -> {
                        @Suppress("UNCHECKED_CAST")
                        VellaTecList(state, onAction as (HoleNoteRowState) -> Unit)
                    }

                    is TeeSignViewState -> {
                        @Suppress("UNCHECKED_CAST")
                        TeeSignInfo(
                            state,
                            content as (Int) -> Unit,
                            null
                        )
                    }
                }
            }

            1 -> {
                val index = p2 as Int
                // An item that is not a CourseEventState draws nothing at that index.
                when (val item = (content as SearchHelper).get(index)) {
                    is CourseEventState -> {
                        // The context is read in composable scope because toCourseEventItem needs
                        // it to build the row item.
                        val context = LocalContext.current
                        // A divider goes above every row but the first, so no line leads the list.
                        // Index 0 draws only its row; index 3 draws a divider and then its row.
                        if (index != 0) {
                            HorizontalDivider(color = LocalThemeColors.current.dividerColor())
                        }
                        @Suppress("UNCHECKED_CAST")
                        AvatarRow(
                            item = toCourseEventItem(context, item.courseEvent),
                            onAction = onAction as (CourseEventState) -> Unit
                        )
                    }

                    else -> {}
                }
            }

            2 -> {
                // Background comes before padding, so the 12 dp and 20 dp insets are filled with
                // the header colour too.
                val modifier = Modifier
                    .background(LocalThemeColors.current.headerBackground())
                    .padding(horizontal = 12.dp, vertical = 20.dp)
                // remember keeps one no-op input callback across recompositions; only onAction
                // reacts, when done is pressed.
                @Suppress("UNCHECKED_CAST")
                SearchTextField(
                    modifier = modifier,
                    state = (content as SelectPlayerSheetState).searchTextFieldState,
                    onSearchInputChanged = remember { {} },
                    onDoneClick = onAction as (Unit) -> Unit
                )
            }

            3 -> {
                // In this branch onAction carries the drag-and-drop state and content the player,
                // not callbacks.
                PlayerRow(
                    dragDropState = onAction as DragDropState,
                    playerWrapper = content as TeamPlayerWrapper,
                    null
                )
            }

            4 -> {
                val page = p2 as Int
                // page must lie within items; an out-of-range page throws
                // IndexOutOfBoundsException.
                val item = (content as EventDetailsLocationsState).items[page]
                val modifier = Modifier.fillMaxWidth(fraction = 1.0f)
                // Because it is keyed on onAction, the adapter is rebuilt only when a different
                // callback arrives, not on every recomposition.
                val callback = remember(onAction) { CallbackAdapter(onAction, 27) }
                EventDetailsLocationsItem(
                    item = item,
                    onAction = callback,
                    modifier = modifier
                )
            }

            else -> {
                // In this branch onAction is an observable end padding, content an observable tint
                // and p2 a drawable resource id.
                @Suppress("UNCHECKED_CAST")
                val padding = onAction as State<Dp>
                // Reading value during composition subscribes this block, so a change to padding
                // or colour recomposes it.
                val endPadding = padding.value
                val modifier = Modifier.padding(end = endPadding)
                @Suppress("UNCHECKED_CAST")
                val color = content as State<Color>
                Column(
                    modifier = modifier
                ) {
                    // A null content description marks the 20 dp icon as decorative to
                    // accessibility services.
                    Icon(
                        painter = painterResource(id = p2 as Int),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = color.value
                    )
                }
            }
        }
    }
}
