/*
 * Callback that receives a Boolean report result. On true, it launches the view model's
 * review-reported coroutine on the app's main dispatcher, in the view model scope. In every case
 * it then calls onSuccess.
 */
package com.fenvilin.android.screens.course.details;

import callbacks.ValueCallback;

import callbacks.ActionCallback;

import lifecycle.ViewModelScopes;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

public final class CourseDetailsReviewReportedCallback implements ValueCallback {
    public final CourseDetailsViewModel viewModel;
    public final ActionCallback onSuccess;

    public CourseDetailsReviewReportedCallback(CourseDetailsViewModel courseDetailsViewModel, ActionCallback onSuccess) {
        this.viewModel = courseDetailsViewModel;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, so onSuccess is not called
        // either.
        if (((Boolean) obj).booleanValue()) {
            CourseDetailsViewModel courseDetailsViewModel = this.viewModel;
            // getClass() throws NullPointerException for a null view model before anything is
            // launched.
            courseDetailsViewModel.getClass();
            CoroutineLauncher.launch$default(ViewModelScopes.getViewModelScope(courseDetailsViewModel), courseDetailsViewModel.appDispatcher.main, null, new CourseDetailsViewModel$onReviewSuccessfullyReported$1(courseDetailsViewModel, null), 2);
        }
        // Runs right after the launch, not when the coroutine finishes. It runs even when the
        // report result is false.
        this.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
