/*
 * Lists what the scorecard's stats mean, as fixed text only. The screen stacks a centered top bar
 * over a LazyColumn whose items come from StatsDefinitionsLazyColumnContent. Each of the five
 * section composables passes its string resources to DefinitionsSection. DefinitionsSection lays
 * out a title, an optional intro, term and meaning pairs and an optional footer, then a divider.
 */
package com.fenvilin.android.screens.stats

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R

/**
 * What the scorecard's stats mean (ComposeScreens.StatsDefinitions): the symbols, driving, greens in
 * regulation, putting and scramble sections, in StatsDefinitionsLazyColumnContent's order. It has no
 * view model.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.StatsDefinitionsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        // navigateUp returns false when there is no destination to go up to, and the activity is
        // then finished so back still leaves the screen.
        FenviLinCenterAlignedTopAppBar(
            title = { StatsDefinitionsLambda1() },
            navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
        )
        LazyColumn(Modifier.fillMaxSize(), content = StatsDefinitionsLazyColumnContent)
    }
}

/**
 * The fairway symbol has no meaning, so only its term line shows; the parked pair is shared with
 * GreenInRegulationSection.
 */
@Composable
internal fun ScorecardSymbolsSection() = DefinitionsSection(
    R.string.stats_def_symbols_title, R.string.stats_def_symbols_intro,
    listOf(R.string.stats_def_symbol_fairway to null, R.string.stats_def_parked to R.string.stats_def_parked_short_body),
    R.string.stats_def_symbols_outro,
)

/**
 * No intro; two terms and a footer.
 */
@Composable
internal fun DrivingStatsSection() = DefinitionsSection(
    R.string.stats_def_driving_title, null,
    listOf(R.string.stats_def_fairway_hits to R.string.stats_def_fairway_hits_body, R.string.stats_def_parked_title to R.string.stats_def_parked_body),
    R.string.stats_def_driving_footer,
)

/**
 * Three terms with neither intro nor footer; the circle 2 body is shared with PuttingStatsSection.
 */
@Composable
internal fun GreenInRegulationSection() = DefinitionsSection(
    R.string.stats_def_green_in_regulation_title, null,
    listOf(R.string.stats_def_circle_1 to R.string.stats_def_circle_1_body, R.string.stats_def_circle_2 to R.string.stats_def_putting_circle_2_body, R.string.stats_def_parked to R.string.stats_def_parked_short_body),
    null,
)

@Composable
internal fun PuttingStatsSection() = DefinitionsSection(
    R.string.stats_def_putting_title, null,
    listOf(
        R.string.stats_def_putting_overview to R.string.stats_def_putting_overview_body,
        R.string.stats_def_circle_1x to R.string.stats_def_circle_1x_body,
        R.string.stats_def_circle_2 to R.string.stats_def_putting_circle_2_body,
        R.string.stats_def_throw_in to R.string.stats_def_putting_throw_in_body,
    ),
    R.string.stats_def_putting_footer,
)

/**
 * One term with neither intro nor footer.
 */
@Composable
internal fun ScrambleSection() = DefinitionsSection(
    R.string.stats_def_scramble_title, null,
    listOf(R.string.stats_def_scramble_section to R.string.stats_def_scramble_body),
    null,
)

/** A section's title, its introduction, each term with its meaning, and its closing note. */
@Composable
private fun DefinitionsSection(@StringRes title: Int, @StringRes intro: Int?, terms: List<Pair<Int, Int?>>, @StringRes footer: Int?) {
    // Read once: meanings and the footer use the secondary text colour, while the title, intro and
    // terms use the default one.
    val secondary = LocalThemeColors.current.textSecondary
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        intro?.let { Text(stringResource(it), Modifier.padding(top = 8.dp)) }
        // Pairs render in list order: each term 12dp below what precedes it, its meaning straight
        // under it, or nothing more when the meaning is null. GreenInRegulationSection's three
        // pairs, for example, give six lines.
        terms.forEach { (term, meaning) ->
            Text(stringResource(term), Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
            meaning?.let { Text(stringResource(it), color = secondary) }
        }
        footer?.let { Text(stringResource(it), Modifier.padding(top = 12.dp), color = secondary) }
    }
    // The divider sits outside the padded Column, so the 16dp padding does not inset it.
    HorizontalDivider()
}
