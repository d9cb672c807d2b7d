/*
 * Builds the leaderboard picker's state once, on an IO coroutine started when the view model is
 * created. The init block runs a suspend lambda that turns every PlayerRecordType into a global
 * row, and every played layout whose course has a name into a course row. It then posts both
 * lists, with the route's back-to-tour flag, to state. The screen observes state and reads
 * navigation from events, and SelectLeaderboardBackAction also uses events and mixpanelAnalytics.
 */
package com.fenvilin.android.screens.leaderboard.select

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.navigation.ComposeScreens
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.leaderboard3.AndroidContextHolder
import app.leaderboard3.SelectLeaderboardScreenState
import app.context.decodeRouteArguments
import com.fenvilin.android.data.leaderboard.PlayerRecordType
import kotlinx.coroutines.CoroutineScope
import leaderboard.ui.SelectLeaderboardRowState

internal class SelectLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    internal val courseLayoutRepository: CourseLayoutRepository,
    internal val resourceWrapper: AndroidContextHolder,
    internal val mixpanelAnalytics: AnalyticsTracker,
) : ViewModel() {

    /**
     * Stays empty until the init coroutine posts. postValue is needed because the value is set
     * from an IO thread.
     */
    internal val state: MutableLiveData<SelectLeaderboardScreenState> =
        MutableLiveData()

    internal val events: EventChannel<SelectLeaderboardEvent> =
        EventChannel()

    /**
     * Decoded from the navigation route. checkNotNull throws if decoding yields null, so
     * construction fails instead of running without arguments.
     */
    val screenArgs: ComposeScreens.Leaderboard.Select =
        checkNotNull(savedStateHandle.decodeRouteArguments(ComposeScreens.Leaderboard.Select::class, emptyMap()))

    init {
        // Runs once per view model and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(
            Dispatchers.IO,
            block = selectLeaderboardInit()
        )
    }

    /** Lists the global leaderboards, then one row per played layout of a known course, last played first. */
    private fun selectLeaderboardInit(): suspend CoroutineScope.() -> Unit = {
        val context = resourceWrapper.context
        val playerRecordStates = PlayerRecordType.entries.map { type ->
            SelectLeaderboardRowState(context.getString(type.titleRes), context.getString(type.subtitleRes), type, null, null)
        }
        val courseLayoutStates = courseLayoutRepository.getAllPlayedLayoutsWithCourseByDatePlayed().mapNotNull { layout ->
            layout.course?.name?.let { courseName ->
                SelectLeaderboardRowState(courseName, layout.courseLayout.name, null, layout.courseLayout.courseId, layout.courseLayout.layoutId)
            }
        }
        state.postValue(SelectLeaderboardScreenState(ArrayList(playerRecordStates), ArrayList(courseLayoutStates), screenArgs.showBackToTour))
    }
}
