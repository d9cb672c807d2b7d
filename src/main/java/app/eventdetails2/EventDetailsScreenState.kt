/*
 * Bundles the 31 values handed to the event details list as one snapshot: the refresh flag,
 * header, banners, content sections, button toggles and sheet or dialog states. The class writes
 * out the value semantics a data class would give. equals compares all 31 fields, hashCode folds
 * the same 31 in the same order, and toString lists them. This equality matters downstream,
 * because PullToRefreshLambda uses the snapshot as a remember key, so a new snapshot whose fields
 * are all equal counts as no change.
 */
package app.eventdetails2

import eventadmin.AdminActionsState
import banners.EventStatusBanner
import contact.ContactState
import divisions.DivisionsSectionState
import app.event.EventDetailsDocumentsSectionState
import app.dropdown.DropDownMenuState
import eventadmin.AdminSectionState
import app.eventcounts.EventPlayerCountsState
import app.eventdetails3.EventDetailsHeaderState
import eventlocations.LocationsSectionsState
import eventsections.CanceledEventBannerState
import app.eventdetails.EventDetailsFinePrintSectionState
import app.eventdetails.EventDetailsSponsorSectionState
import finishedrounds.FinishedRoundsSectionState
import handicapcheckin.EventHandicapCheckInSheetState
import links.LinkSectionState
import locationsheet.LocationsBottomSheetState
import app.round.state.NextStepsSectionState
import registration.RegistrationSectionState
import app.events.report.ReportEventBottomSheetArgs
import app.event.details2.ScheduleSectionState
import app.checkin.PoolCheckInOptions
import staff.StaffSectionState
import subcategories.SubCategoriesSectionState

/**
 * Every property is a val, so a changed screen needs a new instance. Whether the nested section
 * objects can change is up to their own types.
 */
public class EventDetailsScreenState(
    public val isRefreshing: Boolean,
    public val dropdownMenuState: DropDownMenuState,
    public val networkErrorRetryBanner: EventStatusBanner?,
    public val canceledEventBannerState: CanceledEventBannerState?,
    public val adminSectionState: AdminSectionState?,
    public val headerState: EventDetailsHeaderState,
    public val eventPlayerCountsState: EventPlayerCountsState?,
    public val showPlayersButton: Boolean,
    public val showLeaderboardButton: Boolean,
    public val showAnonymousAccountButton: Boolean,
    public val nextStepsSectionState: NextStepsSectionState?,
    public val finishedRoundsSectionState: FinishedRoundsSectionState?,
    public val coverPhotoUrl: String?,
    public val descriptionMarkdown: String?,
    public val subCategoriesSectionState: SubCategoriesSectionState?,
    public val locationsSectionsState: LocationsSectionsState,
    public val divisionsSectionState: DivisionsSectionState?,
    public val registrationSectionState: RegistrationSectionState?,
    public val scheduleSectionState: ScheduleSectionState,
    public val contactSectionState: ContactState?,
    public val staffSectionState: StaffSectionState?,
    public val documentsSectionState: EventDetailsDocumentsSectionState?,
    public val linkSectionState: LinkSectionState?,
    public val sponsorsSectionState: EventDetailsSponsorSectionState?,
    public val finePrintSectionState: EventDetailsFinePrintSectionState?,
    public val showAddFullNameDialog: Boolean,
    public val locationsBottomSheetState: LocationsBottomSheetState?,
    public val reportEventBottomSheetArgs: ReportEventBottomSheetArgs?,
    public val selectDivisionSheetState: PoolCheckInOptions?,
    public val adminSheetState: AdminActionsState?,
    public val eventHandicapCheckInSheetState: EventHandicapCheckInSheetState?
) {
  // Value equality over every constructor field, in declaration order. The same reference returns
  // true at once, and anything that is not an EventDetailsScreenState (null included) returns
  // false. Otherwise the && chain stops at the first field that differs. Each == treats two nulls
  // as equal and null against non-null as unequal, and otherwise defers to the field type's own
  // equals.
  public override fun equals(other: Any?): Boolean {
    if(this !== other) {
      if(other is EventDetailsScreenState) {
        // A constructor field added later must join this chain and hashCode together. A field left
        // out here would let snapshots that differ only in it compare equal, and they would then
        // be skipped as a remember key.
        if(this.isRefreshing == other.isRefreshing && this.dropdownMenuState == other.dropdownMenuState && this.networkErrorRetryBanner == other.networkErrorRetryBanner && this.canceledEventBannerState == other.canceledEventBannerState && this.adminSectionState == other.adminSectionState && this.headerState == other.headerState && this.eventPlayerCountsState == other.eventPlayerCountsState && this.showPlayersButton == other.showPlayersButton && this.showLeaderboardButton == other.showLeaderboardButton && this.showAnonymousAccountButton == other.showAnonymousAccountButton && this.nextStepsSectionState == other.nextStepsSectionState && this.finishedRoundsSectionState == other.finishedRoundsSectionState && this.coverPhotoUrl == other.coverPhotoUrl && this.descriptionMarkdown == other.descriptionMarkdown && this.subCategoriesSectionState == other.subCategoriesSectionState && this.locationsSectionsState == other.locationsSectionsState && this.divisionsSectionState == other.divisionsSectionState && this.registrationSectionState == other.registrationSectionState && this.scheduleSectionState == other.scheduleSectionState && this.contactSectionState == other.contactSectionState && this.staffSectionState == other.staffSectionState && this.documentsSectionState == other.documentsSectionState && this.linkSectionState == other.linkSectionState && this.sponsorsSectionState == other.sponsorsSectionState && this.finePrintSectionState == other.finePrintSectionState && this.showAddFullNameDialog == other.showAddFullNameDialog && this.locationsBottomSheetState == other.locationsBottomSheetState && this.reportEventBottomSheetArgs == other.reportEventBottomSheetArgs && this.selectDivisionSheetState == other.selectDivisionSheetState && this.adminSheetState == other.adminSheetState && this.eventHandicapCheckInSheetState == other.eventHandicapCheckInSheetState) {
          return true
        }
        return false
      }
      return false
    }
    return true
  }

  // A standard multiply-by-31 fold over the same fields that equals reads, so equal snapshots
  // always hash alike. Int arithmetic wraps silently on overflow, and the result stays
  // deterministic.
  public override fun hashCode(): Int {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the seed is one of those two
    // values.
    var result: Int = this.isRefreshing.hashCode()
    // Worked step: starting from false (1237), this gives 1237 * 31 + h = 38347 + h, where h is
    // the menu state's hash.
    result = result * 31 + this.dropdownMenuState.hashCode()
    // A null field adds 0, but the multiply by 31 still runs, so each field keeps its own slot in
    // the fold.
    result = result * 31 + (this.networkErrorRetryBanner?.hashCode() ?: 0)
    result = result * 31 + (this.canceledEventBannerState?.hashCode() ?: 0)
    result = result * 31 + (this.adminSectionState?.hashCode() ?: 0)
    result = result * 31 + this.headerState.hashCode()
    result = result * 31 + (this.eventPlayerCountsState?.hashCode() ?: 0)
    result = result * 31 + this.showPlayersButton.hashCode()
    result = result * 31 + this.showLeaderboardButton.hashCode()
    result = result * 31 + this.showAnonymousAccountButton.hashCode()
    result = result * 31 + (this.nextStepsSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.finishedRoundsSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.coverPhotoUrl?.hashCode() ?: 0)
    result = result * 31 + (this.descriptionMarkdown?.hashCode() ?: 0)
    result = result * 31 + (this.subCategoriesSectionState?.hashCode() ?: 0)
    result = result * 31 + this.locationsSectionsState.hashCode()
    result = result * 31 + (this.divisionsSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.registrationSectionState?.hashCode() ?: 0)
    result = result * 31 + this.scheduleSectionState.hashCode()
    result = result * 31 + (this.contactSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.staffSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.documentsSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.linkSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.sponsorsSectionState?.hashCode() ?: 0)
    result = result * 31 + (this.finePrintSectionState?.hashCode() ?: 0)
    result = result * 31 + this.showAddFullNameDialog.hashCode()
    result = result * 31 + (this.locationsBottomSheetState?.hashCode() ?: 0)
    result = result * 31 + (this.reportEventBottomSheetArgs?.hashCode() ?: 0)
    result = result * 31 + (this.selectDivisionSheetState?.hashCode() ?: 0)
    result = result * 31 + (this.adminSheetState?.hashCode() ?: 0)
    result = result * 31 + (this.eventHandicapCheckInSheetState?.hashCode() ?: 0)
    // Unequal snapshots can still collide on this value, and equals then tells them apart.
    return result
  }

  // Builds text in data-class style, EventDetailsScreenState(isRefreshing=false,
  // dropdownMenuState=..., ...), with fields in declaration order. StringBuilder.append writes a
  // null field as the text null, and nested values print through their own toString.
  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("EventDetailsScreenState(isRefreshing=")
    builder.append(this.isRefreshing)
    builder.append(", dropdownMenuState=")
    builder.append(this.dropdownMenuState)
    builder.append(", networkErrorRetryBanner=")
    builder.append(this.networkErrorRetryBanner)
    builder.append(", canceledEventBannerState=")
    builder.append(this.canceledEventBannerState)
    builder.append(", adminSectionState=")
    builder.append(this.adminSectionState)
    builder.append(", headerState=")
    builder.append(this.headerState)
    builder.append(", eventPlayerCountsState=")
    builder.append(this.eventPlayerCountsState)
    builder.append(", showPlayersButton=")
    builder.append(this.showPlayersButton)
    builder.append(", showLeaderboardButton=")
    builder.append(this.showLeaderboardButton)
    builder.append(", showAnonymousAccountButton=")
    builder.append(this.showAnonymousAccountButton)
    builder.append(", nextStepsSectionState=")
    builder.append(this.nextStepsSectionState)
    builder.append(", finishedRoundsSectionState=")
    builder.append(this.finishedRoundsSectionState)
    builder.append(", coverPhotoUrl=")
    builder.append(this.coverPhotoUrl)
    builder.append(", descriptionMarkdown=")
    builder.append(this.descriptionMarkdown)
    builder.append(", subCategoriesSectionState=")
    builder.append(this.subCategoriesSectionState)
    builder.append(", locationsSectionsState=")
    builder.append(this.locationsSectionsState)
    builder.append(", divisionsSectionState=")
    builder.append(this.divisionsSectionState)
    builder.append(", registrationSectionState=")
    builder.append(this.registrationSectionState)
    builder.append(", scheduleSectionState=")
    builder.append(this.scheduleSectionState)
    builder.append(", contactSectionState=")
    builder.append(this.contactSectionState)
    builder.append(", staffSectionState=")
    builder.append(this.staffSectionState)
    builder.append(", documentsSectionState=")
    builder.append(this.documentsSectionState)
    builder.append(", linkSectionState=")
    builder.append(this.linkSectionState)
    builder.append(", sponsorsSectionState=")
    builder.append(this.sponsorsSectionState)
    builder.append(", finePrintSectionState=")
    builder.append(this.finePrintSectionState)
    builder.append(", showAddFullNameDialog=")
    builder.append(this.showAddFullNameDialog)
    builder.append(", locationsBottomSheetState=")
    builder.append(this.locationsBottomSheetState)
    builder.append(", reportEventBottomSheetArgs=")
    builder.append(this.reportEventBottomSheetArgs)
    builder.append(", selectDivisionSheetState=")
    builder.append(this.selectDivisionSheetState)
    builder.append(", adminSheetState=")
    builder.append(this.adminSheetState)
    builder.append(", eventHandicapCheckInSheetState=")
    builder.append(this.eventHandicapCheckInSheetState)
    builder.append(')')
    return builder.toString()
  }
}
