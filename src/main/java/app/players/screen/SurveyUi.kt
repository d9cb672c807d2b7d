/*
 * Android helpers for a player course screen and a survey header. They resize a card's layout
 * parameters, draw a Compose column of course layout details, and attach Compose views to a single
 * shared container inside a host layout. The survey binder reads theme settings and answer counts
 * from a display engine. It then chooses between a logo header, an avatar-and-message header, or
 * neither, and sets a progress percentage whose bar is shown only when the survey settings ask for
 * it.
 */
package app.players.screen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.S0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.ComposeUtils
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.presentation.base.views.MicroSurveyHeader
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import com.fenvilin.android.surveys.SurveyScreenEffect
import com.fenvilin.android.ui.dialogs.players.FindFriendDialog
import com.fenvilin.android.utils.ObserveAsEvents
import composehost.ComposeHostLayout
import composeviews.ComposeViewAttachment
import composeviews.ComposeViewContainer
import findfriend.FindFriendDialogState
import imageuri.createImageUri
import J1.W_2
import kotlinx.coroutines.flow.asSharedFlow
import layoutinfo.GlobalAvgStat
import layoutinfo.LayoutCourseInfoViewState
import layoutinfo.ParStat
import course.layout.state.CourseLayoutViews
import loadcontent.LoadingContent
import loadstate.LoadingState
import org.koin.androidx.compose.koinViewModel
import photopicker.rememberCameraLauncher
import photopicker.rememberGalleryLauncher
import r3.D_2
import scaffold.AppScaffold
import surveyscreen.SurveyScreen
import app.theme2.AppTypography

/**
 * When enabled, the card wraps its content and takes its top margin from a dimension resource.
 * Otherwise it fills the parent's height with no top margin. The left, right and bottom margins
 * are always reset to zero. The cast assumes the parent gave the card margin-aware layout params,
 * and throws otherwise.
 */
fun CardView.setCardTopMargin(topMarginEnabled: Boolean) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        height =
            if (topMarginEnabled) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val top = if (topMarginEnabled) resources.getDimension(2131165991) else 0f
        setMargins(0, top.toInt(), 0, 0)
        // Assigning the params back is what makes the view request a new layout with the changed
        // height and margin.
        layoutParams = this
    }
}

/**
 * Draws the name with a stat beside it, then the distance with its unit label. Below those come
 * the item notes and general notes, each drawn only when present.
 */
@Composable
fun playerInfoRow(
    data: LayoutCourseInfoViewState,
    modifier: Modifier = Modifier,
) {
    val details = data.currentItemDetails
    Column(modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp)) {
        Row {
            Text(
                text = data.name,
                modifier = Modifier.weight(1f),
                color = ComposeUtils.currentColors().primaryText,
                style = AppTypography.style16Heavy(MaterialTheme.typography),
            )
            Spacer(Modifier.width(8.dp))
            // Only the GlobalAvgStat and ParStat cases draw anything, so any other kind of
            // details, or null, leaves the space after the name empty.
            when (details) {
                is GlobalAvgStat -> {
                    CourseLayoutViews.LeaderboardRow(
                        leaderboardRowState = details.averageState,
                    )
                }
                is ParStat -> {
                    Text(
                        text = details.par,
                        color = ComposeUtils.currentColors().primaryText,
                        style = AppTypography.style16Heavy(MaterialTheme.typography),
                    )
                }
            }
        }

        Spacer(Modifier.height(4.dp))
        Row {
            Text(
                text = data.distance,
                color = ComposeUtils.currentColors().primaryText,
                style = AppTypography.style14Regular(MaterialTheme.typography),
            )

            Spacer(Modifier.width(4.dp))

            // One of two string resources is chosen for the unit label, depending on whether hole
            // distances are shown in imperial units.
            Text(
                text = stringResource(if (data.displayImperialHoleDistances) 2131886252 else 2131886296),
                color = ComposeUtils.currentColors().secondaryText,
                style = AppTypography.secondaryBody(MaterialTheme.typography),
            )
        }

        // A null value skips both the spacer and the text. An empty string still draws them.
        data.currentItemNotes?.let {
            Spacer(Modifier.height(16.dp))
            Text(
                text = it,
                color = ComposeUtils.currentColors().primaryText,
                style = AppTypography.secondaryBody(MaterialTheme.typography),
            )
        }

        // When present, the general notes appear under a fixed heading string, with a small spacer
        // after the text.
        data.generalLayoutNotes?.let {
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(2131887276),
                color = ComposeUtils.currentColors().primaryText,
                style = MaterialTheme.typography.j,
            )

            Spacer(Modifier.width(4.dp))
            Text(
                text = it,
                color = ComposeUtils.currentColors().secondaryText,
                style = AppTypography.secondaryBody(MaterialTheme.typography),
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

// MARK: - Disposable Compose Entry Anchor Helpers

fun ComposeHostLayout.disposeComposeInto(view: ComposeView, parent: CompositionContext) {
    // Attaches the view and then at once closes the returned attachment, so whatever
    // ComposeViewAttachment.close does runs straight after setup.
    attachComposeView(view, parent).close()
}

/**
 * The container is found by a fixed id and created only if missing. Repeated calls therefore stack
 * views into one container instead of adding new containers.
 */
fun ComposeHostLayout.attachComposeView(view: AbstractComposeView, parent: CompositionContext): ComposeViewAttachment {
    val existingContainer = findViewById<ComposeViewContainer>(2131362424)
    val container = if (existingContainer != null) {
        existingContainer
    } else {
        val newContainer = ComposeViewContainer(context)
        newContainer.id = 2131362424
        addView(newContainer)
        newContainer
    }

    container.addView(view)
    // The parent composition context is set after the view is added to the container, and the
    // view's composition hangs under that parent.
    view.setParentCompositionContext(parent)

    return ComposeViewAttachment(container, view)
}

// MARK: - UI Integration Screen Transformers

const val NO_MODE = 0
const val NO_FLAGS = 0

/**
 * When personalization is on, the company logo takes priority. For example, settings with both a
 * logo and an avatar take the logo branch. The avatar branch needs either an avatar or a short
 * message. In every other case the third branch runs.
 */
fun MicroSurveyHeader.bindSurveyHeader(
    displayEngine: com.talsano.surveys.presentation.base.a_2,
    point: SurveyPoint,
) {
    val imageView = c
    val survey = displayEngine.k
    val themeSettings = survey?.theme?.settings
    val imageService = displayEngine.g

    W_2.l(e, N1.e_2(3))

    val hasPersonalization = themeSettings?.personalization == true

    val hasAvatarImage = themeSettings?.avatarImage?.isNotBlank() == true
    val hasShortTextMessage = themeSettings?.shortTextMessage?.isNotBlank() == true
    val hasCompanyLogoImage = themeSettings?.companyLogo?.isNotBlank() == true

    if (hasPersonalization && hasCompanyLogoImage) {
        // In the logo branch, the image width wraps the loaded logo.
        imageView.layoutParams = imageView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val companyLogo = themeSettings?.companyLogo
        imageService.loadCompanyLogo(null, imageView, companyLogo)

        imageView.visibility =
            if (companyLogo.isNullOrBlank()) View.GONE else View.VISIBLE
        b(true)
    } else if (hasPersonalization && (hasAvatarImage || hasShortTextMessage)) {
        val avatarSize = resources.getDimension(2131165911)

        // In the avatar branch, the image width is fixed to a dimension resource.
        imageView.layoutParams = imageView.layoutParams.apply {
            width = avatarSize.toInt()
        }

        val avatarImage = themeSettings?.avatarImage
        imageService.loadAvatar(null, imageView, avatarImage)

        // The image is hidden when there is no avatar, so a message-only header still passes true
        // to b and sets the message text.
        imageView.visibility =
            if (avatarImage.isNullOrBlank()) View.GONE else View.VISIBLE
        b(true)
        // A null message becomes an empty string, which clears any earlier text.
        d.text = themeSettings?.shortTextMessage ?: ""
    } else {
        b(false)
    }

    // When the engine has no survey, progress falls back to 0.0.
    val progress = displayEngine.k?.let {
        val answeredCount = it.answerCount
        // Example: 3 answered with maxPath 2 gives 100 * 3 / 5 = 60.0. When both are zero the
        // progress is 0.0.
        val totalCount = answeredCount + point.maxPath
        if (totalCount.toDouble() == 0.0) 0.0 else 100 * (answeredCount.toDouble() / totalCount)
    } ?: 0.0

    // The progress value is always set. A null survey or null settings hide the bar.
    val showProgressBar = survey?.settings?.showProgressBar == true
    f.setProgressValue(progress)
    f.visibility = if (showProgressBar) View.VISIBLE else View.GONE
}
