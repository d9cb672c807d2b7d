/*
 * Builds Compose UI for the friend lobby sheet and a map polyline, plus color and theme helpers.
 * EmptyState and LobbyStateContent take their text color from LocalThemeColors and render fixed
 * images and text. LobbyStateContent chooses its lines from the user and error fields of the
 * header state it is given. MapPolyline connects Compose to map objects by emitting a PolylineNode
 * through the current MapNodeApplier. The remaining functions are stateless conversions on packed
 * ARGB ints.
 */
package app.account.edit

import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StyleSpan
import com.fenvilin.android.R
import com.fenvilin.android.ui.friend_lobby.IxveLioErrorState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState
import app.pelrefen.IxveLioHeaderState
import maps.MapNodeApplier
import maps.PolylineNode
import resources.annotatedStringResource
import app.theme2.LocalThemeColors
import theme.emptyStateTitle
import ui.ComposeUtils

/**
 * Centered block of a picture and a message, shown when no friends are nearby; the caller's
 * modifier decides its placement and size.
 */
@Composable
fun EmptyState(
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231346),
            contentDescription = null,
            modifier = Modifier.size(180.dp),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.no_friends_nearby_to_join),
            color = LocalThemeColors.current.textColor,
            style = MaterialTheme.typography.emptyStateTitle,
        )
    }
}


/**
 * Stacks a header image, then at most one user-state line and at most one error line. The two when
 * blocks are independent, so both, either or neither line may appear, and a null field shows
 * nothing.
 */
@Composable
fun LobbyStateContent(
    state: IxveLioHeaderState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(10.dp))
        Image(
            painter = painterResource(2131231126),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(10.dp))
        when (val userState = state.userState) {
            IxveLioUserState.SEARCHING -> {
                // The message holds a placeholder that is shown as the signal icon
                val overtime = LocalContext.current.getString(userState.textRes).split(DELIMITER)
                val text = buildAnnotatedString {
                    append(overtime[0])
                    // Uses the same key as the inlineContent map below, so this placeholder is
                    // replaced by the 20sp signal image, centered on the text line.
                    appendInlineContent(DELIMITER)
                    append(overtime[1])
                }
                val inlineContent = mapOf(
                    DELIMITER to InlineTextContent(
                        Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_small_friend_lobby_signal),
                            contentDescription = null,
                        )
                    }
                )
                Text(
                    text = text,
                    color = LocalThemeColors.current.textColor,
                    style = MaterialTheme.typography.bodyMedium,
                    inlineContent = inlineContent,
                )
            }
            IxveLioUserState.IDLE -> {
                Text(
                    text = stringResource(userState.textRes),
                    color = LocalThemeColors.current.textColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            null -> {}
        }
        when (val errorState = state.errorState) {
            IxveLioErrorState.GENERAL -> {
                Text(
                    text = stringResource(errorState.textRes),
                    color = LocalThemeColors.current.textColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            IxveLioErrorState.USER -> {
                Text(
                    text = annotatedStringResource(errorState.textRes, state.username ?: "No username"),
                    color = LocalThemeColors.current.textColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            null -> {}
        }
    }
}

/**
 * Emits one map polyline as a composition node. Because of the early return, the node leaves
 * composition when points becomes empty.
 */
@Composable
fun MapPolyline(
    points: List<LatLng>,
    color: ComposeColor,
    spans: List<StyleSpan> = emptyList(),
    outlineColor: ComposeColor,
    width: Float,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: (Polyline) -> Unit = {},
) {
    // An empty line adds no node to the map
    if (points.isEmpty()) return
    // Valid only inside a composition driven by a MapNodeApplier; with any other applier this cast
    // throws ClassCastException.
    val mapApplier = currentComposer.applier as MapNodeApplier
    // The factory builds the node once from the first values. Each set in update runs its block on
    // creation and again only when its value differs from the previous composition. So the
    // constants (clickable and geodesic false, joint type 0, no pattern, no tag) are applied once,
    // and visible, which the factory does not take, arrives only through update.
    ComposeNode<PolylineNode, MapNodeApplier>(
        factory = {
            PolylineNode(mapApplier, onClick, points, color, spans, outlineColor, width, zIndex)
        },
        update = {
            set(onClick) { this.onClick = it }
            set(points) { this.points = it }
            set(false) { this.clickable = it }
            set(color) { this.color = it }
            set(false) { this.geodesic = it }
            set(spans) { this.spans = it }
            set(outlineColor) { this.outlineColor = it }
            set(0) { this.jointType = it }
            set(null) { this.pattern = it }
            set(width) { this.width = it }
            set(null) { this.tag = it }
            set(visible) { this.visible = it }
            set(zIndex) { this.zIndex = it }
        }
    )
}

/**
 * Scales the color's existing alpha by alpha/255 rather than replacing it, using integer division.
 * An alpha of 200 with alpha 128 gives 25600/255 = 100; 255 keeps the original alpha and 0 makes
 * the color transparent.
 */
fun withAlpha(@ColorInt color: Int, alpha: Int): Int {
    return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255)
}

/**
 * Serves as both the split token for the searching message and the inline-content key, so the two
 * uses must stay identical.
 */
private const val DELIMITER = "{small-friend-lobby-signal}"

/**
 * Resolves a required integer theme attribute from the view's context and passes along the view's
 * canonical class name.
 */
fun getThemeAttr(@AttrRes attr: Int, view: View): Int {
    return ComposeUtils.resolveRequiredThemeInt(view.context, view.javaClass.canonicalName, attr)
}

/**
 * Scales the overlay's alpha by the fraction, rounds it, then composites the overlay over the
 * background. An opaque overlay at 0.5 gets alpha round(127.5) = 128, so over an opaque background
 * the result is about half overlay and half background.
 */
fun blendWithAlpha(@ColorInt backgroundColor: Int, overlayAlpha: Float, @ColorInt overlayColor: Int): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor
    )
}
