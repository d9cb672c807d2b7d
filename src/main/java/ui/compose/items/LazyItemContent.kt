/*
 * Supplies composable lambdas with a LazyItemScope receiver, so a lazy list can hand them straight
 * to an item as its content while loading. Each builds from a fresh Modifier and adds 8dp of
 * padding below.
 */
package ui.compose.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.ComposeUiHelpers

// Lazy list items showing a centered progress indicator
object LazyItemContent {

  val TopSection: @Composable LazyItemScope.() -> Unit = {
      val modifier = Modifier

      Column(
        modifier = modifier.padding(
          bottom = 8.dp,
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The 40dp empty box sits above the spinner, pushing it down within the column.
        ComposeUiHelpers.EmptyBox(modifier = modifier.size(40.dp))
        CircularProgressIndicator()
      }
  }

  /**
   * Unlike TopSection, the row fills the width, so Arrangement.Center centers its content across
   * the list.
   */
  val BottomSection: @Composable LazyItemScope.() -> Unit = {
      val modifier = Modifier

      Row(
        modifier = modifier.fillMaxWidth().padding(
          bottom = 8.dp,
        ),
        horizontalArrangement = Arrangement.Center
      ) {
        // Equal 20dp boxes on both sides keep the spinner centered while adding horizontal
        // spacing.
        ComposeUiHelpers.EmptyBox(modifier = modifier.size(20.dp))
        CircularProgressIndicator()
        ComposeUiHelpers.EmptyBox(modifier = modifier.size(20.dp))
      }
  }
}
