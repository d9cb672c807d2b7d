package com.fenvilin.android.screens.leaderboard.select

import analytics.MixpanelAnalytics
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
import screens.decodeRouteArguments

internal class SelectLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    internal val courseLayoutRepository: CourseLayoutRepository,
    internal val resourceWrapper: AndroidContextHolder,
    internal val mixpanelAnalytics: MixpanelAnalytics,
) : ViewModel() {

    /**
     * Created with no initial value, so observers receive nothing until a value is first set.
     */
    internal val state: MutableLiveData<LeaderboardScreenState> =
        MutableLiveData()

    internal val events: EventChannel<SelectLeaderboardEvent> =
        EventChannel()

    /**
     * Throws IllegalStateException during construction if the route arguments cannot be decoded
     * into this screen type.
     */
    internal val screenArgs: ComposeScreens.Leaderboard.Select =
        checkNotNull(savedStateHandle.decodeRouteArguments(ComposeScreens.Leaderboard.Select::class, emptyMap()))

    init {
        // Initial loading runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(
            Dispatchers.IO,
            block = selectLeaderboardInit()
        )
    }
}
