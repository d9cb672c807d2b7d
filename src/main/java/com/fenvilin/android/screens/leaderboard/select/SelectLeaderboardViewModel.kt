/*
 * Builds the state for the leaderboard selection screen. At creation it reads the navigation
 * arguments from the saved-state route, then loads course layouts on the IO dispatcher. It turns
 * four fixed player record types and each named layout into LeaderboardOption entries, then posts
 * both lists together as one SelectLeaderboardUiState. uiState holds no value until that
 * background work posts.
 */
package com.fenvilin.android.screens.leaderboard.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.leaderboard.PlayerRecordType
import common.ResourceWrapper
import common.SelectLeaderboardUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leaderboard.LeaderboardOption
import navigation.SelectLeaderboardArgs

class SelectLeaderboardViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val resourceWrapper: ResourceWrapper
) : ViewModel() {
    val uiState = MutableLiveData<SelectLeaderboardUiState>()
    val args: SelectLeaderboardArgs = checkNotNull(savedStateHandle.toRoute<SelectLeaderboardArgs>())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val layouts = courseLayoutRepository.getLayouts()
            val context = resourceWrapper.context
            // Global options set leaderboardId to a record type and courseLayoutId to null. Layout
            // options below do the reverse, so each option carries exactly one id.
            val playerRecordOptions = listOf(
                PlayerRecordType.PLAYER_RECORDS,
                PlayerRecordType.LONGEST_THROWS,
                PlayerRecordType.PUTTING_SCORECARD,
                PlayerRecordType.ACCURACY_SCORECARD
            ).map { playerRecordType ->
                LeaderboardOption(
                    title = context.getString(playerRecordType.titleRes()),
                    subtitle = context.getString(playerRecordType.subtitleRes()),
                    leaderboardId = playerRecordType,
                    courseLayoutId = null
                )
            }
            // A layout whose course or course name is null is dropped, so this list can be shorter
            // than the one getLayouts returned.
            val layoutOptions = layouts.mapNotNull { layout ->
                layout.course?.name?.let { courseName ->
                    LeaderboardOption(
                        title = courseName,
                        subtitle = layout.layout.name,
                        leaderboardId = null,
                        courseLayoutId = layout.layout.id
                    )
                }
            }
            // This uses postValue because the code runs on an IO thread, where setValue would
            // throw.
            uiState.postValue(
                SelectLeaderboardUiState(
                    globalLeaderboardOptions = playerRecordOptions,
                    courseLayoutLeaderboardOptions = layoutOptions
                )
            )
        }
    }
}
