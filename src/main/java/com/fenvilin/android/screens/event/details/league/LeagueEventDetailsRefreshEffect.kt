package com.fenvilin.android.screens.event.details.league

import leaguestate.LeagueEventDetailsState

// Effect body: once the screen is no longer refreshing, the pull-to-refresh state is notified.
internal class LeagueEventDetailsRefreshEffect(
    val state: LeagueEventDetailsState,
    val pullToRefreshState: o0.a_2
) : jr.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        // While state.isRefreshing is true nothing is called, and xq.o_2.a is returned either way.
        if (!state.isRefreshing) {
            (pullToRefreshState as androidx.compose.material3.pulltorefresh.e_2).b()
        }
        return xq.o_2.a
    }
}
