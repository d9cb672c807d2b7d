/*
 * Draws one small piece of Compose UI chosen by the integer kind, reading all of its data from the
 * single captured target. The UI can be a styled text, a bottom-sheet body, a clickable row, a
 * toggle, or map content such as markers, circles, polylines and labels. invoke switches on kind
 * and either draws inline or hands off to one of the private helpers for kinds 20 to 27. Each path
 * receives the composer and the changed flags as untyped arguments and casts them first. No state
 * is kept between calls apart from kind and target: anything reused across calls is read back
 * through the composer, or through the static icon caches used by the visibility toggle.
 */
package app.events

import actions.ActionTarget
import android.content.Context
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.y0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import bitmaps.Descriptors
import buttons.ActionButtons
import buttons.ButtonSpec
import buttons.ButtonStyle
import cards.CardItem
import clicks.ClickLambda
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.navigation.ComposeScreens
import composition.ComposerDefaults
import composition.ComposerRef
import composition.ValueState
import dates.DateUtils
import design.DateSelection
import design.PickerState
import design.TypeScale
import details.DetailItem
import dialogs.DialogContents
import elements.UiElements
import filters.FilterItem
import footers.FooterNote
import functions.Callback0
import functions.Callback1
import functions.Callback2
import geodesy.Distances
import geometry.LineBuilder
import groups.GroupOutlines
import handlers.MarkerClickLambda
import headers.HeaderItem
import holemap.HoleMapData
import labels.LabelSource
import lambdas.ComposableLambdas
import layouts.ColumnPolicies
import layouts.RowPolicies
import mapcompose.MarkerStates
import mapcompose.Markers
import mapcompose.Polygons
import mapcompose.Polylines
import app.map.markers.DashPatterns
import mapdraw.MarkerFactory
import mapdraw.RadiusCircle
import maplabels.MapLabels
import markers.MapMarkers
import measuring.MeasureState
import modifiers.Alignments
import modifiers.EmptyModifier
import nodes.NodeOutlines
import notes.NoteItem
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import outlines.LayoutOutlines
import paint.ColorValues
import paint.SolidFill
import palette.Palette
import paragraph.TextAlignValue
import places.PlacePin
import prompts.PromptOption
import prompts.PromptSubtitle
import resources.IconCache
import resources.Painters
import rows.LabelRow
import screens.ScreenModel
import shading.ColorOutlines
import sheets.IconLabelLambda
import sheets.MessageSheet
import sheets.TitleSheet
import status.StatusItem
import switches.StateToggle
import textstyle.TextAppearance
import theme.AppColors
import theme.AppColorsLocal
import theme.TypeStyles
import tinting.TintOutlines
import tips.TipAction
import toggles.ToggleState
import tour.TourAction
import tour.TourPin
import units.UnitConversions
import vectors.PathCommands
import vectors.VectorImage
import vectors.VectorImageBuilder
import webview.WebViewBars
import java.util.Date

/**
 * Renders one of 28 Compose contents chosen by kind, each reading its data from target. The
 * target's type must match the kind: 0 MapPinSet, 1 HeaderItem, 2 NoteItem, 3 CardItem, 4
 * DetailItem, 5 FilterItem, 6 LabelSource, 7 DateSelection, 8 TourPin, 9 LabelRow, 10 HoleMapData,
 * 11 MeasureState, 12 ToggleState, 13 PickerState, 14 y0_2, 15 ComposeScreens.WebView, 16
 * PlacePin, 17 RenleTraActivity, 18 PromptSubtitle, 19 PromptOption, 20 StatusItem, 21 ScreenModel,
 * 22 ActionTarget, 23 TipAction, 24 MessageSheet, 25 TourAction, 26 TitleSheet, 27 ValueState
 * holding a Boolean. A mismatched target throws ClassCastException at the first cast.
 */
class ContentLambda(
  @JvmField val kind: Int,
  @JvmField val target: Any,
) : Callback2 {

  // The callback is accepted for the caller's convenience but not used here.
  constructor(screenModel: ScreenModel, callback: Callback0) : this(21, screenModel)

  /**
   * Draws a 12-unit status icon whose tint follows the ordinal of the StatusItem's state. Ordinal
   * 0 takes colors.statusDefault() and ordinal 1 takes colors.statusActive(); any other ordinal
   * throws. For example, a state with ordinal 1 skips the outer branch, passes the ordinal != 1
   * test as false, and tints the painter with statusActive().
   */
  private fun statusIcon(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    // When the low two bits of changedArg equal 2 and B() returns true, only R() runs and nothing
    // is drawn. For example, changedArg 6 gives 6 and 3 = 2, so B() is consulted; changedArg 7
    // gives 3, so the content is always drawn. Every content in this class opens with this same
    // test.
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      val size = 12f
      val modifier = t_2.n(EmptyModifier.instance, size)
      val painter = Painters.painter(2131231332, composer, 0)
      // The state's ordinal is read before either color branch, so a target that is not a
      // StatusItem fails here before any Y call is made.
      val ordinal = (target as StatusItem).state.ordinal
      val tint: Long
      if (ordinal != 0) {
        if (ordinal != 1) {
          // Ordinals above 1 end here: the composer and a constant are passed to
          // GroupOutlines.endGroupForError, and the value it returns is thrown, so no icon is
          // drawn for such a state.
          throw GroupOutlines.endGroupForError(2013943047, composer as androidx.compose.runtime.d_2, false)
        }
        val impl = composer as androidx.compose.runtime.d_2
        // Each branch opens with its own Y constant, then wraps the AppColorsLocal read in the
        // nested Y(1576339633)/p(false) pair, and finishes with the outer p(false) once the tint
        // is taken. Because both branches follow this shape, every Y is matched by a p(false)
        // whichever ordinal arrives.
        impl.Y(2013948469)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        tint = colors.statusActive()
        impl.p(false)
      } else {
        val impl = composer as androidx.compose.runtime.d_2
        impl.Y(2013945815)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        tint = colors.statusDefault()
        impl.p(false)
      }
      // The icon uses the painter from the fixed drawable id, the 12-unit size modifier and the
      // tint chosen above; the content description is null.
      Q_2.b(painter, null, modifier, tint, composer, 432, 0)
    }
    return Unit
  }

  private fun screenModelContent(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      target as ScreenModel
    }
    return Unit
  }

  /**
   * Draws a full-width clickable row with a 16-unit icon and a text, both colored with
   * colors.action(). A click runs a ClickLambda built around the ActionTarget.
   */
  private fun actionPrompt(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    val intValue = (changedArg as Number).toInt()
    // Here the target is cast before the skip test, so a wrong target type throws even on calls
    // that would otherwise end at R().
    val actionTarget = target as ActionTarget
    if ((intValue and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      val root = EmptyModifier.instance
      val fullWidth = t_2.d(root, 1.0f)
      val iconSize = 16f
      // The values 12f and iconSize are passed with the full-width modifier. The same 16f later
      // sizes the icon, so changing iconSize affects both.
      val padded = androidx.compose.foundation.layout.a_2.r(12f, iconSize, fullWidth)
      val impl = composer as androidx.compose.runtime.d_2
      impl.Y(-1388092020)
      // The handler is rebuilt only when g reports a change for actionTarget, or when L() yields
      // the ComposerDefaults.empty sentinel. The new ClickLambda(3, actionTarget) is then handed
      // to j0; otherwise the value L() returned is used as the click handler.
      val targetChanged = impl.g(actionTarget)
      var remembered = impl.L()
      if (targetChanged || remembered == ComposerDefaults.empty) {
        remembered = ClickLambda(3, actionTarget)
        impl.j0(remembered)
      }
      val onClick = remembered as Callback0
      impl.p(false)
      // The clickable modifier wraps the padded full-width modifier, so the padding area takes
      // part in the row's click target as well.
      val clickable = androidx.compose.foundation.d_2.k(padded, false, null, onClick, 7)
      val centerVertically = Alignments.centerVertically
      val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, impl, 48)
      // Node-block sequence, used the same way for every row and column in this class: read P and
      // m(), build the modifier with b_2.c, call c0(), then l(factory) when O is true or m0()
      // otherwise. After that, pass the layout policy, the locals, the compound hash and the
      // materialized modifier to e_2.r in that order. The children follow, and the block closes
      // with p(true).
      val compoundKey = impl.P
      val locals = impl.m()
      val materialized = androidx.compose.ui.b_2.c(impl, clickable)
      val factory = androidx.compose.ui.node.d_2.b
      impl.c0()
      if (impl.O) {
        impl.l(factory)
      } else {
        impl.m0()
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, impl, rowPolicy)
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, impl, locals)
      val setCompoundHash = androidx.compose.ui.node.d_2.g
      // The hash step runs when O is true or when L() differs from the compound key read earlier.
      // Otherwise it is skipped, so the key must be read before c0() for the comparison to hold.
      if (impl.O || impl.L() != compoundKey) {
        NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, impl, materialized)
      val iconModifier = t_2.n(root, iconSize)
      // The icon is drawn inside the row block; colors are read through the same nested
      // Y(1576339633)/p(false) pair used elsewhere.
      val painter = Painters.painter(2131231169, impl, 0)
      impl.Y(1576339633)
      val colorsLocal = AppColorsLocal.local
      val colors = impl.k(colorsLocal) as AppColors
      impl.p(false)
      Q_2.b(painter, null, iconModifier, colors.action(), impl, 432, 0)
      // widthSpacerThenString receives root, the 8f gap, the composer and a string id, and returns
      // the String shown next to the icon.
      val text = GroupOutlines.widthSpacerThenString(root, 8f, impl, 2131886409, impl)
      impl.Y(1576339633)
      val textColors = impl.k(colorsLocal) as AppColors
      impl.p(false)
      // The text uses colors.action() like the icon, and the body style from the TypeScale read
      // through U0_2.a.
      L0_2.b(text, null, textColors.action(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        (impl.k(U0_2.a) as TypeScale).body, impl, 0, 0, 65530)
      // The row's children are exactly the calls between c0() and this p(true): the icon, the gap
      // and the text.
      impl.p(true)
    }
    return Unit
  }

  /**
   * Builds a centered column for a tip sheet. From top to bottom it holds a 24-unit spacer, a
   * c_2.i element in the palette handle color, a 70-unit spacer, a 60-unit icon in textSecondary,
   * a heading, a body line and a primary button bound to the TipAction.
   */
  private fun tipActionSheet(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      val centerHorizontally = Alignments.centerHorizontally
      val onAction = target as TipAction
      val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composer, 48)
      val impl = composer as androidx.compose.runtime.d_2
      val compoundKey = impl.P
      val locals = impl.m()
      val root = EmptyModifier.instance
      // The column receives the bare root modifier; unlike messageSheet and tourActionSheet, no
      // padding is applied to the whole column.
      val materialized = androidx.compose.ui.b_2.c(composer, root)
      val factory = androidx.compose.ui.node.d_2.b
      impl.c0()
      if (impl.O) {
        impl.l(factory)
      } else {
        impl.m0()
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
      val setCompoundHash = androidx.compose.ui.node.d_2.g
      if (impl.O || impl.L() != compoundKey) {
        NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
      UiElements.spacer(composer, t_2.e(root, 24f))
      // The 12f padding modifier goes only to this c_2.i call, not to the column, so the texts and
      // the button below are not inset by it.
      androidx.compose.material3.c_2.i(androidx.compose.foundation.layout.a_2.s(root, 12f, 0.0f, 2), 0.0f,
        Palette.colors(composer).handle(), composer, 6, 2)
      UiElements.spacer(composer, t_2.e(root, 70f))
      val iconModifier = t_2.n(root, 60f)
      Q_2.b(Painters.painter(2131231105, composer, 0), null, iconModifier, Palette.colors(composer).textSecondary(), composer, 432, 0)
      val gap = 16f
      // heightSpacerThenString places the 16f gap before the title and returns the title String.
      // The same gap value is reused before the button.
      val title = LayoutOutlines.heightSpacerThenString(root, gap, composer, 2131886378, composer)
      val titleColor = Palette.colors(composer).textPrimary()
      val typographyLocal = U0_2.a
      L0_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TypeStyles.heading(impl.k(typographyLocal) as TypeScale), composer, 0, 0, 65530)
      // The subtitle comes from heightSpacerThenString with a 4f gap, is drawn in textSecondary,
      // and uses the body style rather than the heading.
      L0_2.b(LayoutOutlines.heightSpacerThenString(root, 4f, composer, 2131887133, composer), null,
        Palette.colors(composer).textSecondary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        (impl.k(typographyLocal) as TypeScale).body, composer, 0, 0, 65530)
      // The button modifier comes from heightSpacerThenFillWidth with the 16f gap and the fraction
      // 0.5f.
      val buttonModifier = GroupOutlines.heightSpacerThenFillWidth(root, gap, composer, root, 0.5f)
      val buttonText = UiElements.string(composer, 2131886353)
      val style = ButtonStyle.primary
      // ButtonSpec carries the primary style and the resolved text. The TipAction target is passed
      // right after it to ActionButtons.button, together with the modifier built above.
      ActionButtons.button(ButtonSpec(style, buttonText, null, null, null, null, false, false, false, 508), onAction,
        buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248)
      impl.p(true)
    }
    return Unit
  }

  /**
   * Same sheet body as tipActionSheet but without a button: a handle element, a 60-unit icon, a
   * heading, and a message that inserts the sheet's subject into a formatted string resource.
   */
  private fun messageSheet(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      val horizontal = 12f
      val root = EmptyModifier.instance
      // The 12f padding is applied to the column itself, so every child, the c_2.i element
      // included, is inset by it.
      val padded = androidx.compose.foundation.layout.a_2.s(root, horizontal, 0.0f, 2)
      val centerHorizontally = Alignments.centerHorizontally
      val sheet = target as MessageSheet
      val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composer, 48)
      val impl = composer as androidx.compose.runtime.d_2
      val compoundKey = impl.P
      val locals = impl.m()
      val materialized = androidx.compose.ui.b_2.c(composer, padded)
      val factory = androidx.compose.ui.node.d_2.b
      impl.c0()
      if (impl.O) {
        impl.l(factory)
      } else {
        impl.m0()
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
      val setCompoundHash = androidx.compose.ui.node.d_2.g
      if (impl.O || impl.L() != compoundKey) {
        NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
      UiElements.spacer(composer, t_2.e(root, 24f))
      // Unlike tipActionSheet, the c_2.i call here gets a null modifier, because the column
      // already carries the padding.
      androidx.compose.material3.c_2.i(null, 0.0f, Palette.colors(composer).handle(), composer, 0, 3)
      UiElements.spacer(composer, t_2.e(root, 70f))
      val iconModifier = t_2.n(root, 60f)
      Q_2.b(Painters.painter(2131231202, composer, 0), null, iconModifier, Palette.colors(composer).textSecondary(), composer, 432, 0)
      val title = LayoutOutlines.heightSpacerThenString(root, 16f, composer, 2131886325, composer)
      val titleColor = Palette.colors(composer).textPrimary()
      val typographyLocal = U0_2.a
      val titleStyle = TypeStyles.heading(impl.k(typographyLocal) as TypeScale)
      // formatArgs is created with one null slot before the title is drawn, and the slot is filled
      // only afterwards. The formatted message must therefore be built after that assignment,
      // never before it.
      val formatArgs = arrayOfNulls<Any>(1)
      L0_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
      UiElements.spacer(composer, t_2.e(root, 4f))
      // The single format argument is sheet.subject. For example, a subject "Alpha" is substituted
      // into the one placeholder of the string resource, and the resulting message is drawn below
      // the title.
      formatArgs[0] = sheet.subject
      val message = UiElements.formattedString(2131887131, formatArgs, composer)
      val messageColor = Palette.colors(composer).textSecondary()
      val messageStyle = (impl.k(typographyLocal) as TypeScale).body
      // The message is drawn in textSecondary with the body style. It passes TextAlignValue(3),
      // and its mask differs from the title's because of that extra argument.
      L0_2.b(message, null, messageColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
        messageStyle, composer, 0, 0, 65018)
      impl.p(true)
    }
    return Unit
  }

  /**
   * Same layout as messageSheet, plus a primary button bound to the TourAction target. The message
   * here is a fixed string resource, not a formatted one.
   */
  private fun tourActionSheet(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      val horizontal = 12f
      val root = EmptyModifier.instance
      val padded = androidx.compose.foundation.layout.a_2.s(root, horizontal, 0.0f, 2)
      val centerHorizontally = Alignments.centerHorizontally
      val onAction = target as TourAction
      val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composer, 48)
      val impl = composer as androidx.compose.runtime.d_2
      val compoundKey = impl.P
      val locals = impl.m()
      val materialized = androidx.compose.ui.b_2.c(composer, padded)
      val factory = androidx.compose.ui.node.d_2.b
      impl.c0()
      if (impl.O) {
        impl.l(factory)
      } else {
        impl.m0()
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
      val setCompoundHash = androidx.compose.ui.node.d_2.g
      if (impl.O || impl.L() != compoundKey) {
        NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
      }
      androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
      UiElements.spacer(composer, t_2.e(root, 24f))
      androidx.compose.material3.c_2.i(null, 0.0f, Palette.colors(composer).handle(), composer, 0, 3)
      UiElements.spacer(composer, t_2.e(root, 70f))
      val iconModifier = t_2.n(root, 60f)
      // The icon is drawn 60 units square in textSecondary, directly after the 70-unit spacer,
      // just as in the other sheets.
      Q_2.b(Painters.painter(2131231076, composer, 0), null, iconModifier, Palette.colors(composer).textSecondary(), composer, 432, 0)
      val gap = 16f
      val title = LayoutOutlines.heightSpacerThenString(root, gap, composer, 2131887059, composer)
      val titleColor = Palette.colors(composer).textPrimary()
      val typographyLocal = U0_2.a
      L0_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TypeStyles.heading(impl.k(typographyLocal) as TypeScale), composer, 0, 0, 65530)
      val message = LayoutOutlines.heightSpacerThenString(root, 4f, composer, 2131887068, composer)
      val messageColor = Palette.colors(composer).textSecondary()
      val messageStyle = (impl.k(typographyLocal) as TypeScale).body
      L0_2.b(message, null, messageColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
        messageStyle, composer, 0, 0, 65018)
      // As in tipActionSheet, the button sits after a 16f gap, with the fraction 0.5f passed to
      // heightSpacerThenFillWidth.
      val buttonModifier = GroupOutlines.heightSpacerThenFillWidth(root, gap, composer, root, 0.5f)
      val buttonText = UiElements.string(composer, 2131886408)
      val style = ButtonStyle.primary
      // The TourAction target is passed to ActionButtons.button alongside the ButtonSpec, so the
      // button triggers the tour action.
      ActionButtons.button(ButtonSpec(style, buttonText, null, null, null, null, false, false, false, 508), onAction,
        buttonModifier, null, null, null, 0, 0.0f, composer, 384, 248)
      impl.p(true)
    }
    return Unit
  }

  /**
   * Draws the TitleSheet title in colors.action() with the sectionTitle style. No c0()/p(true)
   * node block is opened here; only the single text call is made.
   */
  private fun sheetTitle(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      val title = (target as TitleSheet).title
      val impl = composer as androidx.compose.runtime.d_2
      impl.Y(1576339633)
      val colors = impl.k(AppColorsLocal.local) as AppColors
      impl.p(false)
      L0_2.b(title, null, colors.action(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TypeStyles.sectionTitle(impl.k(U0_2.a) as TypeScale), composer, 0, 0, 65530)
    }
    return Unit
  }

  /**
   * Draws a c_2.j element whose content shows a visibility icon and a label, both chosen by the
   * Boolean in the ValueState. The click handler is a StateToggle over that same state.
   */
  private fun visibilityToggle(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as ComposerRef
    val intValue = (changedArg as Number).toInt()
    // The target is cast before the skip test, so a target that is not a ValueState throws even
    // when the call would end at R().
    val visibleState = target as ValueState
    if ((intValue and 3) == 2 && (composer as androidx.compose.runtime.d_2).B()) {
      (composer as androidx.compose.runtime.d_2).R()
    } else {
      // Each icon is built once and cached for later compositions.
      var icon: VectorImage?
      if (visibleState.value as Boolean) {
        // The filled icon is cached in the static field io.sentry.config.a_2.c_3. Once that field
        // is non-null, the path below is never built again.
        icon = io.sentry.config.a_2.c_3
        if (icon == null) {
          // The builder takes the name "Filled.Visibility" and a 24 by 24 size and viewport. The
          // path that follows is three closed subpaths, each started by moveTo and ended by
          // close().
          val builder = VectorImageBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
          val fill = SolidFill(ColorValues.black)
          val path = PathCommands(0)
          path.moveTo(12.0f, 4.5f)
          path.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
          path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
          path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
          path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
          path.close()
          path.moveTo(12.0f, 17.0f)
          path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
          path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
          path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
          path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
          path.close()
          path.moveTo(12.0f, 9.0f)
          path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
          path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
          path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
          path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
          path.close()
          // All subpaths are added as one path with the solid black fill, and build() then
          // produces the VectorImage that is stored in the cache.
          VectorImageBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
          icon = builder.build()
          io.sentry.config.a_2.c_3 = icon
        }
      } else {
        // The crossed-out icon is cached separately in IconCache.visibilityOff, so the two icons
        // are built independently on first use.
        icon = IconCache.visibilityOff
        if (icon == null) {
          // Same 24 by 24 setup as the filled icon, named "Filled.VisibilityOff"; its path has
          // four closed subpaths.
          val builder = VectorImageBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
          val fill = SolidFill(ColorValues.black)
          val path = PathCommands(0)
          path.moveTo(12.0f, 7.0f)
          path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
          path.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
          path.lineToRelative(2.92f, 2.92f)
          path.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
          path.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
          path.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
          path.lineToRelative(2.16f, 2.16f)
          path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
          path.close()
          path.moveTo(2.0f, 4.27f)
          path.lineToRelative(2.28f, 2.28f)
          path.lineToRelative(0.46f, 0.46f)
          path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
          path.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
          path.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
          path.lineToRelative(0.42f, 0.42f)
          path.lineTo(19.73f, 22.0f)
          path.lineTo(21.0f, 20.73f)
          path.lineTo(3.27f, 3.0f)
          path.lineTo(2.0f, 4.27f)
          path.close()
          path.moveTo(7.53f, 9.8f)
          path.lineToRelative(1.55f, 1.55f)
          path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
          path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
          path.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
          path.lineToRelative(1.55f, 1.55f)
          path.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
          path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
          path.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
          path.close()
          path.moveTo(11.84f, 9.02f)
          path.lineToRelative(3.15f, 3.15f)
          path.lineToRelative(0.02f, -0.16f)
          path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
          path.lineToRelative(-0.17f, 0.01f)
          path.close()
          VectorImageBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
          icon = builder.build()
          IconCache.visibilityOff = icon
        }
      }
      // value is cast to Boolean again for the label. A null value or a non-Boolean value makes
      // this cast throw, just like the cast that chose the icon.
      val visible = visibleState.value as Boolean
      val label: String
      if (visible) {
        val impl = composer as androidx.compose.runtime.d_2
        // Each label branch wraps its string lookup in its own Y/p(false) pair, so the pairs match
        // whichever value is shown.
        impl.Y(1946557122)
        label = UiElements.string(impl, 2131887881)
        impl.p(false)
      } else {
        val impl = composer as androidx.compose.runtime.d_2
        impl.Y(1946559810)
        label = UiElements.string(impl, 2131887882)
        impl.p(false)
      }
      val impl = composer as androidx.compose.runtime.d_2
      impl.Y(1946563214)
      // The StateToggle(visibleState, 23) handler is rebuilt only when g reports a change for
      // visibleState, or when L() returns the ComposerDefaults.empty sentinel; otherwise the
      // stored handler is used.
      val stateChanged = impl.g(visibleState)
      var remembered = impl.L()
      if (stateChanged || remembered == ComposerDefaults.empty) {
        remembered = StateToggle(visibleState, 23)
        impl.j0(remembered)
      }
      val onToggle = remembered as Callback0
      impl.p(false)
      // c_2.j receives the toggle handler and a content made by ComposableLambdas.remember from
      // the constant 637846115 and a new IconLabelLambda(3, icon, label). The icon and label are
      // captured as they were chosen in this call.
      androidx.compose.material3.c_2.j(onToggle, null, false, null,
        ComposableLambdas.remember(637846115, IconLabelLambda(3, icon, label), impl), impl, 196608, 30)
    }
    return Unit
  }

  /**
   * Returns Unit on every path. Kinds 20 to 27 delegate to the private helpers above, and any kind
   * that is not listed falls through to the final else branch, which expects a FooterNote target.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    // root is shared by every inline branch as the base modifier that padding, size and fill
    // modifiers are chained onto.
    val root = EmptyModifier.instance
    // kind selects which captured content this instance renders
    return when (kind) {
      // Places one icon marker per pin in the MapPinSet; an empty pin list draws nothing, but the
      // skip test still runs.
      0 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        for (pin in (target as MapPinSet).pins) {
          // The remembered position is keyed by the string form of the pin position, so two pins
          // at equal positions produce the same key string.
          val markerState = Markers.rememberPosition(pin.position.toString(), pin.position, composer, 0)
          val impl = composer as androidx.compose.runtime.d_2
          val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
          val iconRes = pin.iconRes
          // Unlike the other remember blocks here, there is no g() check. MarkerClickLambda(17) is
          // built only when L() yields the ComposerDefaults.empty sentinel, and otherwise the
          // stored handler is used for this pin.
          impl.Y(262658158)
          var remembered = impl.L()
          if (remembered == ComposerDefaults.empty) {
            remembered = MarkerClickLambda(17)
            impl.j0(remembered)
          }
          val onClick = remembered as Callback1
          impl.p(false)
          // The Context comes from the AndroidCompositionLocals_androidKt.b local and is read once
          // per pin. The marker gets the pin's own icon resource id.
          MapMarkers.iconMarker(context, markerState, iconRes, 0, 0L, null, onClick, impl, 805306368, 504)
        }
        Unit
      }
      // Draws the HeaderItem text with the title style, colored textPrimary.
      1 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val text = (target as HeaderItem).text
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val style = TypeStyles.title(impl.k(typographyLocal) as TypeScale)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
          65530)
        Unit
      }
      // Formats a string resource with NoteItem.value as its only argument. The result is drawn
      // through androidx.compose.material.d_2.a instead of L0_2.b, in textSecondary with the body
      // style.
      2 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val text = UiElements.formattedString(2131888737, arrayOf<Any?>((target as NoteItem).value), composer)
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val style = (impl.k(typographyLocal) as TypeScale).body
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        androidx.compose.material.d_2.a(text, null, colors.textSecondary(), 0L, 0L, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
          65530)
        Unit
      }
      // Wraps the CardItem text in a column centered horizontally; the text uses the label style
      // enlarged to font size 16.
      3 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val centerHorizontally = Alignments.centerHorizontally
        val card = target as CardItem
        val columnPolicy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.c_2.c, centerHorizontally, composer,
          48)
        val impl = composer as androidx.compose.runtime.d_2
        val compoundKey = impl.P
        val locals = impl.m()
        val materialized = androidx.compose.ui.b_2.c(composer, root)
        val factory = androidx.compose.ui.node.d_2.b
        impl.c0()
        if (impl.O) {
          impl.l(factory)
        } else {
          impl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, columnPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
        val setCompoundHash = androidx.compose.ui.node.d_2.g
        if (impl.O || impl.L() != compoundKey) {
          NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
        val text = card.text
        val typographyLocal = U0_2.a
        // copyWith starts from the label style and passes UnitConversions.fontSize(16, composer)
        // as the size; the remaining arguments are passed as zero or null.
        val style = TextAppearance.copyWith(TypeStyles.label(impl.k(typographyLocal) as TypeScale), 0L,
          UnitConversions.fontSize(16, composer), null, null, 0L, 0, 0L, null, null, 16777213)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
          65530)
        // p(true) closes the column block, whose only child is the card text.
        impl.p(true)
        Unit
      }
      // Lays out a DetailItem as a title, a body, a 16-unit spacer, a divider, a row with a
      // 16-unit icon and a fixed label, a second divider and a closing spacer. The target is cast
      // before the skip test.
      4 -> {
        val composer = composerArg as ComposerRef
        val intValue = (changedArg as Number).toInt()
        val detail = target as DetailItem
        if ((intValue and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val top = 8f
        val bottom = 28f
        // The title modifier is built from top 8f and bottom 28f. The body then reuses the same
        // bottom value, so changing bottom moves the gap under both texts.
        val titleModifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f, top, 0.0f, bottom, 5)
        val title = detail.title
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val titleStyle = TypeStyles.heading(impl.k(typographyLocal) as TypeScale)
        L0_2.b(title, titleModifier, Palette.colors(composer).textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, titleStyle, composer, 48, 0, 65528)
        val bodyModifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f, 0.0f, 0.0f, bottom, 7)
        val body = detail.body
        val bodyStyle = (impl.k(typographyLocal) as TypeScale).body
        L0_2.b(body, bodyModifier, Palette.colors(composer).textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, bodyStyle, composer, 48, 0, 65528)
        val gap = 16f
        UiElements.spacer(composer, t_2.e(root, gap))
        // The thickness of 1f is used for both dividers, drawn in the palette divider color and
        // placed above and below the icon row.
        val thickness = 1f
        androidx.compose.material3.c_2.i(null, thickness, Palette.colors(composer).divider(), composer, 48, 1)
        val vertical = 4f
        // The row modifier receives the vertical value 4f twice, once in each of the two padded
        // positions.
        val rowModifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f, vertical, 0.0f, vertical, 5)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, composer, 48)
        val compoundKey = impl.P
        val locals = impl.m()
        val materialized = androidx.compose.ui.b_2.c(composer, rowModifier)
        val factory = androidx.compose.ui.node.d_2.b
        impl.c0()
        if (impl.O) {
          impl.l(factory)
        } else {
          impl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, rowPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
        val setCompoundHash = androidx.compose.ui.node.d_2.g
        if (impl.O || impl.L() != compoundKey) {
          NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
        // gap (16f) sizes the icon and also the spacer that follows it, so the icon and the space
        // after it stay the same size.
        val iconModifier = t_2.n(root, gap)
        Q_2.b(Painters.painter(2131231210, composer, 0), null, iconModifier, Palette.colors(composer).textPrimary(), composer,
          432, 0)
        UiElements.spacer(composer, t_2.r(root, gap))
        val label = UiElements.string(composer, 2131887129)
        val labelStyle = TypeStyles.emphasis(impl.k(typographyLocal) as TypeScale)
        L0_2.b(label, null, Palette.colors(composer).textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          labelStyle, composer, 0, 0, 65530)
        // This p(true) closes only the icon row; the second divider and the final spacer are
        // emitted after it, outside the row block.
        impl.p(true)
        androidx.compose.material3.c_2.i(null, thickness, Palette.colors(composer).divider(), composer, 48, 1)
        UiElements.spacer(composer, t_2.e(root, gap))
        Unit
      }
      // Draws the FilterItem option's label, looked up from its labelRes, across the full width
      // with the title style and TextAlignValue(3).
      5 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val modifier = t_2.d(root, 1.0f)
        val text = UiElements.string(composer, (target as FilterItem).option.labelRes)
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val style = TypeStyles.title(impl.k(typographyLocal) as TypeScale)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        L0_2.b(text, modifier, colors.textPrimary(), 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, style,
          composer, 48, 0, 65016)
        Unit
      }
      // Draws whatever LabelSource.label() returns, with the label style in textPrimary; label()
      // is called on every composition that is not skipped.
      6 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val text = (target as LabelSource).label()
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val style = TypeStyles.label(impl.k(typographyLocal) as TypeScale)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        L0_2.b(text, null, colors.textPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
          65530)
        Unit
      }
      // Shows the selected date of a DateSelection as a full-width caption in textSecondary, with
      // 20f passed as padding.
      7 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        var date: Date? = null
        val selectedMillis = (target as DateSelection).selectedMillis()
        // selectedMillis() may return null. Only a non-null value is turned into a Date through
        // DateUtils.toDate.
        if (selectedMillis != null) {
          date = DateUtils.toDate(selectedMillis)
        }
        val modifier = androidx.compose.foundation.layout.a_2.q(t_2.d(root, 1.0f), 20f)
        val text: String
        // When nothing is selected, the text becomes the empty string rather than the call being
        // skipped, so the Text is still emitted with its modifier.
        if (date == null) {
          text = ""
        } else {
          // mediumDate() is the Joda-Time medium date style for the default locale. DateTime(date)
          // interprets the instant in the default time zone, so the same millis can print as
          // different days in different zones.
          text = DateTimeFormat.mediumDate().print(DateTime(date))
        }
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val style = TypeStyles.caption(impl.k(typographyLocal) as TypeScale)
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        L0_2.b(text, modifier, colors.textSecondary(), 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
          style, composer, 48, 0, 65016)
        Unit
      }
      // Places the TourPin's own marker state with a fixed icon resource id and the value 75. No
      // click handler is given (null).
      8 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val impl = composer as androidx.compose.runtime.d_2
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        val markerState = (target as TourPin).markerState
        MapMarkers.iconMarker(context, markerState, 2131231282, 75, 0L, null, null, impl, 3072, 1008)
        Unit
      }
      // Draws a LabelRow as a row holding its text, followed, when iconRes is non-null, by a
      // 4-unit spacer and a 16-unit icon.
      9 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val centerVertically = Alignments.centerVertically
        val row = target as LabelRow
        val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.c_2.a, centerVertically, composer, 48)
        val impl = composer as androidx.compose.runtime.d_2
        val compoundKey = impl.P
        val locals = impl.m()
        val materialized = androidx.compose.ui.b_2.c(composer, root)
        val factory = androidx.compose.ui.node.d_2.b
        impl.c0()
        if (impl.O) {
          impl.l(factory)
        } else {
          impl.m0()
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, rowPolicy)
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, locals)
        val setCompoundHash = androidx.compose.ui.node.d_2.g
        if (impl.O || impl.L() != compoundKey) {
          NodeOutlines.updateCompoundHash(compoundKey, impl, compoundKey, setCompoundHash)
        }
        androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
        val typographyLocal = U0_2.a
        val style = TypeStyles.label(impl.k(typographyLocal) as TypeScale)
        val textModifier = androidx.compose.foundation.layout.a_2.s(root, 0.0f, 12f, 1)
        val text = row.text
        val iconRes = row.iconRes
        val color: Long
        // A selected row is drawn in textSelected and any other row in textPrimary. Each branch
        // opens its own Y and nests the color read; the single p(false) after the if closes the
        // outer Y for both branches.
        if (row.selected) {
          impl.Y(1752330842)
          impl.Y(1576339633)
          val colors = impl.k(AppColorsLocal.local) as AppColors
          impl.p(false)
          color = colors.textSelected()
        } else {
          impl.Y(1752332051)
          impl.Y(1576339633)
          val colors = impl.k(AppColorsLocal.local) as AppColors
          impl.p(false)
          color = colors.textPrimary()
        }
        impl.p(false)
        L0_2.b(text, textModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        // An empty Y/p(false) pair comes first. The optional icon then sits inside the
        // Y(1752376371) ... p(false) pair, which is opened and closed whether or not iconRes is
        // null.
        impl.Y(1752334612)
        impl.p(false)
        impl.Y(1752376371)
        if (iconRes != null) {
          UiElements.spacer(composer, t_2.r(root, 4f))
          val iconModifier = t_2.n(root, 16f)
          // The icon is drawn with ColorValues.unspecified as its tint, unlike the other icons in
          // this class, which take a palette color.
          Q_2.b(Painters.painter(iconRes, composer, 0), null, iconModifier, ColorValues.unspecified, composer, 3504, 0)
        }
        impl.p(false)
        // p(false) closes the icon's Y pair, then p(true) closes the row block; swapping these two
        // would break the pairing.
        impl.p(true)
        Unit
      }
      // Draws hole map content in a fixed order: the primary marker, the other markers, the
      // primary circle with its label, one circle and label per area, and then one polyline per
      // line. The target is cast before the skip test.
      10 -> {
        val composer = composerArg as ComposerRef
        val intValue = (changedArg as Number).toInt()
        val holeMap = target as HoleMapData
        if ((intValue and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val impl = composer as androidx.compose.runtime.d_2
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        val primaryMarker = holeMap.primaryMarker
        val primaryArea = holeMap.primaryArea
        // The primary marker is built with the first flag true and the value 384. Options field b
        // supplies the position and options field e is passed as the marker's icon argument.
        val options = MarkerFactory.markerOptions(context, primaryMarker.point, true, true, true, true, 0.0f,
          primaryMarker.detail, 384)
        val position = options.b
        Markers.marker(MarkerStates.at(position), null, 0.0f, 0L, false, options.e, 0L, false, 0.0f, null, null, null, null,
          impl, 0, 0, 262078)
        impl.Y(1326562643)
        // The remaining markers use the first flag false and the value 128. Their loop is wrapped
        // in Y(1326562643)/p(false), so an empty marker list still opens and closes the pair.
        for (marker in holeMap.markers) {
          val markerOptions = MarkerFactory.markerOptions(impl.k(AndroidCompositionLocals_androidKt.b) as Context,
            marker.point, false, true, true, true, 0.0f, marker.detail, 128)
          val markerPosition = markerOptions.b
          Markers.marker(MarkerStates.at(markerPosition), null, 0.0f, 0L, false, markerOptions.e, 0L, false, 0.0f, null, null,
            null, null, impl, 0, 0, 262078)
        }
        impl.p(false)
        // The primary circle is built with the flags true, true, false, while area circles use
        // false, true, true. Both are filled and stroked with the RadiusCircle colors for true,
        // with a 1-unit stroke.
        val circle = RadiusCircle(primaryArea.center, primaryArea.radius, true, true, false)
        Polygons.polygon(circle.shape.points(), RadiusCircle.strokeColor(true, impl), null, RadiusCircle.fillColor(true, impl),
          UnitConversions.strokeDp(1), false, 1.0f, null, impl, 0, 48, 5850)
        val label = primaryArea.label
        impl.Y(1326605373)
        // The label text is placed through circle.labelPosition and circle.labelIcon, and the
        // circle's radius is converted to Float for MapLabels.label; the call sits inside its own
        // Y/p(false) pair.
        MapLabels.label(circle.labelPosition(label), circle.labelIcon(impl.k(AndroidCompositionLocals_androidKt.b) as Context,
          label), 0L, primaryArea.radius.toFloat(), false, null, impl, 0)
        impl.p(false)
        impl.Y(1326617323)
        // Each area gets its own circle, polygon and label. Every label call is wrapped in
        // Y(1326637990)/p(false) inside the loop, and the outer Y(1326617323) is closed after the
        // loop.
        for (area in holeMap.areas) {
          val areaCircle = RadiusCircle(area.center, area.radius, false, true, true)
          Polygons.polygon(areaCircle.shape.points(), RadiusCircle.strokeColor(true, impl), null,
            RadiusCircle.fillColor(true, impl), UnitConversions.strokeDp(1), false, 1.0f, null, impl, 0, 48, 5850)
          val areaLabel = area.label
          impl.Y(1326637990)
          MapLabels.label(areaCircle.labelPosition(areaLabel),
            areaCircle.labelIcon(impl.k(AndroidCompositionLocals_androidKt.b) as Context, areaLabel), 0L,
            area.radius.toFloat(), false, null, impl, 0)
          impl.p(false)
        }
        impl.p(false)
        // Each line's options come from LineBuilder.polylineOptions with its start, end, control,
        // emphasis and type. The points come from field b, the color depends on the line type, and
        // field c is passed as a further argument.
        for (line in holeMap.lines) {
          val lineOptions = LineBuilder.polylineOptions(impl.k(AndroidCompositionLocals_androidKt.b) as Context, true,
            line.start, line.end, line.control, line.emphasized, line.lineType)
          val points = lineOptions.b
          Polylines.polyline(points, LineBuilder.lineColor(true, line.lineType, impl), null, 0, null, null, false,
            lineOptions.c, null, impl, 0, 0, 7162)
        }
        Unit
      }
      // Draws a measuring overlay only when the MeasureState has an anchor; with a null anchor the
      // content is empty.
      11 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val measure = target as MeasureState
        val anchor = measure.anchor
        if (anchor != null) {
          val point = measure.point
          val destination = measure.destination
          // The circle's radius is the distance from the anchor to point when point is set, or to
          // destination otherwise. For example, with anchor A, no point and destination D, the
          // circle has radius between(A, D) and a dashed line runs from A to D.
          val distance = Distances.between(anchor, if (point == null) destination else point)
          val points = RadiusCircle(anchor, distance, true, false, false).shape.points()
          val fill = Palette.colors(composer).areaFill()
          val strokeWidth = UnitConversions.strokeDp(1)
          Polygons.polygon(points, Palette.colors(composer).textSecondary(), null, fill, strokeWidth, false, 0.0f, null,
            composer, 0, 0, 7898)
          // With a point present, a solid line from the anchor to the point is drawn in
          // textSecondary at alpha 0.5, plus a marker made from pointBitmap when that bitmap is
          // non-null.
          if (point != null) {
            val impl = composer as androidx.compose.runtime.d_2
            impl.Y(-1186370373)
            Polylines.polyline(LineBuilder.pointsOf(arrayOf(anchor, point)),
              ColorValues.withAlpha(0.5f, Palette.colors(impl).textSecondary()), null, 0, null, null, false, 0.0f, null,
              impl, 0, 0, 8186)
            val bitmap = measure.pointBitmap
            if (bitmap != null) {
              // The point marker's remembered position is created with a null key, unlike the pin
              // markers, which key on the position string.
              val pointState = Markers.rememberPosition(null, point, impl, 1)
              val icon = Descriptors.fromBitmap(bitmap)
              Markers.marker(pointState, null, 0.0f, 0L, false, icon, 0L, false, 0.0f, null, null, null, null, impl, 0,
                0, 262078)
            }
            impl.p(false)
          } else {
            val impl = composer as androidx.compose.runtime.d_2
            impl.Y(-1185769438)
            // Without a point, the line runs to destination instead, dashed with
            // DashPatterns.dashed and 5 units wide. This path and the point path each sit in their
            // own Y/p(false) pair.
            val line = LineBuilder.pointsOf(arrayOf(anchor, destination))
            val dashes = DashPatterns.dashed
            val width = UnitConversions.lineDp(5)
            Polylines.polyline(line, Palette.colors(impl).textSecondary(), null, 0, dashes, null, false, width, null, impl, 0,
              0, 7098)
            impl.p(false)
          }
        }
        Unit
      }
      // Draws a fixed heading whose color depends on ToggleState.enabled. Each branch passes the
      // composer and the AppColors it read to a different readColorEndingGroups helper, which
      // returns the color.
      12 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val text = UiElements.string(composer, 2131888210)
        val typographyLocal = U0_2.a
        val impl = composer as androidx.compose.runtime.d_2
        val style = TypeStyles.heading(impl.k(typographyLocal) as TypeScale)
        val color: Long
        if ((target as ToggleState).enabled) {
          impl.Y(268272268)
          impl.Y(1576339633)
          color = LayoutOutlines.readColorEndingGroups(impl, false, impl.k(AppColorsLocal.local) as AppColors, false)
        } else {
          impl.Y(268351597)
          impl.Y(1576339633)
          color = ColorOutlines.readColorEndingGroups(impl, false, impl.k(AppColorsLocal.local) as AppColors, false)
        }
        L0_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
        Unit
      }
      // Hands the PickerState to A0_2.b, with colors.pickerContainer() as one of its color
      // arguments.
      13 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val pickerState = target as PickerState
        val impl = composer as androidx.compose.runtime.d_2
        impl.Y(1576339633)
        val colors = impl.k(AppColorsLocal.local) as AppColors
        impl.p(false)
        A0_2.b(pickerState, null, null, 0L, 0L, colors.pickerContainer(), 0L, 0L, composer, 0, 446)
        Unit
      }
      // Passes the y0_2 target to c_2.p together with DialogContents.content.
      14 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        androidx.compose.material3.c_2.p(target as y0_2, null, DialogContents.content, composer, 390, 2)
        Unit
      }
      // Shows the WebView screen's pageTitle through WebViewBars.title.
      15 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        WebViewBars.title((target as ComposeScreens.WebView).pageTitle, composer, 0)
        Unit
      }
      // Places a PlacePin marker whose icon resource depends on the category's ordinal. The target
      // is cast before the skip test.
      16 -> {
        val composer = composerArg as ComposerRef
        val intValue = (changedArg as Number).toInt()
        val pin = target as PlacePin
        if ((intValue and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val impl = composer as androidx.compose.runtime.d_2
        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
        val markerState = Markers.rememberPosition(null, pin.position, impl, 1)
        val ordinal = pin.category.ordinal
        // Ordinal 0, 1 and 2 each map to one drawable id, and ordinal 1 uses the same id as the
        // TourPin marker. Any higher ordinal throws NoWhenBranchMatchedException before the marker
        // is placed.
        val iconRes = when (ordinal) {
          0 -> 2131231003
          1 -> 2131231282
          2 -> 2131231170
          else -> throw NoWhenBranchMatchedException()
        }
        MapMarkers.iconMarker(context, markerState, iconRes, 0, 0L, null, null, impl, 0, 1016)
        Unit
      }
      // Delegates the whole content to the captured RenleTraActivity's screenContent, passing the
      // composer along with 0.
      17 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val activity = target as RenleTraActivity
        activity.screenContent(composer, 0)
        Unit
      }
      // Draws the PromptSubtitle text with the label style. The color argument is 0L, so unlike
      // most texts here no palette color is passed.
      18 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val text = (target as PromptSubtitle).text
        val typographyLocal = U0_2.a
        L0_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
          TypeStyles.label((composer as androidx.compose.runtime.d_2).k(typographyLocal) as TypeScale), composer, 0, 3120,
          55294)
        Unit
      }
      // Draws a PromptOption's text with the label style. A highlighted option gets its color from
      // LayoutOutlines and any other option from TintOutlines, each through its own Y pair.
      19 -> {
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val option = target as PromptOption
        val text = option.text
        val color: Long
        if (option.highlighted) {
          val impl = composer as androidx.compose.runtime.d_2
          impl.Y(694788899)
          impl.Y(1576339633)
          color = LayoutOutlines.readColorEndingGroups(impl, false, impl.k(AppColorsLocal.local) as AppColors, false)
        } else {
          val impl = composer as androidx.compose.runtime.d_2
          impl.Y(694852635)
          impl.Y(1576339633)
          color = TintOutlines.readColorEndingGroups(impl, false, impl.k(AppColorsLocal.local) as AppColors, false)
        }
        val typographyLocal = U0_2.a
        L0_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
          TypeStyles.label((composer as androidx.compose.runtime.d_2).k(typographyLocal) as TypeScale), composer, 0, 3120,
          55290)
        Unit
      }
      // Kinds 20 to 27 keep their bodies in the private helpers; each helper repeats the same skip
      // test and returns Unit.
      20 -> statusIcon(composerArg, changedArg)
      21 -> screenModelContent(composerArg, changedArg)
      22 -> actionPrompt(composerArg, changedArg)
      23 -> tipActionSheet(composerArg, changedArg)
      24 -> messageSheet(composerArg, changedArg)
      25 -> tourActionSheet(composerArg, changedArg)
      26 -> sheetTitle(composerArg, changedArg)
      27 -> visibilityToggle(composerArg, changedArg)
      else -> {
        // Any other kind, including negative values and values above 27, draws a FooterNote text
        // with the body style and no explicit color.
        val composer = composerArg as ComposerRef
        if (((changedArg as Number).toInt() and 3) == 2) {
          val impl = composer as androidx.compose.runtime.d_2
          if (impl.B()) {
            impl.R()
            return Unit
          }
        }
        val text = (target as FooterNote).text
        val typographyLocal = U0_2.a
        L0_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          ((composer as androidx.compose.runtime.d_2).k(typographyLocal) as TypeScale).body, composer, 0, 0, 65534)
        Unit
      }
    }
  }
}
