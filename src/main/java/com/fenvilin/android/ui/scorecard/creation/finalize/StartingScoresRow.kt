/*
 * saveScores is a suspend extension that only calls the receiver's a().
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import K.a_2

suspend fun a_2.saveScores() {
    a()
}
