/*
 * Builds the content of a ratings info page and the page's top bar. ratingsPageItems picks a title
 * and two body strings from the page index. It then adds one title item and one item per body line
 * to the lazy list. RatingsTopAppBar gives a fixed heading to FenviLinTopAppBar.
 */
package com.fenvilin.android.screens.ratings

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar

/** The items of a ratings page: page 0 the player rating, any other page the round rating. */
fun LazyListScope.ratingsPageItems(page: Int) {
    // Only page 0 is the player rating; every other index, including negative ones, gets the
    // round-rating strings.
    val title = if (page == 0) R.string.player_rating_title else R.string.upgrade_round_ratings_title
    val lines = if (page == 0) {
        // Each branch holds string resource ids, which are resolved only when the items are
        // composed.
        listOf(R.string.player_rating_description, R.string.player_rating_info)
    } else {
        listOf(R.string.round_rating_info_sheet_how_is_it_generated_section_description, R.string.round_rating_info_sheet_how_to_section_description)
    }
    item { Text(stringResource(title), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleLarge) }
    // items(lines.size) produces indices 0 and 1 here, and each index picks its string from lines.
    items(lines.size) { Text(stringResource(lines[it]), Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium) }
}

/** The ratings page's top bar: its title and the way back. */
@Composable
fun RatingsTopAppBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    FenviLinTopAppBar(activity, navController, title = { Text(stringResource(R.string.player_rating_heading)) }, scrollBehavior = scrollBehavior)
}
