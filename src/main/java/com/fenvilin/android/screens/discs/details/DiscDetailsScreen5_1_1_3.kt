/*
 * Ignores the Int it receives and does nothing; it serves as the disc card's row click handler.
 */
package com.fenvilin.android.screens.discs.details

internal object DiscDetailsScreen5_1_1_3 : (Int) -> Unit {
    override fun invoke(num: Int) {

    }
}
