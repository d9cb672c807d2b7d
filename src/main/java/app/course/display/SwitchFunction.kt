/*
 * Packs thirty two-argument callbacks into one class, choosing the body by kind and taking its
 * captured state from target. Most kinds treat args1 as a composer, pass target to one composable
 * with ChangedFlags.update(1) and return Unit. Others update a chart range selection, feed a
 * Double to a state holder, add lazy-list items, copy HTTP headers or compute retry delays. Kinds
 * 15 and 21 call a nested SwitchFunction, whose own kind decides what receives the headers or
 * gives the base delay. All casts are unchecked, so a mismatched target or argument throws
 * ClassCastException.
 */
package app.course.display

import jalneto.BadgeClickHandler
import app.chart.CursorColumns
import app.compose.helpers2.ScreenHelpers
import app.composition.ChangedFlags
import app.composition.CompositionHandle
import app.course.state.CourseInfoWindowContent
import app.course.state.CourseInfoWindowState
import app.course.state.StoreInfoWindowState
import app.encoding.AbstractValueEncoder
import app.functions.TwoArgAction
import app.http.ReceivedResponse
import app.http.merge.PerValueHeaders
import app.http.retry.RetryAttempt
import app.http.retry.RetryPolicy
import app.jitter.JitterSource
import app.map.overlay.CurrentHoleState
import app.map.overlay.HoleMapRenderer
import app.map.overlay.TargetCircleState
import app.map.overlay.TargetCirclesState
import app.solravel.SolraVelBottomSheetViewState
import app.solravel.MappingSheetComposables
import composetext.PhotosUploadProgressSectionState
import app.profile.ParPerformanceChartRowState
import app.reviews2.DetailedRatingRowState
import app.reviews2.LikeCountState
import app.reviews2.ReviewListHeaderState
import app.reviews2.StoreHeaderState
import app.scorecard.details.LockedScorecardRowState
import app.ui.screens3.ScreenComposablesKt
import app.screens.state.CourseTrafficChartHeaderState
import app.ui.ComposeScreens
import app.ui.avatars.AvatarComposables
import app.ui.compose2.ComposeSupport
import app.ui.compose4.TypefaceFactory
import app.ui.composables.ScreenContentLambda
import app.ui.course.CourseRowComposables
import app.ui.helpers.UiUtils
import app.ui.state.ImageState
import app.ui.sections.UiHelpers
import app.ui.state.PlayerComposables
import app.ui.state.PlayerStatusState
import app.ui.state.TimesPlayedState
import app.ui.titles.TitleSubtitleState
import androidx.compose.runtime.v_2
import chart.ChartData
import chart.ChartRanges
import course.layout.state.CourseLayoutViews
import course.layout.state.HoleDetailsRowState
import course.layout.state.TimeStepsAndElevationState
import course.review.CourseRatingStarState
import course.review.StaticCourseRatingStarRowState
import map.bounds.RangeBounds
import map.bounds.RangeSelectionHolder
import ui.scorecard.ScorecardComposablesKt

class SwitchFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : TwoArgAction {

    // The leading argument is ignored.
    constructor(unused: Int, kind: Int, target: Any?) : this(kind, target)

    /**
     * Kinds 0 to 28 have their own branches; 29 and every other value, negatives included, fall
     * through to else.
     */
    override fun invoke(args1: Any?, args2: Any?): Any? {
        when (kind) {
            0 -> {
                val str = target as ActivityState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                // In every composable branch the incoming changed int is cast, but the callee
                // receives ChangedFlags.update(1).
                ComposeSupport.buildWeightedItem(str, composer, ChangedFlags.update(1))
                return Unit
            }

            1 -> {
                val themeComposables = target as ReviewPageConfig
                val composer = args1 as CompositionHandle
                val int = args2 as Int
                ComposeSupport.ContentSection(themeComposables, composer, ChangedFlags.update(1))
                return Unit
            }

            2 -> {
                // Keeps the previous lower selection in lastSelected whenever the chart data's
                // count changes, then replaces the stored RangeBounds with one built from the new
                // data, lastSelected and the new ranges.
                val keepState = target as RangeSelectionHolder
                val factory = args1 as ChartData?
                val viewModel = args2 as ChartRanges
                val mutableState = keepState.state as v_2<RangeBounds>
                val mutableStateHolder = (mutableState.value.lower)
                // Counts are compared through safe calls, so a null on one side counts as a
                // change. For example, old count 5 against new 7, or old 5 against null data,
                // updates lastSelected. Equal counts, or both null, leave lastSelected as it was.
                if (factory?.count != mutableStateHolder?.count) {
                    keepState.lastSelected = mutableStateHolder
                }
                val bounds = RangeBounds(
                    factory,
                    keepState.lastSelected,
                    viewModel
                )
                mutableState.value = bounds
                return Unit
            }

            3 -> {
                val windowState = target as CourseInfoWindowState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                CourseInfoWindowContent.renderCourseInfoWindow(windowState, composer, ChangedFlags.update(1))
                return Unit
            }

            4 -> {
                val storeState = target as StoreInfoWindowState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                ScreenComposablesKt.InfoCard(storeState, composer, ChangedFlags.update(1))
                return Unit
            }

            5 -> {
                val modifier = target as HoleDetailsRowState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                CourseLayoutViews.ListOfRows(modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            6 -> {
                val elevationState = target as TimeStepsAndElevationState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                CourseLayoutViews.InfoRowList(elevationState, composer, ChangedFlags.update(1))
                return Unit
            }

            7 -> {
                val factory = target as ImageState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                AvatarComposables.Avatar(factory, composer, ChangedFlags.update(1))
                return Unit
            }

            8 -> {
                val dispatcher = target as CurrentHoleState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                HoleMapRenderer.drawCurrentHole(dispatcher, composer, ChangedFlags.update(1))
                return Unit
            }

            9 -> {
                val viewState = target as TargetCircleState
                val composer = args1 as CompositionHandle
                val num = args2 as Int
                com.google.android.gms.internal.play_billing.l_2.p(viewState, composer, ChangedFlags.update(1))
                return Unit
            }

            10 -> {
                val circlesState = target as TargetCirclesState
                val composer = args1 as CompositionHandle
                val repository = args2 as Int
                ScreenComposablesKt.TargetCircleLegendItems(circlesState, composer, ChangedFlags.update(1))
                return Unit
            }

            11 -> {
                val state = target as CourseTrafficChartHeaderState
                val composer = args1 as CompositionHandle
                val num = args2 as Int
                ScreenHelpers.TitleWithOptionalIcon(state, composer, ChangedFlags.update(1))
                return Unit
            }

            12 -> {
                val titleState = target as TitleSubtitleState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                AbstractValueEncoder.TitleAndSubtitle(titleState, composer, ChangedFlags.update(1))
                return Unit
            }

            13 -> {
                // args2 must be a Boolean or the cast throws, yet only the Double is passed on to
                // j().
                val doubleState = target as androidx.compose.runtime.r_2
                val value = args1 as Double
                val flag = args2 as Boolean
                doubleState.j(value)
                return Unit
            }

            14 -> {
                val state = target as SolraVelBottomSheetViewState
                // Despite its name, composer here is the lazy-list scope. The sheet argument is
                // cast but not read.
                val composer = args1 as androidx.compose.foundation.lazy.e_2
                val sheet = args2 as androidx.compose.foundation.lazy.f_2
                // Items are added in call order, so the five fixed contents always come first and
                // the state-dependent one comes last.
                androidx.compose.foundation.lazy.e_2.f(composer, null, MappingSheetComposables.contentFirst, 3)

                androidx.compose.foundation.lazy.e_2.f(composer, null, MappingSheetComposables.contentSecond, 3)

                androidx.compose.foundation.lazy.e_2.f(composer, null, MappingSheetComposables.contentThird, 3)

                androidx.compose.foundation.lazy.e_2.f(composer, null, MappingSheetComposables.contentFourth, 3)

                androidx.compose.foundation.lazy.e_2.f(composer, null, MappingSheetComposables.contentFifth, 3)

                // Only this sixth item depends on state. It is wrapped via a_2 with a fixed key
                // and true before being added.
                val content = ScreenContentLambda(21, state)
                androidx.compose.foundation.lazy.e_2.f(
                    composer,
                    null,
                    androidx.compose.runtime.internal.a_2(content, 1205590997, true),
                    3
                )
                return Unit
            }

            15 -> {
                // sink must be a kind whose branch accepts two Strings, such as 17, because each
                // header is forwarded as a name and value pair.
                val sink = target as SwitchFunction
                val str = args1 as String
                val values = args2 as List<String>
                // The match is exact and case-sensitive, so "content-length" is still forwarded.
                if (!"Content-Length".equals(str) && !"Content-Type".equals(str)) {
                    // Names in this set get one sink call per value, so an empty value list makes
                    // no call at all.
                    if (PerValueHeaders.names.contains(str)) {
                        for (v in values) {
                            sink.invoke(str, v)
                        }
                    } else {
                        val isCookie = "Cookie".equals(str)
                        // Other headers are sent once with their values joined. For example,
                        // values a and b give "a,b", while Cookie values x=1 and y=2 give "x=1;
                        // y=2".
                        val joined: String = values.joinToString(if (isCookie) "; " else ",")
                        sink.invoke(str, joined)
                    }
                }
                return Unit
            }

            16 -> {
                val state = target as PhotosUploadProgressSectionState
                val composer = args1 as CompositionHandle
                val chunk = args2 as Int
                UiHelpers.UploadProgressIndicator(state, composer, ChangedFlags.update(1))
                return Unit
            }

            17 -> {
                val handler = target as BadgeClickHandler
                val str = args1 as String
                val str2 = args2 as String
                // The comparison is case-sensitive; every other name, duplicates included, is
                // passed to handler.add in arrival order.
                if (!str.equals("Content-Length"))
                    handler.add(str, str2)
                return Unit
            }

            18 -> {
                val canvas = target as PlayerStatusState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                PlayerComposables.PlayerStatusRow(canvas, composer, ChangedFlags.update(1))
                return Unit
            }

            19 -> {
                val element = target as TimesPlayedState
                val composer = args1 as CompositionHandle
                val composable = args2 as Int
                PlayerComposables.TimesPlayedRow(element, composer, ChangedFlags.update(1))
                return Unit
            }

            20 -> {
                // Only retry is read. The delay doubles per attempt from one second, and the cap
                // is applied before jitter is added.
                val policy = target as RetryPolicy
                val attempt = args1 as RetryAttempt
                val retry = args2 as Int
                // Exponential back-off in milliseconds, capped at one minute
                val exp = (retry - 1).toDouble()
                val base = 2.0
                // Worked values: retry 1 gives 1000, retry 3 gives 4000, retry 7 gives 64000,
                // which is capped to 60000, and retry 0 gives 500. A huge retry makes pow return
                // Infinity, which toLong turns into Long.MAX_VALUE before the cap brings it down.
                val delay = (Math.pow(base, exp) * 1000L).toLong().coerceAtMost(60000L)
                // Because jitter is added after the cap, the result can exceed 60000 by the jitter
                // amount.
                val total = JitterSource.shared.nextDelay() + delay
                return total
            }

            21 -> {
                val delegate = target as SwitchFunction
                val attempt = args1 as RetryAttempt
                val retry = args2 as Int
                // A missing response, missing header or non-numeric value such as a date leaves
                // the header delay at 0.
                val response: ReceivedResponse? = attempt.response
                val headers = response?.headers()
                val delayFromHeader = headers?.valueOf("Retry-After")
                // Retry-After is given in seconds
                val headerDelay: Long = (delayFromHeader?.toLongOrNull()?.let { it * 1000 }) ?: 0L
                // The larger delay wins. With a base of 4000 and a header of 10, the result is
                // 10000; with a header of "-5", giving -5000, the base 4000 is kept. The delegate
                // must return a Number, as kind 20 does.
                return Math.max((delegate.invoke(attempt, retry) as Number).toLong(), headerDelay)
            }

            22 -> {
                val layoutReference = target as ParPerformanceChartRowState
                val composer = args1 as CompositionHandle
                val int = args2 as Int
                CursorColumns.ParPerformanceChartRow(layoutReference, composer, ChangedFlags.update(1))
                return Unit
            }

            23 -> {
                val modifier = target as DetailedRatingRowState
                val composer = args1 as CompositionHandle
                val measurable = args2 as Int
                CourseRowComposables.CourseDetailRow(modifier, composer, ChangedFlags.update(1))
                return Unit
            }

            24 -> {
                val state = target as LikeCountState
                val composer = args1 as CompositionHandle
                val h2 = args2 as Int
                ScorecardComposablesKt.showIconValue(state, composer, ChangedFlags.update(1))
                return Unit
            }

            25 -> {
                val p3 = target as ReviewListHeaderState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                TypefaceFactory.CountBanner(p3, composer, ChangedFlags.update(1))
                return Unit
            }

            26 -> {
                val state = target as StoreHeaderState
                val composer = args1 as CompositionHandle
                val typeface = args2 as Int
                ComposeScreens.LabelledCountRow(state, composer, ChangedFlags.update(1))
                return Unit
            }

            27 -> {
                val dataModel = target as CourseRatingStarState
                val composer = args1 as CompositionHandle
                val index = args2 as Int
                UiUtils.CourseRatingStar(dataModel, composer, ChangedFlags.update(1))
                return Unit
            }

            28 -> {
                val rating = target as StaticCourseRatingStarRowState
                val composer = args1 as CompositionHandle
                val changed = args2 as Int
                ScorecardComposablesKt.showStarRating(rating, composer, ChangedFlags.update(1))
                return Unit
            }

            else -> {
                // Reached for kind 29 and any value outside 0 to 28, so any such kind needs a
                // LockedScorecardRowState target.
                val parent = target as LockedScorecardRowState
                val composer = args1 as CompositionHandle
                val model = args2 as Int
                UiHelpers.ErrorMessageContent(parent, composer, ChangedFlags.update(1))
                return Unit
            }
        }
    }
}
