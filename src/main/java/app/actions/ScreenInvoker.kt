/*
 * Dispatches one two-argument callback to one of thirty branches, chosen by the integer type fixed
 * when the object is built. The three captured values are stored untyped and cast only inside
 * invoke, so no constructor checks that they suit the chosen branch. Most branches pass first,
 * second and third, along with p1, to a rendering function and return Unit. Branch 9 builds a
 * caret path around the anchor whose coordinates arrive in p2. Branch 16 returns a push handler's
 * result, and branch 17 resolves a yes or no choice for a photo.
 */
package app.actions

import W.Y_2
import android.app.TaskStackBuilder
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import app.avatars.AvatarRowState
import app.buttons.ActionButtonState
import app.checkin2.MelleNoPlayerRowState
import app.common.HandicapScoreRow
import app.common.MelleNoRow
import app.common.RetryErrorContent
import app.common.ZoomControl
import app.common.packFloats
import app.components.MapContainer
import app.components.ReviewPagePlayerRow
import app.compose.screens.LocationPager
import app.compose.screens.RecordTypeFilter
import app.context.DownloadSection
import app.context.HelpRow
import app.context.LeaderboardSelect
import app.context.ScreenContent
import app.context.FenviLinTabRow
import app.datetime.DateTimeSectionState
import app.event.EventDetailsDocumentsSectionState
import app.eventdetails.EventDetailsFinePrintSectionState
import app.eventlocations.EventDetailsLocationsItemState
import app.events.locations.EventDetailsLocationsState
import app.events.page.EventDetailsPageState
import app.features.FeatureState
import app.flow.EventFlow
import app.help.HelpItem
import app.leaderboard3.SelectLeaderboardScreenState
import app.mappers.boundsInRootClipped
import app.rentefen.RenteFenDiscItemState
import app.net.multipart.CommunityPostSection
import notifications.NotificationsScreenState
import app.overlay.ContentLambda
import app.recap.WeltaZoState
import app.records.ui.RecordTypeFilterState
import app.retry.RetryBannerState
import app.reviewpage.ReviewPagePlayerRowState
import app.rows.AvatarRow
import app.scorecard.ScorecardScreenUpdate
import app.scoring.map.LandingZoneButton
import app.scoring.map.LandingZoneButtonState
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import app.sections.DateTimeSection
import app.stores.filters.ItemListSection
import app.stores.filters.LinksSection
import app.ui.compose6.FenviLinTabRowState
import app.selnovia.ObdeNexSelectionMapState
import app.tz.ActionButton
import app.tz.TitleBodyRow
import app.tz.renderDiscCard
import b0.N_2
import b0.h_2
import com.fenvilin.android.data.photo.Photo
import com.fenvilin.android.screens.notifications.EmptyNotificationsContent
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.ui.events.details.locations.EventDetailsLocationsItem
import com.fenvilin.android.utils.ComposableSingleEventEffect
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import kotlin.NoWhenBranchMatchedException
import n0.o_2

/**
 * Two-argument callback whose behaviour is selected by [type]; [first], [second] and [third]
 * hold the values captured for that behaviour.
 */
class ScreenInvoker : (Any?, Any?) -> Any? {

	/**
	 * Selects the invoke branch. Values 0 to 28 each have their own branch, and every other value,
	 * negatives included, falls through to the retry content.
	 */
	val type: Int

	/**
	 * Which constructor argument ends up here depends on the overload, because each overload
	 * orders its parameters differently.
	 */
	val second: Any?

	val first: Any?

	val third: Any?

	constructor(onConfirm: (Photo) -> Unit, photo: Photo, dialogVisible: N_2<Boolean>) {
		// Fixes branch 17: the photo goes to first, the confirm callback to second and the
		// visibility state to third, matching the casts in that branch.
		this.type = 17
		this.second = onConfirm
		this.first = photo
		this.third = dialogVisible
	}

	/**
	 * Parameters arrive in the order first, third, second, so callers must pass them in this order
	 * rather than in field order.
	 */
	constructor(first: Any?, third: Any?, second: Any?, type: Int) {
		this.type = type
		this.first = first
		this.third = third
		this.second = second
	}

	/**
	 * Unlike the overload above, the arguments map straight onto first, second and third in that
	 * order.
	 */
	constructor(first: Any?, second: Any?, third: Any?, ignored: Int, type: Int) {
		this.type = type
		this.first = first
		this.second = second
		this.third = third
	}

	/**
	 * Takes third before second, as the four-argument overload does, but types second as
	 * kotlin.d_2.
	 */
	constructor(first: Any?, third: Any?, second: kotlin.d_2, ignored: Int, type: Int) {
		this.type = type
		this.first = first
		this.third = third
		this.second = second
	}

	/**
	 * Casts happen only here, so a value of the wrong type fails with ClassCastException when the
	 * callback runs, not when it is built. p2 is read only by branches 9, 16 and 17, and branch 17
	 * ignores p1.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (this.type) {
			0 -> ClickableItemRow(
				first as DiscDetailsThrowRowState,
				third as o_2,
				second as (Any?) -> Unit,
				p1 as h_2,
				b0.b_2.s(1),
			)
			1 -> SelectableListItem(
				first as SelectableListItemState,
				second as (Any?) -> Unit,
				third as (Any?) -> Unit,
				p1 as h_2,
				b0.b_2.s(1),
			)
			2 -> TitleBodyRow(first as String, second as String, third as o_2, p1 as h_2, b0.b_2.s(1))
			3 -> renderDiscCard(
				first as RenteFenDiscItemState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			4 -> FenviLinTabRow(
				first as FenviLinTabRowState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
			5 -> HelpRow(first as HelpItem, second as (Any?) -> Unit, third as o_2, p1 as h_2, b0.b_2.s(385))
			6 -> MapContainer(
				first as ObdeNexSelectionMapState,
				second as () -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(49),
			)
			// Branch 7's third value is a two-argument callback, unlike the single-argument
			// callbacks the other branches take.
			7 -> DateTimeSection(
				first as DateTimeSectionState,
				second as (Any?) -> Unit,
				third as (Any?, Any?) -> Unit,
				p1 as h_2,
				b0.b_2.s(1),
			)
			8 -> MelleNoRow(
				first as MelleNoPlayerRowState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
			// Builds a triangular caret next to the anchor whose layout coordinates arrive in p2,
			// then hands the path, the color and the coordinates to ContentLambda.
			9 -> {
				val density = first as h1.c_2
				val configuration = third as Configuration
				val caretColor = second as Y_2
				val cacheScope = p1 as androidx.compose.ui.draw.c_2
				val coordinates = p2 as K0.p_2?
				val color = caretColor.a
				val arrowDp = 16f
				val arrowSize = packFloats(arrowDp, arrowDp)
				val path = u0.k_2.a()
				// When the coordinates are null, the path stays empty but is still passed on.
				if (coordinates != null) {
					val arrowHeight = density.o0(h1.h_2.a(arrowSize))
					val arrowWidth = density.o0(h1.h_2.b(arrowSize))
					val screenWidth = density.o0(configuration.screenWidthDp.toFloat())
					val padding = density.o0(4f)
					val bounds = boundsInRootClipped(coordinates)
					val left = bounds.a
					val right = bounds.c
					val top = bounds.b
					val centerX = (right + left) / 2f
					val boundsWidth = right - left
					// The long from cacheScope.b.g() carries two floats: its high 32 bits are read
					// as the width and its low 32 bits as the height.
					val cacheWidth = Float.fromBits((cacheScope.b.g() shr 32).toInt())
					val cacheHeight = Float.fromBits((cacheScope.b.g() and 0xffffffffL).toInt())
					// Too little room above the anchor: the caret is drawn pointing up from below it.
					val below = top - cacheHeight - padding < 32f
					// The tip's y is 0 when the caret is below and the full cached height
					// otherwise. Example: top 100, height 80 and padding 10 give 10 < 32, so below
					// is true and offsetY is 0.
					val offsetY = if (below) 0f else cacheHeight
					// offset packs tipX into the high 32 bits and tipY into the low 32 bits. The
					// default tipX is the anchor's center measured from its left edge.
					var offset = ((centerX - left).toRawBits().toLong() shl 32) or
						(offsetY.toRawBits().toLong() and 0xffffffffL)
					val screenWidthPx = screenWidth.toFloat()
					// If content starting at the anchor's left edge would pass the screen width,
					// it is right-aligned with the anchor instead. Example: screen 400, left 300,
					// right 360 and width 200 give shiftedLeft 160 and tipX 330 - 160 = 170.
					if (left + cacheWidth > screenWidthPx) {
						val shiftedLeft = right - cacheWidth
						offset = ((centerX - shiftedLeft).toRawBits().toLong() shl 32) or
							(offsetY.toRawBits().toLong() and 0xffffffffL)
						// If the right-aligned content would start left of zero, tipX depends on
						// which screen edge content centered on the anchor would cross; if it
						// crosses neither, tipX is half the content width.
						if (shiftedLeft < 0f) {
							val halfCacheWidth = cacheWidth / 2f
							val halfBoundsWidth = boundsWidth / 2f
							val offsetX = if (left - halfCacheWidth + halfBoundsWidth <= 0f) {
								centerX
							} else if (right + halfCacheWidth - halfBoundsWidth >= screenWidthPx) {
								cacheWidth - (screenWidthPx - centerX)
							} else {
								halfCacheWidth
							}
							offset = (offsetY.toRawBits().toLong() and 0xffffffffL) or
								(offsetX.toRawBits().toLong() shl 32)
						}
					}
					// Unpacks the tip position using the same bit layout that built offset.
					val tipX = Float.fromBits((offset shr 32).toInt())
					val tipY = Float.fromBits((offset and 0xffffffffL).toInt())
					val baseOffset = 25f
					val halfWidth = (arrowWidth / 2).toFloat()
					// In both triangles the base corners sit 25 units from tipY, at halfWidth
					// either side of tipX. The apex sits arrowHeight above tipY when below, and
					// arrowHeight below tipY otherwise.
					if (below) {
						path.h(tipX, tipY + baseOffset)
						path.g(tipX + halfWidth, tipY + baseOffset)
						path.g(tipX, tipY - arrowHeight)
						path.g(tipX - halfWidth, tipY + baseOffset)
						path.d()
					} else {
						path.h(tipX, tipY - baseOffset)
						path.g(tipX + halfWidth, tipY - baseOffset)
						path.g(tipX, tipY + arrowHeight)
						path.g(tipX - halfWidth, tipY - baseOffset)
						path.d()
					}
				}
				// The cache scope's result is returned directly, unlike the rendering branches,
				// which end in Unit.
				return cacheScope.b(ContentLambda(coordinates, path, color))
			}
			10 -> LinksSection(
				first as EventDetailsFinePrintSectionState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			11 -> CommunityPostSection(
				first as WeltaZoState,
				second as () -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			12 -> ScreenContent(first as FeatureState, second as () -> Unit, third as o_2, p1 as h_2, b0.b_2.s(385))
			13 -> ActionButton(
				first as ActionButtonState,
				second as () -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			14 -> DownloadSection(
				first as EventDetailsDocumentsSectionState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			15 -> ComposableSingleEventEffect(
				first as EventFlow,
				third as Lifecycle.State,
				second as androidx.compose.runtime.internal.a_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			// This is the only other branch that returns its call's result; p1 and p2 are the two
			// nullable bitmaps.
			16 -> return IntercomNotificationHandler.a(
				first as Context,
				third as IntercomPushData.DeepLinkPushData,
				second as TaskStackBuilder,
				p1 as Bitmap?,
				p2 as Bitmap?,
			)
			17 -> {
				val onConfirm = second as (Photo) -> Unit
				val photo = first as Photo
				val dialogVisible = third as N_2<Boolean>
				val selection = p2 as YesNoDialogState.Selection
				// Ordinal 0 confirms with the captured photo, ordinal 1 does nothing, and any
				// other ordinal throws.
				when (selection.ordinal) {
					0 -> onConfirm(photo)
					1 -> {}
					else -> throw NoWhenBranchMatchedException()
				}
				// Runs after either handled choice, so the dialog closes on both yes and no. A
				// throwing ordinal skips this line.
				dialogVisible.value = false
			}
			18 -> RecordTypeFilter(
				first as RecordTypeFilterState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			19 -> ItemListSection(
				first as EventDetailsPageState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			// Branch 20's callback takes three arguments.
			20 -> LeaderboardSelect(
				first as SelectLeaderboardScreenState,
				second as (Any?, Any?, Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
			21 -> EventDetailsLocationsItem(
				first as EventDetailsLocationsItemState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			// Branch 22 passes two callbacks and no o_2 value, with the second callback taking no
			// argument.
			22 -> LocationPager(
				first as EventDetailsLocationsState,
				second as (Any?) -> Unit,
				third as () -> Unit,
				p1 as h_2,
				b0.b_2.s(1),
			)
			23 -> LandingZoneButton(
				first as LandingZoneButtonState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
			24 -> ZoomControl(
				first as ScoringMapZoomControlState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
			25 -> AvatarRow(first as AvatarRowState, second as (Any?) -> Unit, third as o_2, p1 as h_2, b0.b_2.s(385))
			26 -> HandicapScoreRow(
				first as ScorecardScreenUpdate,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
			27 -> ReviewPagePlayerRow(
				first as ReviewPagePlayerRowState,
				second as (Any?) -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			// Branch 28 is the last numbered branch; any other type value reaches
			// RetryErrorContent below.
			28 -> EmptyNotificationsContent(
				first as NotificationsScreenState,
				second as () -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(385),
			)
			else -> RetryErrorContent(
				first as RetryBannerState,
				second as () -> Unit,
				third as o_2,
				p1 as h_2,
				b0.b_2.s(1),
			)
		}
		// Every branch except 9 and 16 ends here and returns Unit.
		return Unit
	}
}
