/*
 * Moves the achievement flow to the next entry in the view model's sheetOrder list. When there is
 * no next entry, it launches a coroutine in the view model's own scope on the main dispatcher
 * instead. It reads and writes the view model's bottomSheetType and showSkipButton directly, so
 * the view model holds all of the flow's state.
 */
package com.fenvilin.android.ui.sheets.achievement;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import dispatchers.CoroutineDispatcher;
import dispatchers.MainDispatcher;

public final class AchievementNextClickAction implements Function0 {
    public final AchievementViewModel viewModel;

    public AchievementNextClickAction(AchievementViewModel achievementViewModel) {
        this.viewModel = achievementViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AchievementViewModel achievementViewModel = this.viewModel;
        // If the current type is not in the list, indexOf returns -1, and that case falls to the
        // else branch just as the last entry does. Example with three types in the order: at index
        // 1, 1+1=2 differs from size 3, so the entry at index 2 becomes current; at index 2, 2+1=3
        // equals the size, so the coroutine is launched.
        int indexOf = achievementViewModel.sheetOrder.indexOf(achievementViewModel.bottomSheetType);
        if (indexOf != -1 && achievementViewModel.sheetOrder.size() != indexOf + 1) {
            achievementViewModel.bottomSheetType = achievementViewModel.sheetOrder.get(indexOf + 1);
            achievementViewModel.showSkipButton = true;
            // Called only after both fields are assigned, so it runs with the new sheet type and
            // skip flag already in place.
            achievementViewModel.updateUiState();
        } else {
            CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(achievementViewModel), MainDispatcher.INSTANCE, null, new AchievementViewModel$onNextClicked$1(achievementViewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
