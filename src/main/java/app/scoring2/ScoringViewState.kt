/*
 * Groups the state of the hole-by-hole view that ScoringScreenState carries as scoringViewState.
 * It covers the hole detail and stats rows, the pager, the active content section with its stats,
 * map and notes parts, the footers, the sync banner and the activity-mode sheet.
 */
package app.scoring2

import app.activity.ActivityModeSheetState
import app.scoring.map.VellaTecState
import app.scoring.map.ScoringMapFooterState
import app.scoring.map.ScoringMapThrowFooterState
import app.scoring.banners.HolesNeedingSyncBannerState
import app.scoring.state.ScoringMapSectionState
import app.scoring.state.ScoringStatsSectionState
import app.scoring3.ScoringHoleDetailsRowState
import app.scoring3.ScoringHoleStatsRowState
import app.scoring3.ScoringViewPagerState
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState.ContentType

/**
 * Only scoringViewPagerState, isCurrentPageReview, activeContentSectionType,
 * isMainPlayerInActivityMode and hideScoringSection are non-null. Every other section may be null.
 * watchPageUpdateTrigger is a nullable Int, not a Boolean.
 */
data class ScoringViewState(
    val holeDetailsState: ScoringHoleDetailsRowState?,
    val holeStatsState: ScoringHoleStatsRowState?,
    val scoringViewPagerState: ScoringViewPagerState,
    val watchPageUpdateTrigger: Int?,
    val isCurrentPageReview: Boolean,
    val activeContentSectionType: ContentType,
    val statsSectionState: ScoringStatsSectionState?,
    val mapSectionState: ScoringMapSectionState?,
    val footerState: ScoringMapFooterState?,
    val throwFooterState: ScoringMapThrowFooterState?,
    val notesState: VellaTecState?,
    val holesNeedingSyncBannerState: HolesNeedingSyncBannerState?,
    val isMainPlayerInActivityMode: Boolean,
    val activityModeSheetState: ActivityModeSheetState?,
    val hideScoringSection: Boolean,
)
