/*
 * Lays out a full-size LazyColumn painted with the theme background. DetailsLazyContent fills the
 * column and receives the screen snapshot, the three state holders and every callback. The content
 * builder is cached with remember, so recomposition reuses it until one of its keys changes.
 */
package app.eventdetails2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme2.LocalThemeColors
import uistate.MutableStateHolder

/**
 * Callbacks come in three groups: eighteen take no argument, eleven take one, and onStaff and
 * onSelectDivision take two. All of them, the three holders and state are forwarded unchanged, in
 * constructor order, to DetailsLazyContent.
 */
public class PullToRefreshLambda(
    public val onRetry: () -> Unit,
    public val onNetworkRetry: () -> Unit,
    public val onSubCategory: () -> Unit,
    public val onLocations: () -> Unit,
    public val onDivisions: () -> Unit,
    public val onSchedule: () -> Unit,
    public val onContact: () -> Unit,
    public val onFinePrint: () -> Unit,
    public val onAddFullName: () -> Unit,
    public val onHandicapCheckIn: () -> Unit,
    public val onCoverPhoto: () -> Unit,
    public val onDescription: () -> Unit,
    public val onSubCategories: () -> Unit,
    public val onOpenLocations: () -> Unit,
    public val onAdminSheetOpen: () -> Unit,
    public val onOpenAdmin: () -> Unit,
    public val onHandicapSheet: () -> Unit,
    public val onFinishedRounds: () -> Unit,
    public val onDropdownSelect: (Any?) -> Unit,
    public val onRegister: (Any?) -> Unit,
    public val onDocuments: (Any?) -> Unit,
    public val onLink: (Any?) -> Unit,
    public val onSponsors: (Any?) -> Unit,
    public val onReportEvent: (Any?) -> Unit,
    public val onAdminSheet: (Any?) -> Unit,
    public val onClose: (Any?) -> Unit,
    public val onSelectDivisionSheet: (Any?) -> Unit,
    public val onEventHandicap: (Any?) -> Unit,
    public val onPlayers: (Any?) -> Unit,
    public val onStaff: (Any?, Any?) -> Unit,
    public val onSelectDivision: (Any?, Any?) -> Unit,
    public val menuState: MutableStateHolder,
    public val bannerState: MutableStateHolder,
    public val headerState: MutableStateHolder,
    public val state: EventDetailsScreenState
) : (Any?, Any?, Any?) -> Any? {
  public override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    // The background uses RectangleShape over the whole area the column fills, and the theme color
    // is read at composition time.
    val modifier = Modifier.fillMaxSize().background(LocalThemeColors.current.background, RectangleShape)
    // The list content is rebuilt only when the state or a callback changes
    val content = remember(state, onRetry, onDropdownSelect, onNetworkRetry, onSubCategory, onRegister, onLocations, onDivisions, onSchedule, onContact, onStaff, onDocuments, onLink, onSponsors, onFinePrint, onAddFullName, onReportEvent, onSelectDivision, onAdminSheet, onHandicapCheckIn, onCoverPhoto, onDescription, onSubCategories, onClose, onOpenLocations, onSelectDivisionSheet, onAdminSheetOpen, onEventHandicap, onOpenAdmin, onHandicapSheet, onFinishedRounds, onPlayers) {
      DetailsLazyContent(onRetry, onNetworkRetry, onSubCategory, onLocations, onDivisions, onSchedule, onContact, onFinePrint, onAddFullName, onHandicapCheckIn, onCoverPhoto, onDescription, onSubCategories, onOpenLocations, onAdminSheetOpen, onOpenAdmin, onHandicapSheet, onFinishedRounds, onDropdownSelect, onRegister, onDocuments, onLink, onSponsors, onReportEvent, onAdminSheet, onClose, onSelectDivisionSheet, onEventHandicap, onPlayers, onStaff, onSelectDivision, menuState, bannerState, headerState, state)
    }
    LazyColumn(modifier, content = content)
    return Unit
  }
}
