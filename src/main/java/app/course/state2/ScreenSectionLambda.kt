/*
 * Holds reusable composable content as values, so screens can pass it around instead of defining
 * it inline. The map marker card takes its colors from ComposeUtils.currentColors2(), and the
 * other lambdas take theirs from AppTheme.colors. Those three use LazyItemScope as their receiver,
 * so they can only run inside a lazy list item.
 */
package app.course.state2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.theme2.supportingText
import app.theme2.titleText
import app.ui.screens.ComposeUtils
import com.fenvilin.android.R
import map.MarkerInfo
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import ui.buttons.styledTextBox
import ui.notice.NoticeText

object ScreenSectionLambda {
    /**
     * Background and border come before padding, so they cover the padded area. Width comes after
     * padding, so the content is 250dp wide and the card is 274dp overall.
     */
    val markerInfoContent: @Composable (MarkerInfo) -> Unit = { markerInfo ->
        Column(
            modifier =
                Modifier
                    .background(ComposeUtils.currentColors2().background)
                    .border(2.dp, ComposeUtils.currentColors2().border, RoundedCornerShape(4.dp))
                    .padding(12.dp)
                    .width(250.dp),
        ) {
            // Title and subtitle are each skipped when null, but the spacers stay. A marker with
            // neither still leaves a 12dp gap above the button.
            markerInfo.title?.let {
                Text(
                    text = it,
                    color = ComposeUtils.currentColors2().primaryText,
                    style = MaterialTheme.typography.titleText,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            markerInfo.subtitle?.let {
                Text(
                    text = it,
                    color = ComposeUtils.currentColors2().primaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Full-width secondary button labelled from R.string.round_map.
            styledTextBox(
                ButtonState(ButtonStyle.Secondary, stringResource(R.string.round_map)),
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * A fixed two-line explanation built from string resources; it reads no state, so every item
     * renders the same.
     */
    val historyItemContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.when_you_select_a_course_layout),
                color = AppTheme.colors.primaryText,
                style = MaterialTheme.typography.titleText,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.will_view_course_layout),
                color = AppTheme.colors.secondaryText,
                style = MaterialTheme.typography.supportingText,
            )
        }
    }

    /**
     * One notice row padded 12dp horizontally and 8dp vertically; its message is a literal string
     * rather than a resource.
     */
    val trialNoticeContent: @Composable LazyItemScope.() -> Unit = {
        NoticeText(
            text = "Your entire disc golf history is available with your Fairway Pro trial.",
            modifier = Modifier.padding(12.dp, 8.dp),
        )
    }

    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(4.dp))
    }
}
