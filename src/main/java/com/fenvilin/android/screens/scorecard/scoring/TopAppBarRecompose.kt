/*
 * Re-invokes ScoringFragment.topAppBar for the same fragment. It passes the captured changed
 * value, ORed with 1 and run through ChangedFlags.update. Example: changed 0 gives update(1).
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.compose.runtime.d_2

import base.UnitValue

import composeutil.ChangedFlags

import functions.TwoArgFunction

import kotlin.jvm.internal.Lambda

class TopAppBarRecompose(private val fragment: ScoringFragment, private val changed: Int) : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        (obj2 as Number).toInt()
        val flags = ChangedFlags.update(changed or 1)
        ScoringFragment.topAppBar(fragment, composer, flags)
        return UnitValue
    }
}
