/*
 * Collects Jetpack Compose screens for scorecards, course search, course details and prompts, plus
 * standalone helpers. The helpers tint and configure the end icon of a Material text field, build
 * date-time parser chains, collect format directives, compute layout bounds, remember a chart zoom
 * state, read Bundles and SQL change counts, and resolve chart axis sides. Each composable follows
 * one sequence. It folds per-parameter change checks into a dirty bit set and either skips its
 * body or emits its layout nodes. Children get only the dirty bits that belong to them, and
 * callbacks are stored again only when those bits show a change. Finally it hands the original
 * changed value to an updateBlock object taken from t().
 */
package ui.scorecard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.Z_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.ComposerImpl
import animation.AnimationSpecs
import axisside.AxisSide
import axisside.AxisSideEnd
import binaryclasses.BinaryClassRef
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetKt
import builtinnames.BuiltinFqNames
import bundles.BundleApi34
import app.scorecard.ui.CallbackLambda
import app.chart.cartesian.ChartDefaults
import chartcore.ChartDrawContext
import chartcore.DirectionInfo
import chartseries.ChartBuilder
import chart.PointPairBuilder
import chart.SeriesList
import app.ui.celebration.LazyBuilder
import chartzoom.ZoomStateFactory
import classfinding.KotlinClassFinderRef
import classids.ClassIdRef
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.fenvilin.android.data.course.Difficulty
import composablelambdas.ComposableLambdas
import composeruntime.Composer
import composeruntime.ComposerCompanion
import composeruntime.EffectScopes
import composeui.Alignments
import composeui.ComposeModifier
import composeui.ModifierCompanion
import composeutils.ComposeUtils
import coordinates.LayoutCoords
import coroutines.CoroutineScope
import app.course.state2.CourseComposablesKt
import app.course.state2.SingleDifficulty
import course.review.CourseRatingStarState
import course.review.StaticCourseRatingStarRowState
import app.coursedetails.state.ContentInvoker
import app.coursedetails.state.CourseTerrainRowState
import dateparsing.FieldSetter
import dateparsing.ParserChain
import dateparsing.UnsignedNumberConsumer
import descriptors.DeclarationRef
import descriptors.TypeParameterRef
import app.dispatch.ComposeContent
import app.course.search.ActionRunner
import app.course.search.ScreenLambda
import app.ui.compose5.ComposeScreensKt
import app.coursesearch.state.CourseSearchDifficultyFilterState
import app.coursesearch.state.DelegatingLambda
import app.coursesearch.state.DifficultyRowState
import app.coursesearch.state.DifficultySelectionListener
import app.data.dao.DispatchingLambda
import formatstructure.AlternativesFormatNode
import formatstructure.BasicFormatNode
import formatstructure.ConcatenatedFormatNode
import formatstructure.ConstantFormatNode
import formatstructure.FormatNode
import geometry.ModifierBorders
import geometry.RectValue
import helpers.MiscHelpers
import inlineclasses.InlineClassChecks
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import layoutdirection.LayoutDirectionSource
import layoutpolicies.ColumnPolicies
import layoutpolicies.RowPolicies
import app.reviews2.LikeCountState
import metadataversion.MetadataVersionRef
import painterresources.PainterResources
import parsercombinators.ParserCombinators
import app.ui.state.DispatchLambda
import app.ui.state.PlayerComposables
import preconditions.PreconditionErrors
import app.ui.composables.ComposableCardLambda
import app.ui.composables.ComposableDispatcher
import restartlambdas.DialogRestartLambda
import app.scorecard.details.PlayerRowState
import app.scorecard.details.ScorecardItemLambda
import app.scorecard.ui3.ScoringModeToggleRowState
import app.scorecard.details.TeamRowState
import scoringmode.ScoringModeToggleState
import app.ui.composables2.ScoringSummaryLazyContent
import app.ui.composables2.ScoringSummaryViewState
import app.util3.UiHelpers
import shapes.Shapes
import app.ui.content.ComposeLambda
import sheetmodifiers.SheetModifiers
import sqlconnection.SqlConnection
import app.ui.holes.StartingHoleDialogState
import statesavers.SaverImpl
import statesavers.StateSaver
import stringutils.StringPrefixUtils
import summaryextras.SummaryExtras
import app.solravel.MappingSheetActionLambda
import switchlambdas.ModifierSwitchFunction
import app.course.display.SwitchFunction
import textalign.TextAlignValue
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import themeaccess.ThemeAccess
import app.ui3.AppHelpers
import typesystem.SimpleTypeRef
import typography.ThemeTypography
import app.resources.ComposeUiHelpers
import uisupport.NodeEndHelpers
import uisupport.RoleValue
import app.ui.helpers.UiUtils
import versionrequirements.RequirementTable
import lifecycle.ViewStateHolder
import app.ui.promptsheet.WatchScoringPromptSheetState

/**
 * As const val, each of these is copied into every use site at compile time, so changing one only
 * takes effect in callers that are recompiled.
 */
const val flagB = 0             // Value: 0
const val flagC = 0             // Value: 0
const val flagD = 0             // Value: 0
const val flagE = 0             // Value: 0

@JvmField
var sharedHolder: CourseDetailsPresenter? = null

/**
 * Adds a series built by [block] to the receiver [ChartBuilder].
 */
fun ChartBuilder.addGroup(block: (PointPairBuilder) -> Unit) {
    val pointPairBuilder = PointPairBuilder()
    block.invoke(pointPairBuilder)
    val pairs = pointPairBuilder.pairs
    // Each call appends exactly one SeriesList built from all pairs the block produced, so n calls
    // give n series in call order; a block that adds nothing still appends an empty series.
    val seriesList = SeriesList(pairs)
    series.add(seriesList)
}

/**
 * Creates a background drawable for an answer choice in a micro survey.
 */
fun Context.createAnswerBackground(
        colorScheme: MicroColorScheme,
        includeStroke: Boolean
): GradientDrawable? {
    // getDrawable returns null when the resource cannot be loaded, and this function then returns
    // null without building anything.
    val drawable = getDrawable(2131231558) ?: return null
    // mutate() gives this drawable its own state, so the color and stroke set below do not change
    // other users of the same resource; the cast throws ClassCastException if the resource is not
    // a GradientDrawable.
    val answerBackground = drawable.mutate() as GradientDrawable
    val answer = colorScheme.answer
    // Only the red, green and blue channels of colorScheme.answer are kept;
    // MiscHelpers.colorWithOpacity receives 255 and the AnswerBackground opacity, so any alpha in
    // the scheme's answer color is dropped from the fill.
    answerBackground.setColor(
            MiscHelpers.colorWithOpacity(
                    255, MicroColorControlOpacity.AnswerBackground.opacityValue,
                    Color.red(answer), Color.green(answer), Color.blue(answer)
            )
    )
    // The stroke uses the answer color unchanged, at a width read from a dimension resource in
    // whole pixels; when includeStroke is false, the drawable keeps whatever stroke the resource
    // defines.
    if (includeStroke) {
        answerBackground.setStroke(resources.getDimensionPixelSize(2131165934), colorScheme.answer)
    }
    return answerBackground
}

/**
 * Resolves one tint color from the combined drawable states of the layout and the button, then
 * applies it to a mutated copy of the button's drawable; nothing happens when the drawable is
 * null, the tint list is null or the tint list is not stateful.
 */
fun TextInputLayout.applyTintState(button: CheckableImageButton, tintList: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable != null && tintList != null && tintList.isStateful) {
        val layoutState = drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        // Builds the merged state array with the layout's states first and the button's after
        // them; for example, 3 layout states and 2 button states give a 5-element array whose last
        // 2 entries are copied in by arraycopy.
        val mergedState: IntArray = layoutState.copyOf(layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        // The default color is the fallback when no state set in the list matches the merged
        // array.
        val layoutColor = tintList.getColorForState(mergedState, tintList.defaultColor)
        val mutated = drawable.mutate()
        // ColorStateList.valueOf makes a list with one color for every state, so the tint stays
        // fixed until this function runs again after the states change.
        mutated.setTintList(ColorStateList.valueOf(layoutColor))
        button.setImageDrawable(mutated)
    }
}

/**
 * Remembers a saveable zoom state; bits 2 and 8 of [defaultsMask] pick the default zoom and max zoom.
 */
fun rememberCartesianChart(composer: Composer, defaultsMask: Int): com.patrykandpatrick.vico.compose.cartesian.g_2 {
    val fallbackZoom = ChartDefaults.fallbackZoom
    val fallbackMaxZoom = ChartDefaults.fallbackMaxZoom
    val composerImpl = composer as ComposerImpl
    composerImpl.Y(548106648)
    // A set bit picks the ChartDefaults value and a clear bit picks the fallback; for example,
    // defaultsMask 2 gives defaultZoom with fallbackMaxZoom, 10 gives both defaults and 0 gives
    // both fallbacks.
    val initialZoom = if ((defaultsMask and 2) != 0) ChartDefaults.defaultZoom else fallbackZoom
    val maxZoom = if ((defaultsMask and 8) != 0) ChartDefaults.defaultMaxZoom else fallbackMaxZoom
    // These five keys go to the saveable remember call together with the saver and the init
    // function; initialZoom fills two slots, matching the two initialZoom arguments handed to both
    // LazyBuilder and ZoomStateFactory.
    val keys = arrayOfNulls<Any>(5)
    val animationSpec = AnimationSpecs.defaultSpec(0.0f, 0.0f, null, 7)
    keys[0] = true
    keys[1] = initialZoom
    keys[2] = initialZoom
    keys[3] = maxZoom
    keys[4] = animationSpec
    composerImpl.Y(1014950445)
    // Uses `or` rather than `||`, so every change check runs on each pass even after one has
    // already reported true.
    val saverChanged = composerImpl.h(true) or composerImpl.g(initialZoom) or composerImpl.g(maxZoom) or
            composerImpl.g(animationSpec)
    var saverValue = composerImpl.L()
    val empty = ComposerCompanion.empty
    // A new SaverImpl, pairing LazyBuilder as save with CallbackLambda(2) as restore, is stored
    // only when an input changed or nothing is stored yet; otherwise the stored saver from L() is
    // reused.
    if (saverChanged || saverValue === empty) {
        val restore = CallbackLambda(2)
        val save = LazyBuilder(initialZoom, initialZoom, maxZoom, animationSpec, 1)
        val defaultSaver = androidx.compose.runtime.saveable.e_2.a
        saverValue = SaverImpl(save, restore)
        composerImpl.j0(saverValue)
    }
    val saver = saverValue as StateSaver<*, *>
    composerImpl.p(false)
    composerImpl.Y(1014959250)
    // The factory gets its own change checks and stored slot, so it is rebuilt independently of
    // the saver when the zoom values or the animation spec change.
    val factoryChanged = composerImpl.h(true) or composerImpl.i(initialZoom) or composerImpl.i(initialZoom) or
            composerImpl.i(maxZoom) or composerImpl.i(animationSpec)
    var factoryValue = composerImpl.L()
    if (factoryChanged || factoryValue === empty) {
        val factory = ZoomStateFactory(initialZoom, initialZoom, maxZoom, animationSpec, 0)
        composerImpl.j0(factory)
        factoryValue = factory
    }
    @Suppress("UNCHECKED_CAST")
    val init = factoryValue as () -> Any?
    composerImpl.p(false)
    // The saver, keys and factory produce the returned zoom state; the cast to the chart's zoom
    // type throws if the call returns anything else.
    val zoomState = androidx.compose.runtime.saveable.a_2.d(keys, saver, null, init, composerImpl, 0, 4)
            as com.patrykandpatrick.vico.compose.cartesian.g_2
    composerImpl.p(false)
    return zoomState
}

/**
 * True for inline class types other than [BuiltinFqNames.excludedFqName]; type parameters are
 * checked through their upper bound.
 */
fun SimpleTypeRef.isResolvedToNonNull(): Boolean {
    val descriptor = typeConstructor().declarationDescriptor()
    // Returns true at once when the descriptor exists, is an inline class and its fully qualified
    // name differs from BuiltinFqNames.excludedFqName.
    if (descriptor == null || !InlineClassChecks.isInlineClass(descriptor)
            || kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(descriptor as DeclarationRef) ==
            BuiltinFqNames.excludedFqName) {
        // In every other case, including a null descriptor, only a type parameter can still give
        // true; any other classifier returns false.
        val classifier = typeConstructor().declarationDescriptor()
        val typeParameter = classifier as? TypeParameterRef
        // Recurses on the type obtained from the parameter, so a chain of type parameters is
        // followed until it reaches a non-parameter type or a descriptor with no classifier.
        if (typeParameter == null ||
                !kotlin.reflect.jvm.internal.impl.types.typeUtil.a_2.h(typeParameter).isResolvedToNonNull()) {
            return false
        }
    }
    return true
}

/**
 * The listener is only tested for null and is never attached here. For example, with a long-click
 * listener but no click listener, the button becomes focusable, long-clickable and important for
 * accessibility, but not clickable or pressable.
 */
fun CheckableImageButton.updateClickableState(onLongClickListener: View.OnLongClickListener?) {
    val viewMap = ViewStateHolder.viewMap
    val hasOnClickListeners = hasOnClickListeners()
    val isLongClickable = onLongClickListener != null
    // Focus and accessibility follow either kind of listener, while clicking and pressing follow
    // only the click listeners already set on the view.
    val isFocusable: Boolean = hasOnClickListeners || isLongClickable
    setFocusable(isFocusable)
    setClickable(hasOnClickListeners)
    setPressable(hasOnClickListeners)
    setLongClickable(isLongClickable)
    importantForAccessibility =
            if (isFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

/**
 * Builds a chain of exponential steps covering every count from min up to max, with space-padded
 * branches for counts below exactBase. min must be non-null, or the `!!` throws
 * NullPointerException.
 */
fun buildRange(min: Int?, max: Int?, exactBase: Int?, setter: FieldSetter, name: String, padWithZeros: Boolean): ParserChain {
    // When padWithZeros is true it reaches exponential as its negative flag, which adds a "-"
    // operation and subtracts one from start and end, so both bounds here are raised by one to
    // offset that.
    var current = min!! + (if (padWithZeros) 1 else 0)
    // A null max means no upper limit, represented by Int.MAX_VALUE.
    val maxSafe: Int = if (max != null) {
        if (padWithZeros) max + 1 else max
    } else {
        Int.MAX_VALUE
    }
    var base = exactBase ?: 0
    // Fixed-width steps are generated only up to the smaller of the maximum and the base; a null
    // exactBase gives base 0 and so a limit of 0.
    val limit = Math.min(maxSafe, base)

    // When min already reaches the limit (always true for a null exactBase with min ≥ 0), one step
    // from current to maxSafe is enough.
    if (current >= limit) return exponential(padWithZeros, setter, name, current, maxSafe)

    // For example, min 1, max null, exactBase 3 and padWithZeros false start the chain with the
    // 1..1 step, and the loop below runs for 2 and 3.
    var chain = exponential(padWithZeros, setter, name, current, current)
    // Each pass wraps the previous chain, so the result nests. After the example above it holds
    // the 3..3 step, or a space followed by either the 2..2 step or a space and the 1..1 step.
    while (current < limit) {
        current++
        val next = exponential(padWithZeros, setter, name, current, current)
        val spaced = ParserChain(listOf(kotlinx.datetime.internal.format.parser.c_2(" ")), emptyList())
        // The operations list is empty and the two branches are the new fixed step and the
        // space-prefixed older chain, in that order.
        chain = ParserChain(emptyList(), listOf(next, ParserCombinators.concat(listOf(spaced, chain))))
    }

    // When the base is above the maximum, the gap is filled with base − maxSafe leading spaces;
    // for example, max 2 with exactBase 4 prefixes two spaces to the chain.
    if (base > maxSafe) {
        val padding = StringPrefixUtils.repeatString(base - maxSafe, " ")
        val padded = ParserChain(listOf(kotlinx.datetime.internal.format.parser.c_2(padding)), emptyList())
        return ParserCombinators.concat(listOf(padded, chain))
    }

    // When the base equals the maximum, every allowed count is already covered by the fixed-width
    // branches.
    if (base == maxSafe) return chain

    // Otherwise, counts above the base get one more branch running from base + 1 up to maxSafe; in
    // the first example this is 4..Int.MAX_VALUE alongside the nested chain.
    base++
    return ParserChain(emptyList(), listOf(exponential(padWithZeros, setter, name, base, maxSafe), chain))
}

/**
 * Builds one parser chain with no branches. When negative is true, its operations are a "-" step
 * followed by one UnsignedNumberConsumer whose bounds are start and end, each lowered by one.
 */
fun exponential(negative: Boolean, abbreviation: FieldSetter, maxAbbreviation: String, start: Int, end: Int): ParserChain {
    val sign = if (negative) 1 else 0
    // check throws IllegalStateException when end is below 1, or below 2 when negative is true, so
    // the consumer's upper bound is always at least 1.
    check(end >= sign + 1)

    // For example, negative true with start 2 and end 3 yields the "-" operation and then a
    // consumer built with 1 and 3 − 1 = 2, the abbreviation setter, the name and true.
    val operations = buildList {
        if (negative) add(kotlinx.datetime.internal.format.parser.c_2("-"))
        add(kotlinx.datetime.internal.format.parser.a_2(
                listOf(UnsignedNumberConsumer(start - sign, end - sign, abbreviation, maxAbbreviation, negative))))
    }
    return ParserChain(operations, emptyList())
}

/**
 * Draws a centered column holding an image, a title and a subtitle, both center-aligned in the
 * primary text color, ending with a spacer. It takes no state, so only changed decides whether the
 * body is skipped.
 */
fun showSummaryCard(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-377826964)
    // The body is rebuilt whenever changed is non-zero. With changed 0, it runs R() instead only
    // when B() also returns true.
    if (changed == 0 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val modifierCompanion = ModifierCompanion.instance
        val columnModifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f), 30f, 0.0f, 2)
        val horizontalAlignment = Alignments.centerHorizontally
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composerImpl, 48)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        // applyCompositeKeyHash runs when O is set or the value read from L() differs from the
        // hash P captured before this node began; the same check appears after every layout node
        // in this file.
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val imageModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 200f)
        // The image painter comes from a drawable resource, gets no content description and uses
        // the 200f modifier built on the line above.
        androidx.compose.foundation.d_2.b(PainterResources.painterResourceOf(2131231386, composerImpl, 0), null,
                imageModifier, null, null, 0.0f, null, composerImpl, 432, 120)
        val title = ComposeUtils.spacedString(modifierCompanion, 20f, composerImpl, 2131888868, composerImpl)
        val localTypography = U0_2.a
        val titleStyle = AppTypography.headingStyle(composerImpl.k(localTypography) as ThemeTypography)
        composerImpl.Y(1576339633)
        val localColors = LocalThemeColors.local
        val titleColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(title, null, titleColors.textPrimary(), 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 0, 0, 65018)
        val spacing = 16f
        val subtitle = ComposeUtils.spacedString(modifierCompanion, spacing, composerImpl, 2131888867, composerImpl)
        val subtitleStyle = AppTypography.captionStyle(composerImpl.k(localTypography) as ThemeTypography)
        composerImpl.Y(1576339633)
        val subtitleColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(subtitle, null, subtitleColors.textPrimary(), 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false,
                0, 0, null, subtitleStyle, composerImpl, 0, 0, 65018)
        // Adds the trailing spacer and closes the column; the true flag is passed straight to
        // NodeEndHelpers.
        NodeEndHelpers.spacerAndEndNode(modifierCompanion, spacing, composerImpl, true)
    }
    // updateBlock receives the original changed value, not any derived flags; t() can return null,
    // and then nothing is registered.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = CallbackLambda(changed, 29)
    }
}

/**
 * Shows a heading followed by four selectable difficulty rows, in the fixed order easy,
 * intermediate, challenging and very challenging, with a spacer between rows but none after the
 * last.
 */
fun showDifficultyOptions(
        state: CourseSearchDifficultyFilterState,
        onDifficultyClicked: (Difficulty) -> Unit,
        composer: Composer,
        changed: Int
) {
    val selectedDifficulties = state.selectedDifficulties
    val isMetric = state.isMetric
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(457730106)
    // The state takes bits 4 or 2 and the callback takes bits 32 or 16, depending on what i()
    // reports for each; bits already set in changed are merged in as they are.
    val dirty = (if (composerImpl.i(state)) 4 else 2) or changed or (if (composerImpl.i(onDifficultyClicked)) 32 else 16)
    // Masking with 0x13 keeps bit 1 and both "unchanged" bits; for example, changed 0 with both
    // checks false gives 2 | 16 = 18 and allows skipping, while a set bit 1 in changed can never
    // equal 18.
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val modifierCompanion = ModifierCompanion.instance
        val columnModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val subtitle = ComposeUiHelpers.stringRes(composerImpl, 2131886705)
        val subtitleStyle = AppTypography.headingStyle(composerImpl.k(U0_2.a) as ThemeTypography)
        composerImpl.Y(1576339633)
        val subtitleColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
        composerImpl.p(false)
        L0_2.b(subtitle, null, subtitleColors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                subtitleStyle, composerImpl, 0, 0, 65530)
        val spacing = 20f
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))

        // The number text of each range is written in code and only the unit suffix comes from a
        // string resource, so changing a range means editing both the metric and the other branch.
        val easy = Difficulty.EASY
        val easyDistance: String
        // The two branches pass different keys to Y, and the single p(false) after the if closes
        // whichever branch ran, so the calls stay paired.
        if (isMetric) {
            composerImpl.Y(256113026)
            easyDistance = "75 " + ComposeUiHelpers.stringRes(composerImpl, 2131886296)
        } else {
            composerImpl.Y(256115210)
            easyDistance = "250 " + ComposeUiHelpers.stringRes(composerImpl, 2131886252)
        }
        composerImpl.p(false)
        val easyLabel = ComposeUiHelpers.formattedStringRes(2131886707, arrayOf<Any?>(easyDistance), composerImpl)
        val easySelected = selectedDifficulties.contains(easy)
        val easyRow = DifficultyRowState(easy, easyLabel, easySelected)
        // Only the callback's two bits are forwarded and the state slot is left zero, because each
        // row gets a newly built DifficultyRowState that the row checks itself.
        val callbackChanged = dirty and 0x70
        // Whether a row is checked depends only on whether the state's selected set contains that
        // difficulty; duplicate entries in the set make no difference.
        difficultyRow(easyRow, onDifficultyClicked, composerImpl, callbackChanged)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))

        val intermediate = Difficulty.INTERMEDIATE
        val intermediateDistance: String
        if (isMetric) {
            composerImpl.Y(256134053)
            intermediateDistance = "55-95 " + ComposeUiHelpers.stringRes(composerImpl, 2131886296)
        } else {
            composerImpl.Y(256136334)
            intermediateDistance = "180-310 " + ComposeUiHelpers.stringRes(composerImpl, 2131886252)
        }
        composerImpl.p(false)
        val intermediateLabel =
                ComposeUiHelpers.formattedStringRes(2131886708, arrayOf<Any?>(intermediateDistance), composerImpl)
        val intermediateSelected = selectedDifficulties.contains(intermediate)
        difficultyRow(DifficultyRowState(intermediate, intermediateLabel, intermediateSelected), onDifficultyClicked,
                composerImpl, callbackChanged)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))

        val challenging = Difficulty.CHALLENGING
        val challengingDistance: String
        if (isMetric) {
            composerImpl.Y(256155621)
            challengingDistance = "75-120 " + ComposeUiHelpers.stringRes(composerImpl, 2131886296)
        } else {
            composerImpl.Y(256157902)
            challengingDistance = "250-395 " + ComposeUiHelpers.stringRes(composerImpl, 2131886252)
        }
        composerImpl.p(false)
        val challengingLabel =
                ComposeUiHelpers.formattedStringRes(2131886706, arrayOf<Any?>(challengingDistance), composerImpl)
        val challengingSelected = selectedDifficulties.contains(challenging)
        difficultyRow(DifficultyRowState(challenging, challengingLabel, challengingSelected), onDifficultyClicked,
                composerImpl, callbackChanged)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))

        val veryChallenging = Difficulty.VERY_CHALLENGING
        val veryChallengingDistance: String
        if (isMetric) {
            composerImpl.Y(256177478)
            veryChallengingDistance = "95-120 " + ComposeUiHelpers.stringRes(composerImpl, 2131886296)
        } else {
            composerImpl.Y(256179790)
            veryChallengingDistance = "310-400 " + ComposeUiHelpers.stringRes(composerImpl, 2131886252)
        }
        composerImpl.p(false)
        val veryChallengingLabel =
                ComposeUiHelpers.formattedStringRes(2131886709, arrayOf<Any?>(veryChallengingDistance), composerImpl)
        val veryChallengingSelected = selectedDifficulties.contains(veryChallenging)
        difficultyRow(DifficultyRowState(veryChallenging, veryChallengingLabel, veryChallengingSelected),
                onDifficultyClicked, composerImpl, callbackChanged)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object captures the original state, callback and changed value, not the
        // derived dirty bits.
        scope.updateBlock = ComposableDispatcher(changed, 28, state, onDifficultyClicked)
    }
}

/**
 * Lays out one row with up to three detail items for duration, distance and elevation; each item
 * is left out when its value is null, and the same modifier argument is used for the row and for
 * the restart object.
 */
fun showElevationDetails(state: CourseTerrainRowState, modifier: ComposeModifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(253374891)
    // The state's bits are 4 or 2 depending on g(state). The row is skipped only when the masked
    // result is 18, which needs that 2, a set 16 bit in changed and B() returning true.
    if ((((if (composerImpl.g(state)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val rowModifier = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
        val verticalAlignment = Alignments.centerVertically
        val measurePolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.f, verticalAlignment, composerImpl, 54)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, rowModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, measurePolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val duration = state.duration
        composerImpl.Y(1612125837)
        if (duration != null) {
            // Duration and distance are shown as their own text with a fixed label resource and
            // icon resource. Note that terrainDetailItem takes the icon resource after the
            // composer.
            terrainDetailItem(null, duration, ComposeUiHelpers.stringRes(composerImpl, 2131887029), composerImpl,
                    2131231061, 0)
        }
        composerImpl.p(false)
        val distance = state.distance
        composerImpl.Y(1612133597)
        if (distance != null) {
            terrainDetailItem(null, distance, ComposeUiHelpers.stringRes(composerImpl, 2131887028), composerImpl,
                    2131231131, 0)
        }
        composerImpl.p(false)
        val elevation = state.elevation
        composerImpl.Y(1612141885)
        // Elevation differs from the others: its shown text is the string for its titleRes and its
        // icon is its iconRes, so both come from the elevation value rather than fixed resources.
        if (elevation != null) {
            val iconRes = elevation.iconRes
            terrainDetailItem(null, ComposeUiHelpers.stringRes(composerImpl, elevation.titleRes),
                    ComposeUiHelpers.stringRes(composerImpl, 2131887017), composerImpl, iconRes, 0)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = ComposableDispatcher(changed, 8, state, modifier)
    }
}

/**
 * Draws one selectable row: a weighted column with the difficulty badge and the label, a 40f
 * spacer, then a 20f checkbox. Both the row and the checkbox report the click through
 * DifficultySelectionListener, built with variant 0 for the row and 1 for the checkbox.
 */
fun difficultyRow(state: DifficultyRowState, onDifficultyClicked: (Difficulty) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-139074456)
    // The bits follow the same layout as in the parent: 4 or 2 for the state and 32 or 16 for the
    // callback, merged with changed.
    val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onDifficultyClicked)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val modifierCompanion = ModifierCompanion.instance
        val rowModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f)
        val isChecked = state.isChecked
        val role = RoleValue(1)
        composerImpl.Y(-914315912)
        val callbackBits = dirty and 0x70
        val stateBits = dirty and 0xe
        // The row listener is rebuilt when the callback bits are exactly 32 or the state bits are
        // exactly 4; for example, a new DifficultyRowState that g() reports as changed gives 4 and
        // forces a new listener.
        val rowClickChanged = (if (callbackBits == 32) 1 else 0) or (if (stateBits == 4) 1 else 0)
        var rowClick = composerImpl.L()
        val empty = ComposerCompanion.empty
        // When neither condition holds and a value is stored, the listener from L() is reused, so
        // an unchanged row keeps the same lambda instance between passes.
        if (rowClickChanged != 0 || rowClick === empty) {
            rowClick = DifficultySelectionListener(onDifficultyClicked, state, 0)
            composerImpl.j0(rowClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onRowToggled = rowClick as (Boolean) -> Unit
        composerImpl.p(false)
        // The selectable modifier wraps the full-width row, so a tap anywhere on the row reports
        // through the same toggle callback as the checkbox.
        val selectableModifier = androidx.compose.foundation.selection.a_2.e(rowModifier, isChecked, role, onRowToggled)
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, selectableModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocalMap = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocalMap, composerImpl, rowLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            MiscHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowMaterialized)
        if (!(1.0f > 0.0)) {
            PreconditionErrors.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The weight of 1.0f lets the badge-and-label column take all width left after the spacer
        // and checkbox.
        val weightModifier = LayoutWeightElement(true, 1.0f)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, weightModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(setLocalMap, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            MiscHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnMaterialized)
        // The badge gets a SingleDifficulty wrapping only this row's difficulty.
        CourseComposablesKt.difficultyBadge(SingleDifficulty(state.difficulty), null, composerImpl, 0, 2)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, 6f))
        val text = state.text
        val textStyle = (composerImpl.k(U0_2.a) as ThemeTypography).labelStyle
        composerImpl.Y(1576339633)
        val textColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
        composerImpl.p(false)
        L0_2.b(text, null, textColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 0, 0, 65530)
        composerImpl.p(true)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(modifierCompanion, 40f))
        val checkboxModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 20f)
        val checked = state.isChecked
        val checkboxColors = LocalThemeColors.checkboxColors(composerImpl)
        composerImpl.Y(-1021650377)
        // Uses the same two conditions as the row listener, but the checkbox keeps its own stored
        // slot, so each listener is reused or rebuilt independently.
        val checkChanged = (if (stateBits == 4) 1 else 0) or (if (callbackBits == 32) 1 else 0)
        var checkClick = composerImpl.L()
        if (checkChanged != 0 || checkClick === empty) {
            checkClick = DifficultySelectionListener(onDifficultyClicked, state, 1)
            composerImpl.j0(checkClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = checkClick as (Boolean) -> Unit
        composerImpl.p(false)
        // The checkbox reads the same isChecked value as the row's selectable modifier, so both
        // always show the same selection.
        androidx.compose.material3.l_2.a(checked, onCheckedChange, checkboxModifier, false, checkboxColors,
                composerImpl, 384, 40)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = ComposableDispatcher(changed, 29, state, onDifficultyClicked)
    }
}

/**
 * Shows an avatar of size 32f, a 4f spacer and a column with each name in the given color, then an
 * optional subtitle in the secondary text color. The caller's modifier is applied to the row
 * itself.
 */
fun teamRow(state: TeamRowState, modifier: ComposeModifier, color: Long, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1734314586)
    // Three slots: the state at 4/2, the modifier at 32/16 and the color at 256/128; the color is
    // checked by value through f(color).
    val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or (if (composerImpl.g(modifier)) 32 else 16) or
            (if (composerImpl.f(color)) 256 else 128)
    // 0x93 keeps bit 1 and the three "unchanged" bits; the body is skipped only when the result is
    // 2 + 16 + 128 = 146 and B() returns true.
    if ((dirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.R()
    } else {
        composerImpl.T()
        // When bit 1 of changed is set and z() returns false, R() runs before q(); the row is
        // emitted afterwards in either case.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.R()
        }
        composerImpl.q()
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, modifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocalMap = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocalMap, composerImpl, rowLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            MiscHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowMaterialized)
        PlayerComposables.playerAvatar(state.avatar, 32f, null, composerImpl, 48, 4)
        val modifierCompanion = ModifierCompanion.instance
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(modifierCompanion, 4f))
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, modifierCompanion)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(setLocalMap, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            MiscHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnMaterialized)
        composerImpl.Y(1508449489)
        // One text per name, in list order; an empty names list leaves the column with only the
        // optional subtitle.
        for (name in state.names) {
            // dirty and 0x380 forwards just the color's bits, which line up with the color passed
            // as the third argument, while the other slots get zero.
            L0_2.b(name, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    AppTypography.captionStyle(composerImpl.k(U0_2.a) as ThemeTypography), composerImpl,
                    dirty and 0x380, 3120, 55290)
        }
        composerImpl.p(false)
        val subtitle = state.subtitle
        composerImpl.Y(1508460053)
        // A null subtitle leaves the column with only the names; the keyed group around it is
        // still opened and closed.
        if (subtitle != null) {
            val subtitleStyle = AppTypography.captionStyle(composerImpl.k(U0_2.a) as ThemeTypography)
            composerImpl.Y(1576339633)
            val subtitleColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            composerImpl.p(false)
            L0_2.b(subtitle, null, subtitleColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, subtitleStyle, composerImpl, 0, 3120, 55290)
        }
        NodeEndHelpers.endNodes(composerImpl, false, true, true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object receives state, modifier, color and the original changed value.
        scope.updateBlock = ScorecardItemLambda(state, modifier, color, changed)
    }
}

/**
 * Shows a 12f icon, a 4f spacer and the like count, all in the secondary text color.
 */
fun likeCount(state: LikeCountState, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(898222860)
    // With one parameter the mask is 3: skipping needs bit 2 set by a false g(state), bit 1 clear
    // in changed and B() returning true.
    if ((((if (composerImpl.g(state)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.a, verticalAlignment, composerImpl, 48)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val modifierCompanion = ModifierCompanion.instance
        val materialized = androidx.compose.ui.b_2.c(composerImpl, modifierCompanion)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val iconModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 12f)
        val icon = PainterResources.painterResourceOf(2131231164, composerImpl, 0)
        composerImpl.Y(1576339633)
        val localColors = LocalThemeColors.local
        val iconColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        androidx.compose.material3.Q_2.b(icon, null, iconModifier, iconColors.textSecondary(), composerImpl, 432, 0)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(modifierCompanion, 4f))
        // The count is shown with plain toString(), with no grouping or abbreviation; for example,
        // 1500 is shown as "1500".
        val countText = state.likeCount.toString()
        val countStyle = AppTypography.countStyle(composerImpl.k(U0_2.a) as ThemeTypography)
        composerImpl.Y(1576339633)
        val countColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(countText, null, countColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                countStyle, composerImpl, 0, 0, 65530)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object keeps only the state and the original changed value.
        scope.updateBlock = SwitchFunction(changed, 24, state)
    }
}

/**
 * Shows a row with the group number, a 40f avatar, and a column holding the name and an optional
 * subtitle, with 8f spacers between the three parts.
 */
fun playerRow(state: PlayerRowState, groupIndex: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(214708815)
    // Here the state slot uses 4/2 and groupIndex uses 32/16 through e(); the 0x13 mask and the
    // value 18 work as in the other two-parameter composables.
    if (((changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.e(groupIndex)) 32 else 16)) and 0x13) == 18 &&
            composerImpl.B()) {
        composerImpl.R()
    } else {
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.a, verticalAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val modifierCompanion = ModifierCompanion.instance
        val rowMaterialized = androidx.compose.ui.b_2.c(composerImpl, modifierCompanion)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocalMap = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.r(setLocalMap, composerImpl, rowLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            MiscHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.d_2.d
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, rowMaterialized)
        val indexModifier = androidx.compose.foundation.layout.t_2.b(modifierCompanion, 30f, 0.0f, 2)
        // The shown number is groupIndex plus one, so index 0 is shown as "1".
        // scoringModeToggleRow passes the same groupIndex for each player, so every row in one
        // group shows the same number.
        val indexText = (groupIndex + 1).toString()
        val localTypography = U0_2.a
        val indexStyle = AppTypography.headingStyle(composerImpl.k(localTypography) as ThemeTypography)
        composerImpl.Y(1576339633)
        val localColors = LocalThemeColors.local
        val indexColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(indexText, indexModifier, indexColors.textPrimary(), 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0,
                false, 0, 0, null, indexStyle, composerImpl, 48, 0, 65016)
        val spacing = 8f
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(modifierCompanion, spacing))
        PlayerComposables.playerAvatar(state.avatar, 40f, null, composerImpl, 48, 4)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(modifierCompanion, spacing))
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.b_2.c(composerImpl, modifierCompanion)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(setMeasurePolicy, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(setLocalMap, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            MiscHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(setModifier, composerImpl, columnMaterialized)
        val name = state.name
        val nameStyle = AppTypography.bodyStyle(composerImpl.k(localTypography) as ThemeTypography)
        composerImpl.Y(1576339633)
        val nameColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(name, null, nameColors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                nameStyle, composerImpl, 0, 0, 65530)
        // The subtitle is optional and, like the name, is shown in the body or caption style read
        // from the typography local.
        val subtitle = state.subtitle
        composerImpl.Y(-216526229)
        if (subtitle != null) {
            val subtitleStyle = AppTypography.captionStyle(composerImpl.k(localTypography) as ThemeTypography)
            composerImpl.Y(1576339633)
            val subtitleColors = composerImpl.k(localColors) as ThemeColors
            composerImpl.p(false)
            L0_2.b(subtitle, null, subtitleColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composerImpl, 0, 0, 65530)
        }
        NodeEndHelpers.endNodes(composerImpl, false, true, true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // ComposableCardLambda keeps the state, the group index and the original changed value.
        scope.updateBlock = ComposableCardLambda(state, groupIndex, changed)
    }
}

/**
 * Lays out a filling column with one lazy list whose content comes from ScoringSummaryLazyContent,
 * which receives the state, the summary extras and all five click callbacks.
 */
fun scoringSummary(
        state: ScoringSummaryViewState,
        summaryExtras: SummaryExtras,
        onScorecardNameAndDetailsClicked: () -> Unit,
        onEditNameClicked: () -> Unit,
        onHandicapScoreClicked: (Any?) -> Unit,
        onPlayerClicked: (Any?) -> Unit,
        onTeamClicked: (Any?) -> Unit,
        modifier: ComposeModifier,
        composer: Composer,
        changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(1089248811)
    // The eight slots take 3 bits each, starting at bits 4/2, 32/16, 256/128 and so on; the
    // modifier slot is always forced to 0xc00000, so it never counts as changed.
    val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or (if (composerImpl.g(summaryExtras)) 32 else 16) or
            (if (composerImpl.i(onScorecardNameAndDetailsClicked)) 256 else 128) or
            (if (composerImpl.i(onEditNameClicked)) 2048 else 1024) or
            (if (composerImpl.i(onHandicapScoreClicked)) 16384 else 8192) or
            (if (composerImpl.i(onPlayerClicked)) 131072 else 65536) or
            (if (composerImpl.i(onTeamClicked)) 1048576 else 524288) or 0xc00000
    val actualModifier: ComposeModifier
    // 0x492493 keeps bit 1 and one "unchanged" bit per slot; skipping needs all eight of those
    // bits set and bit 1 clear, which is 0x492492 = 4793490.
    if ((0x492493 and dirty) == 4793490 && composerImpl.B()) {
        composerImpl.R()
        actualModifier = modifier
    } else {
        // The column uses fillModifier, not the modifier argument. The argument reaches
        // updateBlock only on the skip path; the other path passes ModifierCompanion.instance
        // instead.
        val fillModifier: FillElement = androidx.compose.foundation.layout.t_2.c
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, fillModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val modifierCompanion = ModifierCompanion.instance
        val listModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16f)
        composerImpl.Y(1461613390)
        // The list content is rebuilt when the summary extras or any callback slot shows its
        // "changed" bit, or when i(state) returns true; otherwise the stored content lambda is
        // reused.
        val contentChanged = ((dirty and 0x70) == 32) or (composerImpl.i(state) or ((dirty and 0x1c00) == 2048) or
                ((dirty and 0x380) == 256) or ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
                ((0xe000 and dirty) == 16384))
        var content = composerImpl.L()
        if (contentChanged || content === ComposerCompanion.empty) {
            val lazyContent = ScoringSummaryLazyContent(state, onEditNameClicked, onScorecardNameAndDetailsClicked,
                    onPlayerClicked, onTeamClicked, onHandicapScoreClicked, summaryExtras)
            composerImpl.j0(lazyContent)
            content = lazyContent
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as (Any?) -> Unit
        composerImpl.p(false)
        // The lazy list gets listModifier, built with 16f, and the remembered content lambda.
        androidx.compose.foundation.lazy.a_2.b(listModifier, null, null, null, null, null, false, null, listContent,
                composerImpl, 6, 510)
        composerImpl.p(true)
        actualModifier = modifierCompanion
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = MappingSheetActionLambda(state, summaryExtras, onScorecardNameAndDetailsClicked,
                onEditNameClicked, onHandicapScoreClicked, onPlayerClicked, onTeamClicked, actualModifier, changed)
    }
}

/**
 * Shows a rounded 4f box with a surface background, a 1f border and 8f padding, holding the time
 * text, a 2f spacer and the traffic level text.
 */
fun trafficBarInfo(state: SelectedCourseTrafficBarInfoState, modifier: ComposeModifier, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(132323542)
    if (((changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.g(modifier)) 32 else 16)) and 0x13) == 18 &&
            composerImpl.B()) {
        composerImpl.R()
    } else {
        // Colors are read through ThemeAccess.colors here, not through LocalThemeColors as in the
        // other composables.
        val surfaceColor = ThemeAccess.colors(composerImpl).surface()
        val cornerRadius = 4f
        val backgroundModifier = androidx.compose.foundation.d_2.e(modifier, surfaceColor, Shapes.rounded(cornerRadius))
        val borderWidth = 1f
        val borderColor: Long
        // Live traffic gets the highlight border color and all other states get the default
        // border; each branch has its own keyed group, closed by the p(false) that follows.
        if (state.isLiveTraffic) {
            composerImpl.Y(2138263454)
            borderColor = ThemeAccess.colors(composerImpl).highlightBorder()
        } else {
            composerImpl.Y(2138264640)
            borderColor = ThemeAccess.colors(composerImpl).defaultBorder()
        }
        composerImpl.p(false)
        // The border is applied after the background and before the padding, so it follows the
        // same 4f rounded outline as the fill and the content sits inside it.
        val paddedModifier = androidx.compose.foundation.layout.a_2.r(8f, cornerRadius,
                ModifierBorders.border(backgroundModifier, borderWidth, borderColor, Shapes.rounded(cornerRadius)))
        val rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.a, Alignments.top, composerImpl, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        // The time uses the secondary text color and the level the primary one, both in the small
        // typography style.
        val timeText = state.timeText
        val localTypography = U0_2.a
        val timeStyle = AppTypography.smallStyle(composerImpl.k(localTypography) as ThemeTypography)
        L0_2.b(timeText, null, ThemeAccess.colors(composerImpl).textSecondary(), 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, timeStyle, composerImpl, 0, 0, 65530)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(ModifierCompanion.instance, 2f))
        val levelText = state.trafficLevelText
        val levelStyle = AppTypography.smallStyle(composerImpl.k(localTypography) as ThemeTypography)
        L0_2.b(levelText, null, ThemeAccess.colors(composerImpl).textPrimary(), 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, levelStyle, composerImpl, 0, 0, 65530)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = DelegatingLambda(changed, 9, state, modifier)
    }
}

/**
 * Shows a standard dialog with two remembered content lambdas: one built from onDismiss and one
 * from the state and onStartingHoleClicked.
 */
fun startingHoleDialog(
        state: StartingHoleDialogState,
        onDismiss: () -> Unit,
        onStartingHoleClicked: (Any?) -> Unit,
        composer: Composer,
        changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-425332811)
    // A slot's checks run only when its bits in changed are 0. When the caller already provided
    // those bits, they are used as they are; for example, changed 4 marks the state as changed
    // without calling i(state).
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.i(state)) 4 else 2) or changed
    } else {
        changed
    }
    // The same rule applies to onDismiss in bits 0x30 and to onStartingHoleClicked in bits 0x180.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onStartingHoleClicked)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.R()
    } else {
        composerImpl.Y(-547089382)
        // The dismiss action is rebuilt only when the onDismiss bits are exactly 32; a change to
        // the state alone keeps the stored ActionRunner.
        val dismissChanged = if ((dirty and 0x70) == 32) 1 else 0
        var dismissAction = composerImpl.L()
        if (dismissChanged != 0 || dismissAction === ComposerCompanion.empty) {
            dismissAction = ActionRunner(23, onDismiss)
            composerImpl.j0(dismissAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismissRequest = dismissAction as () -> Unit
        composerImpl.p(false)
        // The two rememberLambda calls take fixed keys, so each lambda keeps its identity across
        // passes while capturing the latest arguments.
        ComposeScreensKt.standardDialog(onDismissRequest, null, null, null,
                ComposableLambdas.rememberLambda(1525961650, ScreenLambda(7, onDismiss), composerImpl),
                ComposableLambdas.rememberLambda(-287831053, ComposeContent(7, state, onStartingHoleClicked), composerImpl),
                composerImpl, 221184, 14)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart object receives the state, both callbacks and the original changed value.
        scope.updateBlock = DialogRestartLambda(state, onDismiss, onStartingHoleClicked, changed, 25)
    }
}

/**
 * Draws exactly five star items in one row, with a 4f spacer between stars but not after the
 * fifth.
 */
fun courseRatingStars(state: StaticCourseRatingStarRowState, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-90220169)
    // Skipping follows the single-parameter rule: the masked value must be 2 and B() must return
    // true.
    if ((((if (composerImpl.g(state)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val rowPolicy = RowPolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.c_2.a, Alignments.top, composerImpl, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val modifierCompanion = ModifierCompanion.instance
        val materialized = androidx.compose.ui.b_2.c(composerImpl, modifierCompanion)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, rowPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        composerImpl.Y(-654263772)
        // Positions run from 0.0 to 4.0, so a rating above 5 fills all five stars and a rating of
        // 0 or less fills none.
        for (index in 0 until 5) {
            val position = index.toDouble()
            // A star counts as reached when its position is below the rating; for example, with a
            // rating of 3.5, stars 0 to 3 are reached and star 4 is not.
            if (position < state.rating) {
                composerImpl.Y(1192696595)
                val rating = state.rating
                // The third argument is true only when the rating exceeds the position by exactly
                // 0.5. A rating of 3.5 sets it for star 3, while 3.7 sets it for none, because 0.7
                // is not 0.5.
                UiUtils.courseRatingStar(CourseRatingStarState(rating, true, rating - position == 0.5, 12), composerImpl, 0)
                composerImpl.p(false)
            } else {
                composerImpl.Y(1193021444)
                UiUtils.courseRatingStar(CourseRatingStarState(state.rating, false, false, 12), composerImpl, 0)
                composerImpl.p(false)
            }
            composerImpl.Y(-654242113)
            // Only the first four indexes add a spacer, so spacing appears between the stars and
            // not after the last one.
            if (index < 4) {
                ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.r(modifierCompanion, 4f))
            }
            composerImpl.p(false)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = SwitchFunction(changed, 28, state)
    }
}

/**
 * Draws a bordered card with a group title, one player row per player and, unless it is hidden, a
 * divider and a scoring mode toggle whose selection is reported with the state.
 */
fun scoringModeToggleRow(
        state: ScoringModeToggleRowState,
        onScoringModeChanged: (Any?, Any?) -> Unit,
        modifier: ComposeModifier,
        composer: Composer,
        changed: Int
) {
    val groupIndex = state.groupIndex
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(1251257663)
    // The modifier slot is forced to 0x180, so only the state and callback slots can stop the 146
    // skip check from matching.
    val dirty = changed or (if (composerImpl.i(state)) 4 else 2) or (if (composerImpl.i(onScoringModeChanged)) 32 else 16) or
            0x180
    val actualModifier: ComposeModifier
    if ((dirty and 0x93) == 146 && composerImpl.B()) {
        composerImpl.R()
        actualModifier = modifier
    } else {
        val spacing = 12f
        val modifierCompanion = ModifierCompanion.instance
        // The card gets 12f spacing on three sides and full width; the background, the border and
        // the inner padding reuse the same 12f as the corner radius.
        val cardModifier = androidx.compose.foundation.layout.t_2.d(
                androidx.compose.foundation.layout.a_2.u(modifierCompanion, spacing, 0.0f, spacing, spacing, 2), 1.0f)
        composerImpl.Y(1576339633)
        val localColors = LocalThemeColors.local
        val backgroundColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        val backgroundModifier = androidx.compose.foundation.d_2.e(cardModifier, backgroundColors.surface(),
                Shapes.rounded(spacing))
        composerImpl.Y(1576339633)
        val borderColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                ModifierBorders.border(backgroundModifier, 1f, borderColors.divider(), Shapes.rounded(spacing)), spacing)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val titleModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 1.0f)
        // The title is formatted with groupIndex + 1, so group 0 is shown as 1.
        val title = ComposeUiHelpers.formattedStringRes(2131888133, arrayOf<Any?>(groupIndex + 1), composerImpl)
        val titleStyle = AppTypography.headingStyle(composerImpl.k(U0_2.a) as ThemeTypography)
        composerImpl.Y(1576339633)
        val titleColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(title, titleModifier, titleColors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 48, 0, 65528)
        composerImpl.Y(-1177013660)
        // A spacer comes before each player, so there is one between the title and the first row;
        // playerRow gets changed 0 and therefore runs its own change checks.
        for (player in state.players) {
            ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, spacing))
            playerRow(player, groupIndex, composerImpl, 0)
        }
        composerImpl.p(false)
        composerImpl.Y(-1177008054)
        // When the toggle is hidden, neither the divider nor the toggle is emitted, and the card
        // ends after the last player.
        if (!state.isToggleHidden) {
            val dividerModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, spacing, 1)
            composerImpl.Y(1576339633)
            val dividerColors = composerImpl.k(LocalThemeColors.local) as ThemeColors
            composerImpl.p(false)
            androidx.compose.material3.c_2.i(dividerModifier, 0.0f, dividerColors.divider(), composerImpl, 6, 2)
            val toggleState = ScoringModeToggleState(state.scoringMode)
            composerImpl.Y(-1176998065)
            // The toggle callback is rebuilt when i(state) returns true or the callback bits are
            // exactly 32, because DispatchingLambda captures both the callback and the state.
            val callbackChanged = (dirty and 0x70) == 32
            val toggleChanged = composerImpl.i(state) or callbackChanged
            var onToggle = composerImpl.L()
            if (toggleChanged || onToggle === ComposerCompanion.empty) {
                onToggle = DispatchingLambda(26, onScoringModeChanged, state)
                composerImpl.j0(onToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val onModeSelected = onToggle as (Any?) -> Unit
            composerImpl.p(false)
            AppHelpers.scoringModeToggle(toggleState, onModeSelected, null, composerImpl, 0, 4)
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // The modifier argument is not used in the body, and ModifierCompanion.instance is passed
        // on to the restart object here.
        actualModifier = modifierCompanion
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = DispatchLambda(state, onScoringModeChanged, actualModifier, changed, 22)
    }
}

/**
 * Shows a centered column with a 20f icon, an 8f spacer, the main text and then the label. iconRes
 * takes the first dirty slot even though it is the fifth parameter.
 */
fun terrainDetailItem(modifier: ComposeModifier?, text: String, label: String, composer: Composer, iconRes: Int, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1591520992)
    // iconRes is checked by value with e(), text and label with g(), and the modifier slot is
    // forced to 0xc00; skipping needs the masked result 0x492 = 1170.
    val dirty = changed or (if (composerImpl.e(iconRes)) 4 else 2) or (if (composerImpl.g(text)) 32 else 16) or
            (if (composerImpl.g(label)) 256 else 128) or 0xc00
    val actualModifier: ComposeModifier?
    if ((dirty and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        actualModifier = modifier
    } else {
        val horizontalAlignment = Alignments.centerHorizontally
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, horizontalAlignment, composerImpl, 48)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val modifierCompanion = ModifierCompanion.instance
        val materialized = androidx.compose.ui.b_2.c(composerImpl, modifierCompanion)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        val iconModifier = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 20f)
        // dirty and 0xe passes the iconRes bits on, so the painter call sees the same changed
        // status as this function.
        val icon = PainterResources.painterResourceOf(iconRes, composerImpl, dirty and 0xe)
        composerImpl.Y(1576339633)
        val localColors = LocalThemeColors.local
        val iconColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        androidx.compose.material3.Q_2.b(icon, null, iconModifier, iconColors.textSecondary(), composerImpl, 432, 0)
        ComposeUiHelpers.spacer(composerImpl, androidx.compose.foundation.layout.t_2.e(modifierCompanion, 8f))
        val localTypography = U0_2.a
        val textStyle = AppTypography.bodyStyle(composerImpl.k(localTypography) as ThemeTypography)
        composerImpl.Y(1576339633)
        val textColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        // Shifting right by 3 moves the text's bits into the first slot; for example, a changed
        // text sets 32, and 32 shr 3 = 4, which survives the 0xe mask.
        L0_2.b(text, null, textColors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, (dirty shr 3) and 0xe, 0, 65530)
        val labelStyle = (composerImpl.k(localTypography) as ThemeTypography).labelStyle
        composerImpl.Y(1576339633)
        val labelColors = composerImpl.k(localColors) as ThemeColors
        composerImpl.p(false)
        L0_2.b(label, null, labelColors.textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composerImpl, (dirty shr 6) and 0xe, 0, 65530)
        composerImpl.p(true)
        // The modifier argument is not applied in the body; ContentInvoker receives
        // ModifierCompanion.instance except on the skip path.
        actualModifier = modifierCompanion
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = ContentInvoker(iconRes, text, label, actualModifier, changed, 0)
    }
}

/**
 * Shows a modal bottom sheet whose content lambda captures the state, a remembered coroutine
 * scope, the sheet state and both callbacks. The column around it uses the sheet insets and a
 * nested scroll connection, not the modifier argument.
 */
fun watchScoringPromptSheet(
        state: WatchScoringPromptSheetState,
        onUpgradeClicked: () -> Unit,
        onDismiss: () -> Unit,
        modifier: ComposeModifier,
        composer: Composer,
        changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1725236657)
    // Each slot's check runs only when the caller left its bits in changed at zero, as in
    // startingHoleDialog; the modifier slot is always forced to 0xc00.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onUpgradeClicked)) 32 else 16)
    }
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.i(onDismiss)) 256 else 128) else dirty) or
            0xc00
    val actualModifier: ComposeModifier
    if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
        actualModifier = modifier
    } else {
        // The coroutine scope is created only when nothing is stored yet and is never replaced
        // afterwards, so coroutines started through it share one scope for as long as the value
        // stays stored.
        var scopeValue = composerImpl.L()
        val empty = ComposerCompanion.empty
        if (scopeValue === empty) {
            scopeValue = EffectScopes.createCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.j0(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val modifierCompanion = ModifierCompanion.instance
        val sheetModifier = androidx.compose.ui.input.nestedscroll.b_2.a(SheetModifiers.sheetInsets(modifierCompanion),
                UiHelpers.rememberNestedScrollConnection(composerImpl), null)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.c_2.c, Alignments.start, composerImpl, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.b_2.c(composerImpl, sheetModifier)
        val nodeFactory = androidx.compose.ui.node.d_2.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composerImpl, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composerImpl, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
        if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
            MiscHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composerImpl, materialized)
        // The sheet state is requested on each pass and handed both to the content lambda and to
        // modalSheet, so both refer to the same object.
        val sheetState: t0_2 = Z_2.f(null, composerImpl, 6, 2)
        if (!(1.0f > 0.0)) {
            PreconditionErrors.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val weightModifier = LayoutWeightElement(false, 1.0f)
        val headerState = BottomSheetHeaderState(30f, null, null, false)
        // The content lambda is remembered under a fixed key and captures the state, scope, sheet
        // state, onUpgradeClicked and onDismiss.
        val content = ComposableLambdas.rememberLambda(-142523204,
                ComposeLambda(state, coroutineScope, sheetState, onUpgradeClicked, onDismiss, 4), composerImpl)
        composerImpl.Y(-433847056)
        // The key handler is created once, with no change check, since CallbackLambda(28) captures
        // none of the arguments.
        var keyHandler = composerImpl.L()
        if (keyHandler === empty) {
            keyHandler = CallbackLambda(28)
            composerImpl.j0(keyHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val onKeyEvent = keyHandler as (Any?, Any?) -> Unit
        composerImpl.p(false)
        // (dirtyAll shr 3) and 0x70 moves the onDismiss bits into modalSheet's second slot, which
        // is where onDismiss is passed; for example, 256 shr 3 = 32.
        ModalBottomSheetKt.modalSheet(headerState, onDismiss, weightModifier, sheetState, null, 0.0f, false, null, null,
                content, null, false, onKeyEvent, composerImpl, ((dirtyAll shr 3) and 0x70) or 0x30000000, 384, 3568)
        composerImpl.p(true)
        actualModifier = modifierCompanion
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.updateBlock = ModifierSwitchFunction(state, onUpgradeClicked, onDismiss, actualModifier, changed, 23)
    }
}

/**
 * Like applyTintState, but this version also tints when the list is not stateful and applies an
 * optional blend mode. It only replaces the button's drawable when mutate() returned a different
 * object.
 */
fun applyTintWithMode(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?, mode: PorterDuff.Mode?) {
    var drawable = button.drawable
    if (drawable != null) {
        // mutate() is called whenever a drawable exists, even when the tint list is null.
        drawable = drawable.mutate()
        if (tintList != null && tintList.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val length = layoutState.size
            val mergedState: IntArray = layoutState.copyOf(layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            drawable.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor)))
        } else {
            // A non-stateful list is applied as is, and a null list clears the drawable's tint.
            drawable.setTintList(tintList)
        }
        // A null mode leaves the drawable's current tint mode untouched.
        if (mode != null) {
            drawable.setTintMode(mode)
        }
    }
    // Uses identity comparison, so setImageDrawable runs only when mutate() returned a new
    // instance; with no drawable, both sides are null and nothing is set.
    if (button.drawable !== drawable) {
        button.setImageDrawable(drawable)
    }
}

/**
 * Adds the directives of [format] and of its nested formats to [builder].
 */
fun collectDirectives(builder: MutableList<Any?>, format: FormatNode) {
    // The walk is depth-first and left to right, with no removal of duplicates. For example, a
    // concatenation of basic A, a constant, and alternatives with main basic B and alternative
    // basic C gives [A, B, C].
    if (format is BasicFormatNode) {
        builder.add(format.directive)
        return
    }
    // Each part of a concatenation is visited in list order, so directives keep the order in which
    // the parts appear.
    if (format is ConcatenatedFormatNode) {
        for (item in format.formats) {
            collectDirectives(builder, item)
        }
    } else if (format !is ConstantFormatNode) {
        // For this node type only its a member is visited.
        if (format is kotlinx.datetime.internal.format.d_2) {
            collectDirectives(builder, format.a)
            return
        }
        // The main format's directives come before those of every alternative.
        if (format is AlternativesFormatNode) {
            collectDirectives(builder, format.mainFormat)
            for (alternative in format.alternativeFormats) {
                collectDirectives(builder, alternative)
            }
        } else if (format is kotlinx.datetime.internal.format.c_2) {
            // Any node type not matched above adds nothing.
            collectDirectives(builder, format.b)
        }
    }
}

/**
 * Returns the bounding box of these coordinates inside the parent. At the top level it returns a
 * box at the origin with the node's own size.
 */
fun boundsInParentOrSize(coordinates: LayoutCoords): RectValue {
    val parent = coordinates.parentCoordinates()
    // The true flag passed to boundingBoxOf is the same one that boundsInRootClipped uses.
    if (parent != null) {
        return parent.boundingBoxOf(coordinates, true)
    }
    // The size is packed into a Long with width in the high 32 bits and height in the low 32; for
    // example, 0x0000006400000032 gives a 100 by 50 box.
    return RectValue(0.0f, 0.0f, (coordinates.size() shr 32).toInt().toFloat(),
            (coordinates.size() and 0xffffffffL).toInt().toFloat())
}

/**
 * Clips the bounds of [coordinates] to its root and returns the box around the four corners
 * mapped through the root.
 */
fun boundsInRootClipped(coordinates: LayoutCoords): RectValue {
    val root = findRootCoordinates(coordinates)
    // Starts from the root's width and height, which later become the right and bottom limits.
    var clampedRight = (root.size() shr 32).toInt().toFloat()
    var clampedBottom = (root.size() and 0xffffffffL).toInt().toFloat()
    // The bounds are taken relative to the root found by findRootCoordinates, which can be an
    // outer coordinator rather than the topmost parent.
    val bounds = root.boundingBoxOf(coordinates, true)
    var left = bounds.left
    // Starts at 0 so a negative bottom edge stays at 0 when the check below skips the assignment.
    var bottomValue = 0.0f
    if (left < 0.0f) {
        left = 0.0f
    }
    if (left > clampedRight) {
        left = clampedRight
    }
    var top = bounds.top
    if (top < 0.0f) {
        top = 0.0f
    }
    if (top > clampedBottom) {
        top = clampedBottom
    }
    var right = bounds.right
    if (right < 0.0f) {
        right = 0.0f
    }
    // Right is clamped to [0, width] and bottom to [0, height]. For example, in a 100 by 80 root,
    // bounds (−10, 20, 50, 90) become (0, 20, 50, 80).
    if (!(right > clampedRight)) {
        clampedRight = right
    }
    val bottom = bounds.bottom
    if (!(bottom < 0.0f)) {
        bottomValue = bottom
    }
    if (!(bottomValue > clampedBottom)) {
        clampedBottom = bottomValue
    }
    // A box collapsed to zero width or height returns RectValue.zero without any mapping; a box
    // whose edges only cross, such as left 60 and right 50, carries on and is normalized by the
    // min and max below.
    if (left == clampedRight || top == clampedBottom) {
        return RectValue.zero
    }
    // Each corner is packed as a Long with the x float's bits in the high half and the y float's
    // bits in the low half, the form that mapToRoot takes and returns.
    val topLeft = root.mapToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    val rightBits = clampedRight.toRawBits().toLong()
    val topRight = root.mapToRoot((top.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32))
    val bottomRight = root.mapToRoot((clampedRight.toRawBits().toLong() shl 32) or
            (clampedBottom.toRawBits().toLong() and 0xffffffffL))
    val leftBits = left.toRawBits().toLong()
    val bottomLeft = root.mapToRoot((clampedBottom.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
    val topLeftX = Float.fromBits((topLeft shr 32).toInt())
    val topRightX = Float.fromBits((topRight shr 32).toInt())
    val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
    val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
    // All four corners are mapped, so the result still encloses the box when the mapping rotates
    // or mirrors it.
    val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
    val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
    val topLeftY = Float.fromBits((topLeft and 0xffffffffL).toInt())
    val topRightY = Float.fromBits((topRight and 0xffffffffL).toInt())
    val bottomLeftY = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
    val bottomRightY = Float.fromBits((bottomRight and 0xffffffffL).toInt())
    val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
    val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
    return RectValue(minX, minY, maxX, maxY)
}

/**
 * Returns the shared RequirementTable.empty when the table's c list has size 0; otherwise it
 * returns a new RequirementTable built without arguments.
 */
fun createRequirementTable(table: ProtoBuf.VersionRequirementTable): RequirementTable {
    if (table.c.size == 0) {
        return RequirementTable.empty
    }
    return RequirementTable()
}

/**
 * Reads the packed Long from o() and returns the x half for a horizontal pager and the y half
 * otherwise, each decoded from its raw float bits.
 */
fun offsetAlongOrientation(pagerState: androidx.compose.foundation.pager.e_2): Float {
    // Any orientation other than Horizontal takes the low 32 bits.
    if (pagerState.k().e == Orientation.Horizontal) {
        return Float.fromBits((pagerState.o() shr 32).toInt())
    }
    return Float.fromBits((pagerState.o() and 0xffffffffL).toInt())
}

/**
 * Returns null when findKotlinClassResult finds nothing; otherwise the result's kotlinClass is
 * cast to BinaryClassRef, and that value may itself be null.
 */
fun KotlinClassFinderRef.findKotlinClass(classId: ClassIdRef, jvmMetadataVersion: MetadataVersionRef): BinaryClassRef? {
    val result = findKotlinClassResult(classId, jvmMetadataVersion)
    if (result != null) {
        return result.kotlinClass as BinaryClassRef?
    }
    return null
}

/**
 * Walks up to the topmost coordinates, then follows the outer node coordinators to the last one.
 */
fun findRootCoordinates(coordinates: LayoutCoords): LayoutCoords {
    var current = coordinates
    var parent = coordinates.parentCoordinates()
    while (parent != null) {
        current = parent
        parent = parent.parentCoordinates()
    }
    // When the topmost coordinates are not m_2 they are returned as they are; otherwise the loop
    // follows r until it reaches null.
    var node = current as? androidx.compose.ui.node.m_2 ?: return current
    var next = node.r
    while (next != null) {
        node = next
        next = node.r
    }
    return node
}

/**
 * Returns the Parcelable stored under key only when it is an instance of clazz; a missing key or a
 * value of another type gives null.
 */
fun getParcelableCompat(bundle: Bundle, key: String?, clazz: Class<*>): Any? {
    // From API level 34 the typed lookup in BundleApi34 is used; older levels use the untyped
    // getParcelable and filter the result with clazz.isInstance.
    if (Build.VERSION.SDK_INT >= 34) {
        return BundleApi34.getParcelable(bundle, key, clazz)
    }
    val parcelable = bundle.getParcelable<Parcelable>(key)
    if (clazz.isInstance(parcelable)) {
        return parcelable
    }
    return null
}

/**
 * Asks SQLite for changes(), the number of rows changed by the last completed INSERT, UPDATE or
 * DELETE on this connection.
 */
fun getChangedRowCount(connection: SqlConnection): Int {
    // use closes the statement even when step or getLong throws; the single result row is read
    // from column 0.
    val changes = connection.prepare("SELECT changes()").use { statement ->
        statement.step()
        statement.getLong(0)
    }
    return changes.toInt()
}

/**
 * Decides whether this axis side lies on the physical left. For example, start in a left-to-right
 * layout gives true, and end in a right-to-left layout also gives true.
 */
fun AxisSide.resolvesToStart(context: ChartDrawContext): Boolean {
    val direction: LayoutDirectionSource = context.layoutDirection as DirectionInfo
    // equals is used rather than a when expression, so only AxisSide.start and
    // AxisSideEnd.instance are recognized.
    if (this.equals(AxisSide.start)) {
        return direction.isLeftToRight()
    }
    // Any other AxisSide throws NoWhenBranchMatchedException.
    if (!this.equals(AxisSideEnd.instance)) {
        throw NoWhenBranchMatchedException()
    }
    return !direction.isLeftToRight()
}

/**
 * Returns true when the chosen value is not positive: the negated delta when p() is true,
 * otherwise the pager's offset along its orientation, with delta ignored.
 */
fun isDeltaNonPositive(pagerState: androidx.compose.foundation.pager.e_2, delta: Float): Boolean {
    pagerState.k()
    // For example, p() true with delta 5 tests −5 and returns true; a NaN value also returns true,
    // because NaN > 0 is false.
    return !((if (pagerState.p()) -delta else offsetAlongOrientation(pagerState)) > 0.0f)
}
