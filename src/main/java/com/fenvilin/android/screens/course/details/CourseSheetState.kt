package com.fenvilin.android.screens.course.details

import android.content.Context
import api.course.serializers.DetailedTraffic
import app.screens.state.LivePlayerCountState
import com.fenvilin.android.data.account.AccountHandler
import com.regasoftware.fenvilin.R

/** The course sheet's live traffic line, shared by the info tab and the traffic chart. */
object CourseSheetState {
    /**
     * How busy the course is now: the level whose minimum the current traffic reaches (the highest
     * such), with the players on the course unless [isShort].
     */
    fun trafficSummary(context: Context, accountHandler: AccountHandler, traffic: DetailedTraffic, isShort: Boolean): LivePlayerCountState {
        val data = traffic.trafficData
        val level = data.busynessValueMap.sortedByDescending { it.minValue }.firstOrNull { data.currentTraffic >= it.minValue }
        val busyness = context.getString(
            when (level?.busyness) {
                "max-busy" -> R.string.course_busyness_max_busy
                "little-busy" -> R.string.course_busyness_little_busy
                "pretty-busy" -> R.string.course_busyness_pretty_busy
                "not-too-busy" -> R.string.course_busyness_not_too_busy
                else -> R.string.course_busyness_unknown
            }
        )
        val players = data.liveData.playerRange
        val label = if (isShort) busyness else context.getString(R.string.course_traffic_live_players, busyness, players.lowerBound, players.upperBound)
        return LivePlayerCountState(label, accountHandler.isTrialActive())
    }
}
