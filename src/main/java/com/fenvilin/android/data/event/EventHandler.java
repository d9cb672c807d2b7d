/*
 * Declares two suspending event lookups: one by numeric index, one by string code.
 */
package com.fenvilin.android.data.event;

import coroutines.SuspendContinuation;

public interface EventHandler {
    Object fetchEventByIndex(int index, SuspendContinuation continuation);

    Object fetchEventByCode(String code, SuspendContinuation continuation);
}
