/*
 * Adapts several unrelated callbacks to a single three-argument function type. The kind, fixed at
 * construction, selects one branch of invoke. That branch casts target and the arguments to the
 * types it expects and ignores any argument it does not use, so a wrong type ends in a
 * ClassCastException. Kinds 0 to 7 have their own branches, and any other kind treats target as a
 * callback taking a String and a Boolean.
 */
package callbacks

import app.chart.ChartHolder
import app.chartdata.ChartDataStore
import app.common2.ToScreen
import app.compose.helpers.MessengerBinderProxy
import app.photoupload.PhotoUploadViewModel
import app.analytics.AnalyticsTracker
import app.ui.composables.SwitchLambda
import app.ui.helpers.ListUtils
import chart.ChartData
import chart.ChartRanges
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.photo.RoomPhotoRepository
import com.fenvilin.android.data.scorecard.ParseScorecard
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.home.HomeViewModel
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import events.EventChannel
import notifications.BannerNotification

class DispatchCallback(
	val kind: Int,
	val target: Any?,
) : (Any?, Any?, Any?) -> Unit {
	/**
	 * Always creates a kind 0 callback whose target is the given object.
	 */
	constructor(mutex: kotlinx.coroutines.sync.a_2, c: PersonalizationScreenContent) : this(kind = 0, target = mutex)

	override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		when (kind) {
			0 -> {
				val mutex = target as kotlinx.coroutines.sync.a_2
				kotlinx.coroutines.sync.a_2.i.set(mutex, null)
				mutex.g(null)
			}
			1 -> {
				val lock = target as kotlinx.coroutines.sync.b_2
				lock.d()
			}
			2 -> {
				val holder = target as ChartHolder
				val model = p1 as ChartData?
				val extraStore = p2 as ChartDataStore
				val ranges = p3 as ChartRanges
				val chart = holder.chart as com.patrykandpatrick.vico.core.cartesian.a_2
				// A non-null model is passed to the chart along with the chart's parameter object,
				// after that object receives the store and ranges; a null model instead sends null
				// with the same ranges and store to every element of chart.w.
				if (model != null) {
					val params: MessengerBinderProxy = chart.u
					params.extraStore = extraStore
					params.ranges = ranges
					chart.c(model, params)
				} else {
					val iterator = chart.w.iterator()
					while (iterator.hasNext()) {
						(iterator.next() as com.patrykandpatrick.vico.core.cartesian.layer.a_2).d(null, ranges, extraStore)
					}
				}
			}
			3 -> {
				val viewModel = target as ScoringViewModel
				val first = p1 as Int
				val second = p2 as Int
				val third = p3 as Int
				val handler: ScoringDataHandler = viewModel.scoringDataHandler
				val list = handler.getHoles()
				val currentHole = viewModel.getCurrentHoleNumber()
				// A null current hole number is looked up as -1; the throw is recorded only when
				// the lookup yields a hole, with a missing distance entered as 0.0.
				val wrapper = ListUtils.getOrNull(currentHole ?: -1, list) as ScorecardLayoutHoleDataWrapper?
				if (wrapper != null) {
					val zone = ScorecardHoleThrow.LandingZone.BASKET
					val distance = wrapper.getScorecardLayoutHole().getDistance()
					// The Int arguments reach onThrowEntered in the order second, first, third.
					viewModel.onThrowEntered(zone, distance ?: 0.0, second, first, third)
				}
				// Runs even when no hole matched, so the flag and the state update happen on every
				// call.
				viewModel.throwEntered = true
				viewModel.updateState()
			}
			4 -> {
				val list = target as ArrayList<LatLng>
				val doglegData = p3 as HashMap<String?, Any?>
				val companion = ParseScorecard.Companion
				// Only the third argument is read, and each call appends exactly one point to the
				// target list.
				val latitude = getDoubleOrZero("latitude", doglegData)
				val longitude = getDoubleOrZero("longitude", doglegData)
				list.add(LatLng(latitude, longitude))
			}
			5 -> {
				val viewModel = target as HomeViewModel
				val summaryPolyline = p1 as String
				val courseName = p2 as String
				val detail = p3 as String?
				val tracker: AnalyticsTracker = viewModel.mixpanelAnalytics
				val source = MixpanelEventSource.COMMUNITY_POST
				(tracker as MixpanelAnalytics).setEventSource(source)
				val navigationEvents: EventChannel = viewModel.navigationEvents
				val map = ComposeScreens.Community.ScorecardMap(summaryPolyline, courseName, detail)
				navigationEvents.send(ToScreen(map))
			}
			6 -> {
				val callback = target as SwitchLambda
				val cause = p1 as Throwable?
				callback.invoke(cause)
			}
			7 -> {
				val viewModel = target as PhotoUploadViewModel
				val progress = p1 as Int
				val step = p2 as Int
				val status = p3 as RoomPhotoRepository.UploadStatus
				// An ERROR status shows the error banner for 5000 ms and publishes state
				// regardless of the progress check below, so one call can publish twice.
				if (status == RoomPhotoRepository.UploadStatus.ERROR) {
					// string resource with the upload error message
					val string = viewModel.contextWrapper.context.getString(2131886816)
					val type = Type.ERROR
					viewModel.bannerState = BannerNotification(string, type, 5000L)
					viewModel.publishState()
				}
				// Progress is published on a step change, on a jump of more than two past the last
				// published value, or at 99 and above; with 10 last published, 12 is skipped and
				// 13 is published.
				if (viewModel.uploadStep != step || viewModel.currentIndex + 2 < progress || progress >= 99) {
					viewModel.uploadStep = step
					viewModel.currentIndex = progress
					viewModel.publishState()
				}
			}
			else -> {
				val callback = target as (String, Boolean) -> Unit
				val scorecardParseId = p1 as String
				val flag = p2 as Boolean
				callback.invoke(scorecardParseId, flag)
			}
		}
	}
}
