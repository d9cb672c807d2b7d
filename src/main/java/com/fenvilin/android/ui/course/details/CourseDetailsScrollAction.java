/*
 * Starts one of two coroutine blocks over the lazy list state in the captured scope; the variant
 * fixed at construction chooses which, and invoke then returns Unit.
 */
package com.fenvilin.android.ui.course.details;

import androidx.compose.foundation.lazy.f_2;

import kotlin.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.ActionCallback;

public final class CourseDetailsScrollAction implements ActionCallback {
    public final int variant;
    public final f_2 $listState;
    public final CoroutineScope $scope;

    public CourseDetailsScrollAction(CoroutineScope coroutineScope, f_2 listState, int variant) {
        this.variant = variant;
        this.$scope = coroutineScope;
        this.$listState = listState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CoroutineLauncher.launch(this.$scope, null, null, new CourseDetailsViewKt$CourseDetailsView$3$1$1$3$1$1$1$1(this.$listState, null), 3);
                break;
            // Every variant other than 0 uses this second block, so out-of-range values are not
            // rejected.
            default:
                CoroutineLauncher.launch(this.$scope, null, null, new CourseDetailsViewKt$CourseDetailsView$3$1$1$4$2$1$1(this.$listState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
