/*
 * Builds the scorecard settings sheet's list by reading nullable row states from a
 * ScoringSettingsBottomSheetState and, for each one present, wrapping a content object with that
 * row's state and callback in a_2 and passing it with the receiver scope to e_2. Rows whose state
 * is null are skipped, while separators from ScorecardContentSingletons and a few rows built from
 * the whole state object are always passed. The constructor's callbacks are shared state, and
 * invoke is the only entry point. invoke reads the state once per call and keeps nothing between
 * calls.
 */
package app.eventscore

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.internal.a_2
import app.callbacks.ActionCallback
import app.callbacks.TwoArgAction
import app.callbacks.ValueCallback
import app.compose.screens.SettingsLazyItem
import app.dispatch.LazyItemLambda
import app.settingsrows.SwitchRowContent
import app.state.MutableStateHolder
import app.ui.compose7.ComposeLambdaContent
import app.ui.screenlambdas.ScreenContentLambda

/**
 * Holds the sheet state plus the callbacks and value sources each row needs, and implements
 * TwoArgAction so that the list-building code can run it with the lazy scope as receiver. Several
 * callback names do not match the rows they go to; the pairings in invoke are what each row
 * actually receives, so keep them when renaming or reordering constructor parameters.
 */
class ScorecardContentLambda(
    val details: ScoringSettingsBottomSheetState,
    val onAction: ActionCallback,
    val state: ValueCallback,
    val onSave: ActionCallback,
    val onRemove: ActionCallback,
    val listState: ValueCallback,
    val onEditClick: ActionCallback,
    val onShareClick: ActionCallback,
    val onDeleteClick: ActionCallback,
    val onMoreClick: ActionCallback,
    val onRetryClick: ActionCallback,
    val mapState: ValueCallback,
    val onMapClick: ActionCallback,
    val photoState: ValueCallback,
    val onPhotoClick: ValueCallback,
    val resolver: MutableStateHolder,
    val onCallClick: ActionCallback,
    val websiteState: ValueCallback,
    val emailState: ValueCallback,
    val phoneState: ValueCallback,
    val galleryState: ValueCallback,
    val onWebsiteClick: ActionCallback,
    val onEmailClick: ActionCallback,
    val onPhoneClick: ActionCallback,
    val onGalleryClick: ActionCallback,
    val onHoursClick: ActionCallback,
    val hoursState: ActionCallback,
    val reviewsState: ValueCallback,
    val onReviewsClick: ValueCallback,
    val menuState: ValueCallback,
    val onMenuClick: ActionCallback,
    val onOrderClick: ActionCallback,
    val onBookClick: ActionCallback,
    val onTicketClick: ActionCallback,
    val onOfferClick: ActionCallback,
    val onCouponClick: ActionCallback,
    val onPromoClick: ActionCallback
): TwoArgAction {

    /**
     * Only the receiver is used; arg is ignored. The result is always Unit, returned as Any to
     * satisfy TwoArgAction.
     */
    override operator fun invoke(receiver: Any?, arg: Any?): Any {
        // A receiver that is null or not an e_2 makes this cast throw before any row is built.
        val lazyScope = receiver as e_2

        // Only the header goes through e_2.d. Every other row and separator in this method goes
        // through e_2.f.
        details.headerState?.let { headerState ->
            e_2.d(lazyScope, null, a_2(HeaderRowContent(headerState, onAction, 1), -1322299470, true), 3)
        }

        // The recap separator is tied to the recap row, so a sheet without a recap row shows no
        // separator there.
        details.recapRowState?.let { recapRowState ->
            e_2.f(lazyScope, null, a_2(RecapRowContent(recapRowState, 1), -323806871, true), 3)
            e_2.f(lazyScope, null, ScorecardContentSingletons.recapSeparator, 3)
        }

        // This block is passed unconditionally and gets the whole sheet state along with the save,
        // remove and list-state callbacks.
        e_2.f(
            lazyScope, null,
            a_2(LazyItemLambda(details, state, onSave, onRemove, listState), -2117411992, true), 3
        )

        // Takes the whole sheet state rather than one row state, so it decides for itself what, if
        // anything, to show.
        e_2.f(lazyScope, null, a_2(ComposeLambdaContent(7, details), 1331061791, true), 3)

        // The trailing number tells the shared content class which row it renders.
        details.addRemovePlayersRowState?.let { addRemovePlayersRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(addRemovePlayersRowState, state, onEditClick, 20), 1720839036, true), 3
            )
        }
        // The callback named onShareClick is the click handler for this add-players row.
        details.addPlayersRowState?.let { addPlayersRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(addPlayersRowState, state, onShareClick, 21), -1564726787, true), 3
            )
        }
        // The callback named onDeleteClick is the click handler for this remove-players row.
        details.removePlayersRowState?.let { removePlayersRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(removePlayersRowState, state, onDeleteClick, 22), -555325314, true), 3
            )
        }
        // The callback named onMoreClick is the click handler for this row.
        details.ralreNoRowState?.let { ralreNoRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(ralreNoRowState, state, onMoreClick, 23), 454076159, true), 3
            )
        }
        // This separator is passed even when all four player rows above are null.
        e_2.f(lazyScope, null, ScorecardContentSingletons.playersSeparator, 3)
        // Reading the property once into a local lets Kotlin smart-cast it, and the null check and
        // the use see the same value.
        val enableStepCountingRowState = details.enableStepCountingRowState
        if (enableStepCountingRowState != null) {
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(enableStepCountingRowState, state, onRetryClick, 24), 1463477632, true), 3
            )
        }

        // The switch gets two value sources, mapState and the shared state, plus onMapClick for
        // taps.
        details.mapThisRoundSwitchRowState?.let { mapThisRoundSwitchRowState ->
            e_2.f(
                lazyScope, null,
                a_2(SwitchRowContent(mapThisRoundSwitchRowState, mapState, state, onMapClick, 27), -1062721761, true), 3
            )
        }

        // Both photoState and onPhotoClick are ValueCallbacks here, unlike the ActionCallback
        // click handlers passed to list rows.
        details.scoringTypeSectionState?.let { scoringTypeSectionState ->
            e_2.f(
                lazyScope, null,
                a_2(RowSectionItem(scoringTypeSectionState, photoState, onPhotoClick), 699700278, true), 3
            )
        }
        // This shares a content class with the unconditional block further down. The leading
        // number selects the content, and this row gets the resolver state holder.
        details.updateStartingHoleRowState?.let { updateStartingHoleRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ScreenContentLambda(19, updateStartingHoleRowState, resolver), 196714755, true), 3
            )
        }
        // The callback named onCallClick is the click handler for this date and time row.
        details.updateDateTimeRowState?.let { updateDateTimeRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(updateDateTimeRowState, state, onCallClick, 10), 309987589, true), 3
            )
        }

        // The toggle rows take one value source each (website, email, phone, gallery, reviews,
        // menu), not the shared state, and each toggle has its own trailing number.
        details.statsToggleRowState?.let { statsToggleRowState ->
            e_2.f(
                lazyScope, null,
                a_2(SettingsLazyItem(statsToggleRowState, websiteState, 2), -910055384, true), 3
            )
        }

        details.trackPenaltiesRowState?.let { trackPenaltiesRowState ->
            e_2.f(
                lazyScope, null,
                a_2(SettingsLazyItem(trackPenaltiesRowState, emailState, 3), 99346089, true), 3
            )
        }

        details.hideOverallScoresRowState?.let { hideOverallScoresRowState ->
            e_2.f(
                lazyScope, null,
                a_2(SettingsLazyItem(hideOverallScoresRowState, phoneState, 4), 1108747562, true), 3
            )
        }

        details.orderPlayersByTeeOrderRowState?.let { orderPlayersByTeeOrderRowState ->
            e_2.f(
                lazyScope, null,
                a_2(SettingsLazyItem(orderPlayersByTeeOrderRowState, galleryState, 5), 2118149035, true), 3
            )
        }

        // This separator ends the toggle group and is passed even when every toggle above is null.
        e_2.f(lazyScope, null, ScorecardContentSingletons.togglesSeparator, 3)

        // Course and layout rows reuse the website, email, phone and gallery click handlers by
        // position.
        details.courseDetailsRowState?.let { courseDetailsRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(courseDetailsRowState, state, onWebsiteClick, 11), 1062027658, true), 3
            )
        }

        details.layoutMapRowState?.let { layoutMapRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(layoutMapRowState, state, onEmailClick, 12), 2071429131, true), 3
            )
        }

        details.renteFenRowState?.let { renteFenRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(renteFenRowState, state, onPhoneClick, 13), -1214136692, true), 3
            )
        }

        details.layoutNotesRowState?.let { layoutNotesRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(layoutNotesRowState, state, onGalleryClick, 14), -204735219, true), 3
            )
        }

        details.scorecardNotesRowState?.let { scorecardNotesRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(scorecardNotesRowState, state, onHoursClick, 15), 804666254, true), 3
            )
        }

        // Only the presence of operatingHours is checked, but the row receives the whole sheet
        // state together with hoursState.
        if (details.operatingHours != null) {
            e_2.f(
                lazyScope, null,
                a_2(RowActionItem(details, state, hoursState, 0), 1536662180, true), 3
            )
        }

        details.disableSpokenTeeOrderRowState?.let { disableSpokenTeeOrderRowState ->
            e_2.f(
                lazyScope, null,
                a_2(SettingsLazyItem(disableSpokenTeeOrderRowState, reviewsState, 6), 316619207, true), 3
            )
        }

        // Passed whatever the state holds: the same content class as the starting-hole row, but
        // with the whole sheet state and onReviewsClick.
        e_2.f(
            lazyScope, null,
            a_2(ScreenContentLambda(20, details, onReviewsClick), 64298914, true), 3
        )

        val useImperialDistancesRowState = details.useImperialDistancesRowState
        if (useImperialDistancesRowState != null) {
            e_2.f(
                lazyScope, null,
                a_2(SettingsLazyItem(useImperialDistancesRowState, menuState, 7), 1326020680, true), 3
            )
        }
        // Both values are read once so that the separator check and the two rows below agree. For
        // example, if myCourseStatsRow is null and viewLeaderboardButton is not, the stats
        // separator and only the leaderboard row are passed. If both are null, neither is passed.
        val myCourseStatsRow = details.myCourseStatsRow
        val viewLeaderboardButton = details.viewLeaderboardButton
        if (myCourseStatsRow != null || viewLeaderboardButton != null) {
            e_2.f(lazyScope, null, ScorecardContentSingletons.statsSeparator, 3)
        }

        if (myCourseStatsRow != null) {
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(myCourseStatsRow, state, onMenuClick, 16), 269899303, true), 3
            )
        }
        if (viewLeaderboardButton != null) {
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(viewLeaderboardButton, state, onOrderClick, 17), 1279300776, true), 3
            )
        }

        // Passed even when both stats rows were skipped, so the end separator can appear without
        // the opening stats separator.
        e_2.f(lazyScope, null, ScorecardContentSingletons.statsEndSeparator, 3)

        // The two action rows differ only in their callback and trailing number, and neither
        // depends on a nullable field.
        e_2.f(
            lazyScope, null,
            a_2(RowActionItem(details, state, onBookClick, 1), 2083101860, true), 3
        )
        e_2.f(
            lazyScope, null,
            a_2(RowActionItem(details, state, onTicketClick, 2), -1202463963, true), 3
        )

        e_2.f(lazyScope, null, ScorecardContentSingletons.actionsSeparator, 3)

        // The two device rows use the offer and coupon click handlers, and each is skipped when
        // its state is null.
        details.bushnellTellaRixRowState?.let { bushnellTellaRixRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(bushnellTellaRixRowState, state, onOfferClick, 18), -2006265047, true), 3
            )
        }

        details.garminRowState?.let { garminRowState ->
            e_2.f(
                lazyScope, null,
                a_2(ListItemContent(garminRowState, state, onCouponClick, 19), -996863574, true), 3
            )
        }
        e_2.f(lazyScope, null, ScorecardContentSingletons.devicesSeparator, 3)
        // This call uses a different argument order, the callback before state and with no
        // trailing number, so it matches another RowActionItem constructor than the rows above.
        e_2.f(
            lazyScope, null,
            a_2(RowActionItem(details, onPromoClick, state), -1956497823, true), 3
        )
        // The bottom separator is always the last call, whatever rows came before it.
        e_2.f(lazyScope, null, ScorecardContentSingletons.bottomSeparator, 3)

        return Unit
    }
}
