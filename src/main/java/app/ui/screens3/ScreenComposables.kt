/*
 * Provides Compose building blocks for several screens, together with helpers for map state
 * bundles, colours, serializer lookup and text direction. The composables read immutable state
 * objects and report taps through callbacks, so highlighted options, counts and texts change only
 * after the caller supplies new state. A few small UI-only facts are kept in remembered locals
 * instead: dialog and menu flags, typed search text, truncated review text, the sheet position and
 * an image-loaded flag. The bundle helpers share one class loader and a nested "map_state" bundle,
 * and copyMapOptions is built from the read and write helpers.
 */
package app.ui.screens3

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import avatars.AvatarSource
import avatars.UserAvatar
import banners.Banner
import banners.BannerState
import buttons.AppButton
import ui.buttons.ButtonState
import buttons.ButtonStyle
import buttons.LikeButton
import chips.ChipOption
import chips.ChipRow
import chips.ChipRowState
import coil.size.Scale
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMap
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel
import app.discs.selectors.DiscInBagSelectorUiState as DiscInBagSelectorState
import com.fenvilin.android.ui.maps.TargetCircleState
import com.fenvilin.android.ui.menu.OverflowMenu
import com.fenvilin.android.ui.profile.ProfileStatsFilterRowState
import com.fenvilin.android.utils.ActivityEvent
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.clearFocusOnKeyboardDismiss
import com.fenvilin.android.utils.ext.OnLifecycleEvents
import com.fenvilin.android.utils.handleActivityEvent
import components.HoleScoresRow
import components.MapFooter
import components.MapHeader
import components.PlayerAvatarsRow
import components.RemoteImage
import components.ScoreChip
import components.StatusBadge
import components.YearPickerDialog
import coursemap.CourseMapSheet
import coursemap.CourseMapState
import coursemap.CourseMapTopBar
import coursemap.InitialMapState
import dialogs.AppDialog
import dialogs.ThrowTypeUpdateOptions
import dialogs.YearPickerState
import dimens.Dimens
import discselector.DiscSelectorState
import emptystate.EmptyStateContent
import holes.TeeSignState
import info.InfoCardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import maps.TargetCircleModel
import app.map.overlay.TargetCirclesState
import profile.ProfileStatsFilterState
import progress.ProgressStatState
import r3.D_2
import ratings.StarRating
import reviews.ReviewMenuItems
import reviews.UserReviewState
import scaffold.ScreenScaffold
import scorecard.ScorecardSummaryState
import search.SearchFieldState
import stats.IconTextState
import teams.TeamCountState
import app.theme2.LocalThemeColors
import theme.captionStyle
import theme.chipLabelStyle
import theme.detailStyle
import theme.headingStyle
import theme.titleStyle
import themecolors.appColors
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.background

const val defaultFlagsA: Int = 0

const val defaultFlagsB: Int = 0

const val defaultFlagsC: Int = 0

const val defaultFlagsD: Int = 0

@JvmField
var cachedEffectA: A0.e_2? = null

/**
 * Same shape as cachedEffectA and independent of it.
 */
@JvmField
var cachedEffectB: A0.e_2? = null

/** Anchors the class loader used for the "map_state" bundle. */
private object MapStateBundles

/**
 * Pixel dimensions give their own size; otherwise FILL maps to the smallest and FIT to the largest value.
 */
fun sizeDimensionOf(dimension: D4.c_2, scale: Scale): Float {
    // The inner when needs no else branch because it covers both Scale values, FILL and FIT;
    // adding a Scale constant would stop it compiling.
    return when (dimension) {
        is D4.a_2 -> dimension.a
        else -> when (scale) {
            // Float.MIN_VALUE is the smallest positive Float, not the most negative one, so FILL
            // yields a tiny value above zero.
            Scale.FILL -> Float.MIN_VALUE
            // Float.MAX_VALUE means a real pixel size always wins a min comparison against this
            // dimension.
            Scale.FIT -> Float.MAX_VALUE
        }
    }
}

/**
 * Reads a parcelable from the "map_state" bundle.
 */
fun readMapStateParcelable(bundle: Bundle, key: String): Parcelable? {
    // Uses the class loader of this code's own classes so that Parcelable classes stored in the
    // nested bundle can be found when it is unparcelled.
    val classLoader = MapStateBundles::class.java.classLoader
    K6.g_2.f(classLoader)
    // Set on the outer bundle before getBundle, because reading the nested bundle is what
    // unparcels the outer one.
    bundle.classLoader = classLoader
    val mapState: Bundle? = bundle.getBundle("map_state")
    // Without a nested bundle nothing was saved, so every key reads as null.
    if (mapState == null) return null

    // The nested bundle needs the same loader before getParcelable, or a custom Parcelable class
    // cannot be resolved.
    mapState.classLoader = classLoader
    return mapState.getParcelable(key)
}

/**
 * Copies the map options, street view options, camera, position and low-bit ambient keys
 * from [bundle] to [outState], skipping those that are absent.
 */
fun copyMapOptions(bundle: Bundle, outState: Bundle) {
    // These three Parcelable options live inside map_state on both sides, so they go through the
    // read and write helpers. A missing key yields null, and let then skips the write and leaves
    // outState untouched for that key.
    readMapStateParcelable(bundle, "MapOptions")?.let { writeMapStateParcelable(outState, "MapOptions", it) }

    readMapStateParcelable(bundle, "StreetViewPanoramaOptions")
        ?.let { writeMapStateParcelable(outState, "StreetViewPanoramaOptions", it) }

    readMapStateParcelable(bundle, "camera")?.let { writeMapStateParcelable(outState, "camera", it) }

    // position and the low-bit ambient flag sit at the top level, not in map_state. containsKey
    // keeps an absent key from being written with a default.
    if (bundle.containsKey("position")) {
        outState.putString("position", bundle.getString("position"))
    }

    // The default false only applies if the stored value is not a Boolean, since the key is known
    // to be present.
    if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
        outState.putBoolean(
            "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
            bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false),
        )
    }
}

/** Writes a parcelable to the "map_state" bundle. */
fun writeMapStateParcelable(bundle: Bundle, key: String, value: Parcelable) {
    val classLoader = MapStateBundles::class.java.classLoader
    K6.g_2.f(classLoader)
    bundle.classLoader = classLoader
    // Reuses an existing map_state bundle so that earlier keys stay, or starts a new one on the
    // first write. For example, writing MapOptions and then camera leaves both keys in one nested
    // bundle.
    val mapState: Bundle = bundle.getBundle("map_state") ?: Bundle()
    mapState.classLoader = classLoader
    mapState.putParcelable(key, value)
    // putBundle is what makes a newly created nested bundle visible under map_state.
    bundle.putBundle("map_state", mapState)
}

/**
 * Centred empty-state block. The icon, title and description come from the resource ids in labels,
 * followed by a primary button that calls onClick. The icon and description use the secondary text
 * colour and the title uses the main text colour.
 */
@Composable
fun ButtonRowWithLabels(
    labels: EmptyStateContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painterResource(labels.iconRes),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = LocalThemeColors.current.secondaryText,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(labels.titleRes),
            color = LocalThemeColors.current.text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleStyle,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(labels.descriptionRes),
            color = LocalThemeColors.current.secondaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth(0.5f) makes the button half the column width, for example 180dp on a
        // 360dp-wide column.
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(2131886353)),
            onClick,
            Modifier.fillMaxWidth(0.5f),
        )
    }
}

/**
 * Lays the banner across the full width and passes both callbacks to Banner unchanged.
 */
@Composable
fun DismissibleBox(
    state: BannerState,
    onDismissed: () -> Unit,
    onClick: (BannerState) -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        Banner(state, onDismissed, onClick)
    }
}

/**
 * Stacks the map header, the map under its bottom sheet, and the map footer in one full-size
 * column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapLayoutContent(
    state: CourseMapState,
    viewModel: CourseLayoutMapViewModel,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        MapHeader(state.header, null)

        // remember keeps the sheet's expanded or collapsed position across recompositions of this
        // content.
        val scaffoldState = rememberBottomSheetScaffoldState()
        // weight(1f) gives the scaffold all the height left after the header and footer are
        // measured, which keeps the footer on screen below the sheet.
        Column(Modifier.weight(1f)) {
            BottomSheetScaffold(
                sheetContent = { CourseMapSheet(state) },
                scaffoldState = scaffoldState,
                sheetShape = RoundedCornerShape(
                    topStart = Dimens.sheetCornerRadius,
                    topEnd = Dimens.sheetCornerRadius,
                ),
                sheetContainerColor = LocalThemeColors.current.background,
            ) {
                // The map is the scaffold body, so the sheet slides up over it.
                CourseLayoutMap(state, viewModel)
            }
        }

        // Footer events are handed to the view model's onFooterEvent as they arrive.
        MapFooter(state.footer, { viewModel.onFooterEvent(it) }, null)
    }
}

/**
 * Summary line for a scorecard. The weighted left part is one click target showing date, score, a
 * label and player avatars. The right part shows the hole scores.
 */
@Composable
fun ScorecardDetailsSection(
    details: ScorecardSummaryState,
    onScorecardDetailsClicked: (ScorecardSummaryState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // animateContentSize animates changes of the row's size, for example when the date text or the
    // avatar count changes width.
    Row(
        modifier = Modifier.animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this part only the width left after the hole scores are measured, so
        // the hole scores keep their size. A tap anywhere here reports the same details object.
        Row(
            modifier = Modifier.weight(1f).clickable { onScorecardDetailsClicked(details) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(2131231170),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = LocalThemeColors.current.secondaryText,
            )
            Spacer(Modifier.width(4.dp))
            // Animates from the old date text to the new one whenever dateText changes, instead of
            // swapping it in place.
            AnimatedContent(targetState = details.dateText, label = "text-anim") { text ->
                Text(
                    text = text,
                    color = LocalThemeColors.current.secondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.width(8.dp))
            ScoreChip(details.score)
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(2131888642),
                color = LocalThemeColors.current.secondaryText,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(2.dp))
            PlayerAvatarsRow(details.players, null)
            Spacer(Modifier.width(8.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The row's own callback and the clickable modifier both report details, so a tap
            // reaches onScorecardDetailsClicked whichever of the two handles it.
            HoleScoresRow(
                details.holes,
                { onScorecardDetailsClicked(details) },
                Modifier.clickable { onScorecardDetailsClicked(details) },
            )
        }
    }
}

/**
 * Displays a row of chips, one per [DiscInBagSelectorState.Selection], and reports the chosen
 * selection through [onSelectionChanged].
 */
@Composable
fun DiscInBagSelector(
    state: DiscSelectorState,
    onSelectionChanged: (DiscInBagSelectorState.Selection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Builds one option per enum entry, in declaration order. An option is marked selected when it
    // equals state.selection, so at most one chip is highlighted.
    val options = DiscInBagSelectorState.Selection.entries.map { selection ->
        ChipOption(stringResource(selection.labelRes), selection, state.selection == selection)
    }
    // The tapped Selection goes straight to onSelectionChanged. No selection is kept here, so the
    // highlight moves only after the caller updates state.
    ChipRow(ChipRowState(options), onSelectionChanged, modifier.fillMaxWidth())
}

@Composable
fun ProgressPercentRow(
    state: ProgressStatState,
) {
    val percent = state.percent
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            com.google.android.gms.internal.play_billing.l_2.d(state.ring, 20, 4.dp)
            Spacer(Modifier.width(4.dp))
            // The displayed number moves towards the target over 1000 ms. A null percent animates
            // towards 0.
            val animatedPercent by animateIntAsState(
                targetValue = percent ?: 0,
                animationSpec = tween(1000),
                label = "percent-anim",
            )
            // The text follows the animated value. While that value is non-zero it shows the
            // number; at 0, a null percent shows a dash and a real 0 shows 0%. For example, going
            // from 40 to null counts 40%, 39% and so on down, then shows -.
            val percentText = if (animatedPercent != 0) {
                "$animatedPercent%"
            } else if (percent == null) {
                "-"
            } else {
                "0%"
            }
            Text(
                text = percentText,
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Text(
            text = stringResource(state.labelRes),
            color = LocalThemeColors.current.secondaryText,
            style = MaterialTheme.typography.captionStyle,
        )
    }
}

/**
 * Dialog offering to update the throw type or the disc.
 */
@Composable
fun ThrowTypeUpdateDialog(
    onDismiss: () -> Unit,
    onUpdateThrowTypeClicked: () -> Unit,
    onUpdateDiscClicked: () -> Unit,
) {
    // Both the outside dismiss request and the options' third callback call onDismiss.
    AppDialog(onDismissRequest = { onDismiss() }) {
        ThrowTypeUpdateOptions(onUpdateThrowTypeClicked, onUpdateDiscClicked, onDismiss)
    }
}

/**
 * Collects the events of [activityMessageFlow] and handles each one with [activity] and [navController].
 */
@Composable
fun ActivityDialogHost(
    activityMessageFlow: Flow<ActivityEvent>,
    activity: Activity,
    navController: D_2,
) {
    ObserveEvents(activityMessageFlow, null, { event -> handleActivityEvent(activity, navController, event) })
}

@Composable
fun SmallIconBox(
    modifier: Modifier = Modifier,
) {
    // Fixed 20dp image. Its null content description marks it as decoration for accessibility
    // services.
    Image(
        painter = painterResource(2131231233),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
    )
}

/**
 * Four equal-width segments: last 4, last 10, a year and all. The caller owns the selection: each
 * tap reports an Option, and the highlight follows filter.option on the next composition. The year
 * segment opens a local picker unless showProBadges is set.
 */
@Composable
fun ProfileStatsFilterRow(
    filter: ProfileStatsFilterState,
    onOptionSelected: (ProfileStatsFilterRowState.Option) -> Unit,
    onYearSelected: (Int) -> Unit,
) {
    val selectedOption = filter.option
    val selectedYear = filter.year
    val showProIcons = filter.showProBadges

    // Local flag for the year picker dialog. It uses plain remember, so an open dialog does not
    // survive activity recreation.
    var expanded by remember { mutableStateOf(false) }
    if (expanded) {
        YearPickerDialog(
            YearPickerState(filter.years, selectedYear),
            { expanded = false },
            { year ->
                onYearSelected(year)
                // Picking a year reports only the year, not an Option, and then closes the dialog.
                expanded = false
            },
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().backgroundRaised, RectangleShape)
            .padding(12.dp),
    ) {
        val borderColor = appColors().border
        // Only the two outer segments get rounded corners and a full border; the inner segments
        // draw their own lines.
        val startShape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
        val endShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)

        val last4Selected = selectedOption == ProfileStatsFilterRowState.Option.LAST_4
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (last4Selected) appColors().selectedBackground else appColors().backgroundRaised,
                    startShape,
                )
                .border(1.dp, borderColor, startShape)
                .clickable { onOptionSelected(ProfileStatsFilterRowState.Option.LAST_4) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The same string resource is formatted with 4 here and with 10 in the next segment.
            Text(
                text = stringResource(2131888303, 4),
                modifier = Modifier.padding(8.dp),
                color = if (last4Selected) colorResource(2131100443) else appColors().textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.chipLabelStyle,
            )
        }

        val last10Selected = selectedOption == ProfileStatsFilterRowState.Option.LAST_10
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (last10Selected) appColors().selectedBackground else appColors().backgroundRaised,
                    RectangleShape,
                )
                .drawBehind {
                    // Only the top and bottom lines are drawn here. The left edge comes from the
                    // first segment's border and the right edge from the year segment's side line,
                    // so no edge is drawn twice.
                    val stroke = 1.dp.toPx()
                    drawLine(borderColor, Offset(0f, 0f), Offset(size.width, 0f), stroke)
                    drawLine(borderColor, Offset(0f, size.height), Offset(size.width, size.height), stroke)
                }
                .clickable { onOptionSelected(ProfileStatsFilterRowState.Option.LAST_10) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(2131888303, 10),
                    color = if (last10Selected) {
                        // Colour precedence is selected first, then secondary text when pro icons
                        // are shown, else primary text. The first segment never consults
                        // showProIcons.
                        colorResource(2131100443)
                    } else if (showProIcons) {
                        appColors().textSecondary
                    } else {
                        appColors().textPrimary
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.chipLabelStyle,
                )
                // When showProBadges is set, every segment except the first gets this pro icon.
                if (showProIcons) {
                    Spacer(Modifier.width(4.dp))
                    SmallIconBox()
                }
            }
        }

        val yearSelected = selectedOption == ProfileStatsFilterRowState.Option.YEAR
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (yearSelected) appColors().selectedBackground else appColors().backgroundRaised,
                    RectangleShape,
                )
                .drawBehind {
                    val stroke = 1.dp.toPx()
                    drawLine(borderColor, Offset(0f, 0f), Offset(size.width, 0f), stroke)
                    drawLine(borderColor, Offset(0f, size.height), Offset(size.width, size.height), stroke)
                    // The year segment also draws both side lines, which serve as its separators
                    // from both neighbours.
                    drawLine(borderColor, Offset(0f, 0f), Offset(0f, size.height), stroke)
                    drawLine(borderColor, Offset(size.width, 0f), Offset(size.width, size.height), stroke)
                }
                .clickable {
                    // With pro badges shown, the tap only reports YEAR and no picker opens.
                    // Without them, it opens the picker and reports nothing until a year is
                    // picked.
                    if (filter.showProBadges) {
                        onOptionSelected(ProfileStatsFilterRowState.Option.YEAR)
                    } else {
                        expanded = true
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                val yearColor = if (yearSelected) {
                    colorResource(2131100443)
                } else if (showProIcons) {
                    appColors().textSecondary
                } else {
                    appColors().textPrimary
                }
                // The label is the filter's year whether or not YEAR is the selected option.
                Text(
                    text = selectedYear.toString(),
                    color = yearColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.chipLabelStyle,
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(2131231035),
                    contentDescription = null,
                    tint = if (yearSelected) {
                        colorResource(2131100443)
                    } else if (showProIcons) {
                        appColors().textSecondary
                    } else {
                        appColors().textPrimary
                    },
                )
                if (showProIcons) {
                    Spacer(Modifier.width(4.dp))
                    SmallIconBox()
                }
            }
        }

        val allSelected = selectedOption == ProfileStatsFilterRowState.Option.ALL
        Column(
            modifier = Modifier
                .weight(1f)
                .background(
                    if (allSelected) appColors().selectedBackground else appColors().backgroundRaised,
                    endShape,
                )
                .border(1.dp, borderColor, endShape)
                .clickable { onOptionSelected(ProfileStatsFilterRowState.Option.ALL) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(2131886184),
                    color = if (allSelected) {
                        colorResource(2131100443)
                    } else if (showProIcons) {
                        appColors().textSecondary
                    } else {
                        appColors().textPrimary
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.chipLabelStyle,
                )
                if (showProIcons) {
                    Spacer(Modifier.width(4.dp))
                    SmallIconBox()
                }
            }
        }
    }
}

/**
 * Review card with a header (avatar, name, optional round count, like button, and an edit icon or
 * overflow menu), then rating and date, the review text and an optional layout line.
 */
@Composable
fun UserReviewItem(
    state: UserReviewState,
    onClick: () -> Unit,
    onEditUserReview: () -> Unit,
    onLikeToggleClicked: (UserReviewState, Boolean) -> Unit,
    onReportClicked: (UserReviewState, Int, String) -> Unit,
    modifier: Modifier = Modifier,
    isClickable: Boolean = false,
) {
    val fullText = state.text
    val roundCount = state.roundCount
    val layout = state.layout
    // state.clickEnabled, not the isClickable parameter, decides whether the card reacts to taps.
    // isClickable only controls text truncation and the layout placeholder.
    Column(
        modifier = modifier
            .clickable(enabled = state.clickEnabled) { onClick() }
            .border(1.dp, appColors().border, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            UserAvatar(AvatarSource(state.avatar), 40)
            Spacer(Modifier.width(8.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    text = state.userName,
                    color = appColors().textPrimary,
                    style = MaterialTheme.typography.headingStyle,
                )
                // When roundCount is null, the whole round-count line is left out, including its
                // spacer.
                if (roundCount != null) {
                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(2131231000),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = appColors().textSecondary,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = roundCount.toString(),
                            color = appColors().textSecondary,
                            style = MaterialTheme.typography.captionStyle,
                        )
                    }
                }
            }
            Spacer(Modifier.width(8.dp))
            // The like button reports only the new liked flag; the state is added here so the
            // caller knows which review it belongs to.
            LikeButton(state.likeState, 0f, { liked -> onLikeToggleClicked(state, liked) })
            Spacer(Modifier.width(12.dp))
            if (state.isOwnReview) {
                Icon(
                    painter = painterResource(2131231220),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).clickable { onEditUserReview() },
                    tint = appColors().textSecondary,
                )
            } else {
                // The menu flag lives only in this branch, so it starts closed again if the review
                // switches to the user's own and back.
                var menuExpanded by remember { mutableStateOf(false) }
                Box {
                    Icon(
                        painter = painterResource(2131231192),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).clickable { menuExpanded = true },
                        tint = appColors().textSecondary,
                    )
                    OverflowMenu(
                        expanded = menuExpanded,
                        onDismissRequest = { menuExpanded = false },
                    ) {
                        // The last callback closes the menu, so a menu item can dismiss it after
                        // acting.
                        ReviewMenuItems(state, onReportClicked, { menuExpanded = false })
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            StarRating(state.rating)
            Spacer(Modifier.width(8.dp))
            Text(
                text = state.dateText,
                color = appColors().textSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(Modifier.height(12.dp))
        // Keyed on fullText, so new review text starts untruncated again. The shortened copy
        // exists only in this state.
        val reviewText = remember(fullText) { mutableStateOf(fullText) }
        Text(
            text = reviewText.value,
            color = appColors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isClickable) 3 else Int.MAX_VALUE,
            onTextLayout = { result ->
                if (isClickable && result.hasVisualOverflow) {
                    // When three lines overflow, the text is cut at the visible end of the third
                    // line (index 2). The recomposed text then fits, so the cut is not repeated.
                    // For example, a 400-character review whose third line ends at offset 150 is
                    // stored as its first 150 characters.
                    reviewText.value = fullText.take(result.getLineEnd(2, visibleEnd = true))
                }
            },
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(12.dp))
        // An empty line in the background color keeps the height when there is no layout text.
        if (layout != null || isClickable) {
            val layoutText = if (layout != null) buildLayoutAnnotatedText(layout) else AnnotatedString("")
            Text(
                text = layoutText,
                color = if (layout != null) appColors().textSecondary else appColors().backgroundRaised,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Small icon tinted from a colour resource, followed by text that animates when state.text
 * changes.
 */
@Composable
fun PlayerCountInfoRow(
    state: IconTextState,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(state.iconRes),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = colorResource(state.tintRes),
        )
        Spacer(Modifier.width(4.dp))
        // weight(1f, fill = false) caps the text at the width left after the icon and spacer but
        // lets it be narrower. A short text does not stretch the row, and a long one ellipsizes
        // after maxLines lines.
        AnimatedContent(
            targetState = state.text,
            modifier = Modifier.weight(1f, fill = false),
            label = "text-anim",
        ) { text ->
            Text(text = text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Bordered single-line search field with a leading icon, a hint while empty and a clear icon while
 * not empty. Edits are reported through onSearchTextChanged and focus changes through
 * onFocusChanged.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    state: SearchFieldState,
    onFocusChanged: (isFocused: Boolean) -> Unit,
    onSearchTextChanged: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, appColors().borderSubtle), RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(2131231259),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = appColors().textSecondary,
            )
            Spacer(Modifier.width(4.dp))
            // Initialised from state.text once. After that, state.text is applied only through
            // resetText, because the typed text is held here.
            var _value by remember { mutableStateOf(state.text) }
            // The state asks for its text to replace whatever was typed.
            if (state.resetText) {
                // This runs on every composition where resetText is true. While the flag stays
                // set, each recomposition puts state.text back over whatever was typed.
                _value = state.text
            }
            // Each edit updates the local text first and then reports it, so the field shows the
            // keystroke before the caller reacts. Done hides the keyboard when a controller is
            // present.
            BasicTextField(
                value = _value,
                onValueChange = {
                    _value = it
                    onSearchTextChanged(it)
                },
                modifier = Modifier
                    .weight(1f)
                    .clearFocusOnKeyboardDismiss()
                    .onFocusChanged { onFocusChanged(it.isFocused) },
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = appColors().textPrimary),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                cursorBrush = SolidColor(appColors().textPrimary),
                decorationBox = { innerTextField ->
                    Box {
                        // The hint is drawn under the input in the same Box only while the text is
                        // empty, so it disappears on the first character.
                        if (_value.isEmpty()) {
                            Text(
                                text = state.hint,
                                color = appColors().textSecondary,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        innerTextField()
                    }
                },
            )
            // The clear icon appears only for non-empty text. Clearing reports an empty string,
            // just like a normal edit.
            if (_value.isNotEmpty()) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(2131231332),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).clickable {
                        _value = ""
                        onSearchTextChanged("")
                    },
                    tint = appColors().textSecondary,
                )
            }
        }
    }
}

/**
 * Tee sign panel: an optional image with a magnifier button, then the name heading, the value from
 * state.distance, a second heading and the notes.
 */
@Composable
fun TeeSignInfo(
    state: TeeSignState,
    onExpandTeeSignClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // teeSignUrl holds state.distance. When it is null, a fallback string is shown in the
    // secondary colour instead.
    val teeSignUrl = state.distance
    Column(modifier = Modifier.fillMaxWidth()) {
        // Stays false until RemoteImage calls its last-argument callback, so the magnifier button
        // appears only after that call.
        var imageLoaded by remember { mutableStateOf(false) }
        val imageUrl = state.imageUrl
        if (imageUrl != null) {
            Box(Modifier.fillMaxWidth()) {
                // aspectRatio 0.82 makes the image taller than wide: at 328dp wide it is 400dp
                // high. Tapping either the image or the button passes imageUrl to
                // onExpandTeeSignClicked.
                RemoteImage(
                    imageUrl,
                    ContentScale.Crop,
                    Modifier
                        .aspectRatio(0.82f, false)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onExpandTeeSignClicked(imageUrl) },
                    { imageLoaded = true },
                )
                if (imageLoaded) {
                    OutlinedIconButton(
                        onClick = { onExpandTeeSignClicked(imageUrl) },
                        modifier = Modifier
                            .padding(8.dp)
                            .size(48.dp)
                            .align(Alignment.TopStart),
                        shape = RoundedCornerShape(8.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = LocalThemeColors.current.background,
                            contentColor = LocalThemeColors.current.text,
                        ),
                        border = BorderStroke(1.dp, LocalThemeColors.current.borderSubtle),
                    ) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                }
            }
        }
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(2131886270, state.name),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.headingStyle,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = teeSignUrl ?: stringResource(2131887275),
            color = if (teeSignUrl != null) appColors().textPrimary else appColors().textSecondary,
            style = MaterialTheme.typography.detailStyle,
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(2131887276),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.headingStyle,
        )
        Spacer(Modifier.height(4.dp))
        // Missing notes use the same fallback string as a missing distance but keep the primary
        // colour.
        Text(
            text = state.notes ?: stringResource(2131887275),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.detailStyle,
        )
    }
}

@Composable
fun InfoCard(
    state: InfoCardState,
) {
    // The local names differ from the state fields: heading is title, title is subtitle, content
    // is body and button is footnote.
    val heading = state.title
    val title = state.subtitle
    val content = state.body
    val button = state.footnote
    // The minimum width plus IntrinsicSize.Max sizes the card to its widest child's preferred
    // width, never below 250dp. Without the intrinsic width, the fillMaxWidth row would stretch
    // the card to all the available width.
    Column(
        modifier = Modifier
            .widthIn(min = 250.dp)
            .width(IntrinsicSize.Max)
            .background(appColors().backgroundRaised, RoundedCornerShape(8.dp))
            .padding(10.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = heading,
                color = appColors().textPrimary,
                style = MaterialTheme.typography.headingStyle,
            )
            // A full-width, end-aligned column pushes the badge to the right edge after the
            // heading.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
            ) {
                StatusBadge(state.badge)
            }
        }
        // The spacer sits inside let, so an absent subtitle leaves no gap; the footnote below
        // works the same way.
        title?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = it,
                color = appColors().textSecondary,
                style = MaterialTheme.typography.captionStyle,
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = content,
            color = appColors().textSecondary,
            style = MaterialTheme.typography.captionStyle,
        )
        button?.let {
            Spacer(Modifier.height(4.dp))
            Text(
                text = it,
                color = appColors().textSecondary,
                style = MaterialTheme.typography.captionStyle,
            )
        }
    }
}

@Composable
fun TargetCircleLegendItems(
    state: TargetCirclesState,
) {
    // Three models are passed, of types C2, C1 and PARKED in that order, each sharing the center
    // and visible values from state.
    val visible = state.visible
    val center = state.center
    com.google.android.gms.internal.play_billing.l_2.p(
        TargetCircleModel(TargetCircleState.Type.C2, center, visible),
    )
    com.google.android.gms.internal.play_billing.l_2.p(
        TargetCircleModel(TargetCircleState.Type.C1, center, visible),
    )
    com.google.android.gms.internal.play_billing.l_2.p(
        TargetCircleModel(TargetCircleState.Type.PARKED, center, visible),
    )
}

/**
 * Label, minus button, animated count and plus button. The buttons only report clicks, and
 * canDecrease and canIncrease decide whether each is enabled.
 */
@Composable
fun TeamCountStepper(
    state: TeamCountState,
    onTeamCountMinusClicked: () -> Unit,
    onTeamCountPlusClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2131888175),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.headingStyle,
        )
        Spacer(Modifier.weight(1f))
        IconButton(
            onClick = onTeamCountMinusClicked,
            enabled = state.canDecrease,
            colors = AppTheme.iconButtonColors(LocalThemeColors.current.text),
        ) {
            Text("-")
        }
        // Counting up slides the new number in from below and the old one out at the top; counting
        // down reverses the direction. For example, going from 3 to 4, the 4 enters from below
        // while the 3 leaves upward.
        AnimatedContent(
            targetState = state.count,
            transitionSpec = {
                if (targetState > initialState) {
                    (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
                } else {
                    (slideInVertically { -it } + fadeIn()) togetherWith (slideOutVertically { it } + fadeOut())
                }
            },
            label = "num-teams-anim",
        ) { count ->
            Text(
                text = count.toString(),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.headingStyle,
            )
        }
        IconButton(
            onClick = onTeamCountPlusClicked,
            enabled = state.canIncrease,
            colors = AppTheme.iconButtonColors(LocalThemeColors.current.text),
        ) {
            Text("+")
        }
    }
}

fun createEmptyState(): L9.i_2 = L9.i_2(0)

/**
 * Builds the layout line: the bracket characters are removed, the whole text is tinted and the part
 * starting at the opening bracket is additionally given a font weight.
 */
@Composable
fun buildLayoutAnnotatedText(layout: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val str = stringResource(2131886867, layout)
    // startIndex is taken before the brackets are removed. Dropping the opening bracket shifts the
    // next character onto that index, so the span starts at the bracketed word. For example,
    // "Layout: [Gold]" gives startIndex 8 and text "Layout: Gold", and the span 8..12 covers
    // "Gold".
    val startIndex = str.indexOf('[')
    val text = str.replace("[", "").replace("]", "")
    builder.append(text)
    // Both spans use the same colour. The overlapping part from startIndex onward also gets the
    // second span's font weight.
    builder.addStyle(SpanStyle(color = LocalThemeColors.current.secondaryText), 0, text.length)
    builder.addStyle(
        SpanStyle(color = LocalThemeColors.current.secondaryText, fontWeight = Z0.o_2.k),
        startIndex,
        text.length,
    )
    return builder.toAnnotatedString()
}

/**
 * Applies [alpha] to the RGB channels of [color].
 */
fun colorWithAlpha(
    alpha: Float,
    @ColorInt color: Int,
): Int {
    // The alpha byte comes from truncating alpha × 255, so 0.5 gives 127 (0x7F), and any alpha
    // already in color is dropped. For alpha in 0..1 this fills exactly the top byte.
    val newAlpha = (alpha * 255f).toInt() shl 24
    // Each channel is masked to 0..255, scaled to 0..1 and back, then truncated and shifted into
    // its own byte.
    val red = (((color shr 16) and 0xFF) / 255f) * 255f
    val redFixed = red.toInt() shl 16
    val green = (((color shr 8) and 0xFF) / 255f) * 255f
    val greenFixed = green.toInt() shl 8
    val blue = (((color shr 0) and 0xFF) / 255f) * 255f
    val blueFixed = blue.toInt()
    return newAlpha or redFixed or greenFixed or blueFixed
}

/**
 * Returns the id of whichever thread makes the call.
 */
fun currentThreadId(): Long = Thread.currentThread().id

/**
 * The b0_2.m fallback runs only when a returns null; className is passed through unchanged, null
 * included.
 */
fun Qk.b_2<*>.requireSerializer(
    serializersModule: Pk.a_2,
    className: String?,
) = a(serializersModule, className)
    ?: b0_2.m(c(), className)

fun Qk.b_2<*>.requirePolymorphicSerializer(
    serializersModule: Q6.a_2,
    value: Any,
) = b(serializersModule, value)
    ?: run {
        val valueClass = value::class
        val baseClass = c()
        // KClass.simpleName is null for anonymous classes, so the class's toString is used as the
        // name in that case.
        val simpleName = valueClass.simpleName
        b0_2.m(baseClass, simpleName ?: valueClass.toString())
    }

/**
 * Collects the values of every element into one set, or returns null as soon as an element has none.
 */
fun Iterable<Rj.j>.flattenToSet(): HashSet<Any?>? {
    val tokens = HashSet<Any?>()
    for (result in this) {
        // A null result ends the walk and returns null, discarding what was collected so far. A
        // non-null result that is not an Iterable throws ClassCastException. Duplicates collapse
        // in the set, and an empty receiver yields an empty set.
        val row = result.d() as Iterable<Any?>? ?: return null
        tokens.addAll(row)
    }
    return tokens
}

/**
 * Uses the bidi run direction when the neighbouring offset lies on the same line, else the paragraph direction.
 */
fun TextLayoutResult.resolveDirectionAtOffset(offset: Int): ResolvedTextDirection {
    // Empty text has no lines to query, so it goes straight to the paragraph direction.
    if (layoutInput.text.text.length != 0) {
        val line = multiParagraph.getLineForOffset(offset)
        // The run direction is used if a neighbour on either side shares the offset's line. Offset
        // 0 checks only the next offset and the text length checks only the previous one, so
        // neither end reads past the text. An offset whose neighbours both sit on other lines
        // falls back to the paragraph direction.
        if ((offset != 0 && line == multiParagraph.getLineForOffset(offset - 1)) ||
            (offset != layoutInput.text.text.length && line == multiParagraph.getLineForOffset(offset + 1))
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}
