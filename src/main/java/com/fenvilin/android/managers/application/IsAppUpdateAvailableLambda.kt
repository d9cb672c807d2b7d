/*
 * Reports through the callback whether field a of the given T5.a_2 equals 2: true if so, otherwise
 * false.
 */
package com.fenvilin.android.managers.application

import kotlin.jvm.internal.Lambda

internal class IsAppUpdateAvailableLambda(private val callback: (Boolean) -> Unit) : Lambda<Unit>(1), (T5.a_2) -> Unit {
    override operator fun invoke(p1: T5.a_2) {
        if (p1.a == 2) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
