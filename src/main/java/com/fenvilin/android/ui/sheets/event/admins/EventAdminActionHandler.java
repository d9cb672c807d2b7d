/*
 * Reacts to a chosen admin action on the event admin sheet by launching a coroutine block in the
 * stored scope. The block is built from the captured sheet state, callback, onAction and button
 * state. Each call returns Unit.INSTANCE, and nothing is kept between calls.
 */
package com.fenvilin.android.ui.sheets.event.admins;

import callback.ActionCallback;

import callback.ValueCallback;

import androidx.compose.material3.t0_2;

import app.sheet.BottomSheetButtonState;

import com.fenvilin.android.networking.api.events.models.EventAdminAction$Type;

import kotlin.Unit;

import coroutine.CoroutineScope;
import coroutine.CoroutineLauncher;

public final class EventAdminActionHandler implements ValueCallback {
    public final CoroutineScope scope;
    public final t0_2 sheetState;
    public final ActionCallback callback;
    public final ValueCallback onAction;
    public final BottomSheetButtonState buttonState;

    public EventAdminActionHandler(CoroutineScope scope, t0_2 sheetState, ActionCallback callback, ValueCallback onAction, BottomSheetButtonState buttonState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
        this.onAction = onAction;
        this.buttonState = buttonState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException when the argument is not an EventAdminAction$Type;
        // null passes it.
        EventAdminAction$Type it = (EventAdminAction$Type) obj;
        CoroutineScope scope = this.scope;
        t0_2 sheetState = this.sheetState;
        ActionCallback callback = this.callback;
        ValueCallback onAction = this.onAction;
        BottomSheetButtonState buttonState = this.buttonState;

        // The four captured values go in field order, with null as the last argument.
        EventAdminSheetKt$EventAdminSheet$1$1$1$1$1$1$1$1 block = new EventAdminSheetKt$EventAdminSheet$1$1$1$1$1$1$1$1(sheetState, callback, onAction, buttonState, null);
        CoroutineLauncher.launch(scope, null, null, block, 3);

        return Unit.INSTANCE;
    }
}
