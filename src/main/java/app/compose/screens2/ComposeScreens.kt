package app.compose.screens2

import android.content.res.Configuration
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.animation.q
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.Z_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.t0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.controls.DemographicsScreenState
import app.compose.controls.DemographicsViewModel
import app.compose.controls.IgnoreInput
import buttons.ButtonConfig
import ui.buttons.FollowButtonsKt
import buttons.PrimaryButtonStyle
import buttons.SecondaryButtonStyle
import columns.ColumnMeasurePolicy
import columns.VerticalArrangement
import com.fenvilin.android.data.label.ItemKeyFactory
import com.fenvilin.android.utils.FlowObservers
import composeext.ComposeExtensions
import coroutines.CoroutineScopeRef
import di.DependencyScope
import dialogs.PlayerDialogRestart
import edges.EdgeEffects
import effects.EffectRestart
import errors.ErrorHelper
import extras.EmptyViewModelExtras
import extras.ViewModelExtras
import app.community.SerializerFactories
import fields.TextFieldConfig
import app.coursesearch.filters.FilterDropdownItem
import flows.EventFlow
import focus.FocusController
import footers.FooterRestart
import forms.FormRestart
import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function2 as TwoArgAction
import kotlin.jvm.functions.Function1 as ValueCallback
import groups.GroupHelpers
import headers.SectionHeaderContent
import inputs.InputFields
import interop.NestedScrollInterop
import lambdas.ComposableLambdas
import lifecycle.DefaultExtrasProvider
import lifecycle.ViewModel
import lifecycle.ViewModelStoreOwner
import listitems.ListItemContent
import lists.ListRestart
import maths.MathHelpers
import measure.LayoutMeasurePolicy
import modifiers.ModifierHelpers
import app.ui.upgrade.NavigationEventHandler
import navigation.NavController
import owners.LocalOwners
import physics.FlingPhysics
import playerlist.PlayerSheetContent
import app.compose.controls.ItemCheck
import profile.ProfileStepRestart
import resources.ResourceHelpers
import runtime.ComposerCompanion
import runtime.ComposerEmptyValue
import runtime.ComposerHandle
import runtime.ComposerRecomposeScope
import runtime.CompositionLocalKey
import runtime.CompositionLocalMap
import runtime.CoroutineScopes
import runtime.MutableStateHolder
import screencontent.DemographicsContent
import screens.ScreenRestart
import app.eventsearch2.EventSearchContent
import sheetitems.SheetItemsContent
import app.sheet.BottomSheetContent
import sheets.BottomSheets
import sheets.SheetBodyContent
import sheets.SheetHeader
import states.InitialState
import text.TextStyleSpec
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeText
import toggles.StateToggle
import typography.ThemeTypography
import ui.Alignments
import ui.ComposeModifier
import ui.HorizontalAlignment
import ui.ModifierCompanion
import units.ScreenDensity
import units.SizeValue
import visibility.VisibilityScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shows a single text field for the birth year that opens a dropdown menu on click. The menu's
 * open state is kept in a boolean state holder that starts as false, and the menu content receives
 * onBirthYearSelected, the focus controller, the state and that holder.
 */
fun ProfileDetailsStep(
    state: DemographicsScreenState,
    selectedYear: Int?,
    onBirthYearSelected: ValueCallback,
    composer: ComposerHandle,
    changed: Int
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(460957045)
    // Slot 0 (values 2 or 4) is for state, slot 1 (16 or 32) for selectedYear and slot 2 (128 or
    // 256) for onBirthYearSelected; the caller's changed bits are always ORed in as well.
    val dirty = changed or (if (composer2.i(state)) 4 else 2) or (if (composer2.g(selectedYear)) 32 else 16) or
        (if (composer2.i(onBirthYearSelected)) 256 else 128)
    // 0x93 keeps the bits with values 1, 2, 16 and 128. With changed = 0 and every check false,
    // dirty is 2|16|128 = 146, which matches, so the body can be skipped. If state checks true
    // instead, its slot becomes 4 and the masked value is 144, so the body runs.
    if ((dirty and 0x93) == 146 && composer2.B()) {
        composer2.R()
    } else {
        // Width of the screen in dp, taken from the current Configuration; it is used below as the
        // menu's x offset.
        val screenWidth = (composer2.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
        val emptyModifier = ModifierCompanion.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.a_2.s(t_2.d(emptyModifier, 1.0f), 12f, 0.0f, 2),
            0.0f, 0.0f, 0.0f, 20f, 7
        )
        val boxPolicy: LayoutMeasurePolicy = androidx.compose.foundation.layout.f_2.d(Alignments.fieldBoxAlignment, false)
        val keyHash = composer2.P
        val localMap: CompositionLocalMap = composer2.m()
        val materialized = androidx.compose.ui.b_2.c(composer2, boxModifier)
        val factory: ActionCallback = androidx.compose.ui.node.d_2.b
        composer2.c0()
        if (composer2.O) {
            composer2.l(factory)
        } else {
            composer2.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer2, boxPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer2, localMap)
        val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
        if (composer2.O || composer2.L() != keyHash) {
            GroupHelpers.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
        }
        var expanded = ComposeExtensions.setModifierAndRemember(
            composer2, materialized, androidx.compose.ui.node.d_2.d, -1012780999
        )
        val empty: ComposerEmptyValue = ComposerCompanion.empty
        // The expanded flag is created as false only when the slot read back holds
        // ComposerCompanion.empty; otherwise the value that was read is reused.
        if (expanded === empty) {
            expanded = androidx.compose.runtime.e_2.n(false)
            composer2.j0(expanded)
        }
        val expandedState = expanded as MutableStateHolder
        composer2.p(false)
        val focusController = composer2.k(androidx.compose.ui.platform.l_2.i) as FocusController
        composer2.Y(-1012777058)
        // The branch depends on state.birthYear, but the shown text comes from selectedYear. When
        // the year is hidden, a string resource is shown instead; when neither applies, the text
        // is empty.
        val valueText = if (state.birthYear != null) {
            selectedYear.toString()
        } else if (state.birthYearHidden) {
            ResourceHelpers.stringResource(composer2, 2131886945)
        } else {
            ""
        }
        composer2.p(false)
        // The first string resource supplies the field's label, and valueText fills the field's
        // content.
        val fieldConfig = TextFieldConfig(
            92, valueText, ResourceHelpers.stringResource(composer2, 2131886201), null, null, false
        )
        composer2.Y(-1012762151)
        // The value-change callback is built once, as IgnoreInput(0), and is never rebuilt, since
        // nothing it captures changes.
        var onValueChange = composer2.L()
        if (onValueChange === empty) {
            onValueChange = IgnoreInput(0)
            composer2.j0(onValueChange)
        }
        val onValueChangeCallback = onValueChange as ValueCallback
        // The click callback captures only expandedState, which itself is created once, so it too
        // is built only when the slot is empty.
        var onFieldClick = GroupHelpers.endGroupAndRemember(-1012760282, composer2, false)
        if (onFieldClick === empty) {
            onFieldClick = StateToggle(expandedState, 26)
            composer2.j0(onFieldClick)
        }
        val onFieldClickCallback = onFieldClick as ActionCallback
        composer2.p(false)
        // The field receives the click callback together with a true flag, which makes the field
        // itself the place where the menu is opened.
        InputFields.textField(
            fieldConfig, onValueChangeCallback, null, null, null, null, null, null, null, 0, 0.0f, 0, false,
            null, true, onFieldClickCallback, null, composer2, 48, 1769472, 163836
        )
        val menuModifier = t_2.g(emptyModifier, 0.0f, 300f, 1)
        // The current value of the expanded holder decides whether the dropdown is shown during
        // this pass.
        val isExpanded = expandedState.value as Boolean
        composer2.Y(1576339633)
        val colors = composer2.k(ThemeLocals.colors) as AppColors
        composer2.p(false)
        val menuBackground = colors.menuBackground()
        // Menu offset: x = screen width, y = 0, packed as two float bit patterns
        val menuOffset = (screenWidth.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
        composer2.Y(-1012753807)
        val focusChanged = composer2.i(focusController)
        var onDismissMenu = composer2.L()
        // The dismiss callback captures focusController and expandedState. It is rebuilt whenever
        // the focusController check reports a change, so it never holds an old controller.
        if (focusChanged || onDismissMenu === empty) {
            onDismissMenu = io.intercom.android.sdk.survey.ui.questiontype.d_2(focusController, expandedState, 2)
            composer2.j0(onDismissMenu)
        }
        val onDismissMenuCallback = onDismissMenu as ActionCallback
        composer2.p(false)
        // The menu body is a remembered lambda wrapping FilterDropdownItem, so picking a year can
        // both call onBirthYearSelected and act on the focus controller and the expanded holder.
        androidx.compose.material3.d_2.a(
            isExpanded, onDismissMenuCallback, menuModifier, menuOffset, null, null, null, menuBackground, 0.0f, 0.0f,
            ComposableLambdas.rememberLambda(
                1797560992, FilterDropdownItem(onBirthYearSelected, focusController, state, expandedState), composer2
            ),
            composer2, 384, 1904
        )
        composer2.p(true)
    }
    // The restart block keeps the original changed value rather than dirty, so a restart computes
    // the argument checks again from scratch.
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        restartScope.restartBlock = ProfileStepRestart(state, selectedYear, onBirthYearSelected, changed, 15)
    }
}

/**
 * Emits a lazy list whose content lambda is built from the demographics state and the two
 * selection callbacks. The modifier is passed straight to the list.
 */
fun LazyItemList(
    birthYears: DemographicsScreenState,
    selectedAgeItem: ValueCallback,
    onGenderSelected: ValueCallback,
    modifier: ComposeModifier,
    composer: ComposerHandle,
    changed: Int
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(764116483)
    var dirty: Int
    // Each slot is checked only when the caller left it as zero. A nonzero slot in changed is
    // trusted as given, which is how OnboardingQuestions forwards its own results.
    if ((changed and 6) == 0) {
        dirty = (if (composer2.i(birthYears)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.i(selectedAgeItem)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.i(onGenderSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.g(modifier)) 2048 else 1024)
    }
    // 0x493 keeps the values 1, 2, 16, 128 and 1024. With four "unchanged" results the sum is
    // 2+16+128+1024 = 1170, and only then may the body be skipped.
    if ((dirty and 0x493) == 1170 && composer2.B()) {
        composer2.R()
    } else {
        composer2.Y(-1891875875)
        // The content lambda is rebuilt when selectedAgeItem's slot is exactly 32, when the
        // birthYears check is true, or when onGenderSelected's slot is exactly 256. A slot the
        // caller set to another value does not by itself cause a rebuild.
        val invalid = ((dirty and 0x70) == 32) or composer2.i(birthYears) or ((dirty and 0x380) == 256)
        var content = composer2.L()
        if (invalid || content === ComposerCompanion.empty) {
            content = io.intercom.android.sdk.m5.helpcenter.ui.b_2(birthYears, selectedAgeItem, onGenderSelected, 15)
            composer2.j0(content)
        }
        val listContent = content as ValueCallback
        composer2.p(false)
        // The shift moves the modifier slot (0x1c00) into the first slot (0xe) of the list call.
        // For example, a changed modifier with slot value 2048 becomes 4.
        androidx.compose.foundation.lazy.a_2.b(
            modifier, null, null, null, null, null, false, null, listContent, composer2,
            (dirty shr 9) and 0xe, 510
        )
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        // ListRestart receives changed first, with the constant 1, followed by the four arguments
        // in their declared order.
        restartScope.restartBlock = ListRestart(changed, 1, birthYears, selectedAgeItem, onGenderSelected, modifier)
    }
}

/**
 * Screen body on an animated content receiver. It resolves a DemographicsViewModel when the
 * composer requires it, forwards navigation events to navController, observes screenState as a
 * state starting at InitialState, and lays out EventSearchContent and DemographicsContent on the
 * screen background.
 */
fun q.AnimatedScreenWithViewModel(
    navController: NavController,
    animatedVisibilityScope: VisibilityScope,
    modifier: ComposeModifier,
    viewModel: DemographicsViewModel,
    composer: ComposerHandle,
    changed: Int
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(-1038690069)
    var dirty: Int
    if ((changed and 6) == 0) {
        // The receiver this fills slot 0, and it is checked with the g call rather than the i call
        // used for the other arguments.
        dirty = (if (composer2.g(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.i(navController)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.i(animatedVisibilityScope)) 256 else 128)
    }
    // The modifier slot is always forced to 0xc00. The viewModel slot becomes 0x2000 whenever the
    // caller left bits 0x6000 empty, so that slot is also treated as unchanged.
    var dirty2 = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty or 0x2c00
    }
    val usedModifier: ComposeModifier
    val usedViewModel: DemographicsViewModel
    // Example: with changed = 0 and all checks false, dirty is 146. Then dirty2 = 146 | 0x2c00 =
    // 11410, and 11410 & 0x2493 = 9362, so skipping is allowed.
    if ((dirty2 and 0x2493) == 9362 && composer2.B()) {
        composer2.R()
        usedModifier = modifier
        usedViewModel = viewModel
    } else {
        composer2.T()
        val dirty3: Int
        // When bit 0 of changed is set and the check fails, the caller's modifier and viewModel
        // are kept. In every other case a view model is resolved and the empty modifier is used.
        if ((changed and 1) != 0 && !composer2.z()) {
            composer2.R()
            usedModifier = modifier
            dirty3 = dirty2 and 0xe000.inv()
            usedViewModel = viewModel
        } else {
            // Resolve the view model from the current ViewModelStoreOwner
            composer2.Z(1890788296)
            // A ViewModelStoreOwner is required; when none is found, the call throws instead of
            // building the screen.
            val owner: ViewModelStoreOwner = LocalOwners.currentViewModelStoreOwner(composer2)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val dependencyScope: DependencyScope = ScopeLocator.currentScope(owner, composer2)
            composer2.Z(1729797275)
            // Only owners that implement DefaultExtrasProvider give their own creation extras.
            // Every other owner falls back to EmptyViewModelExtras.INSTANCE.
            val extras: ViewModelExtras = if (owner is DefaultExtrasProvider) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyViewModelExtras.INSTANCE
            }
            // The result is cast to DemographicsViewModel, so ViewModelResolver must return that
            // class for the requested key, or the cast fails.
            val resolved: ViewModel = ViewModelResolver.resolve(
                DemographicsViewModel::class.java, owner, dependencyScope, extras, composer2
            )
            composer2.p(false)
            composer2.p(false)
            usedViewModel = resolved as DemographicsViewModel
            // The viewModel slot bits are cleared so that a resolved view model is never reported
            // to callees as unchanged.
            dirty3 = dirty2 and 0xe000.inv()
            usedModifier = ModifierCompanion.INSTANCE
        }
        composer2.q()
        // Only navController's slot (0x70) is forwarded, so HandleNavigationEvents always checks
        // the events flow itself.
        HandleNavigationEvents(
            kotlinx.coroutines.flow.d_2.s(usedViewModel.navigationEvents.channel), navController, composer2,
            dirty3 and 0x70
        )
        // The screen state shows InitialState until the view model's screenState delivers a value.
        val screenState: MutableStateHolder =
            androidx.compose.runtime.livedata.a_2.b(usedViewModel.screenState, InitialState.INSTANCE, composer2, 48)
        composer2.Y(1576339633)
        val colors = composer2.k(ThemeLocals.colors) as AppColors
        composer2.p(false)
        val background = colors.screenBackground()
        // The flags move the modifier slot into slot 0 of this call, and the constant 0x30000030
        // is ORed in. Both lambdas are remembered with fixed keys, so each keeps its identity
        // across passes.
        m0_2.a(
            usedModifier,
            ComposableLambdas.rememberLambda(
                -1515111001, EventSearchContent(5, this, animatedVisibilityScope), composer2
            ),
            null, null, null, 0, background, 0L, null,
            ComposableLambdas.rememberLambda(-1728528644, DemographicsContent(4, screenState, usedViewModel), composer2),
            composer2, ((dirty3 shr 9) and 0xe) or 0x30000030, 444
        )
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        // usedModifier and usedViewModel are the values actually used, so a restart passes the
        // resolved view model back in.
        restartScope.restartBlock =
            ScreenRestart(this, navController, animatedVisibilityScope, usedModifier, usedViewModel, changed)
    }
}

/**
 * Full-height form: a column with LazyItemList weighted to fill the remaining space, and under it
 * a second column holding the save button and then the skip button.
 */
fun OnboardingQuestions(
    state: DemographicsScreenState,
    onBirthYearSelected: ValueCallback,
    onGenderSelected: ValueCallback,
    onSaveClicked: ActionCallback,
    onSkipClicked: ActionCallback,
    modifier: ComposeModifier,
    composer: ComposerHandle,
    changed: Int
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(-1207075528)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer2.i(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.i(onBirthYearSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.i(onGenderSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.i(onSaveClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer2.i(onSkipClicked)) 16384 else 8192)
    }
    // The modifier takes slot 5 (0x30000). Values 131072 and 65536 are 4 and 2 shifted left by 15.
    val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (composer2.g(modifier)) 131072 else 65536) else dirty
    // All six slots must read as unchanged: 2+16+128+1024+8192+65536 = 74898. If onSaveClicked
    // checks true, 2048 replaces 1024, the sum becomes 73874, and the body runs.
    if ((0x12493 and dirty2) == 74898 && composer2.B()) {
        composer2.R()
    } else {
        composer2.Y(-1375213054)
        // The back callback captures nothing and is built only once. It goes to the
        // activity-compose call together with 48 and false.
        var backCallback = composer2.L()
        if (backCallback === ComposerCompanion.empty) {
            backCallback = SerializerFactories(7)
            composer2.j0(backCallback)
        }
        val onBack = backCallback as ActionCallback
        composer2.p(false)
        androidx.activity.compose.a_2.a(48, 1, onBack, composer2, false)
        val columnModifier = modifier.then(t_2.c)
        val arrangement: VerticalArrangement = androidx.compose.foundation.layout.c_2.c
        val horizontal: HorizontalAlignment = Alignments.startHorizontal
        val outerPolicy = ColumnMeasurePolicy.measurePolicy(arrangement, horizontal, composer2, 0)
        val outerHash = composer2.P
        val outerLocals: CompositionLocalMap = composer2.m()
        val outerMaterialized = androidx.compose.ui.b_2.c(composer2, columnModifier)
        val factory: ActionCallback = androidx.compose.ui.node.d_2.b
        composer2.c0()
        if (composer2.O) {
            composer2.l(factory)
        } else {
            composer2.m0()
        }
        val setPolicy: TwoArgAction = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setPolicy, composer2, outerPolicy)
        val setLocals: TwoArgAction = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocals, composer2, outerLocals)
        val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
        if (composer2.O || composer2.L() != outerHash) {
            GroupHelpers.updateCompositeKeyHash(outerHash, composer2, outerHash, setKeyHash)
        }
        val setModifier: TwoArgAction = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composer2, outerMaterialized)
        // The condition is a constant test on the 1.0f weight given to LayoutWeightElement below.
        if (!(1.0f > 0.0)) {
            ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Masking with 0x3fe passes slots 0 to 2 (state and both callbacks) and clears bit 0 and
        // the modifier slot, because the weight modifier is created anew on every pass.
        LazyItemList(
            state, onBirthYearSelected, onGenderSelected, LayoutWeightElement(true, 1.0f), composer2,
            dirty2 and 0x3fe
        )
        val buttonsPolicy = ColumnMeasurePolicy.measurePolicy(arrangement, horizontal, composer2, 0)
        val buttonsHash = composer2.P
        val buttonsLocals: CompositionLocalMap = composer2.m()
        val emptyModifier = ModifierCompanion.INSTANCE
        val buttonsMaterialized = androidx.compose.ui.b_2.c(composer2, emptyModifier)
        composer2.c0()
        if (composer2.O) {
            composer2.l(factory)
        } else {
            composer2.m0()
        }
        androidx.compose.runtime.e_2.r(setPolicy, composer2, buttonsPolicy)
        androidx.compose.runtime.e_2.r(setLocals, composer2, buttonsLocals)
        if (composer2.O || composer2.L() != buttonsHash) {
            GroupHelpers.updateCompositeKeyHash(buttonsHash, composer2, buttonsHash, setKeyHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composer2, buttonsMaterialized)
        androidx.compose.material3.c_2.i(null, 0.0f, 0L, composer2, 0, 7)
        val spacing = 8f
        // Each button gets 8 of spacing, then fills the full width, then gets 12 of horizontal
        // padding.
        val saveSpacing = ComposeExtensions.spacerThenFillWidth(emptyModifier, spacing, composer2, emptyModifier, 1.0f)
        val horizontalPadding = 12f
        val saveModifier = androidx.compose.foundation.layout.a_2.s(saveSpacing, horizontalPadding, 0.0f, 2)
        val saveText = ResourceHelpers.stringResource(composer2, 2131886361)
        val primaryStyle = PrimaryButtonStyle.INSTANCE
        // Shifting right by 6 moves onSaveClicked's slot (0x1c00) into AppButton's onClick slot
        // (0x70). The constant 0x180 marks the modifier slot.
        FollowButtonsKt.AppButton(
            ButtonConfig(primaryStyle, saveText, null, null, null, null, false, false, false, 508), onSaveClicked,
            saveModifier, null, null, null, 0, 0.0f, composer2, ((dirty2 shr 6) and 0x70) or 0x180, 248
        )
        val skipModifier = androidx.compose.foundation.layout.a_2.s(
            ComposeExtensions.spacerThenFillWidth(emptyModifier, spacing, composer2, emptyModifier, 1.0f),
            horizontalPadding, 0.0f, 2
        )
        val skipText = ResourceHelpers.stringResource(composer2, 2131887794)
        val secondaryStyle = SecondaryButtonStyle.INSTANCE
        // Shifting right by 9 moves onSkipClicked's slot (0xe000) into the same onClick slot of
        // the second button.
        FollowButtonsKt.AppButton(
            ButtonConfig(secondaryStyle, skipText, null, null, null, null, false, false, false, 508), onSkipClicked,
            skipModifier, null, null, null, 0, 0.0f, composer2, ((dirty2 shr 9) and 0x70) or 0x180, 248
        )
        composer2.p(true)
        composer2.p(true)
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        // The constant 20 is followed by onSaveClicked and then the other arguments, which is a
        // different order from the declaration.
        restartScope.restartBlock = FormRestart(
            changed, 20, onSaveClicked, state, onBirthYearSelected, onGenderSelected, onSkipClicked, modifier
        )
    }
}

/**
 * Card-like column with a title, a body text chosen by isSelected, and a primary button with an
 * icon that calls onClick.
 */
fun ChoiceFooter(
    changed: Int,
    onClick: ActionCallback,
    composer: ComposerHandle,
    modifier: ComposeModifier,
    isSelected: Boolean
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(1334960399)
    // isSelected takes slot 0 and onClick slot 1. Slot 2 is always 0x180, so the modifier never
    // counts as changed.
    val dirty = changed or (if (composer2.h(isSelected)) 4 else 2) or (if (composer2.i(onClick)) 32 else 16) or 0x180
    val usedModifier: ComposeModifier
    if ((dirty and 0x93) == 146 && composer2.B()) {
        composer2.R()
        usedModifier = modifier
    } else {
        val padding = 12f
        val emptyModifier = ModifierCompanion.INSTANCE
        // The column gets 12 of padding on every side and fills the full width.
        val columnModifier = t_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier, padding), 1.0f)
        val columnPolicy = ColumnMeasurePolicy.measurePolicy(
            androidx.compose.foundation.layout.c_2.c, Alignments.startHorizontal, composer2, 0
        )
        val keyHash = composer2.P
        val localMap: CompositionLocalMap = composer2.m()
        val materialized = androidx.compose.ui.b_2.c(composer2, columnModifier)
        val factory: ActionCallback = androidx.compose.ui.node.d_2.b
        composer2.c0()
        if (composer2.O) {
            composer2.l(factory)
        } else {
            composer2.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer2, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer2, localMap)
        val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
        if (composer2.O || composer2.L() != keyHash) {
            GroupHelpers.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer2, materialized)
        val title = ResourceHelpers.stringResource(composer2, 2131886525)
        val typographyLocal: CompositionLocalKey = U0_2.a
        val titleStyle: TextStyleSpec = ThemeText.title(composer2.k(typographyLocal) as ThemeTypography)
        composer2.Y(1576339633)
        val colorsLocal: CompositionLocalKey = ThemeLocals.colors
        val colors = composer2.k(colorsLocal) as AppColors
        composer2.p(false)
        L0_2.b(
            title, null, colors.titleText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer2, 0, 0, 65530
        )
        ResourceHelpers.spacer(composer2, t_2.e(emptyModifier, 4f))
        // The body text resource depends only on isSelected, so flipping it swaps the body text
        // and keeps the title.
        val body = ResourceHelpers.stringResource(composer2, if (isSelected) 2131886524 else 2131886523)
        val bodyStyle: TextStyleSpec = ThemeText.body(composer2.k(typographyLocal) as ThemeTypography)
        composer2.Y(1576339633)
        val bodyColors = composer2.k(colorsLocal) as AppColors
        composer2.p(false)
        L0_2.b(
            body, null, bodyColors.bodyText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
            composer2, 0, 0, 65530
        )
        // 24 of spacing separates the body text from the full-width button.
        val buttonModifier = ComposeExtensions.spacerThenFillWidth(emptyModifier, 24f, composer2, emptyModifier, 1.0f)
        val buttonText = ResourceHelpers.stringResource(composer2, 2131886522)
        val iconRes: Int? = 2131231263
        val primaryStyle = PrimaryButtonStyle.INSTANCE
        // onClick's slot (0x70) passes straight through to AppButton's onClick slot.
        FollowButtonsKt.AppButton(
            ButtonConfig(primaryStyle, buttonText, iconRes, null, null, null, false, false, false, 504), onClick,
            buttonModifier, null, null, null, 0, 0.0f, composer2, (dirty and 0x70) or 0x180, 248
        )
        composer2.p(true)
        // The modifier argument is not read in the body; the restart block receives the empty
        // modifier after a full pass.
        usedModifier = emptyModifier
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        restartScope.restartBlock = FooterRestart(isSelected, onClick, usedModifier, changed, 1)
    }
}

/**
 * Connects an event flow to navigation. Each event goes to a NavigationEventHandler built around
 * navController.
 */
fun HandleNavigationEvents(events: EventFlow, navController: NavController, composer: ComposerHandle, changed: Int) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(1311939846)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer2.i(events)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.i(navController)) 32 else 16)
    }
    // Only two slots are checked. With both unchanged the masked value is 2+16 = 18.
    if ((dirty and 0x13) == 18 && composer2.B()) {
        composer2.R()
    } else {
        composer2.Y(-937217006)
        val navChanged = composer2.i(navController)
        var handler = composer2.L()
        // The handler is rebuilt when navController is reported as changed, so events always reach
        // the current controller.
        if (navChanged || handler === ComposerCompanion.empty) {
            handler = NavigationEventHandler(navController, 12)
            composer2.j0(handler)
        }
        val onEvent = handler as ValueCallback
        composer2.p(false)
        // The events slot (0xe) passes straight into ObserveEvents' first slot.
        FlowObservers.ObserveEvents(events, null, onEvent, composer2, dirty and 0xe)
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        restartScope.restartBlock = EffectRestart(changed, 19, events, navController)
    }
}

/**
 * Takes four floats as given and unpacks alpha into two 32-bit halves, x from the high half and y
 * from the low half.
 */
fun createBorderColors(topStart: Float, topEnd: Float, bottomStart: Float, bottomEnd: Float, alpha: Long): ComposerScope {
    val x = Float.fromBits((alpha shr 32).toInt())
    val y = Float.fromBits((alpha and 0xffffffffL).toInt())
    // Same packed (x, y) value for all four corners
    val corner = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
    // Since the halves are read back from their raw bits, corner has the same bit pattern as
    // alpha, and that value is stored in all four corner slots.
    return ComposerScope(topStart, topEnd, bottomStart, bottomEnd, corner, corner, corner, corner)
}

/**
 * Modal filter sheet: a column with nested-scroll support contains a box that holds the modal
 * sheet. The sheet has a fixed header, a remembered body, and item content that wraps
 * contentItems.
 */
fun FilterBottomSheet(
    sheetState: BottomSheetContent,
    onDismiss: ActionCallback,
    onClearClicked: ActionCallback,
    onSaveClicked: ActionCallback,
    contentItems: TwoArgAction,
    modifier: ComposeModifier,
    composer: ComposerHandle,
    changed: Int
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(1209560369)
    var dirty: Int
    if ((changed and 6) == 0) {
        // sheetState takes slot 0 and is checked with the g call. Inside the body it appears only
        // in the restart block.
        dirty = (if (composer2.g(sheetState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.i(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer2.i(onClearClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.i(onSaveClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer2.i(contentItems)) 16384 else 8192)
    }
    val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (composer2.g(modifier)) 131072 else 65536) else dirty
    // Same six-slot skip pattern as OnboardingQuestions, again summing to 74898 when all slots are
    // unchanged.
    if ((0x12493 and dirty2) == 74898 && composer2.B()) {
        composer2.R()
    } else {
        val density = composer2.k(androidx.compose.ui.platform.l_2.h) as ScreenDensity
        composer2.Y(-119097186)
        // The size holder starts at SizeValue(1), is created once, and is shared with the body
        // lambda together with density.
        var sizeState = composer2.L()
        val empty: ComposerEmptyValue = ComposerCompanion.empty
        if (sizeState === empty) {
            sizeState = androidx.compose.runtime.e_2.n(SizeValue(1))
            composer2.j0(sizeState)
        }
        val sizeHolder = sizeState as MutableStateHolder
        composer2.p(false)
        // The nested scroll connection is remembered, and it is attached after the modifier has
        // gone through applyDefaults.
        val columnModifier = androidx.compose.ui.input.nestedscroll.b_2.a(
            ModifierHelpers.applyDefaults(modifier), NestedScrollInterop.rememberConnection(composer2), null
        )
        val columnPolicy = ColumnMeasurePolicy.measurePolicy(
            androidx.compose.foundation.layout.c_2.c, Alignments.startHorizontal, composer2, 0
        )
        val columnHash = composer2.P
        val columnLocals: CompositionLocalMap = composer2.m()
        val columnMaterialized = androidx.compose.ui.b_2.c(composer2, columnModifier)
        val factory: ActionCallback = androidx.compose.ui.node.d_2.b
        composer2.c0()
        if (composer2.O) {
            composer2.l(factory)
        } else {
            composer2.m0()
        }
        val setPolicy: TwoArgAction = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setPolicy, composer2, columnPolicy)
        val setLocals: TwoArgAction = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocals, composer2, columnLocals)
        val setKeyHash: TwoArgAction = androidx.compose.ui.node.d_2.g
        if (composer2.O || composer2.L() != columnHash) {
            GroupHelpers.updateCompositeKeyHash(columnHash, composer2, columnHash, setKeyHash)
        }
        val setModifier: TwoArgAction = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composer2, columnMaterialized)
        val boxPolicy: LayoutMeasurePolicy = androidx.compose.foundation.layout.f_2.d(Alignments.sheetBoxAlignment, false)
        val boxHash = composer2.P
        val boxLocals: CompositionLocalMap = composer2.m()
        val boxMaterialized = androidx.compose.ui.b_2.c(composer2, ModifierCompanion.INSTANCE)
        composer2.c0()
        if (composer2.O) {
            composer2.l(factory)
        } else {
            composer2.m0()
        }
        androidx.compose.runtime.e_2.r(setPolicy, composer2, boxPolicy)
        androidx.compose.runtime.e_2.r(setLocals, composer2, boxLocals)
        if (composer2.O || composer2.L() != boxHash) {
            GroupHelpers.updateCompositeKeyHash(boxHash, composer2, boxHash, setKeyHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composer2, boxMaterialized)
        val modalState: t0_2 = Z_2.f(null, composer2, 6, 2)
        // The coroutine scope is created once for this composition and shared with the body, so
        // sheet actions outlive a single pass.
        var coroutineScope = composer2.L()
        if (coroutineScope === empty) {
            coroutineScope = CoroutineScopes.createCompositionScope(EmptyCoroutineContext, composer2)
            composer2.j0(coroutineScope)
        }
        val sheetScope = coroutineScope as CoroutineScopeRef
        val header = SheetHeader(26, 2131886215, "", false)
        val horizontalPadding = 12f
        // The body captures density, the size holder, the coroutine scope, the modal state,
        // onDismiss and onSaveClicked, so the save and dismiss paths run inside the sheet body.
        val body = ComposableLambdas.rememberLambda(
            -1518395926,
            SheetBodyContent(density, sizeHolder, sheetScope, modalState, onDismiss, onSaveClicked, 0),
            composer2
        )
        composer2.Y(1149264977)
        // True only when the contentItems slot equals 0x4000, which means its check returned true.
        // A slot the caller set to 0x2000 or 0x6000 keeps the remembered wrapper.
        val itemsChanged = (dirty2 and 0xe000) == 16384
        var items = composer2.L()
        if (itemsChanged || items === empty) {
            items = SheetItemsContent(8, contentItems)
            composer2.j0(items)
        }
        val itemsContent = items as TwoArgAction
        composer2.p(false)
        // Shifting left by 6 moves onClearClicked's slot (0x380) into slot 4 (0xe000), matching
        // its fifth position in modalSheet. onDismiss's slot 0x70 passes unchanged.
        BottomSheets.modalSheet(
            header, onDismiss, null, modalState, onClearClicked, horizontalPadding, false, null, null, body, null,
            false, itemsContent, composer2,
            (0xe000 and (dirty2 shl 6)) or ((dirty2 and 0x70) or 0x30030000), 0, 3524
        )
        composer2.p(true)
        composer2.p(true)
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        // FormRestart is shared with OnboardingQuestions; the constant 14 distinguishes this call
        // from the one with 20.
        restartScope.restartBlock = FormRestart(
            changed, 14, onSaveClicked, sheetState, onDismiss, onClearClicked, contentItems, modifier
        )
    }
}

/**
 * Modal sheet listing players. Its content is a PlayerSheetContent built from the state, a
 * remembered coroutine scope, the modal state and onPlayerClicked.
 */
fun PlayerSelectionDialog(
    state: ItemCheck,
    onDismiss: ActionCallback,
    onPlayerClicked: ValueCallback,
    modifier: ComposeModifier,
    composer: ComposerHandle,
    changed: Int
) {
    val composer2 = composer as androidx.compose.runtime.d_2
    composer2.a0(1855809500)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer2.i(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer2.i(onDismiss)) 32 else 16)
    }
    // The modifier slot is forced to 0xc00, so skipping depends only on state, onDismiss and
    // onPlayerClicked.
    val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer2.i(onPlayerClicked)) 256 else 128) else dirty) or
        0xc00
    val usedModifier: ComposeModifier
    if ((dirty2 and 0x493) == 1170 && composer2.B()) {
        composer2.R()
        usedModifier = modifier
    } else {
        val modalState: t0_2 = Z_2.f(null, composer2, 6, 2)
        var coroutineScope = composer2.L()
        val empty: ComposerEmptyValue = ComposerCompanion.empty
        if (coroutineScope === empty) {
            coroutineScope = CoroutineScopes.createCompositionScope(EmptyCoroutineContext, composer2)
            composer2.j0(coroutineScope)
        }
        val sheetScope = coroutineScope as CoroutineScopeRef
        // Unlike the filter sheet, this header takes its title as a string resolved here and
        // passes null for the resource slot.
        val header = SheetHeader(30, null, ResourceHelpers.stringResource(composer2, 2131886601), false)
        val horizontalPadding = 12f
        composer2.Y(-1595777831)
        // The content is rebuilt when state, the scope or the modal state check as changed, or
        // when onPlayerClicked's slot is exactly 256.
        val invalid = composer2.i(state) or composer2.i(sheetScope) or composer2.g(modalState) or
            ((dirty2 and 0x380) == 256)
        var content = composer2.L()
        val contentSheetState: t0_2
        // Both branches set contentSheetState to modalState; only the content differs between
        // them.
        if (!invalid && content !== empty) {
            contentSheetState = modalState
        } else {
            contentSheetState = modalState
            val sheetContent = PlayerSheetContent(state, sheetScope, contentSheetState, onPlayerClicked, 16)
            composer2.j0(sheetContent)
            content = sheetContent
        }
        val itemsContent = content as TwoArgAction
        composer2.p(false)
        val emptyModifier = ModifierCompanion.INSTANCE
        // onDismiss's slot passes straight through. Shifting right by 3 moves the forced modifier
        // bits 0xc00 into slot 2 as 0x180, marking the empty modifier as unchanged.
        BottomSheets.modalSheet(
            header, onDismiss, emptyModifier, contentSheetState, null, horizontalPadding, false, null, null, null,
            null, false, itemsContent, composer2,
            (dirty2 and 0x70) or 0x30000 or ((dirty2 shr 3) and 0x380), 0, 4048
        )
        usedModifier = emptyModifier
    }
    val restartScope: ComposerRecomposeScope? = composer2.t()
    if (restartScope != null) {
        restartScope.restartBlock = PlayerDialogRestart(state, onDismiss, onPlayerClicked, usedModifier, changed, 29)
    }
}

/**
 * Returns velocity when the predicted fling distance fits within the edge effect's distance scaled
 * by velocityThreshold, after calling onAbsorb. Otherwise it returns 0f and leaves the effect
 * untouched.
 */
fun calculateEdgeAbsorbVelocity(
    edgeEffect: EdgeEffect,
    velocity: Float,
    velocityThreshold: Float,
    density: ScreenDensity
): Float {
    val friction = FlingPhysics.friction
    // Physical deceleration coefficient for the current screen density
    val physicalCoeff = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    // Only the speed matters, so velocities of -1000 and 1000 both give 350.
    val inflexionVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val frictionCoeff = friction * physicalCoeff
    // With zero velocity the ratio is 0 and the log is negative infinity. Whether the distance
    // then comes out as 0 depends on the sign of FlingPhysics' exponent factor.
    val log = Math.log(inflexionVelocity / frictionCoeff)
    // Predicted fling distance
    val flingDistance =
        (Math.exp(FlingPhysics.decelerationRate / FlingPhysics.decelerationRateMinusOne * log) * frictionCoeff).toFloat()
    val sdkVersion = Build.VERSION.SDK_INT
    // Below API 31 the right side is 0, so the absorb branch is taken only when flingDistance is
    // not positive.
    if (flingDistance <= (if (sdkVersion >= 31) EdgeEffects.distanceOf(edgeEffect) else 0.0f) * velocityThreshold) {
        val roundedVelocity = MathHelpers.roundToInt(velocity)
        // From API 31 onward onAbsorb is always called in this branch with the velocity rounded to
        // an Int.
        if (sdkVersion >= 31) {
            edgeEffect.onAbsorb(roundedVelocity)
            return velocity
        }
        // On older versions, a finished effect is the only kind that receives onAbsorb; either way
        // the velocity is returned as consumed.
        if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(roundedVelocity)
        }
        return velocity
    }
    // Returning 0f means no velocity was consumed by the edge.
    return 0.0f
}

/**
 * Adds a section to a lazy list scope: one header entry, then one entry per element of items. Each
 * entry is drawn with the element's itemStates entry and the three callbacks.
 */
fun selectableListSection(
    scope: androidx.compose.foundation.lazy.e_2,
    items: List<*>,
    itemStates: Map<*, *>,
    headerText: Int,
    headerExtra: Int?,
    key: String,
    onItemClicked: ValueCallback,
    onItemToggled: ValueCallback,
    onItemAction: ValueCallback
) {
    // The header key is key with the suffix appended, for example "friends" becomes "friends -
    // header".
    val headerKey = key + " - header"
    val header = SectionHeaderContent(headerText, 0, headerExtra)
    androidx.compose.foundation.lazy.e_2.f(
        scope, headerKey, androidx.compose.runtime.internal.a_2(header, 951615964, true), 2
    )
    val size = items.size
    // Item keys are built from the same key and items, so both the header and the items follow
    // changes to key.
    val keyFactory = ItemKeyFactory(2, key, items)
    val itemContent = ListItemContent(items, itemStates, onItemClicked, onItemToggled, onItemAction, 6)
    // The item count is taken once from items.size, so the list must not change size while this
    // section is in use.
    androidx.compose.foundation.lazy.e_2.a(
        scope, size, keyFactory, androidx.compose.runtime.internal.a_2(itemContent, 572300901, true), 4
    )
}

/**
 * True when the first corner's two packed halves hold equal bits and all four corner fields are
 * identical.
 */
fun isUniformColor(consideredBorderColor: ComposerScope): Boolean {
    val topEnd = consideredBorderColor.topLeftRadius
    // The comparisons use raw bits, so a corner made from (2f, 2f) passes, and one made from (0f,
    // -0f) fails even though the values compare equal as floats.
    return topEnd ushr 32 == (0xFFFFFFFFL and topEnd) &&
        topEnd == consideredBorderColor.topRightRadius &&
        topEnd == consideredBorderColor.bottomRightRadius &&
        topEnd == consideredBorderColor.bottomLeftRadius
}
