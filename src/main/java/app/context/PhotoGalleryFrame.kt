/*
 * Pages through state.photos with a horizontal pager that starts at initialPhotoIndex. Each page
 * draws its photo through PhotoPage. Over the bottom-left of the page it shows a details column
 * with the caption, the uploader, the star toggle with its count, and the report button. Star and
 * report taps pass that page's Photo back to the caller, which owns any change to isStarred or
 * starCount.
 */
package app.context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.photogallery.PhotoGalleryScreenState
import app.theme2.LocalThemeColors
import com.fenvilin.android.activities.gallery.PhotoGalleryFlagIcon
import com.fenvilin.android.data.photo.Photo
import com.regasoftware.fenvilin.R

/**
 * A gallery of photos from a course or store: one photo a page, starting at the state's index, with
 * the photo's caption, who added it, its stars and the report button while the details are [visible].
 */
@Composable
fun PhotoGalleryFrame(
    sharedTransitionScope: SharedTransitionScope,
    state: PhotoGalleryScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    visible: Boolean,
    onReportClicked: (Photo) -> Unit,
    onStarClicked: (Photo) -> Unit,
    isVisible: () -> Boolean,
    modifier: Modifier?,
) {
    // The initial page is applied only when the pager state is first created, so a later change to
    // initialPhotoIndex does not move the pager. The page count is read through the lambda, so a
    // change in list size is picked up.
    val pagerState = rememberPagerState(state.initialPhotoIndex, pageCount = { state.photos.size })
    // A null modifier falls back to a plain Modifier.
    HorizontalPager(pagerState, (modifier ?: Modifier).fillMaxSize()) { page ->
        val photo = state.photos[page]
        Box(Modifier.fillMaxSize()) {
            PhotoPage(photo.mobileUrl, sharedTransitionScope, animatedVisibilityScope)
            // Both the visible flag and the isVisible() lambda must be true. If either is false,
            // every page shows only the photo.
            if (visible && isVisible()) {
                Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(16.dp)) {
                    photo.caption?.let { Text(it, color = LocalThemeColors.current.textPrimary) }
                    // A username shows with an "@" before it, for example "disc" as "@disc". A
                    // null username shows no line.
                    photo.addedByUsername?.let { Text("@$it", color = LocalThemeColors.current.textSecondary) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton({ onStarClicked(photo) }) {
                            // The icon shows a filled star when isStarred is set and an outline
                            // star otherwise, with no content description.
                            Icon(
                                painterResource(if (photo.isStarred) R.drawable.ic_star_filled else R.drawable.icon_star_outline_small),
                                contentDescription = null,
                                tint = LocalThemeColors.current.textPrimary,
                            )
                        }
                        // The count shows exactly as the photo carries it; a tap here does not
                        // change it.
                        Text(photo.starCount.toString(), Modifier.padding(end = 16.dp), color = LocalThemeColors.current.textPrimary)
                        IconButton({ onReportClicked(photo) }) { PhotoGalleryFlagIcon() }
                    }
                }
            }
        }
    }
}
