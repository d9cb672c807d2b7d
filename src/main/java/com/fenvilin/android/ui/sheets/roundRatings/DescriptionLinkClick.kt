/*
 * Makes an optional link callback non-null; with null, link clicks are ignored.
 */
package com.fenvilin.android.ui.sheets.roundRatings

private class DescriptionLinkClick(private val onLinkClick: ((String) -> Unit)?) : (String) -> Unit {
    override operator fun invoke(link: String) {
        this.onLinkClick?.invoke(link)
    }
}
