/*
 * Does nothing; it serves as the click handler of the disabled clickable on the disc card.
 */
package com.fenvilin.android.screens.discs.details

internal object DiscDetailsScreen5_1_1_1 : () -> Unit {
    override fun invoke() {

    }
}
