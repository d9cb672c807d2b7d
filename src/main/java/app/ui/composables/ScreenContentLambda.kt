/*
 * Renders one of thirty unrelated pieces of Compose UI from a single callable object: kinds 0 to
 * 28 each have a body, and every other kind shares one fallback body. Each body casts captured to
 * the one type it expects. The call argument p1 is used differently per body. Several screen
 * bodies take it as PaddingValues and wrap a view model's LiveData state in ScreenStateContent.
 * The chip bodies take it as a B_2. The chart placeholder takes it as a BoxScope, the course map
 * takes it as its screen state, and the other bodies ignore it. A kind paired with a captured
 * value or argument of the wrong type fails with a ClassCastException during composition.
 */
package app.ui.composables

import D.B_2
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatars.AvatarImage
import com.fenvilin.android.ui.home.feed.FeedScorecardNiceRow
import app.checkin.CheckInConfirmSheetState
import app.chips.IconDetailChip
import app.chips.ScoringPrimaryChip
import app.chips.ScoringSecondaryChip
import app.chips.ScoringSummaryChip
import app.chips.TextDetailChip
import app.common.ActionLambda
import app.compose.screens.footer
import app.course.display.ActivityState
import app.course.display.ProfileState
import app.course.display.RealCourseNameState
import app.course.display.ScoringState
import course.layout.state.CourseLayoutViews
import app.course.layout.scorecard.HoleScore
import course.layout.state.BasicLayoutDetailsState
import app.course.layout.state.ElevationIndicator
import course.layout.state.ExpandedLayoutDetailsState
import app.course.layout.state.HoleDetailsRow
import course.layout.state.LayoutElevationIndicatorState
import app.course.layout.state.LayoutLengthChip
import app.course.layout.state.LayoutSummary
import app.course.layout.state.ParAndRoundRatingChip
import app.course.map.CourseLayoutMapContent
import app.course.map.sheet.CourseLayoutMapBottomSheet
import course.map.state.CourseLayoutMapScreenState
import app.course.stats.CourseLayoutStatsChartState
import app.pririLia.PririLiaSectionState
import app.scorecard.rating.PlayerRatingsSectionState
import app.events.MarkersMapContent
import app.events.ScreenContent
import app.course.display.FeedScorecardNiceState
import app.pelrefen.IxveLioScorecardPlayerRowState
import app.pelrefen.ui.IxveLioScorecardPlayerRow
import app.solravel.SolraVelBottomSheetViewState
import app.navigation5.StatsState
import app.reviews2.DetailedRatingSection
import app.reviews2.DetailedRatingSectionState
import app.scorecard.custom.ScreenStateHolder
import app.scorecard.editor.ScorecardPersonalizationScreenState
import app.settings.SimpleScreenContent
import app.settings.SimpleScreenViewModel
import app.sheets.progress.ProgressSheetState
import app.stats.StatsSection
import app.text.hasText
import app.theme2.LocalThemeColors
import app.theme2.cardTitle
import app.theme2.description
import app.theme2.listHeader
import app.ui.common.HoleScoreCell
import app.ui.form.FormComponents
import app.ui.screen.ScreenStateContent
import app.ui.state.ScreenLoadingState
import app.ui3.labeled
import app.util.PririLiaSection
import com.google.android.gms.internal.play_billing.l_2
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.rememberCameraPositionState
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel
import com.fenvilin.android.screens.scorecard.creation.custom.CreateCustomScorecardContent
import com.fenvilin.android.screens.scorecard.notes.ScorecardNotesContent
import com.fenvilin.android.screens.scorecard.notes.ScorecardNotesViewModel
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoLambda
import com.fenvilin.android.screens.scorecard.ralreno.RalreNoViewModel
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersScreenContent
import com.fenvilin.android.ui.course.badges.CourseBadgesBestOfBlogContent
import com.fenvilin.android.ui.course.badges.CourseBadgesViewModel
import com.fenvilin.android.ui.course.stats.ChartEmptyPlaceholder
import com.fenvilin.android.ui.home.feed.FeedAvatarsLabel
import com.fenvilin.android.ui.sheets.mapping.checkboxRow
import io.sentry.config.a_2
import app.theme2.text
import app.theme2.secondaryText

/**
 * Content lambda shared by several composable screens. The [kind] selects which body runs;
 * [captured] holds the value that body was created with.
 */
class ScreenContentLambda(val kind: Int, val captured: Any?) : @Composable (Any?) -> Unit {
    /**
     * Dispatches on kind on every composition. The casts sit inside each branch, so p1 is only
     * checked where a branch uses it; for kinds that ignore p1, any value, including null, is
     * accepted.
     */
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // observeAsState starts from ScreenLoadingState, so ScreenStateContent has a value
                // to draw before the LiveData first emits. p1 must be the PaddingValues handed in
                // by the host, or the cast throws.
                val viewModel = captured as CourseBadgesViewModel
                val screenState by viewModel.screenState.observeAsState(ScreenLoadingState)
                ScreenStateContent(
                    screenState,
                    Modifier.padding(p1 as PaddingValues),
                    content = CourseBadgesBestOfBlogContent(viewModel),
                )
            }

            // The action is wrapped in remember, so the same ActionLambda(7) instance is passed on
            // every recomposition instead of a new one each time.
            1 -> PromptCard(captured as PromptCardState, remember { ActionLambda(7) })

            2 -> {
                val state = captured as ProgressSheetState
                // Each step fills a fixed fraction of the bar.
                val targetProgress = when (state.step.ordinal) {
                    // Only the step's ordinal is read, so the order of the step enum decides the
                    // fraction. Ordinal 0 targets 0.54, ordinal 1 targets 0.8525 and ordinal 2
                    // fills the bar; any further constant throws NoWhenBranchMatchedException.
                    0 -> 0.54f
                    1 -> 0.8525f
                    2 -> 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                // animateFloatAsState eases from the previous target to the new one, so moving
                // from ordinal 0 to 1 slides the bar from 0.54 to 0.8525 rather than jumping. On
                // the first composition it starts at the target with no animation.
                val progress by animateFloatAsState(targetProgress, label = "progressIndicator")
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalThemeColors.current.progressIndicator,
                    trackColor = LocalThemeColors.current.progressTrack,
                )
            }

            3 -> {
                val holder = captured as ScreenStateHolder
                val screenState by holder.screenState.observeAsState(ScreenLoadingState)
                // Same loading-first pattern as kind 0, with the holder's LiveData and the custom
                // scorecard body.
                ScreenStateContent(
                    screenState,
                    Modifier.padding(p1 as PaddingValues),
                    content = CreateCustomScorecardContent(holder),
                )
            }

            4 -> {
                val state = captured as RealCourseNameState
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // When difficulty is null, the elvis branch draws a fallback 12dp icon in the
                    // secondary text colour instead of the 10dp icon tinted by difficulty.color().
                    // Icon returns Unit, so only a null difficulty reaches the fallback.
                    state.difficulty?.let { difficulty ->
                        Icon(
                            painterResource(difficulty.iconRes),
                            null,
                            Modifier.size(10.dp),
                            difficulty.color(),
                        )
                    } ?: Icon(
                        painterResource(2131231000),
                        null,
                        Modifier.size(12.dp),
                        LocalThemeColors.current.secondaryText,
                    )
                    // The 4dp gap is emitted only together with the text, so a null difficultyText
                    // leaves no gap after the icon.
                    state.difficultyText?.let { text ->
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text,
                            color = LocalThemeColors.current.secondaryText,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // This trailing 12dp gap is added whether or not difficultyText is present, so
                    // the row always ends with it.
                    Spacer(Modifier.width(12.dp))
                }
                // The detail row, with its icon, gap and text, only appears when hasText accepts
                // detailText.
                if (hasText(state.detailText)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painterResource(2131231170),
                            null,
                            Modifier.size(12.dp),
                            LocalThemeColors.current.secondaryText,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            state.detailText,
                            color = LocalThemeColors.current.secondaryText,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // A creator adds a 12dp gap and then a row with a 14dp avatar and a fixed string
                // resource; nothing else from creator is shown besides the avatar.
                state.creator?.let { creator ->
                    Spacer(Modifier.width(12.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AvatarImage(creator, 14.dp)
                        Spacer(Modifier.width(4.dp))
                        Text(
                            stringResource(2131888177),
                            color = LocalThemeColors.current.secondaryText,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }

            5 -> {
                val state = captured as ProfileState
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Avatars overlap each other.
                    Row(horizontalArrangement = Arrangement.spacedBy((-10).dp)) {
                        for (avatar in state.avatars) {
                            AvatarImage(avatar, 24.dp)
                        }
                    }
                    // The 8dp gap is added only when at least one avatar was drawn, so an empty
                    // avatar list puts the label at the start of the row.
                    if (state.avatars.isNotEmpty()) {
                        Spacer(Modifier.width(8.dp))
                    }
                    FeedAvatarsLabel(state.highlighted, state.label)
                }
            }

            6 -> {
                val state = captured as ActivityState
                // The primary chip takes nothing from p1, while the other three call c() on p1
                // cast to B_2. Those casts sit inside the null checks, so p1 only has to be a B_2
                // when a secondary, tertiary or extra detail is present.
                if (state.primaryDetail != null) {
                    IconDetailChip(2131231280, state.primaryDetail, 2131886175)
                }
                state.secondaryDetail?.let { IconDetailChip(2131231178, it, 2131886173, (p1 as B_2).c()) }
                state.tertiaryDetail?.let { IconDetailChip(2131231142, it, 2131886174, (p1 as B_2).c()) }
                state.extraDetail?.let { TextDetailChip(it, (p1 as B_2).c()) }
            }

            7 -> {
                val state = captured as ScoringState
                // Here p1 is cast once up front, so this kind always requires a B_2 argument; the
                // three chips are drawn in fixed order.
                val scope = p1 as B_2
                ScoringPrimaryChip(state, scope.c())
                ScoringSecondaryChip(state, scope.c())
                ScoringSummaryChip(state.summary, scope.c())
            }

            // Only the scorecard field of the captured state is used, and the row is stretched to
            // the full available width.
            8 -> FeedScorecardNiceRow((captured as FeedScorecardNiceState).scorecard, Modifier.fillMaxWidth())

            9 -> {
                val state = captured as BasicLayoutDetailsState
                // The fields are copied into locals so the null checks smart-cast them. As in kind
                // 6, p1 is cast to B_2 only for a chip that is actually drawn; with both fields
                // null, nothing is emitted.
                val parAndRating = state.parAndRating
                val length = state.length
                if (parAndRating != null) {
                    ParAndRoundRatingChip(parAndRating, (p1 as B_2).c())
                }
                if (length != null) {
                    LayoutLengthChip(length, (p1 as B_2).c())
                }
            }

            10 -> {
                val state = captured as ExpandedLayoutDetailsState
                Column {
                    // The column opens with a 12dp spacer and each present section adds one after
                    // itself, so spacing stays even whichever of title, summary and description
                    // are null.
                    Spacer(Modifier.height(12.dp))
                    state.title?.let { title ->
                        Text(
                            title,
                            color = LocalThemeColors.current.text,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                    state.summary?.let { summary ->
                        LayoutSummary(summary)
                        Spacer(Modifier.height(12.dp))
                    }
                    state.description?.let { description ->
                        Text(
                            description,
                            color = LocalThemeColors.current.secondaryText,
                            style = MaterialTheme.typography.description,
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                    // One HoleDetailsRow per hole in list order, with the index discarded; an
                    // empty list ends the column after the last spacer.
                    state.holes.forEachIndexed { _, hole ->
                        HoleDetailsRow(hole)
                    }
                }
            }

            11 -> {
                val state = captured as LayoutElevationIndicatorState
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.width(8.dp))
                    // Each label gets its own icon resource. The 8dp gap between them appears only
                    // when both labels exist, and the leading 8dp spacer is always drawn, so with
                    // both labels null the row holds just that spacer.
                    if (state.startLabel != null) {
                        ElevationIndicator(text = state.startLabel, iconRes = 2131230995)
                    }
                    if (state.startLabel != null && state.endLabel != null) {
                        Spacer(Modifier.width(8.dp))
                    }
                    if (state.endLabel != null) {
                        ElevationIndicator(text = state.endLabel, iconRes = 2131230987)
                    }
                }
            }

            12 -> {
                val state = captured as ScreenContent
                // The bounds are the smallest box holding every marker position and are rebuilt on
                // each composition. LatLngBounds.Builder.build throws IllegalStateException when
                // no point was included, so this body needs at least one marker.
                val boundsBuilder = LatLngBounds.Builder()
                for (marker in state.markers) {
                    boundsBuilder.include(marker.position)
                }
                val bounds = boundsBuilder.build()
                val cameraPositionState = rememberCameraPositionState()
                // mapLoaded starts false and survives recomposition through remember. Its current
                // value goes to a_2.z, while MarkersMapContent receives the MutableState itself
                // and so can change it.
                val mapLoaded = remember { mutableStateOf(false) }
                a_2.z(
                    isMapLoaded = mapLoaded.value,
                    content = MarkersMapContent(cameraPositionState, bounds, mapLoaded, state, 0),
                )
            }

            13 -> DetailedRatingSection(
                captured as DetailedRatingSectionState,
                Modifier.padding(horizontal = 12.dp),
            )

            // Only the ratings list of the section state is passed on, with the same 12dp
            // horizontal inset as the detailed rating section.
            14 -> l_2.j(
                (captured as PlayerRatingsSectionState).ratings,
                Modifier.padding(horizontal = 12.dp),
            )

            15 -> {
                // The 20dp gap sits above the stats section and is added here, not inside
                // StatsSection.
                Spacer(Modifier.height(20.dp))
                StatsSection(captured as StatsState, Modifier.padding(horizontal = 12.dp))
            }

            16 -> {
                // p1 must be a BoxScope because ChartEmptyPlaceholder is called on it as a
                // receiver. The placeholder appears only when there are no entries; with any
                // entries this body emits nothing.
                val scope = p1 as BoxScope
                if ((captured as CourseLayoutStatsChartState).entries.isEmpty()) {
                    scope.ChartEmptyPlaceholder(stringResource(2131886896))
                }
            }

            17 -> {
                // As with the stats section, the spacing above the player row is added here.
                Spacer(Modifier.height(12.dp))
                IxveLioScorecardPlayerRow(captured as IxveLioScorecardPlayerRowState)
            }

            18 -> {
                // Same loading-first pattern as kind 0, but the body is the shared
                // SimpleScreenContent.content rather than one built from this view model.
                val screenState by (captured as SimpleScreenViewModel).screenState.observeAsState(ScreenLoadingState)
                ScreenStateContent(
                    screenState,
                    Modifier.padding(p1 as PaddingValues),
                    content = SimpleScreenContent.content,
                )
            }

            // Kinds 19 to 28 apart from 22 delegate to the private helpers below, each of which
            // casts captured itself. Only 19, 20 and 26 pass p1 through, and each treats it as
            // PaddingValues.
            19 -> notesContent(p1)

            20 -> ralreNoContent(p1)

            21 -> mappingSheetItem()

            // The roles are swapped here: p1 carries the map screen state and captured holds the
            // view model.
            22 -> CourseLayoutMapContent(
                p1 as CourseLayoutMapScreenState,
                captured as CourseLayoutMapViewModel,
            )

            23 -> bottomSheetContent()

            24 -> labeledItem()

            25 -> footerItem()

            26 -> playersSelectContent(p1)

            27 -> checkboxRowItem()

            28 -> scorecardCardContent()

            else -> Column {
                // Every kind not matched above, including negative values and anything past 28,
                // lands here and must carry a PririLiaSectionState.
                Spacer(Modifier.height(16.dp))
                PririLiaSection(captured as PririLiaSectionState, Modifier.padding(end = 18.dp))
            }
        }
    }

    @Composable
    private fun notesContent(p1: Any?) {
        val viewModel = captured as ScorecardNotesViewModel
        val screenState by viewModel.screenState.observeAsState(ScreenLoadingState)
        ScreenStateContent(
            screenState,
            Modifier.padding(p1 as PaddingValues),
            content = ScorecardNotesContent(viewModel),
        )
    }

    @Composable
    private fun ralreNoContent(p1: Any?) {
        val viewModel = captured as RalreNoViewModel
        // Unlike the other screen bodies, this observes with no initial value. s stays null until
        // the LiveData first emits, and nothing is drawn until then instead of a loading state.
        val s = viewModel.screenState.observeAsState().value
        if (s != null) {
            ScreenStateContent(
                s,
                Modifier.padding(p1 as PaddingValues),
                content = RalreNoLambda(viewModel, 1),
            )
        }
    }

    @Composable
    private fun mappingSheetItem() {
        // Only the checkbox state of the sheet's view state is rendered.
        checkboxRow((captured as SolraVelBottomSheetViewState).checkboxState)
    }

    @Composable
    private fun bottomSheetContent() {
        // Only the sheetState of the map screen state reaches the bottom sheet.
        CourseLayoutMapBottomSheet((captured as CourseLayoutMapScreenState).sheetState)
    }

    @Composable
    private fun labeledItem() {
        labeled(captured as CheckInConfirmSheetState)
    }

    @Composable
    private fun footerItem() {
        footer(captured as FormComponents)
    }

    @Composable
    private fun playersSelectContent(p1: Any?) {
        val viewModel = captured as SelectAddPlayersEventViewModel
        // Same loading-first pattern as kind 0; the 1 given to SelectAddPlayersScreenContent is
        // passed unchanged, like the 1 given to RalreNoLambda above.
        val screenState by viewModel.screenState.observeAsState(ScreenLoadingState)
        ScreenStateContent(
            screenState,
            Modifier.padding(p1 as PaddingValues),
            content = SelectAddPlayersScreenContent(viewModel, 1),
        )
    }

    @Composable
    private fun checkboxRowItem() {
        val state = captured as ScorecardPersonalizationScreenState
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(2131886703),
                Modifier.padding(horizontal = 12.dp),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.listHeader,
            )
            // The 20dp image follows the header after a 4dp gap only when showBadge is true;
            // otherwise the row holds the header alone.
            if (state.showBadge) {
                Spacer(Modifier.width(4.dp))
                Image(painterResource(2131231233), null, Modifier.size(20.dp))
            }
        }
    }

    @Composable
    private fun scorecardCardContent() {
        val state = captured as CourseLayoutViews
        // The title is centred over the hole rows by the column's horizontal alignment, and 12dp
        // padding surrounds the whole card.
        Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                state.title,
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.cardTitle,
            )
            Spacer(Modifier.height(4.dp))
            // Holes are shown in rows of nine, separated by dividers.
            val holeRows = state.holes.chunked(9)
            // For example, 20 holes give rows of 9, 9 and 2. An empty hole list gives no rows, so
            // only the title and its 4dp spacer are drawn.
            holeRows.forEachIndexed { index, rowHoles ->
                Column {
                    Row {
                        // This two-line label column takes its natural width on the left, and the
                        // nine weighted slots share the remaining width.
                        Column {
                            Text(
                                stringResource(2131886269),
                                color = LocalThemeColors.current.secondaryText,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Text(
                                stringResource(2131886332),
                                color = LocalThemeColors.current.secondaryText,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        // Nine slots are always laid out. Slots past the end of a short row get an
                        // equal-weight Spacer, so a 2-hole row keeps its cells in the first two
                        // columns at the same width as in full rows instead of stretching them.
                        for (i in 0 until 9) {
                            val hole: HoleScore? = rowHoles.getOrNull(i)
                            if (hole != null) {
                                HoleScoreCell(hole, Modifier.weight(1.0f))
                            } else {
                                Spacer(Modifier.weight(1.0f))
                            }
                        }
                    }
                    // Dividers go only between rows, each with 4dp above and below. Three rows get
                    // two dividers, and a single row gets none.
                    if (index != holeRows.lastIndex) {
                        Spacer(Modifier.height(4.dp))
                        HorizontalDivider()
                        Spacer(Modifier.height(4.dp))
                    }
                }
            }
        }
    }
}
