/*
 * saveHoles only calls the receiver's a(), and expandIfTriggered can set expanded to true but
 * never back to false.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import K.a_2
import b0.N_2
import app.scorecard.ui3.StartingHoleRowState

suspend fun a_2.saveHoles() {
    a()
}

fun StartingHoleRowState.expandIfTriggered(expanded: N_2<Boolean>) {
    if (expandTrigger) expanded.value = true
}
