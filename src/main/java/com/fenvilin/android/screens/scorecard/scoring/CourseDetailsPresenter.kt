/*
 * Lays out one hole's scoring screen: an optional header row, an animated stats row, a weighted
 * area that stacks stats and map sections, a set of footers, the scoring pager and a scrollable
 * tab row. ScoringView only reads ScoringViewState and passes each user action to a callback. It
 * keeps only UI state of its own: the pager, the last clicked tab, whether the activity sheet is
 * expanded, and the measured column height. Optional sections keep their last non-null state in a
 * remembered Ref, so their exit animations still have content to draw. The tabs, the pager and
 * state.scrollToPage all move the same PagerState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import apptheme.LocalAppColors
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.ui.scoring.ScoringScreen
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState
import holescore.HoleScoreRow
import kotlin.math.min
import kotlinx.coroutines.launch
import modifierext.contentLayer
import app.scoring3.ScoringHoleStatsRowState
import scoringsections.MapSectionState
import scoringsections.StatsSectionState
import app.scoring2.ScoringViewState
import throwfooter.NotesState
import throwfooter.SelectedThrowState
import throwfooter.ThrowFooterState

@Composable
fun ScoringView(
    state: ScoringViewState,
    onObdeNexClicked: () -> Unit,
    onParButtonClicked: () -> Unit,
    onToggleMapClicked: () -> Unit,
    onToggleStatsClicked: () -> Unit,
    onFullStatsLearnMoreClicked: () -> Unit,
    onStatsLearnMoreDismissClicked: () -> Unit,
    onMapZoomLevelSelected: (Float) -> Unit,
    onExpandMapClicked: () -> Unit,
    onMapLongClicked: (LatLng) -> Unit,
    onBasketClicked: () -> Unit,
    onThrowMarkerDragEnd: (Int, LatLng) -> Unit,
    onThrowMarkerClicked: (Int) -> Unit,
    onMapSnapshot: (Bitmap) -> Unit,
    onBushnellButtonClicked: () -> Unit,
    onCreateMapClicked: () -> Unit,
    onMapThisRoundTooltipClosed: () -> Unit,
    onMapThisRoundTooltipLearnMoreClicked: () -> Unit,
    onRecordThrowClicked: () -> Unit,
    onDeleteSelectedThrow: () -> Unit,
    onLandingZoneSelectedForCurrentThrow: (LatLng) -> Unit,
    onSaveThrowClicked: () -> Unit,
    onShareThrowClicked: () -> Unit,
    onLayoutNotesClicked: (String) -> Unit,
    onScoringPageChanged: (Int, Boolean) -> Unit,
    onScorePlusClicked: (Int, Int) -> Unit,
    onScoreMinusClicked: (Int, Int) -> Unit,
    onPenaltyPlusClicked: (Int, Int) -> Unit,
    onPenaltyMinusClicked: (Int, Int) -> Unit,
    onHandicapScoreClicked: (Int) -> Unit,
    onFinishRoundFromFinalReviewClicked: () -> Unit,
    onActivitySheetVisibilityChanged: (Boolean) -> Unit,
    onEnableActivityMetricsClicked: () -> Unit,
    onFinishActivityRoundClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once per composition. It removes the content section and divider, lifts the height cap
    // on the scoring section and hides the activity sheet.
    val isReviewShown = state.isCurrentPageReview
    // Tab clicks happen outside composition, and animateScrollToPage is a suspend function.
    // Scrolls are launched in this scope, so they are cancelled when ScoringView leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Applied to the header, stats row, throw footer and selected throw footer. The content
        // sections and notes row are not given it.
        val horizontalPadding = 12.dp
        // The header has no animation. It and its 4 dp and 6 dp spacers appear or vanish at once
        // with holeDetailsState.
        state.holeDetailsState?.let {
            Spacer(Modifier.height(4.dp))
            HoleScoreRow(
                holeDetailsRowState = it,
                onObdeNexClicked = onObdeNexClicked,
                onParButtonClicked = onParButtonClicked,
                onMapClicked = onToggleMapClicked,
                modifier = Modifier.padding(horizontal = horizontalPadding)
            )
            Spacer(Modifier.height(6.dp))
        }

        // Keeps the last non-null state so the exit animation still has content to draw.
        val holeStats = state.holeStatsState
        // Ref is a plain holder, so writing it during composition causes no recomposition.
        // remember is what keeps it across recompositions.
        val holeStatsRef = remember { Ref<ScoringHoleStatsRowState>() }
        holeStatsRef.value = holeStats ?: holeStatsRef.value
        androidx.compose.animation.AnimatedVisibility(
            visible = holeStats != null,
            modifier = Modifier,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // While exiting, holeStats is already null but the Ref still holds the old value, so
            // the row animates out with its last content. The Ref is null only before any non-null
            // state has arrived, and then visible is false anyway.
            holeStatsRef.value?.let {
                HoleStatsRow(it, onToggleStatsClicked, onToggleMapClicked, Modifier.padding(horizontal = horizontalPadding))
            }
        }

        // Keying on currentPageIndex creates a fresh PagerState whenever the view state's page
        // index changes. For example, a change from 3 to 7 rebuilds the pager starting at page 7
        // and drops its own scroll position. Page scrolls that leave that index unchanged keep the
        // same pager.
        val pagerState = key(state.scoringViewPagerState.currentPageIndex) {
            rememberPagerState(initialPage = state.scoringViewPagerState.currentPageIndex) {
                state.scoringViewPagerState.pageCount
            }
        }
        // Set to the page of a tab click. onPageChanged resets it to null whenever the pager
        // reports a page.
        var tabClickedPage by remember { mutableStateOf<Int?>(null) }

        // weight(1f) gives this Box all the height left between the upper rows and the tab row.
        // BottomCenter alignment places the activity sheet column at the bottom, drawn over the
        // content column.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter
        ) {
            var isActivitySheetExpanded by remember { mutableStateOf(false) }
            // Animates between 0 and 10 dp as the sheet expands or collapses. It is applied only
            // to the scoring section.
            val blurRadius by animateDpAsState(
                targetValue = if (isActivitySheetExpanded) 10.dp else 0.dp,
                label = "scoring-blur"
            )
            // Height in pixels from onSizeChanged. It is 0 until the first layout, and each change
            // recomposes to recompute the scoring section cap.
            var columnHeight by remember { mutableIntStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .onSizeChanged { columnHeight = it.height },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!isReviewShown) {
                    // Compose rejects a weight of zero, so a hidden section shrinks to 0.01
                    // instead. That leaves a sliver of height while the scoring section and
                    // footers fill the rest.
                    val contentSectionWeight by animateFloatAsState(
                        targetValue = if (state.contentSectionType != ScoringContentSectionState.ContentType.NONE && !isReviewShown) 1f else 0.01f,
                        label = "content-section-anim"
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LocalAppColors.current.background)
                            .weight(contentSectionWeight)
                            .contentLayer(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        val statsSection = state.statsSectionState
                        val statsSectionRef = remember { Ref<StatsSectionState>() }
                        statsSectionRef.value = statsSection ?: statsSectionRef.value
                        // The stats and map sections share this TopCenter Box and can both be
                        // visible at once. zIndex −1 and −2 draw the map beneath stats, and both
                        // beneath the other children. Each slides in from above by its full
                        // height.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = statsSection != null,
                            modifier = Modifier.zIndex(-1f).contentLayer(),
                            enter = fadeIn() + slideInVertically { -it },
                            exit = fadeOut() + slideOutVertically { -it }
                        ) {
                            statsSectionRef.value?.let {
                                StatsContentSection(
                                    it,
                                    onObdeNexClicked,
                                    onFullStatsLearnMoreClicked,
                                    onStatsLearnMoreDismissClicked
                                )
                            }
                        }

                        val mapSection = state.mapSectionState
                        val mapSectionRef = remember { Ref<MapSectionState>() }
                        mapSectionRef.value = mapSection ?: mapSectionRef.value
                        androidx.compose.animation.AnimatedVisibility(
                            visible = mapSection != null,
                            modifier = Modifier.zIndex(-2f).contentLayer(),
                            enter = fadeIn() + slideInVertically { -it },
                            exit = fadeOut() + slideOutVertically { -it }
                        ) {
                            mapSectionRef.value?.let {
                                MapContentSection(
                                    it,
                                    onMapZoomLevelSelected,
                                    onExpandMapClicked,
                                    onMapLongClicked,
                                    onBasketClicked,
                                    onThrowMarkerDragEnd,
                                    onThrowMarkerClicked,
                                    onMapSnapshot,
                                    onCreateMapClicked,
                                    onBushnellButtonClicked,
                                    onMapThisRoundTooltipClosed,
                                    onMapThisRoundTooltipLearnMoreClicked
                                )
                            }
                        }
                    }
                }

                // The footers below stack in this order: throw footer, selected throw footer,
                // notes, then sync banner. Each one is laid out only while it is visible or
                // animating.
                val throwFooter = state.throwFooterState
                val throwFooterRef = remember { Ref<ThrowFooterState>() }
                throwFooterRef.value = throwFooter ?: throwFooterRef.value
                androidx.compose.animation.AnimatedVisibility(
                    visible = throwFooter != null,
                    modifier = Modifier,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    throwFooterRef.value?.let {
                        RecordThrowFooter(it, onRecordThrowClicked, Modifier.padding(horizontal = horizontalPadding))
                    }
                }

                val selectedThrow = state.selectedThrowState
                val selectedThrowRef = remember { Ref<SelectedThrowState>() }
                selectedThrowRef.value = selectedThrow ?: selectedThrowRef.value
                androidx.compose.animation.AnimatedVisibility(
                    visible = selectedThrow != null,
                    modifier = Modifier,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    selectedThrowRef.value?.let {
                        SelectedThrowFooter(
                            it,
                            onDeleteSelectedThrow,
                            onLandingZoneSelectedForCurrentThrow,
                            onSaveThrowClicked,
                            onShareThrowClicked,
                            Modifier.padding(horizontal = horizontalPadding)
                        )
                    }
                }

                val notes = state.notesState
                val notesRef = remember { Ref<NotesState>() }
                notesRef.value = notes ?: notesRef.value
                androidx.compose.animation.AnimatedVisibility(
                    visible = notes != null,
                    modifier = Modifier,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    notesRef.value?.let {
                        LayoutNotesRow(it, onLayoutNotesClicked)
                    }
                }

                // No last value is kept here. On exit the content lambda sees null and draws
                // nothing, so the banner is drawn only while its state is non-null.
                AnimatedVisibility(visible = state.holesNeedingSyncBannerState != null) {
                    state.holesNeedingSyncBannerState?.let { HolesNeedingSyncBanner(it) }
                }

                // Runs again only when scrollToPage changes. A repeated equal value scrolls once,
                // and null does nothing. A new value cancels a scroll that is still running.
                LaunchedEffect(state.scrollToPage) {
                    state.scrollToPage?.let { pagerState.animateScrollToPage(it) }
                }

                // The 2 dp divider separates the content area from the scoring pager and is left
                // out on the review page.
                if (!isReviewShown) {
                    HorizontalDivider(thickness = 2.dp)
                }

                // The review page has no cap and a hidden section gets 0 dp. When a content
                // section is shown, the cap is columnHeight / 6 in integer math, taken as dp and
                // capped at 275. For example, 1205 gives 200.dp and 2400 gives 275.dp. With no
                // content section there is no cap.
                val scoringSectionMaxHeight by animateDpAsState(
                    targetValue = when {
                        isReviewShown -> Dp.Unspecified
                        state.hideScoringSection -> 0.dp
                        state.contentSectionType != ScoringContentSectionState.ContentType.NONE ->
                            min((columnHeight / 6).toFloat(), 275f).dp
                        else -> Dp.Unspecified
                    },
                    label = "content-section-anim"
                )
                val scoringModifier = Modifier
                    .heightIn(max = scoringSectionMaxHeight)
                    .blur(blurRadius)
                    .let {
                        // Swallows touches on the scoring section while the activity sheet is expanded.
                        if (isActivitySheetExpanded) {
                            // Listening on the Initial pass consumes every change before the pager
                            // sees it in the Main pass. Taps and swipes on the scoring section are
                            // therefore dropped. Collapsing the sheet removes this modifier and
                            // its handler.
                            it.pointerInput(Unit) {
                                awaitPointerEventScope {
                                    while (true) {
                                        awaitPointerEvent(PointerEventPass.Initial).changes.forEach { change ->
                                            change.consume()
                                        }
                                    }
                                }
                            }
                        } else {
                            it
                        }
                    }

                // Remembering the lambda keyed on onScoringPageChanged keeps its identity stable
                // across recompositions until that callback changes. isUserScroll is forwarded
                // unchanged after tabClickedPage is cleared.
                val onPageChanged: (Int, Boolean) -> Unit = remember(onScoringPageChanged) {
                    { page, isUserScroll ->
                        tabClickedPage = null
                        onScoringPageChanged(page, isUserScroll)
                    }
                }

                // The pager shares pagerState with the tab row and the scrollToPage effect. Any of
                // them moving it updates the selected tab.
                ScoringScreen(
                    state = state.scoringViewPagerState,
                    pagerState = pagerState,
                    onPageChanged = onPageChanged,
                    onScorePlusClicked = onScorePlusClicked,
                    onScoreMinusClicked = onScoreMinusClicked,
                    onPenaltyPlusClicked = onPenaltyPlusClicked,
                    onPenaltyMinusClicked = onPenaltyMinusClicked,
                    onHandicapScoreClicked = onHandicapScoreClicked,
                    onFinishRoundFromFinalReviewClicked = onFinishRoundFromFinalReviewClicked,
                    modifier = scoringModifier
                )
            }

            // As the Box's second child, this column draws over the content column. The Box aligns
            // it to the bottom.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Shown only when the state asks for it and the review page is not current. It
                // slides in from below by its full height.
                AnimatedVisibility(
                    visible = state.showActivityModeSheet && !isReviewShown,
                    enter = slideInVertically { it },
                    exit = slideOutVertically { it }
                ) {
                    // The sheet reports expansion through this lambda. The local flag drives the
                    // blur and touch blocking, and the same value goes to
                    // onActivitySheetVisibilityChanged.
                    ActivityModeSheet(
                        state,
                        onEnableActivityMetricsClicked,
                        onFinishActivityRoundClicked
                    ) { expanded ->
                        isActivitySheetExpanded = expanded
                        onActivitySheetVisibilityChanged(expanded)
                    }
                }
            }
        }

        // The tab row sits outside the weighted Box, so it always stays below it and is never
        // blurred or blocked. The selected tab follows pagerState.currentPage, not the view
        // state's page index.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = LocalAppColors.current.background,
            indicator = { tabPositions -> ScoringTabIndicator(tabPositions, pagerState) },
            tabs = {
                ScoringTabs(state, pagerState) { page ->
                    tabClickedPage = page
                    // The page is recorded first, then the animated scroll is launched. The
                    // pager's page callback later clears tabClickedPage again.
                    coroutineScope.launch { pagerState.animateScrollToPage(page) }
                }
            }
        )
    }
}
