/*
 * Implements Callback so that each call starts a new coroutine in the view model's scope, on the
 * view model's background dispatcher, running the generated debouncer block with the held view
 * model.
 */
package com.fenvilin.android.screens.course.search;

import app.network.Callback;

import lifecycle.ViewModelScopes;

import coroutines.CoroutineLauncher;

public final class CourseConditionsDebounceAction implements Callback {
    public final CourseSearchViewModel $viewModel;

    public CourseConditionsDebounceAction(CourseSearchViewModel courseSearchViewModel) {
        this.$viewModel = courseSearchViewModel;
    }

    @Override
    public final void call() {
        // Nothing is awaited, so call returns at once and repeated calls each launch a separate
        // coroutine.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.$viewModel), this.$viewModel.dispatchers.background, null, new CourseSearchViewModel$courseConditionsDebouncer$1$1(this.$viewModel, null), 2);
    }
}
