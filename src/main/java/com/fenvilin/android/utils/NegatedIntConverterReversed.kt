/*
 * Negating offset function, so a full width of 40 gives -40.
 */
package com.fenvilin.android.utils

object NegatedIntConverterReversed : (Int) -> Int {
    override fun invoke(it: Int) = -it
}
