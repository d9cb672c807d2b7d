/*
 * Routes each course menu action to the view model. Navigation actions launch the matching nav
 * call in viewModelScope, and scores and rounds both open scorecards. Adding a photo, marking
 * played and unmarking played check login first and otherwise call requireLogin with an analytics
 * source. Played-state changes run on the io dispatcher, while navigation and manage-photos use
 * viewModelScope's own dispatcher.
 */
package com.fenvilin.android.screens.course.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.launch
import menu.AddPhotoAction
import menu.CourseDetailsAction
import menu.CourseMapAction
import menu.CourseMenuAction
import menu.CourseRoundsAction
import menu.CourseScoresAction
import menu.CourseStatisticsAction
import menu.MapManagerAction
import menu.ManagePhotosAction
import menu.MarkPlayedAction
import menu.QuickTargetsAction
import menu.RemoveMarkPlayedAction
import events.AddPhotoEvent

internal class OnCourseActionSelected(
    private val receiver: CourseDetailsViewModel
) : (CourseMenuAction) -> Unit {

    override fun invoke(action: CourseMenuAction) {
        when (action) {
            QuickTargetsAction -> receiver.viewModelScope.launch { receiver.navToQuickTargets() }
            CourseStatisticsAction -> receiver.viewModelScope.launch { receiver.navToCourseStatistics() }
            MapManagerAction -> receiver.viewModelScope.launch { receiver.navToMapManager() }
            CourseMapAction -> receiver.viewModelScope.launch { receiver.navToCourseMap() }
            // A course this account has played calls navToCourseDetails with its default
            // arguments; any other course passes courseDetailsDataWrapper as null.
            CourseDetailsAction -> if (receiver.accountHandler.hasPlayedCourse(receiver.courseId)) {
                receiver.viewModelScope.launch { receiver.navToCourseDetails() }
            } else {
                receiver.viewModelScope.launch { receiver.navToCourseDetails(courseDetailsDataWrapper = null) }
            }
            // Scores and rounds share one branch, and showScorecards is called directly without
            // launching a coroutine.
            CourseScoresAction,
            CourseRoundsAction -> receiver.showScorecards()
            // Uses the same login check and login source as AddPhotoClick.
            AddPhotoAction -> {
                if (receiver.accountHandler.isLoggedIn()) {
                    receiver.events.send(AddPhotoEvent)
                } else {
                    receiver.requireLogin(mixpanelEventSource = MixpanelEventSource.COURSE_ADD_PHOTO)
                }
            }
            ManagePhotosAction -> receiver.viewModelScope.launch { receiver.onManagePhotos() }
            MarkPlayedAction -> {
                if (receiver.accountHandler.isLoggedIn()) {
                    // The played-state update runs on the io dispatcher rather than on
                    // viewModelScope's own dispatcher.
                    receiver.viewModelScope.launch(receiver.dispatchers.io) { receiver.onMarkCoursePlayed() }
                } else {
                    receiver.requireLogin(mixpanelEventSource = MixpanelEventSource.COURSE_ADD_PLAYED)
                }
            }
            RemoveMarkPlayedAction -> {
                if (receiver.accountHandler.isLoggedIn()) {
                    receiver.viewModelScope.launch(receiver.dispatchers.io) { receiver.onRemoveMarkCoursePlayed() }
                } else {
                    // Removing the played mark reports the same login source as marking a course
                    // played.
                    receiver.requireLogin(mixpanelEventSource = MixpanelEventSource.COURSE_ADD_PLAYED)
                }
            }
        }
    }
}
