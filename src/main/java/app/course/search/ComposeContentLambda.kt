/*
 * Supplies composable content lambdas for the course search UI. In the stacked-cards lambda, a
 * layout modifier measures each card and stores its height in the shared cardHeights list. Later
 * compositions read those heights to work out each card's animated y offset inside one Box.
 * isExpanded, flipped by the toggle button, chooses between the expanded and the collapsed offset
 * formula.
 */
package app.course.search

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.q
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.course.list.CourseListItem
import app.ui.animation.TransitionScope
import app.ui.button.AppButton
import ui.buttons.ButtonState
import app.ui.button.ButtonStyle
import app.ui.modifier.stackContainer
import app.ui.stack.StackedCardRow
import app.ui.stack.StackedCardsState
import app.ui.theme.AppTheme

/**
 * Returns a ColumnScope lambda that only forwards its five arguments to CourseListItem.
 */
fun courseCardContent(
    sharedTransitionScope: q,
    state: CourseListItemState,
    transitionScope: TransitionScope,
    showDetails: Boolean,
    onCourseClick: (Int) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    CourseListItem(sharedTransitionScope, state, transitionScope, showDetails, onCourseClick)
}

/**
 * Heights are read back only on a later composition, so the first frame uses the empty-list case.
 */
fun stackedCardsContent(
    state: StackedCardsState,
    cardHeights: SnapshotStateList<Dp>,
    isExpanded: MutableState<Boolean>,
    toggleOffset: State<Dp>,
    enabled: Boolean,
): @Composable LookaheadScope.() -> Unit = {
    Box(modifier = Modifier.stackContainer()) {
        val cards = state.cards
        cards.forEachIndexed { index, card ->
            // Each card is pushed down by the heights of the cards stacked after it
            val spacerHeight = if (cardHeights.isEmpty()) {
                // Before any card has been measured there are no heights, so every card stays at
                // offset zero.
                0.dp
            } else if (isExpanded.value) {
                // Expanded: the recorded heights of the last cards.size-index-1 cards are summed,
                // minus 12dp. With heights 100, 80 and 60dp, card 0 gets 60+80-12=128dp and card 1
                // gets 60-12=48dp.
                cardHeights.reversed().take(cards.size - index - 1)
                    .fold(0.dp) { total, height -> total + height } - 12.dp
            } else {
                val remaining = cards.size - index - 1
                val cardHeight = cardHeights.getOrNull(index) ?: 0.dp
                // Collapsed: with the same heights, card 0 gets 12*2+(60-100)-12=-28dp, which puts
                // its bottom at 72dp, 12dp below the last card. Card 1 gets 12+(60-80)-12=-20dp,
                // so its bottom lines up with the last card's at 60dp. Calling last() cannot fail
                // here because the empty case is handled first.
                12.dp * remaining + (cardHeights.last() - cardHeight) - 12.dp
            }
            // Animating toward the target makes a toggle or a height change slide the card instead
            // of jumping.
            val animatedSpacerHeight = animateDpAsState(
                targetValue = spacerHeight,
                label = card.id + " spacer height",
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val modifier = Modifier.offset(
                    x = 0.dp,
                    y = if (index == cards.lastIndex) 0.dp else animatedSpacerHeight.value,
                )
                // Keyed on index and state, so the same measure lambda is reused across
                // recompositions.
                val measureCard: MeasureScope.(Measurable, Constraints) -> MeasureResult =
                    remember(index, state) {
                        { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            val height = placeable.height.toDp()
                            if (index < cardHeights.size) {
                                // Writing to the snapshot list during measurement is what feeds
                                // the spacer formulas above on the next composition.
                                cardHeights[index] = height
                            } else {
                                // Appending keeps slots aligned with card indexes only if cards
                                // are first measured in index order.
                                cardHeights.add(height)
                            }
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                    }
                // The Boolean is true for every card except the last one.
                StackedCardRow(card, index != cards.lastIndex, enabled, modifier.layout(measureCard))
            }
        }
        if (state.showToggleButton) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(toggleOffset.value + 12.dp))
                // Picks one of two string resources depending on whether the stack is expanded.
                val text = stringResource(if (isExpanded.value) 2131886221 else 2131886249)
                AppButton(
                    ButtonState(ButtonStyle.Secondary, text),
                    remember { { isExpanded.value = !isExpanded.value } },
                )
            }
        }
    }
}

/**
 * A supplied icon wins. Otherwise a 24dp Icon with no content description shows selectedImage only
 * when it is selected and non-null, and image in every other case. It uses tint if given, or else
 * the theme's selected or unselected icon colour.
 */
fun badgedIconContent(
    icon: (@Composable () -> Unit)?,
    selectedImage: ImageVector?,
    selected: Boolean,
    image: ImageVector,
    tint: Color?,
): @Composable BoxScope.() -> Unit = {
    if (icon != null) {
        icon()
    } else {
        Icon(
            if (selectedImage != null && selected) selectedImage else image,
            null,
            Modifier.size(24.dp),
            tint ?: if (selected) AppTheme.colors.iconSelected else AppTheme.colors.iconUnselected,
        )
    }
}
