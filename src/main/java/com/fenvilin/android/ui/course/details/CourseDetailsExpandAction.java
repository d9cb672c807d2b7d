/*
 * Handles taps on an expandable course-details section by flipping a Boolean state and, depending
 * on the variant, launching a coroutine that works with the list state. Both variants flip the
 * state first, so any launched block sees the new value.
 */
package com.fenvilin.android.ui.course.details;

import androidx.compose.foundation.lazy.f_2;

import runtime.MutableStateHolder;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.ActionCallback;

public final class CourseDetailsExpandAction implements ActionCallback {
    public final int variant;
    public final MutableStateHolder $expandedState;
    public final f_2 $listState;
    public final CoroutineScope $scope;

    public CourseDetailsExpandAction(CoroutineScope coroutineScope, MutableStateHolder expandedState, f_2 listState, int variant) {
        this.variant = variant;
        this.$scope = coroutineScope;
        this.$expandedState = expandedState;
        this.$listState = listState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableStateHolder expandedState = this.$expandedState;
                // The state must already hold a non-null Boolean, since its value is unboxed
                // before being inverted.
                expandedState.setValue(Boolean.valueOf(!((Boolean) expandedState.getValue()).booleanValue()));
                // Variant 0 launches on every tap, whether the section opened or closed, and hands
                // the block the scope and the state as well as the list state.
                CoroutineLauncher.launch(this.$scope, null, null, new CourseDetailsViewKt$CourseDetailsView$3$1$1$18$1$1$1(this.$scope, expandedState, this.$listState, null), 3);
                return Unit.INSTANCE;
            default:
                MutableStateHolder toggledState = this.$expandedState;
                toggledState.setValue(Boolean.valueOf(!((Boolean) toggledState.getValue()).booleanValue()));
                // Re-reading after the flip means the list block runs only when opening: false
                // becomes true and launches, true becomes false and launches nothing.
                if (((Boolean) toggledState.getValue()).booleanValue()) {
                    CoroutineLauncher.launch(this.$scope, null, null, new CourseDetailsViewKt$CourseDetailsView$3$1$1$19$1$1$1$1(this.$listState, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
