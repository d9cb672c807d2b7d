package app.analytics

import app.course.map2.RouteKey
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.streaks.ScoringStreak

object ShareScoringStreak : RouteKey("Share Scoring Streak")

/** A shared streak: its length and where it was shared from. */
fun AnalyticsTracker.trackStreakShared(streak: ScoringStreak, source: MixpanelEventSource) =
    track(ShareScoringStreak, ScoringField(streak.streakLength as Int?), ScoringField(24, source))
