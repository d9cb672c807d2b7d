/*
 * Draws one of eleven title layouts into a Compose composition from the current value of a shared
 * AnimatedValueState. The index fixed at construction picks the layout. invoke is called with the
 * Composer first; each branch casts state.value to the type its index expects. A mismatched index
 * and value type therefore throws at draw time. Most branches fall back to empty text when the
 * value is null.
 */
package app.community.connections

import app.communityprofile.CommunityProfileTopAppBarState
import app.community.ui.AppComponent
import course.labels.CourseLayoutName
import app.discs.list.DiscListItem
import app.miratro.NamedFlag
import app.functions.TwoArgAction
import app.scorecard.util.TitleHolder
import app.info.TitleSubtitleInfo
import app.net.multipart.BodyText
import app.photogallery.PhotoGalleryScreenState
import screen.state.ContentScreenData
import screen.state.PlayersUiState
import app.resources.getStringWithArgs
import app.helpers2.dpToPxComposable
import app.runtime.AnimatedValueState
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.topbar.TopAppBarState
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// Title slots for several screens; index picks which one is drawn.
class CommunityContent(private val state: AnimatedValueState, private val index: Int) : TwoArgAction {
    /**
     * p1 must be a Composer and p2 is never read; the result is always Unit.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        // Indexes 0 to 10 have their own layouts; any other index falls to else, which draws the
        // same as 7.
        when (index) {
            // The nullable cast lets a null value draw nothing, but a non-null value of another
            // type throws.
            0 -> {
                (state.value as NavGraphLambdaC?)?.title?.let {
                    Text(
                        text = it,
                        color = LocalThemeColors.current.primaryTextColor(),
                        style = AppTypography.style16Regular(MaterialTheme.typography)
                    )
                }
            }

            1 -> {
                // This cast is non-null, so unlike branch 0 a null value throws instead of
                // skipping the title.
                val username = (state.value as CommunityProfileTopAppBarState).username
                Text(
                    text = username,
                    color = LocalThemeColors.current.primaryTextColor(),
                    style = AppTypography.style16Regular(MaterialTheme.typography)
                )
            }

            // The text is drawn only when name is non-null; name is the single format argument to
            // the string resource. fontSize is overridden with the value dpToPxComposable returns
            // for 14.
            2 -> {
                (state.value as AppComponent).name?.let {
                    Text(
                        text = getStringWithArgs(
                            app.helpers2.R.string.following_cardmates_blocked_plural_text,
                            arrayOf(it),
                            composer
                        ),
                        color = LocalThemeColors.current.primaryTextColor(),
                        style = AppTypography.style14Regular(MaterialTheme.typography).copy(
                            fontSize = dpToPxComposable(14, composer)
                        )
                    )
                }
            }

            3 -> {
                // A null holder or null title still emits BodyText, with an empty string.
                BodyText((state.value as TitleHolder?)?.title ?: "", composer, 0)
            }

            4 -> {
                // Here the state value is a plain String rather than a wrapper object.
                BodyText((state.value as String?) ?: "", composer, 0)
            }

            5 -> {
                // Title is in primary color and subtitle in secondary. Both fall back to "", so
                // two Text rows are always emitted, even for a null value.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.n) {
                    Text(
                        text = (state.value as TopAppBarState?)?.title ?: "",
                        color = LocalThemeColors.current.primaryTextColor(),
                        style = AppTypography.style14Regular(MaterialTheme.typography)
                    )
                    Text(
                        text = (state.value as TopAppBarState?)?.subtitle ?: "",
                        color = LocalThemeColors.current.secondaryTextColor(),
                        style = MaterialTheme.typography.k
                    )
                }
            }

            // Same shape as branch 5, plus 8dp horizontal padding and a style12Heavy subtitle.
            6 -> {
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.n
                ) {
                    Text(
                        text = (state.value as CourseLayoutName?)?.title ?: "",
                        color = LocalThemeColors.current.primaryTextColor(),
                        style = AppTypography.style14Regular(MaterialTheme.typography)
                    )
                    Text(
                        text = (state.value as CourseLayoutName?)?.subtitle ?: "",
                        color = LocalThemeColors.current.secondaryTextColor(),
                        style = AppTypography.style12Heavy(MaterialTheme.typography)
                    )
                }
            }

            7 -> {
                BodyText((state.value as DiscListItem?)?.name ?: "", composer, 0)
            }

            8 -> {
                BodyText((state.value as NamedFlag?)?.name ?: "", composer, 0)
            }

            9 -> {
                // Unlike branches 5 and 6, a null value here emits nothing at all.
                val state = state.value as TitleSubtitleInfo?
                if (state != null) {
                    Column(horizontalAlignment = Alignment.n) {
                        Text(
                            text = state.title,
                            color = LocalThemeColors.current.primaryTextColor(),
                            style = AppTypography.style14Regular(MaterialTheme.typography)
                        )
                        Text(
                            text = state.subtitle,
                            color = LocalThemeColors.current.secondaryTextColor(),
                            style = AppTypography.style12Heavy(MaterialTheme.typography)
                        )
                    }
                }
            }

            10 -> {
                // Only a ContentScreenData yields a state; any other PlayersUiState gives null
                // through the safe cast. A null state ends as an empty title, while non-null data
                // of a type other than PhotoGalleryScreenState throws.
                val state = (state.value as PlayersUiState?) as? ContentScreenData
                // The location name is cut to one line with an ellipsis.
                Text(
                    text = (state?.data as PhotoGalleryScreenState?)?.locationName ?: "",
                    color = LocalThemeColors.current.primaryTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.k
                )
            }

            else -> {
                // Unknown indexes reuse the DiscListItem layout from branch 7.
                BodyText((state.value as DiscListItem?)?.name ?: "", composer, 0)
            }
        }
        return Unit
    }
}
