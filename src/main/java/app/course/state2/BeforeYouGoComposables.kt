/*
 * Draws one before-you-go entry as a colored accent bar beside an icon and a stack of text lines,
 * with an optional row of contact action chips underneath. renderItem lays out the header and
 * calls renderContactIcons only when the state has contact info or a website. Each chip hands its
 * tap to one of the five callbacks, which pass through both functions unchanged. Which chips
 * appear depends on which contact fields pass hasText, and the phone preference decides between
 * call, text or both.
 */
package app.course.state2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import com.fenvilin.android.data.course.Course
import components.ClickableChip
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.theme2.style16Regular
import palette.appColors
import res.colorAttrResource
import strings.hasText

@Composable
fun renderItem(
    state: BeforeYouGoItemState,
    onCallClick: () -> Unit,
    onTextClick: () -> Unit,
    onEmailClick: () -> Unit,
    onOtherClick: () -> Unit,
    onWebsiteClick: () -> Unit
) {
    // Read once so the null checks below and the Text calls refer to the same value.
    val contactInfo = state.contactInfo
    // IntrinsicSize.Min sizes the row to its content's height, which gives the vertical divider a
    // bounded height to stretch to, so the bar matches the entry's height.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min)
    ) {
        VerticalDivider(
            thickness = 4.dp,
            color = colorAttrResource(state.colorAttr)
        )
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    painter = painterResource(state.drawableRes),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = appColors().textSecondary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier.padding(vertical = 8.dp)
                ) {
                    Text(
                        text = stringResource(state.labelRes),
                        color = appColors().textPrimary,
                        style = style16Regular(MaterialTheme.typography)
                    )
                    // The check covers both a null contactInfo and a null name, so the line is
                    // skipped in either case.
                    if (contactInfo?.name != null) {
                        Text(
                            text = contactInfo.name,
                            color = appColors().textSecondary,
                            style = style16Heavy(MaterialTheme.typography)
                        )
                    }
                    if (contactInfo?.note != null) {
                        Text(
                            text = contactInfo.note,
                            color = appColors().textSecondary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The description is optional and appears only when hasText accepts it.
                    if (hasText(state.description)) {
                        Text(
                            text = state.description,
                            color = appColors().textSecondary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            // This guard only tests for null, while each chip is filtered by hasText. A non-null
            // contactInfo whose fields all fail hasText, with no website, still draws the divider
            // and an empty chip row.
            if (contactInfo != null || state.website != null) {
                renderContactIcons(
                    state = state,
                    onCallClick = onCallClick,
                    onTextClick = onTextClick,
                    onEmailClick = onEmailClick,
                    onOtherClick = onOtherClick,
                    onWebsiteClick = onWebsiteClick
                )
            }
        }
    }
}

@Composable
fun renderContactIcons(
    state: BeforeYouGoItemState,
    onCallClick: () -> Unit,
    onTextClick: () -> Unit,
    onEmailClick: () -> Unit,
    onOtherClick: () -> Unit,
    onWebsiteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val contactInfo = state.contactInfo
    // The divider sits above the chips, so it always appears with the icon row, even when no chip
    // qualifies.
    Column {
        HorizontalDivider(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            color = LocalThemeColors.current.divider
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {

            // The phone chips depend only on the number having text. The preference just picks
            // which chips to show, and an email-only contact skips this block.
            if (hasText(contactInfo?.phone)) {
                // Without a known preference both the call and the text action are offered.
                when (contactInfo?.phonePreference) {
                    // A Call preference shows only the call chip, and Text shows only the chat
                    // chip.
                    Course.PhonePreference.Call -> {
                        ClickableChip(iconRes = R.drawable.phone, onClick = onCallClick)
                    }

                    Course.PhonePreference.Text -> {
                        ClickableChip(iconRes = R.drawable.outline_chat_24, onClick = onTextClick)
                    }

                    else -> {
                        ClickableChip(iconRes = R.drawable.phone, onClick = onCallClick)
                        ClickableChip(iconRes = R.drawable.outline_chat_24, onClick = onTextClick)
                    }
                }
            }
            // Chips run left to right as phone, email, other contact, website, and each one
            // appears independently of the others.
            if (hasText(contactInfo?.email)) {
                ClickableChip(iconRes = R.drawable.mail, onClick = onEmailClick)
            }
            if (hasText(contactInfo?.otherContact)) {
                ClickableChip(iconRes = R.drawable.etc, onClick = onOtherClick)
            }
            // The website belongs to the item itself rather than to contactInfo, so it can show
            // without any contact details.
            if (hasText(state.website)) {
                ClickableChip(iconRes = R.drawable.outline_language_24, onClick = onWebsiteClick)
            }
        }
    }
}
