/*
 * Identity offset function that returns its argument unchanged, so a width of 40 gives 40.
 */
package com.fenvilin.android.utils

object IntValueConverter : (Int) -> Int {
    override fun invoke(it: Int) = it
}
