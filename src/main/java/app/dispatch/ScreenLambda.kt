/*
 * Packs the arguments of five different composable screen bodies into one Function3 object whose
 * kind code picks the body to draw. Each public constructor fixes a kind and spreads its
 * parameters across state and seven untyped argument slots in its own order. The matching private
 * composable casts those slots back, so the slot order in a constructor and in its reader must
 * stay in step. Compose calls invoke with a scope or padding value, the Composer and the change
 * flags, and invoke builds the chosen body and runs it at once. Nothing is kept between calls
 * apart from what the bodies remember in composition.
 */
package app.dispatch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import b0.L_2
import buttons.AppButton
import ui.buttons.ButtonState
import buttons.PrimaryButtonType
import buttons.SecondaryButtonType
import buttons.TextButtonType
import kotlin.jvm.functions.Function0 as ActionCallback
import cardcallbacks.CardClickCallback
import carditems.CardItem
import cards.PreviewCard
import chips.ChipGroup
import chips.ChipOption
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupContent
import com.fenvilin.android.data.wearables.garmin.NavGraphCallback
import com.fenvilin.android.navigation.ComposeScreens
import app.elririx.RenteFenScreenState.RenteFenState
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.PrimaryDateFilterType
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState.SecondaryDateFilterType
import com.fenvilin.android.ui.sheets.event.SheetButtonAction
import com.fenvilin.android.ui.sheets.event.SheetConfirmAction
import com.fenvilin.android.utils.ext.trackVisibility
import datefilter.DateFilterState
import holders.ValueHolder
import kotlinx.coroutines.CoroutineScope
import layoutcallbacks.SizeCallback
import mapcontent.MapOverlayContent
import maps.loadMapStyle
import measure.MeasureThrowUiState
import selectors.SegmentedSelector
import setupnav.Route
import setupnav.SetupNavHost
import sheets.SheetHeader
import sheets.SheetScaffold
import theme.LocalAppColors
import theme.bodyEmphasis
import theme.bodySmallEmphasis
import themeaccess.currentColors
import throwinfo.ThrowInfoPanel
import visibility.VisibilityCallback

/**
 * Content lambda shared by several screens; [kind] selects which content [invoke] renders.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Suppress("UNCHECKED_CAST")
class ScreenLambda private constructor(
    val kind: Int,
    val state: Any? = null,
    val firstArg: Any? = null,
    val secondArg: Any? = null,
    val thirdArg: Any? = null,
    val fourthArg: Any? = null,
    val fifthArg: Any? = null,
    val sixthArg: Any? = null,
    val seventhArg: Any? = null,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Bottom-sheet loader body (kind 0). The screen state goes in state, then onEvent, sheetState,
     * onPick, onChange, scope, onOpen and onAction fill slots one to seven. LoaderContent reads
     * them back in this same order.
     */
    constructor(
        screenState: LoaderScreenState,
        onEvent: (Any?) -> Unit,
        sheetState: SheetState,
        onPick: (Any?) -> Unit,
        onChange: (Any?) -> Unit,
        scope: CoroutineScope,
        onOpen: (Any?) -> Unit,
        onAction: () -> Unit,
    ) : this(
        kind = FullScreenLoader,
        state = screenState,
        firstArg = onEvent,
        secondArg = sheetState,
        thirdArg = onPick,
        fourthArg = onChange,
        fifthArg = scope,
        sixthArg = onOpen,
        seventhArg = onAction,
    )

    /**
     * Card preview body (kind 2). Slots do not follow parameter order: onVisibilityChanged goes
     * first, animatedScope second, onCardSelected third, onCardEvent fourth, onSecondAction fifth,
     * sharedScope sixth and onFirstAction seventh. AnimatedVisibilityContent relies on exactly
     * this layout when it casts them back.
     */
    constructor(
        holder: ValueHolder,
        onVisibilityChanged: (Any?) -> Unit,
        onCardSelected: (Any?) -> Unit,
        sharedScope: SharedTransitionScope,
        animatedScope: AnimatedVisibilityScope,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onCardEvent: (Any?) -> Unit,
    ) : this(
        kind = AnimatedVisibility,
        state = holder,
        firstArg = onVisibilityChanged,
        secondArg = animatedScope,
        thirdArg = onCardSelected,
        fourthArg = onCardEvent,
        fifthArg = onSecondAction,
        sixthArg = sharedScope,
        seventhArg = onFirstAction,
    )

    /**
     * Date filter sheet body (kind 1), with the filter state as state. Parameter order differs
     * from slot order: for example onClose lands in the seventh slot and onApply in the sixth.
     * ModalContent reads them by slot, so both sides must change together.
     */
    constructor(
        onPrimarySelected: (Any?) -> Unit,
        filterState: DateFilterState,
        onCustomRangeSelected: (Long?, Long?) -> Unit,
        onSecondarySelected: (Any?) -> Unit,
        scope: CoroutineScope,
        sheetState: SheetState,
        onClose: () -> Unit,
        onApply: () -> Unit,
    ) : this(
        kind = ModalContent,
        state = filterState,
        firstArg = onPrimarySelected,
        secondArg = sheetState,
        thirdArg = onSecondarySelected,
        fourthArg = onCustomRangeSelected,
        fifthArg = scope,
        sixthArg = onApply,
        seventhArg = onClose,
    )

    /**
     * Throw measuring map body (kind 3), with the UI state as state. onPrimaryAction is stored in
     * the second slot and onBack in the seventh, and RenteFenContent reads each callback back from
     * those exact slots.
     */
    constructor(
        uiState: MeasureThrowUiState,
        cameraState: CameraPositionState,
        widthState: L_2,
        heightState: L_2,
        onBack: () -> Unit,
        onSecondaryAction: () -> Unit,
        onPrimaryAction: () -> Unit,
        onRecenter: () -> Unit,
    ) : this(
        kind = RenteFenLoader,
        state = uiState,
        firstArg = cameraState,
        secondArg = onPrimaryAction,
        thirdArg = widthState,
        fourthArg = heightState,
        fifthArg = onRecenter,
        sixthArg = onSecondaryAction,
        seventhArg = onBack,
    )

    /**
     * Scorecard setup body (kind 4). The activity sits in state, and eventId, layoutName,
     * courseId, courseName, preselectedLayout, layoutId and sharedScope fill slots one to seven.
     * invoke unpacks them back into ScorecardSetupContent's own parameter order.
     */
    constructor(
        activity: ScorecardSetupActivity,
        eventId: String?,
        courseId: Int?,
        courseName: String?,
        layoutId: Int?,
        layoutName: String?,
        preselectedLayout: String?,
        sharedScope: SharedTransitionScope,
    ) : this(
        kind = ScorecardSetup,
        state = activity,
        firstArg = eventId,
        secondArg = layoutName,
        thirdArg = courseId,
        fourthArg = courseName,
        fifthArg = preselectedLayout,
        sixthArg = layoutId,
        seventhArg = sharedScope,
    )

    /**
     * Kind codes stored in kind. The primary constructor is private and each public constructor
     * sets one of these, so kind is always one of these five values.
     */
    companion object {
        const val FullScreenLoader = 0
        const val ModalContent = 1
        const val AnimatedVisibility = 2
        const val RenteFenLoader = 3
        // ScorecardSetup has no explicit branch in invoke and is reached through the else case, so
        // any kind outside 0 to 3 renders the scorecard setup body.
        const val ScorecardSetup = 4
    }

    /**
     * Compose calls this with three values. p1 is the scope or padding the body needs: BoxScope
     * for kinds 0 and 3, ColumnScope for 1, AnimatedVisibilityScope for 2 and PaddingValues for 4.
     * p2 is the Composer and p3 the change flags. A value of the wrong type in any of them fails
     * with a ClassCastException instead of being skipped.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A new lambda is built on each call and run right away, so it carries nothing between
        // invocations. Only the bodies' remember calls persist, through the composer.
        val content: @Composable () -> Unit = when (kind) {
            FullScreenLoader -> { { (p1 as BoxScope).LoaderContent() } }
            ModalContent -> { { (p1 as ColumnScope).ModalContent() } }
            AnimatedVisibility -> { { AnimatedVisibilityContent(p1 as AnimatedVisibilityScope) } }
            RenteFenLoader -> { { (p1 as BoxScope).RenteFenContent() } }
            else -> { { ScorecardSetupContent(state as ScorecardSetupActivity, firstArg as String?, thirdArg as Int?, fourthArg as String?, sixthArg as Int?, secondArg as String?, fifthArg as String?, seventhArg as SharedTransitionScope)(p1 as PaddingValues) } }
        }
        // Compiled composable lambdas take the composer and change flags as trailing arguments.
        (content as (Composer, Int) -> Unit).invoke(p2 as Composer, (p3 as Number).toInt())
        // Always returns Unit, since the bodies only emit UI and produce no value.
        return Unit
    }

    /**
     * Draws a bottom sheet scaffold anchored to the bottom centre of its box, with a header title
     * from a string resource, an optional action slot and two remembered event handlers built from
     * the constructor's callbacks.
     */
    @androidx.compose.runtime.Composable
    private fun BoxScope.LoaderContent() {
        val screenState = state as LoaderScreenState
        val onEvent = firstArg as (Any?) -> Unit
        val sheetState = secondArg as SheetState
        val onPick = thirdArg as (Any?) -> Unit
        val onChange = fourthArg as (Any?) -> Unit
        val scope = fifthArg as CoroutineScope
        val onOpen = sixthArg as (Any?) -> Unit
        val onAction = seventhArg as () -> Unit
        Box(contentAlignment = Alignment.BottomCenter) {
            val header = SheetHeader(30, null, stringResource(2131888359), false)
            val action = screenState.action
            // With no action in the screen state the scaffold gets a null action slot. Otherwise
            // the action and onAction are wrapped in a composable lambda remembered under a fixed
            // group key, so its identity survives recomposition.
            val actionContent = if (action == null) {
                null
            } else {
                rememberComposableLambda(973399609, true, ActionSlot(0, action, onAction)) as @Composable () -> Unit
            }
            // The remember key means the close handler is rebuilt only when onEvent changes, so
            // the scaffold sees a stable instance across recompositions.
            val onClose = remember(onEvent) { EventTrigger(onEvent, 0) }
            // Keyed on all seven inputs. Replacing any one of them, such as passing a new
            // sheetState, builds a fresh handler, while recompositions with the same inputs reuse
            // the old one.
            val onSheetEvent = remember(screenState, onPick, onChange, scope, onOpen, sheetState, onEvent) {
                SheetEventHandler(screenState, onPick, onChange, scope, onOpen, sheetState, onEvent, 0)
            }
            SheetScaffold(
                header = header,
                onClose = onClose,
                sheetState = sheetState,
                spacing = 20.dp,
                action = actionContent,
                onEvent = onSheetEvent,
            )
        }
    }

    /**
     * Draws the date filter sheet: a row of primary filter chips, an optional row of secondary
     * chips, a date range picker shown only for the custom filter, and a clear and apply button
     * row. Choices leave only through the constructor's callbacks, and this body never writes to
     * filterState itself.
     */
    @androidx.compose.runtime.Composable
    private fun ColumnScope.ModalContent() {
        val onPrimarySelected = firstArg as (Any?) -> Unit
        val filterState = state as DateFilterState
        val startDate = filterState.startDate
        val selectedPrimary = filterState.primaryFilter
        val onCustomRangeSelected = fourthArg as (Long?, Long?) -> Unit
        val onSecondarySelected = thirdArg as (Any?) -> Unit
        val scope = fifthArg as CoroutineScope
        val sheetState = secondArg as SheetState
        val onClose = seventhArg as () -> Unit
        val onApply = sixthArg as () -> Unit
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            // One chip per PrimaryDateFilterType entry, in enum order. Each is labelled from the
            // type's labelRes and marked selected when it equals the current primary filter.
            val primaryOptions = PrimaryDateFilterType.entries.map { type ->
                ChipOption(stringResource(type.labelRes), type, selectedPrimary == type)
            }
            SegmentedSelector(ChipGroup(primaryOptions), onPrimarySelected, Modifier.fillMaxWidth())

            val selectedSecondary = filterState.secondaryFilter
            val endDate = filterState.endDate
            // The secondary row appears only when the filter state already holds a secondary
            // filter.
            if (selectedSecondary != null) {
                Spacer(modifier = Modifier.height(12.dp))
                // The first three secondary chips swap their value by direction: for UPCOMING they
                // carry TODAY, THIS_WEEK and THIS_MONTH, and for any other primary filter
                // YESTERDAY, LAST_WEEK and LAST_MONTH. A chip counts as selected for either member
                // of its pair, so a stored TODAY still highlights the first chip when the primary
                // filter is not UPCOMING.
                val upcoming = selectedPrimary == PrimaryDateFilterType.UPCOMING
                val secondaryOptions = listOf(
                    ChipOption(
                        stringResource(if (upcoming) 2131888320 else 2131888325),
                        if (upcoming) SecondaryDateFilterType.TODAY else SecondaryDateFilterType.YESTERDAY,
                        selectedSecondary == SecondaryDateFilterType.YESTERDAY ||
                            selectedSecondary == SecondaryDateFilterType.TODAY,
                    ),
                    ChipOption(
                        stringResource(2131887855),
                        if (upcoming) SecondaryDateFilterType.THIS_WEEK else SecondaryDateFilterType.LAST_WEEK,
                        selectedSecondary == SecondaryDateFilterType.LAST_WEEK ||
                            selectedSecondary == SecondaryDateFilterType.THIS_WEEK,
                    ),
                    ChipOption(
                        stringResource(2131886299),
                        if (upcoming) SecondaryDateFilterType.THIS_MONTH else SecondaryDateFilterType.LAST_MONTH,
                        selectedSecondary == SecondaryDateFilterType.LAST_MONTH ||
                            selectedSecondary == SecondaryDateFilterType.THIS_MONTH,
                    ),
                    ChipOption(
                        stringResource(2131886184),
                        SecondaryDateFilterType.ALL,
                        selectedSecondary == SecondaryDateFilterType.ALL,
                    ),
                )
                SegmentedSelector(ChipGroup(secondaryOptions), onSecondarySelected, Modifier.fillMaxWidth())
            }

            // The picker's initial range is used only when its state is first created, so later
            // changes to filterState do not move it. An end date is applied only when a start date
            // exists: with no start and a stored end, the picker starts with both empty.
            val pickerState = rememberDateRangePickerState(
                initialSelectedStartDateMillis = startDate,
                initialSelectedEndDateMillis = if (startDate != null) endDate else null,
            )
            // The picker and its change tracking exist only under the CUSTOM primary filter.
            // Leaving that filter removes them from composition, so lastStart and lastEnd are
            // forgotten and start again from null when CUSTOM is picked again.
            if (selectedPrimary == PrimaryDateFilterType.CUSTOM) {
                val lastStart = remember { mutableStateOf<Long?>(null) }
                val lastEnd = remember { mutableStateOf<Long?>(null) }
                // Example: the stored range is 100 to 200. While the picker still shows 100 to
                // 200, changedFromInitial is false and nothing is sent. After the user picks 150
                // with no end, both checks are true, the pair is recorded and
                // onCustomRangeSelected(150, null) runs. Later recompositions showing 150 to null
                // match lastStart and lastEnd and send nothing.
                val changedFromInitial = !(pickerState.selectedStartDateMillis == startDate &&
                    pickerState.selectedEndDateMillis == endDate)
                val changedFromLast = !(pickerState.selectedStartDateMillis == lastStart.value &&
                    pickerState.selectedEndDateMillis == lastEnd.value)
                // Report a custom range only once per new selection.
                if (changedFromInitial && changedFromLast) {
                    // The pair is recorded before the callback runs, so a recomposition caused by
                    // that callback already sees it as reported.
                    lastStart.value = pickerState.selectedStartDateMillis
                    lastEnd.value = pickerState.selectedEndDateMillis
                    onCustomRangeSelected(pickerState.selectedStartDateMillis, pickerState.selectedEndDateMillis)
                }
                // weight(1f) gives the picker the column's leftover height. The mode toggle is
                // hidden, so only the calendar input is offered.
                DateRangePicker(
                    state = pickerState,
                    modifier = Modifier.weight(1f),
                    title = null,
                    headline = null,
                    showModeToggle = false,
                    colors = DatePickerDefaults.colors(
                        containerColor = currentColors().background,
                        titleContentColor = currentColors().background,
                        headlineContentColor = currentColors().background,
                        weekdayContentColor = currentColors().textSecondary,
                        subheadContentColor = currentColors().textPrimary,
                        navigationContentColor = currentColors().textSecondary,
                        yearContentColor = currentColors().textSecondary,
                        dayContentColor = currentColors().textPrimary,
                        selectedDayContainerColor = currentColors().primary,
                        selectedDayContentColor = currentColors().surface,
                        dayInSelectionRangeContainerColor = currentColors().primaryContainer,
                        dayInSelectionRangeContentColor = currentColors().textPrimary,
                        todayContentColor = currentColors().primary,
                        todayDateBorderColor = currentColors().primary,
                    ),
                )
            }

            // Footer: spacing, a divider in the theme's divider colour, then a button row.
            Spacer(modifier = Modifier.height(40.dp))
            HorizontalDivider(color = LocalAppColors.current.divider)
            Spacer(modifier = Modifier.height(12.dp))
            // The weighted spacer pushes both buttons to the end of the row, with clear first,
            // apply last and 24 dp between them.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Spacer(modifier = Modifier.weight(1f))
                val clearButton = ButtonState(TextButtonType, stringResource(2131886206))
                // Each button handler is remembered on the scope, sheet state and callbacks it
                // captures, so it is replaced only when one of those changes. The apply handler
                // also keys on onApply.
                val onClear = remember(scope, sheetState, onClose) { SheetButtonAction(scope, sheetState, onClose, 3) }
                AppButton(clearButton, onClear)
                Spacer(modifier = Modifier.width(24.dp))
                // Unlike the clear button, the apply button also passes a drawable resource id to
                // ButtonState.
                val applyButton = ButtonState(PrimaryButtonType, stringResource(2131886367), 2131231259)
                val onApplyClick = remember(scope, sheetState, onApply, onClose) {
                    SheetConfirmAction(1, onApply, onClose, sheetState, scope)
                }
                AppButton(applyButton, onApplyClick)
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Draws one preview card for the item held in state, or nothing when the holder's value is
     * null. A non-null value that is not a CardItem fails the cast. The modifier chain pads the
     * card, tracks its visibility and clips it to 8 dp corners before adding the click handler, so
     * the clickable area and its ripple follow the rounded shape.
     */
    @androidx.compose.runtime.Composable
    private fun AnimatedVisibilityContent(animatedScope: AnimatedVisibilityScope) {
        val onCardSelected = thirdArg as (Any?) -> Unit
        val onVisibilityChanged = firstArg as (Any?) -> Unit
        val item = (state as ValueHolder).value
        if (item != null) {
            val card = item as CardItem
            // Remembered on onVisibilityChanged, so the visibility tracker keeps one callback
            // instance until that function changes.
            val visibilityCallback = remember(onVisibilityChanged) { VisibilityCallback(onVisibilityChanged, 1) }
            val cardModifier = Modifier
                .padding(12.dp)
                .trackVisibility(onVisibilityChanged = visibilityCallback)
                .clip(RoundedCornerShape(8.dp))
            // Keyed on the card as well as the callback, so a new item in the holder gets a
            // handler that reports that item, not the previous one.
            val onCardClick = remember(onCardSelected, card) { CardClickCallback(2, onCardSelected, card) }
            // Arguments come from the slots set by the card constructor: the sixth slot is the
            // shared transition scope, the second the animated visibility scope, the seventh
            // onFirstAction, the fifth onSecondAction and the fourth onCardEvent.
            PreviewCard(
                sixthArg as SharedTransitionScope,
                card,
                secondArg as AnimatedVisibilityScope,
                seventhArg as () -> Unit,
                fifthArg as () -> Unit,
                fourthArg as (Any?) -> Unit,
                cardModifier.clickable(onClick = onCardClick),
            )
        }
    }

    /**
     * Draws a satellite map with overlay content from the UI state. When location is enabled it
     * layers controls on top: a status line, a step row with back, title and action buttons, a
     * recenter button, and a throw info panel in the bottom-end corner. Which of these controls
     * appear depends on measureState.
     */
    @androidx.compose.runtime.Composable
    private fun BoxScope.RenteFenContent() {
        val uiState = state as MeasureThrowUiState
        val measureState = uiState.measureState
        val cameraState = firstArg as CameraPositionState
        val widthState = thirdArg as L_2
        val heightState = fourthArg as L_2
        val onBack = seventhArg as () -> Unit
        val onSecondaryAction = sixthArg as () -> Unit
        val onPrimaryAction = secondArg as () -> Unit
        val onRecenter = fifthArg as () -> Unit
        Box {
            // Remembered with no keys, so the size callback is created once with the first width
            // and height holders it receives. onGloballyPositioned calls it whenever the map's
            // layout position or size changes.
            val sizeCallback = remember { SizeCallback(4, widthState, heightState) }
            // Rotation gestures are off while scroll and tilt gestures stay on. The compass and
            // map toolbar are enabled.
            val uiSettings = MapUiSettings(
                compassEnabled = true,
                mapToolbarEnabled = true,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = true,
                tiltGesturesEnabled = true,
            )
            // The my-location layer follows isLocationEnabled, the style is loaded with the
            // current context, and the map type is always satellite.
            val properties = MapProperties(
                isMyLocationEnabled = uiState.isLocationEnabled,
                mapStyleOptions = loadMapStyle(LocalContext.current),
                mapType = MapType.SATELLITE,
            )
            // The map's overlay content is built from uiState and passed to GoogleMap as its
            // content slot.
            val mapContent = rememberComposableLambda(-949162952, true, MapOverlayContent(11, uiState)) as
                @Composable () -> Unit
            GoogleMap(
                modifier = Modifier.onGloballyPositioned(sizeCallback),
                cameraPositionState = cameraState,
                properties = properties,
                uiSettings = uiSettings,
                content = mapContent,
            )
            // When isLocationEnabled is false, only the map is drawn, with no status line, step
            // controls, recenter button or throw panel.
            if (uiState.isLocationEnabled) {
                Column {
                    // The status text row is hidden in the SET_START step and shown in every other
                    // step.
                    if (measureState != RenteFenState.SET_START) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(LocalAppColors.current.background)
                                .padding(12.dp)
                        ) {
                            Text(
                                text = uiState.statusText,
                                color = LocalAppColors.current.textPrimary,
                                style = MaterialTheme.typography.bodySmallEmphasis,
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // The step row with title and buttons is left out in SELECT_DISC and
                    // SELECT_THROW_TYPE.
                    if (measureState != RenteFenState.SELECT_DISC &&
                        measureState != RenteFenState.SELECT_THROW_TYPE
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(12.dp)
                                .background(LocalAppColors.current.background, RoundedCornerShape(8.dp))
                                .padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The back icon, which calls onBack when tapped, is hidden at
                            // SET_START, as is the gap after it.
                            if (measureState != RenteFenState.SET_START) {
                                val onBackClick = remember(onBack) { onBack }
                                Icon(
                                    painter = painterResource(2131231047),
                                    contentDescription = null,
                                    modifier = Modifier.clickable(onClick = onBackClick),
                                    tint = LocalAppColors.current.textPrimary,
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                            }
                            // These lookups key on the RenteFenState ordinal, so reordering
                            // that enum changes which texts appear. Ordinals 0, 1 and 4 have a
                            // title. Any other ordinal shows an empty title and no primary button.
                            val title = when (measureState.ordinal) {
                                0 -> stringResource(2131887002)
                                1 -> stringResource(if (uiState.isTrackingLocation) 2131887007 else 2131886999)
                                4 -> stringResource(2131886361)
                                else -> null
                            }
                            // Example: ordinal 4 uses the same string for the title and the
                            // primary button and is the only step that also gets a secondary
                            // action. Ordinal 1 picks its title from isTrackingLocation but always
                            // shows the same primary button text.
                            val primaryActionText = when (measureState.ordinal) {
                                0 -> stringResource(2131886990)
                                1 -> stringResource(2131886989)
                                4 -> stringResource(2131886361)
                                else -> null
                            }
                            // Only ordinal 4 yields a secondary action, so every other step leaves
                            // the secondary button out.
                            val secondaryActionRes = when (measureState.ordinal) {
                                4 -> 2131886974
                                else -> null
                            }
                            Text(
                                text = title ?: "",
                                color = LocalAppColors.current.textPrimary,
                                style = MaterialTheme.typography.bodyEmphasis,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // When shown, the secondary button runs onSecondaryAction and sits
                            // before the primary button with a 4 dp gap. It is built with
                            // PrimaryButtonType, while the primary action uses
                            // SecondaryButtonType.
                            if (secondaryActionRes != null) {
                                AppButton(
                                    ButtonState(PrimaryButtonType, stringResource(2131886974)),
                                    onSecondaryAction,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                            if (primaryActionText != null) {
                                AppButton(ButtonState(SecondaryButtonType, primaryActionText), onPrimaryAction)
                            }
                        }
                    }
                    // The recenter control is a 12 dp icon on a rounded surface tile at the end of
                    // its row. Tapping anywhere on the padded tile calls onRecenter.
                    Row(
                        modifier = Modifier.padding(12.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        val onRecenterClick = remember(onRecenter) { onRecenter }
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(LocalAppColors.current.surface)
                                .clickable(onClick = onRecenterClick)
                                .padding(20.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                painter = painterResource(2131231168),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = LocalAppColors.current.primary,
                            )
                        }
                    }
                }
                // This column fills the whole box and aligns to the bottom end. It places the
                // throw info panel over the bottom-right of the map, independent of the column
                // above.
                Column(
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End,
                ) {
                    ThrowInfoPanel(uiState.throwInfo)
                }
            }
        }
    }
}
