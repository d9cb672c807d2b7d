package com.fenvilin.android.ui.course.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style20Tight
import com.fenvilin.android.R
import com.fenvilin.android.data.course.Course
import contact.ContactState

/** The contact buttons: call, text, WhatsApp, e-mail and the website. */
private val contactLabels = intArrayOf(R.string.contact_call, R.string.contact_text, R.string.contact_whatsapp, R.string.contact_email, R.string.all_website)

/** One contact button, labelled by its [contactType] (0 call, 1 text, 2 WhatsApp, 3 e-mail, 4 website). */
@Composable
fun ContactButton(contactType: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) { Text(stringResource(contactLabels[contactType])) }
}

/**
 * The contact section of a course: the title, the contact's name and note, then a button per way
 * to reach them and one for the course's website. A phone preferring calls gets no text button, one preferring texts no call button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContactSection(
    state: ContactState,
    onPhoneClicked: () -> Unit,
    onSMSClicked: () -> Unit,
    onWhatsAppClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalThemeColors.current
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Text(stringResource(R.string.course_chip_contact_title), color = colors.textPrimary, style = MaterialTheme.typography.style20Tight)
        state.name?.let { Text(it, color = colors.textPrimary, style = MaterialTheme.typography.style14Regular) }
        state.note?.let { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.style14Regular) }
        FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (state.phone != null && state.phonePreference != Course.PhonePreference.T) ContactButton(0, onClick = onPhoneClicked)
            if (state.phone != null && state.phonePreference != Course.PhonePreference.C) ContactButton(1, onClick = onSMSClicked)
            if (state.whatsapp != null) ContactButton(2, onClick = onWhatsAppClicked)
            if (state.email != null) ContactButton(3, onClick = onEmailClicked)
            if (state.website != null) ContactButton(4, onClick = onWebsiteClicked)
        }
    }
}
