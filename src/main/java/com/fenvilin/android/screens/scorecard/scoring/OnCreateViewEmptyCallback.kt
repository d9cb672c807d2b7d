/*
 * Shared zero-argument callback that does nothing and returns UnitValue. INSTANCE is the single
 * reusable copy.
 */
package com.fenvilin.android.screens.scorecard.scoring

import base.UnitValue

import functions.NoArgFunction

import kotlin.jvm.internal.Lambda

class OnCreateViewEmptyCallback : Lambda<Any?>(0), NoArgFunction {

    override fun invoke(): Any? {
        return UnitValue
    }

    companion object {
        @JvmField
        val INSTANCE = OnCreateViewEmptyCallback()
    }
}
