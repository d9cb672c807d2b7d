/*
 * A one-argument callback that casts its argument to a list item value and then launches a
 * coroutine in the captured scope. The coroutine is given the sheet state, the action callback,
 * the value callback and the button state. The launch happens on every call, whichever item is
 * passed, and Unit is returned without waiting.
 */
package com.fenvilin.android.ui.sheets.course;

import callbacks.ValueCallback;

import callbacks.ActionCallback;

import androidx.compose.material3.SheetState;

import app.sheet.BottomSheetButtonState;

import app.coursesearch.filters.ListItemValue;

import kotlin.Unit;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;

public final class CourseDetailsSheetAction implements ValueCallback {
    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final ActionCallback action;

    public final ValueCallback callback;

    public final BottomSheetButtonState buttonState;

    public CourseDetailsSheetAction(CoroutineScope coroutineScope, SheetState sheetState, ActionCallback actionCallback, ValueCallback valueCallback, BottomSheetButtonState bottomSheetButtonState) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.action = actionCallback;
        this.callback = valueCallback;
        this.buttonState = bottomSheetButtonState;
    }

    @Override // callbacks.ValueCallback
    public final Object invoke(Object obj) {
        // Any non-null argument of another type throws ClassCastException here, before anything is
        // launched. A null argument passes the cast.
        ListItemValue listItemValue = (ListItemValue) obj;
        // All four captured values go in together. The button state is read from this handler's
        // field, so it is the object supplied at construction, not one fetched at click time.
        CoroutineLauncher.launch(this.scope, null, null, new CourseDetailsBottomSheetKt$CourseDetailsBottomSheet$1$1$1$1$1$1(this.sheetState, this.action, this.callback, this.buttonState, null), 3);
        return Unit.INSTANCE;
    }
}
