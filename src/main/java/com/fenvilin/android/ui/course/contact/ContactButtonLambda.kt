/*
 * Holds one ContactButton call's contact type, modifier, click handler and flags, and replays that
 * call whenever it is invoked with a Composer; the changed argument given to invoke is ignored.
 */
package com.fenvilin.android.ui.course.contact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ContactButtonLambda(
    private val contactType: Int,
    private val changedFlags: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContactButton(
            contactType,
            updateChangedFlags(changedFlags or 1),
            composer,
            modifier,
            onClick
        )
    }
}
