/*
 * Wraps onLinkClick and forwards each clicked link string to it unchanged.
 */
package com.fenvilin.android.ui.events.details

internal class FinePrintLinkClick(
    private val onLinkClick: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(link: String) { onLinkClick(link) }
}
