/*
 * Captures every argument of a ContactSection call (the contact state, five click handlers, the
 * modifier and the flags) and replays the call each time it is invoked with a Composer.
 */
package com.fenvilin.android.ui.course.contact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import contactinfo.ContactState

private class ContactSectionLambda(
    private val state: ContactState,
    private val onPhoneClick: () -> Unit,
    private val onEmailClick: () -> Unit,
    private val onWebsiteClick: () -> Unit,
    private val onFacebookClick: () -> Unit,
    private val onInstagramClick: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContactSection(
            state,
            onPhoneClick,
            onEmailClick,
            onWebsiteClick,
            onFacebookClick,
            onInstagramClick,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
