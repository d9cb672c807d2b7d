/*
 * Holds reusable lazy-list item lambdas for the profile screen: a centered message with an image,
 * a section header, a loading indicator and several fixed-height spacers. Each value is a
 * LazyItemScope extension lambda, so a LazyColumn item block can take it directly. All text,
 * images and the animation come from resource IDs resolved during composition.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme.messageStyle
import app.ui.header.SectionHeader
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

object ProfileItemContent {
    /**
     * Shows an image above centered text in the secondary color, with a 24dp gap above the image
     * and 16dp between the two; the image has no content description, so accessibility services
     * skip it.
     */
    val messageItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(24.dp))
            Image(painterResource(2131231336), contentDescription = null)
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(2131887023),
                style = MaterialTheme.typography.messageStyle,
                color = LocalThemeColors.current.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }

    val spacer28: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(28.dp))
    }

    val spacer8: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    val spacer20: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }

    /**
     * Renders the same 28dp gap as spacer28; editing one leaves the other unchanged.
     */
    val sectionSpacer28: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(28.dp))
    }

    /**
     * The header text is padded 12dp on every side.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(stringResource(2131888287), Modifier.padding(12.dp))
    }

    // Text above an endlessly looping animation
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uses the primary text color, unlike the secondary color used in messageItem.
            Text(
                text = stringResource(2131888295),
                style = MaterialTheme.typography.bodyLarge,
                color = LocalThemeColors.current.textPrimary,
            )
            Spacer(Modifier.height(8.dp))
            // The composition value stays null until the raw resource is parsed, and
            // LottieAnimation draws nothing while it is null, so only the text shows at first.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131820548))
            LottieAnimation(
                composition.value,
                Modifier.height(30.dp),
                iterations = Int.MAX_VALUE,
            )
        }
    }

    val spacer24: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
