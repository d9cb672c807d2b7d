/*
 * Captures the p_2 receiver, activity, d_2 and ScreenConfig once, so the stats definitions screen
 * can draw its top bar by supplying only a scroll behavior; invoking it forwards them all to
 * AppBarWithNavigation with StatsDefinitionsLambda1 as the title.
 */
package com.fenvilin.android.screens.stats

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composable
import androidx.navigation.d_2
import com.fenvilin.android.ui.app_bar.AppBarWithNavigation
import scroll.ScrollBehavior
import config.ScreenConfig

internal class StatsDefinitionsTopBarContent(
    private val animatedScope: p_2,
    private val activity: Activity,
    private val navController: d_2,
    private val config: ScreenConfig,
) {
    // App bar titled with the stats definitions title, following the given scroll behavior.
    @Composable
    operator fun invoke(scrollBehavior: ScrollBehavior): Unit = this.animatedScope.AppBarWithNavigation(this.activity, this.navController, this.config, { StatsDefinitionsLambda1() }, scrollBehavior = scrollBehavior)
}
