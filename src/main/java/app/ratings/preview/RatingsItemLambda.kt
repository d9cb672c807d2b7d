/*
 * Builds the composable content of one lazy-list item from a RatingsScreenState snapshot and sends
 * every user choice to onAction as an untyped value. When kind is not 0, the item draws a header
 * row followed by a 20 dp gap. A local expanded flag is set by the sort button and cleared by both
 * selector callbacks, so the selector's open state lives only in this item's composition.
 */
package app.ratings.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.SecondaryButtonState
import com.fenvilin.android.R
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState
import histogramview.RatingHistogram
import sort.TrafficDaySelector
import app.theme2.LocalThemeColors

/**
 * Content of a ratings list item: the rating histogram (kind 0) or the header row
 * with the rating count and the sort menu.
 */
class RatingsItemLambda(
  private val state: RatingsScreenState,
  private val onAction: (Any) -> Unit,
  private val kind: Int
) {
  val content: @Composable LazyItemScope.() -> Unit = {
    when (kind) {
      // The bucket is passed on unchanged, and this lambda never updates histogramState itself.
      0 -> RatingHistogram(state.histogramState, { bucket -> onAction(bucket) })
      else -> {
        // remember keeps the flag across recompositions but resets it to false when the item
        // leaves composition, for example when it scrolls out of the list.
        var expanded by remember { mutableStateOf(false) }
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // With zero ratings, one message replaces the filter text and the sort button.
          if (state.totalRatings == 0) {
            Text(
              text = stringResource(R.string.no_ratings),
              color = LocalThemeColors.current.primaryText(),
              style = MaterialTheme.typography.bodyMedium
            )
          } else {
            val selectedBucket = state.histogramState.selectedBucket
            // ratingStates.size is both the plural quantity and the first format argument. For
            // example, 3 listed items with a selected bucket give 3 and 3, followed by the
            // bucket's label.
            if (selectedBucket != null) {
              Text(
                text = pluralStringResource(
                  R.plurals.ratings_preview_filter_text, state.ratingStates.size, state.ratingStates.size,
                  selectedBucket.label
                ), modifier = Modifier.weight(1f), color = LocalThemeColors.current.primaryText(),
                style = MaterialTheme.typography.bodyMedium
              )
            } else {
              // The weighted spacer fills the free width, so the sort button still ends up at the
              // row's end.
              Spacer(Modifier.weight(1f))
            }
            Box(modifier = Modifier.wrapContentSize()) {
              TrafficDaySelector(
                state.sortType,
                expanded,
                { expanded = false },
                { sortType: SortType ->
                  expanded = false
                  // The button label reads state.sortType, so it changes only when a new state
                  // arrives.
                  onAction(sortType)
                }
              )
              AppButton(
                ButtonState(
                  type = SecondaryButtonState.SECONDARY,
                  text = stringResource(state.sortType.label),
                  startIconRes = R.drawable.sort
                ),
                { expanded = true }
              )
            }
          }
        }
        Spacer(Modifier.height(20.dp))
      }
    }
  }
}
