package com.fenvilin.android.ui.sheets.course.conditions;

import callbacks.ActionCallback;

import lifecycle.ViewModelScopes;

import kotlin.Unit;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;

import dispatchers.CoroutineDispatcher;
import dispatchers.MainDispatcher;

/**
 * Save handler for the course conditions sheet.
 */
public final class CourseConditionsSaveAction implements ActionCallback {
    public final ActionCallback action;

    public final CourseConditionsViewModel viewModel;

    public CourseConditionsSaveAction(ActionCallback actionCallback, CourseConditionsViewModel courseConditionsViewModel) {
        this.action = actionCallback;
        this.viewModel = courseConditionsViewModel;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        // action runs to completion before onSaveClicked is launched.
        this.action.invoke();
        CourseConditionsViewModel courseConditionsViewModel = this.viewModel;
        CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
        // Launched in the view model's scope on the main dispatcher, not in a composable scope.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(courseConditionsViewModel), MainDispatcher.INSTANCE, null, new CourseConditionsViewModel$onSaveClicked$1(courseConditionsViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
