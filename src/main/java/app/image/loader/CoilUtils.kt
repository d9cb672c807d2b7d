/*
 * Gathers helpers for image loading and a privacy consent screen: a channel factory, three Compose
 * pieces, a scale ratio and a descriptor check. The file-level suppression lets createChannel
 * build BufferedChannel and ConflatedBufferedChannel, which kotlinx.coroutines keeps internal.
 * ImageDecodeListener calls computeScale to size decoded images. The methods here do not call one
 * another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.loader

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.bodyText
import app.sheet.BottomSheetHeaderState
import app.ui3.ModalBottomSheetWithBanner
import coil.size.Scale
import app.classes.F_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlin.math.max
import kotlin.math.min

object CoilUtils {

    /**
     * Mutable value on the singleton, shared by every caller; it starts as null.
     */
    var cachedResult: Boolean? = null


    /**
     * Except for CONFLATED, SUSPEND gets a BufferedChannel and any other overflow policy gets a
     * ConflatedBufferedChannel.
     */
    fun createChannel(
        capacity: Int = Channel.RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Channel<Any> {
        return when (capacity) {
            // A rendezvous channel has no buffer to drop from, so a dropping policy gets one slot
            // instead: RENDEZVOUS with DROP_OLDEST gives ConflatedBufferedChannel(1, DROP_OLDEST).
            Channel.RENDEZVOUS ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(0)
                else ConflatedBufferedChannel(1, onBufferOverflow) // support buffer overflow with buffered channel
            Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
            // CONFLATED already keeps only the newest element, so only the default SUSPEND is
            // accepted; any other policy throws IllegalArgumentException.
            Channel.CONFLATED -> {
                if (onBufferOverflow != BufferOverflow.SUSPEND)
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
            }
            // With a dropping policy, BUFFERED shrinks to one slot instead of the default
            // capacity.
            Channel.BUFFERED ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
                else ConflatedBufferedChannel(1, onBufferOverflow)
            else ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity)
                else ConflatedBufferedChannel(capacity, onBufferOverflow)
        }
    }

    /**
     * Renders the privacy string with its bracketed span as an underlined link that calls
     * onPrivacyClicked. If the text lacks '[' or ']', indexOf returns -1 and substring throws.
     */
    @Composable
    fun PrivacyText(onPrivacyClicked: () -> Unit) {
        val annotatedString = buildAnnotatedString {
            // The clickable part of the string resource is marked with square brackets.
            val text = stringResource(2131886605)
            // '[' is found before removal and ']' after it, so both indices fit plainText. For
            // "Read our [policy] now" they are 9 and 15, which splits the text into "Read our ",
            // "policy" and " now".
            val linkStart = text.indexOf('[')
            // Every bracket is removed, but only the first pair sets the link bounds.
            val withoutOpening = text.replace("[", "")
            val linkEnd = withoutOpening.indexOf(']')
            val plainText = withoutOpening.replace("]", "")
            append(plainText.substring(0, linkStart))
            val linkStyle = SpanStyle(
                color = LocalThemeColors.current.onSurface80,
                textDecoration = TextDecoration.Underline
            )
            // Keyed on the callback, so the listener survives recomposition. buildAnnotatedString
            // is inline, which lets remember be called here.
            val onPrivacyPolicyClicked = remember(onPrivacyClicked) {
                LinkInteractionListener { onPrivacyClicked() }
            }
            withLink(LinkAnnotation.Clickable("privacy", TextLinkStyles(linkStyle), onPrivacyPolicyClicked)) {
                append(plainText.substring(linkStart, linkEnd))
            }
            append(plainText.substring(linkEnd))
        }
        val style = MaterialTheme.typography.bodyText
        Text(annotatedString, color = LocalThemeColors.current.onSurface70, style = style)
    }

    /**
     * Shows a modal sheet titled from a string resource. Its content lambda ignores both Offset
     * arguments and calls onPrivacyClicked, and onDismiss is passed through to
     * ModalBottomSheetWithBanner.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ConsentDialog(
        checked: Boolean,
        onDismiss: () -> Unit,
        onPrivacyClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The sheet opens straight to full height, with no half-expanded stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val headerState = BottomSheetHeaderState(title = stringResource(2131888386), includeBottomPadding = false)
        // Rebuilt only when checked or onPrivacyClicked changes.
        val onSwipeToDismiss = remember(checked, onPrivacyClicked) {
            {_:Offset, _:Offset -> onPrivacyClicked()  }
        }
        ModalBottomSheetWithBanner(headerState, onDismiss, modifier, sheetState, horizontalPadding = 12.dp, content = onSwipeToDismiss)

    }
    /**
     * Icon and text share onSurface90. The null content description keeps the icon out of
     * accessibility output, so only the text is announced.
     */
    @Composable
    fun PrivacyRow(iconRes: Int, textRes: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalThemeColors.current.onSurface90
            )
            Spacer(Modifier.width(8.dp))
            val text = stringResource(textRes)
            val style = MaterialTheme.typography.bodyText
            Text(text, color = LocalThemeColors.current.onSurface90, style = style)

        }
    }


    /**
     * FILL takes the larger ratio so the result covers the target, and FIT takes the smaller so it
     * fits inside. For 1000x500 into 200x200 the ratios are 0.2 and 0.4, so FILL returns 0.4 and
     * FIT returns 0.2. A zero source side gives Infinity or NaN.
     */
    fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scale) {
            Scale.FILL -> max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }

    /**
     * True exactly when b() on the descriptor returns null.
     */
    fun isTopLevelDescriptor(descriptor: F_2) = descriptor.b() == null
}
