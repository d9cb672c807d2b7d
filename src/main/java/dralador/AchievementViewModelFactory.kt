/*
 * Builds the achievement view model from six repositories and services taken from the referenced
 * singleton component. It adds the hole count and team flag given at construction.
 */
package dralador

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel

import app.di2.ComponentRef

class AchievementViewModelFactory(
    private val appComponent: ComponentRef,
    private val holeCount: Int,
    private val isTeamMode: Boolean
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass. Each call gets values from every provider and returns a new
     * AchievementViewModel, cast to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AchievementViewModel(
            appComponent.component.singletonComponent.scoringStreakRepositoryProvider.get(),
            appComponent.component.singletonComponent.scorecardRepositoryProvider.get(),
            appComponent.component.singletonComponent.playerRepositoryProvider.get(),
            appComponent.component.singletonComponent.analyticsTrackerProvider.get(),
            appComponent.component.singletonComponent.resourceStringProviderProvider.get(),
            appComponent.component.singletonComponent.dataStoreRepositoryProvider.get(),
            holeCount,
            isTeamMode
        ) as T
    }
}
