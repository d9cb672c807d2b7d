/*
 * Provides Compose building blocks for the account edit screens: a tappable value chip with a
 * label, an empty-state message, a header with two pluralized count lines, and a map polyline.
 * MapPolyline fills in default styling and hands everything to MapPolylineContent.
 * MapPolylineContent emits a node through the current composer's applier and pushes each property
 * to that node. The text composables read their colors from LocalThemeColors and their text styles
 * from MaterialTheme typography.
 */
package app.account.edit

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import avatar.UserAvatar
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.StyleSpan
import com.fenvilin.android.screens.account.edit.ProfileEditEvent
import com.fenvilin.android.screens.account.edit.ProfileEditViewModel
import com.fenvilin.android.utils.SingleEventEffect
import editprofile.AccountEditState
import files.createTempImageUri
import inforow.InfoRowState
import itemcount.ItemCountState
import kotlinx.coroutines.flow.receiveAsFlow
import media.rememberImageCropLauncher
import media.rememberTakePictureLauncher
import app.theme2.LocalThemeColors
import theme.bodyEmphasis
import theme.chipText
import theme.emptyStateTitle
import ui.AppScaffold
/**
 * Stacks a rounded chip holding state.value over a secondary-colored label taken from
 * state.labelRes. Taps call onClick only when state.isClickable is true; otherwise the clickable
 * modifier is disabled and does nothing.
 */
@Composable
fun InfoRowItem(
    state: InfoRowState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.clickable(enabled = state.isClickable) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.value,
            modifier = Modifier
                .background(LocalThemeColors.current.chipBackground, RoundedCornerShape(20.dp))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = LocalThemeColors.current.onChipBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.chipText,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(state.labelRes),
            color = LocalThemeColors.current.textSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Centers two texts from fixed string resources above EmptyStateFooter, with 16dp gaps between
 * them. The first text uses the secondary color and the second uses the primary color.
 */
@Composable
fun EmptyStateMessage(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(2131888144),
            color = LocalThemeColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.emptyStateTitle,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131888147),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyEmphasis,
        )
        Spacer(Modifier.height(16.dp))
        EmptyStateFooter()
    }
}
/**
 * Shows two left-aligned plural texts that share phase.count. The first comes from a fixed plural
 * resource and the second from phase.labelRes.
 */
@Composable
fun ItemCountHeader(phase: ItemCountState) {
    val count = phase.count
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 36.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = pluralStringResource(2131755056, count, count),
            color = LocalThemeColors.current.textPrimary,
            fontWeight = Z0.o_2.j,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyEmphasis,
        )
        Text(
            text = pluralStringResource(phase.labelRes, count, count),
            color = LocalThemeColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Sets default styling of butt caps at both ends, width 10f, visible, no dash pattern and a no-op
 * click handler, then delegates. spans is not passed, so MapPolylineContent gets an empty list.
 */
@Composable
fun MapPolyline(
    points: List<LatLng>,
    color: Color,
    endCap: Cap = ButtCap(),
    jointType: Int = 0,
    pattern: List<PatternItem>? = null,
    startCap: Cap = ButtCap(),
    visible: Boolean = true,
    width: Float = 10f,
    onClick: (Polyline) -> Unit = {},
) {
    MapPolylineContent(
        points = points,
        color = color,
        endCap = endCap,
        jointType = jointType,
        pattern = pattern,
        startCap = startCap,
        visible = visible,
        width = width,
        onClick = onClick,
    )
}

/**
 * Must run inside a composition whose applier is u9.x_2. The cast fails with ClassCastException
 * otherwise.
 */
@Composable
fun MapPolylineContent(
    points: List<LatLng>,
    spans: List<StyleSpan> = emptyList(),
    color: Color,
    endCap: Cap,
    jointType: Int,
    pattern: List<PatternItem>?,
    startCap: Cap,
    visible: Boolean,
    width: Float,
    onClick: (Polyline) -> Unit,
) {
    val mapApplier = currentComposer.applier as u9.x_2
    ComposeNode<Any, u9.x_2>(
        factory = remember(mapApplier, onClick, points, spans, color, endCap, jointType, pattern, startCap, visible, width) {
            u9.m0_2(mapApplier, onClick, points, spans, color, endCap, jointType, pattern, startCap, visible, width)
        },
        update = {
            update(onClick, u9.i0_2(13))
            update(points, u9.i0_2(1))
            update(spans, u9.i0_2(2))
            update(false, u9.i0_2(3))
            update(color, u9.i_2.l)
            update(endCap, u9.i0_2(4))
            update(false, u9.i0_2(5))
            update(jointType, u9.i0_2(6))
            update(pattern, u9.i0_2(7))
            update(startCap, u9.i0_2(8))
            update(null, u9.i0_2(9))
            update(visible, u9.i0_2(10))
            update(width, u9.i0_2(11))
            update(0f, u9.i0_2(12))
        },
    )
}
