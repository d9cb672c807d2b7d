/*
 * Click handler that, when invoked, passes the held item's experience to the supplied callback.
 */
package com.fenvilin.android.ui.intro

import experience.DiscGolfExperienceItem

internal class DiscGolfExperienceRowOnClick(
    private val onClick: (DiscGolfExperience) -> Unit,
    private val item: DiscGolfExperienceItem
) : () -> Unit {
    override fun invoke(): Unit {
        onClick(item.experience)
        return Unit
    }
}
