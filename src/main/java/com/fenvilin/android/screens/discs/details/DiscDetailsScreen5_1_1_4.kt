/*
 * Ignores the Int it receives and does nothing; it serves as the disc card's edit click handler.
 */
package com.fenvilin.android.screens.discs.details

internal object DiscDetailsScreen5_1_1_4 : (Int) -> Unit {
    override fun invoke(num: Int) {

    }
}
