/*
 * Sends a course stats click either to the upgrade screen or to the Stats tab of course details.
 * Account status is checked first through accountHandler.isPro(). An account that is not pro goes
 * to the CourseStats feature highlight, and only pro accounts look up the course.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import events.EventChannel
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to course stats
 * or the paywall depending on premium access.
 */
internal class WeltaZoCourseStatsCallback : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    override fun invoke(): Any? {
        val _viewModel = receiver as WeltaZoViewModel
        val eventChannel: EventChannel<NavigationEvent> = _viewModel.navigationEvents
        // The upgrade branch returns right after sending, so a user who is not pro never reaches
        // the course lookup.
        if (!_viewModel.accountHandler.isPro()) {
            eventChannel.send(NavigateWithArgs(ComposeScreens.Upgrade(UpgradeScreenState.FeatureHighlight.CourseStats, MixpanelEventSource.VIEW_MY_COURSE_STATS)))
            return Unit
        }
        val courseId: Int? = _viewModel.scoringDataHandler.courseLayoutDataWrapper?.let { it.courseDataWrapper }?.let {
            it.course
        }?.let {
            it.courseId
        }
        // A null courseId ends the call without navigating. Otherwise details open on the Stats
        // tab with the SCORECARD_RECAP_MENU source.
        val courseDetails = ComposeScreens.Course.Details(courseId ?: return Unit, CourseDetailTabRowState.Tabs.Stats, analyticsSource = MixpanelEventSource.SCORECARD_RECAP_MENU)
        eventChannel.send(NavigateWithArgs(courseDetails))
        return Unit
    }
}
