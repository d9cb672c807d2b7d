/*
 * A stateless singleton function that takes an Int and discards it.
 */
package com.fenvilin.android.screens.putting.results

private object IgnoreIntOne : Function1<Int, Unit> {
    override fun invoke(p0: Int) {
    }
}
