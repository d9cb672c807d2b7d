/*
 * Same shape as IgnoreIntOne: a singleton function whose body ignores its Int argument.
 */
package com.fenvilin.android.screens.putting.results

private object IgnoreIntTwo : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
    }
}
