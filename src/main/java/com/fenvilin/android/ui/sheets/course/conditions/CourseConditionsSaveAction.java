package com.fenvilin.android.ui.sheets.course.conditions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Save handler for the course conditions sheet.
 */
public final class CourseConditionsSaveAction implements Function0<Unit> {
    public final Function0<Unit> action;

    public final CourseConditionsViewModel viewModel;

    public CourseConditionsSaveAction(Function0<Unit> actionCallback, CourseConditionsViewModel courseConditionsViewModel) {
        this.action = actionCallback;
        this.viewModel = courseConditionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // action runs to completion before onSaveClicked is launched.
        this.action.invoke();
        CourseConditionsViewModel courseConditionsViewModel = this.viewModel;
        // The view model launches the save in its own scope, not in a composable scope.
        courseConditionsViewModel.onSaveClicked();
        return Unit.INSTANCE;
    }
}
