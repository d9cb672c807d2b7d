/*
 * Composable slot taking a GoogleFitEvent, a composer and an int flag word. It adjusts the flags,
 * then either calls composer.P() or renders through ScoringFragment.onGoogleFitEvent.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.compose.runtime.d_2

import base.UnitValue

import functions.ThreeArgFunction

import kotlin.jvm.internal.Lambda

import scoringevents.GoogleFitEvent

class OnCreateViewEventSlot(private val fragment: ScoringFragment) : Lambda<Any?>(3), ThreeArgFunction {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val event = obj as GoogleFitEvent
        val composer = obj2 as d_2
        var flags = (obj3 as Number).toInt()
        // Example: with flags 0 and f(event) true, flags become 4. Then 4 and 91 is 0, not 18, so
        // onGoogleFitEvent receives 4 and 14 or 64, which is 68.
        if ((flags and 14) == 0) {
            flags = flags or if (composer.f(event)) 4 else 2
        }
        if ((flags and 91) == 18 && composer.D()) {
            composer.P()
        } else {
            ScoringFragment.onGoogleFitEvent(fragment, event, composer, flags and 14 or 64)
        }
        return UnitValue
    }
}
