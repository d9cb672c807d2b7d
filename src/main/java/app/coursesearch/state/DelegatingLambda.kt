/*
 * Packs a branch selector and two captured arguments into one two-parameter function object, so
 * many different call sites can share a single class. Invoking it switches on kind, casts firstArg
 * and secondArg to the types that branch expects, and forwards them to a composable, usually with
 * p1 as the Composer and a changed mask from updateChangedFlags. A few branches read p1
 * differently: kind 6 as a marker scope, kinds 15 and 25 as the receiver for e_2.f, and kind 26 as
 * a pager index with p2 as the page. A wrong pairing of kind and arguments is not caught at
 * construction; it fails at the casts when invoked.
 */
package app.coursesearch.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.avatar.AvatarRowState
import app.banners.BannerState
import app.cards.CardDetailsState
import app.cards.CardState
import app.cardviews.CardViews
import app.charts.ChartPoint
import app.chartscope.MarkerScope
import app.details.DetailsHeaderState
import app.details.DetailsRowState
import app.details.DetailsState
import app.headers.HeaderState
import app.headerviews.HeaderViews
import app.scorecard.details.LabelState
import app.lists.ListSectionState
import app.map.MapMarkerState
import app.map.RouteOverlayState
import app.map.RouteOverlayStyle
import app.markers.ChartMarker
import app.pager.PagerPage
import app.panels.PanelActionState
import app.panels.PanelHeaderState
import app.panels.PanelState
import app.reviewsort.ReviewSortViews
import app.rounds.RoundFilterState
import app.sections.SectionContentState
import app.sections.SectionState
import app.sectionviews.SectionViews
import app.selectors.SelectorComposables
import app.selectors.SelectorState
import app.summaries.SummaryListState
import app.summaries.SummaryState
import app.summaryviews.SummaryViews
import app.toggles.ToggleState
import app.filters.PlayerFilterOption
import app.ui.compose4.TypefaceFactory
import app.ui.compose5.ComposeScreensKt
import app.ui.helpers.UiUtils
import app.ui.screens5.UiHelpers
import app.ui.state.ListComposables
import app.ui.state.PlayerComposables
import app.ui2.ComposeScreens
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState.SortType
import com.fenvilin.android.ui.sheets.label.LabelSheetActions
import com.fenvilin.android.ui.sheets.label.LabelSheetItem
import com.fenvilin.android.ui.sheets.rounds.RoundsSheetItem
import com.fenvilin.android.ui.sheets.rounds.RoundsSheetState

/**
 * kind selects the branch in invoke, and firstArg and secondArg are stored unchanged and read only
 * there, so their runtime types must match what that branch casts them to.
 */
class DelegatingLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Accepts a changed value but drops it, so the object behaves exactly like one built from
     * kind, firstArg and secondArg alone.
     */
    constructor(changed: Int, kind: Int, firstArg: Any?, secondArg: Any?) : this(kind, firstArg, secondArg)

    /**
     * Builds the pager-selection variant (kind 26) with the arguments swapped: selectedPage
     * becomes firstArg and onPageSelected becomes secondArg, matching the casts in that branch.
     */
    constructor(
        onPageSelected: (Int, PagerPage) -> Unit,
        selectedPage: MutableState<Int?>
    ) : this(26, selectedPage, onPageSelected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Kinds 0 through 28 have their own branches; any other value, including negatives, falls
        // to else and draws DetailsHeader.
        when (kind) {
            0 -> {
                val c = firstArg as PendingCallback
                val d = secondArg as (Any?, Any?) -> Unit
                val h = p1 as Composer
                TypefaceFactory.RangeSelectorContent(
                   c,
                    d,
                    h,
                    updateChangedFlags(1)
                )
            }
            1 -> {
                // Passes the stored filter state and click handler to ServicesFilterSheet, with p1
                // supplying the Composer.
                ServicesFilterSheet(
                    firstArg as ServicesFilterState,
                    secondArg as (PlayerFilterOption) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            2 -> {
                // Kinds 2 to 4 call the imported app.ui2.ComposeScreens, not the
                // app.chart.cartesian class of the same name used by kinds 7 and 18.
                ComposeScreens.drawDashedLine(
                    firstArg as LatLng,
                    secondArg as MapMarkerState,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            3 -> {
                ComposeScreens.mapMarker(
                    firstArg as MapMarkerState,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            4 -> {
                ComposeScreens.routePolylineOverlay(
                    firstArg as RouteOverlayState,
                    secondArg as RouteOverlayStyle,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            5 -> {
                PlayerComposables.AvatarRow(
                    firstArg as AvatarRowState,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            6 -> {
                // Not a composable call: it puts the marker into chart.h under the point's x
                // converted to Double, reading p1 as a MarkerScope rather than a Composer.
                val c = firstArg as ChartMarker
                val d = secondArg as ChartPoint
                val b = p1 as MarkerScope
                b.chart.h.put(d.x.toDouble(), c)
            }
            7 -> {
                // Fully qualified because this is app.chart.cartesian.ComposeScreens, a different
                // class from the imported ComposeScreens.
                app.chart.cartesian.ComposeScreens.ThrowMapContent(
                    firstArg as app.throwmap.ThrowMapState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            8 -> {
                UiUtils.CardItem(
                    firstArg as CardState,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            9 -> {
                CardViews.CardDetails(
                    firstArg as CardDetailsState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }

            10 -> {
                SectionViews.SectionRow(
                    firstArg as SectionState,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            11 -> {
                // The argument roles are reversed here: firstArg must be the Modifier and
                // secondArg the SectionContentState.
                TypefaceFactory.SectionContent(
                    firstArg as Modifier,
                    secondArg as SectionContentState,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            12 -> {
                ComposeScreensKt.ToggleRow(
                    firstArg as ToggleState,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            13 -> {
                // The call order differs from the other branches: the changed mask comes first,
                // secondArg is passed before firstArg, and the Composer is last.
                com.google.android.gms.internal.play_billing.l_2.b(
                    updateChangedFlags(49),
                    secondArg as () -> Unit,
                    firstArg as (Any?) -> Unit,
                    p1 as Composer
                )
            }
            14 -> {
                ListComposables.ListSection(
                    firstArg as ListSectionState,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            15 -> {
                // p1 is the receiver for e_2.f instead of a Composer; the content is a
                // LabelSheetItem built from the two stored arguments and wrapped by a_2 with a
                // fixed integer and true.
                androidx.compose.foundation.lazy.e_2.f(
                    p1 as androidx.compose.foundation.lazy.e_2,
                    null, androidx.compose.runtime.internal.a_2(
                        LabelSheetItem(
                            firstArg as LabelState,
                            secondArg as LabelSheetActions
                        ),
                        -1321182623,
                        true
                    ), 3
                )
            }
            16 -> {
                UiHelpers.Banner(
                    firstArg as BannerState,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            17 -> {
                SelectorComposables.Selector(
                    firstArg as SelectorState,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            18 -> {
                app.chart.cartesian.ComposeScreens.Panel(
                    firstArg as PanelState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            19 -> {
                // Passes updateChangedFlags(49) rather than 1, as kinds 13, 23 and 28 also do.
                ComposeScreensKt.PanelHeader(
                    firstArg as PanelHeaderState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
            }
            20 -> {
                ComposeScreens.PanelAction(
                    firstArg as PanelActionState,
                    secondArg as () -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            21 -> {
                HeaderViews.Header(
                    firstArg as HeaderState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            22 -> {
                // Both stored arguments are SortType values, cast separately and passed in the
                // order they were stored.
                ReviewSortViews.SortSelector(
                    firstArg as SortType,
                    secondArg as SortType,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            23 -> {
                UiUtils.Summary(
                    firstArg as SummaryState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
            }
            24 -> {
                SummaryViews.SummaryList(
                    firstArg as SummaryListState,
                    secondArg as (Any?) -> Unit,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            25 -> {
                // Adds four items to the same receiver in the order of indices 0, 1, 2 and 3; each
                // gets its own fixed integer in the a_2 call, and all share one rounds state and
                // one filter state.
                val scope = p1 as androidx.compose.foundation.lazy.e_2
                androidx.compose.foundation.lazy.e_2.f(
                    scope,
                    null, androidx.compose.runtime.internal.a_2(
                        RoundsSheetItem(
                            firstArg as RoundsSheetState,
                            secondArg as RoundFilterState,
                            0
                        ),
                        -1059489051,
                        true
                    ), 3
                )
                androidx.compose.foundation.lazy.e_2.f(
                    scope,
                    null, androidx.compose.runtime.internal.a_2(
                        RoundsSheetItem(
                            firstArg as RoundsSheetState,
                            secondArg as RoundFilterState,
                            1
                        ),
                        1181809742,
                        true
                    ), 3
                )
                androidx.compose.foundation.lazy.e_2.f(
                    scope,
                    null, androidx.compose.runtime.internal.a_2(
                        RoundsSheetItem(
                            firstArg as RoundsSheetState,
                            secondArg as RoundFilterState,
                            2
                        ),
                        -1436134227,
                        true
                    ), 3
                )
                androidx.compose.foundation.lazy.e_2.f(
                    scope,
                    null, androidx.compose.runtime.internal.a_2(
                        RoundsSheetItem(
                            firstArg as RoundsSheetState,
                            secondArg as RoundFilterState,
                            3
                        ),
                        240889100,
                        true
                    ), 3
                )
            }
            26 -> {
                // Gates pager page callbacks: while c holds null, every (index, page) pair is
                // forwarded; otherwise only the pair whose index equals c.value is. For example,
                // c.value = 2 drops index 1 and forwards index 2.
                val d = secondArg as (Int, PagerPage) -> Unit
                val c = firstArg as MutableState<Int?>
                val index = p1 as Int
                val page = p2 as PagerPage
                if (c.value != null) {
                    val tab = c.value
                    if (tab != null && tab == index) {
                        d.invoke(index, page)
                    }
                } else {
                    d.invoke(index, page)
                }
                // Returns early, and the result is still Unit, like every other branch.
                return Unit
            }
            27 -> {
                SectionViews.DetailsContent(
                    firstArg as DetailsState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
            28 -> {
                PlayerComposables.DetailsRow(
                    firstArg as DetailsRowState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(49)
                )
            }
            else -> {
                // Fallback for every unlisted kind, so a mistyped kind lands here and fails at
                // these casts unless the arguments happen to fit DetailsHeader.
                PlayerComposables.DetailsHeader(
                    firstArg as DetailsHeaderState,
                    secondArg as Modifier,
                    p1 as Composer,
                    updateChangedFlags(1)
                )
            }
        }
        // Every composable branch reaches this point, so the function's value is always Unit.
        return Unit
    }
}
