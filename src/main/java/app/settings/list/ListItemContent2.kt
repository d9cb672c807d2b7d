/*
 * Emits one of several fixed pieces of Compose UI, chosen by the integer kind, from a
 * three-argument composable body that receives an item, a Composer and a changed bit mask. Each
 * branch passes the same callback into whatever it emits, either directly or wrapped in a
 * remembered object. Most branches first test the changed mask and skip their whole group when the
 * composer allows it. Branches that build layout nodes by hand follow a fixed order: start a
 * reusable node, create or reuse it, set the measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node. Kinds 22 to 28 delegate to private helpers of
 * the same shape, and any kind outside 0 to 28 falls back to the content of kind 7.
 */
package app.settings.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.chart.CursorColumns
import app.dropdown.MenuComposables
import app.resources.StringUtils
import app.reviews2.DetailedRatingClickAction
import app.ui.screens2.ScreenComposables
import callbacks.CallbackLambda
import com.fenvilin.android.screens.scorecard.creation.selection.layout.SelectLayoutButtons
import graphics.AvatarComposables
import graphics.ImageResources
import keys.CompositeKeyHelpers
import links.LinkRows
import nodes.NodeHelpers
import options.OptionRows
import palette.ThemeColorsProvider
import rows.TitleRows
import rowstate.ChevronButtonRowState
import sections.InfoSections
import sizing.SizeHelpers
import spacing.SpacingHelpers
import app.theme2.LocalThemeColors
import theme.TypographyStyles
import ui.buttons.ButtonState
import ui.buttons.ColoredButtonState
import ui.buttons.CompactButtonState
import ui.buttons.FollowButtonsKt
import ui.buttons.SecondaryButtonState
import ui.buttons.SubmitButtonStyle
import ui.buttons.TertiaryButtonState

// Composable content for list items and other slots, chosen by kind
class ListItemContent2(val kind: Int, val callback: () -> Unit) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * composerArg must be a Composer and changedArg a Number. A null or wrongly typed argument
     * makes the cast at the top of the chosen branch throw. Every branch ends in Unit, so the Any?
     * result carries no data.
     */
    override fun invoke(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The switch is on the constructor's kind alone. The item argument does not change which
        // branch runs.
        return when (kind) {
            0 -> {
                // The Composer cast comes first in every branch because every later call needs the
                // composer.
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                // The mask is tested against 0x11, which checks two bits together. A mask of 16
                // gives 16, and so does 18, so the branch may skip. A mask of 17 gives 17 and 0
                // gives 0, so both emit. Skipping also requires composer.skipping to be true. When
                // both hold, skipToGroupEnd leaves the group's earlier output in place and nothing
                // below runs.
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 pads the avatar item by 24dp left and right and 60dp top and bottom.
                    // The slot is therefore 120dp taller than the avatar item itself.
                    val modifier = Modifier.padding(horizontal = 24.dp, vertical = 60.dp)
                    // callback is handed to avatarItem together with the padded modifier. No
                    // remembered wrapper sits in between, so a new callback instance reaches the
                    // item on the next recomposition.
                    AvatarComposables.avatarItem(0, callback, composer, modifier)
                }
                Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 sets padding of 0dp on both axes, which adds no space. The button
                    // keeps the full width from fillMaxWidth(1.0f).
                    val modifier2 = Modifier.fillMaxWidth(1.0f).padding(horizontal = 0.dp, vertical = 0.dp)
                    // The label is resolved through StringUtils.getStringRes with the composer and
                    // a fixed id on every pass that is not skipped.
                    val label = StringUtils.getStringRes(composer, 2131887885)
                    // ButtonState pairs a style object with the label. Kinds 1, 11 and 12 use the
                    // same TertiaryButtonState and differ only in the label id and the side
                    // padding.
                    val state = ButtonState(TertiaryButtonState, label)
                    // callback goes into the button unwrapped. Kinds 18, 25 and 28 instead pass a
                    // remembered wrapper. The trailing integers are passed unchanged, the same
                    // pair as in the other modifier-carrying calls here.
                    FollowButtonsKt.iconTextButton(state, callback, modifier2, null, null, null, 0, 0.0f, composer, 384, 248)
                }
                Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 emits a full-width button in the secondary style with no extra
                    // padding. Kinds 17, 18 and 20 use the same style but pass no modifier.
                    val modifier3 = Modifier.fillMaxWidth(1.0f)
                    val label2 = StringUtils.getStringRes(composer, 2131886226)
                    val state2 = ButtonState(SecondaryButtonState, label2)
                    FollowButtonsKt.iconTextButton(state2, callback, modifier3, null, null, null, 0, 0.0f, composer, 384, 248)
                }
                Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3 emits a full-width colored button.
                    val modifier4 = Modifier.fillMaxWidth(1.0f)
                    val label3 = StringUtils.getStringRes(composer, 2131886267)
                    // The named endIconRes adds a drawable id to the state. Kind 6 builds the same
                    // ColoredButtonState with the same endIconRes and a different label.
                    val state3 = ButtonState(ColoredButtonState, label3, endIconRes = 2131231107)
                    FollowButtonsKt.iconTextButton(state3, callback, modifier4, null, null, null, 0, 0.0f, composer, 384, 248)
                }
                Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 4 builds a single row node by hand, framed as a rounded, bordered card
                    // that holds a small icon, a weighted label and a compact button.
                    val modifier5 = Modifier.fillMaxWidth(1.0f)
                    // horizontalPadding also sets the corner radius of both the background and the
                    // border. Editing it moves the outer margin and reshapes the corners together.
                    val horizontalPadding = 12.dp
                    // verticalPadding is used three times: as outer top and bottom padding, as
                    // inner top and bottom padding, and as the row's end padding.
                    val verticalPadding = 4.dp
                    // The modifier order sets the geometry. There is 12dp of side padding and 4dp
                    // top and bottom outside the fill, then the accentBackground fill and a 1dp
                    // accent border, then 4dp more top and bottom inside them. With the row's 8dp
                    // start and 4dp end padding, content starts 12 + 8 = 20dp from the slot's left
                    // edge and ends 12 + 4 = 16dp before its right edge.
                    val cardModifier = modifier5
                        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                        .background(ThemeColorsProvider.colors(composer).accentBackground, RoundedCornerShape(horizontalPadding))
                        .border(1.dp, ThemeColorsProvider.colors(composer).accent, RoundedCornerShape(horizontalPadding))
                        .padding(vertical = verticalPadding)
                    // gap sets both the row's start padding and the two 8dp spacers around the
                    // label.
                    val gap = 8.dp
                    val rowModifier = cardModifier.padding(start = gap, end = verticalPadding)
                    // D.Q_2.a receives the arrangement and alignment. Its result is installed on
                    // the node below through SetMeasurePolicy.
                    val rowPolicy = D.Q_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    // The compound key hash and the composition local map are read before
                    // startReusableNode. They are applied to the node once it exists.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves rowModifier against this composer before it is
                    // stored on the node through SetModifier.
                    val nodeModifier = composer.materializeModifier(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    // This opens the node group. It must be balanced by the endNode after the
                    // button, and every call in between becomes the node's child.
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is built from the constructor. On
                    // later passes useNode takes the node already in this slot, so state held by
                    // the node survives recomposition.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only when the node is being inserted or the value
                    // differs from the one stored last time. An unchanged policy, locals or
                    // modifier costs no write.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied on insertion, or when the slot's remembered value no
                    // longer equals the current compoundKeyHash, as happens when the same node is
                    // reached under a different key path.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val iconModifier = Modifier.size(16.dp)
                    // Q_2.b gets the painter from ImageResources.painter, null as its second
                    // argument, the 16dp iconModifier, and the accent color that is also used for
                    // the border.
                    androidx.compose.material3.Q_2.b(ImageResources.painter(2131231204, composer, 0), null, iconModifier,
                            ThemeColorsProvider.colors(composer).accent, composer, 432, 0)
                    // The label's width follows from the row width: it gets whatever remains after
                    // the 16dp icon, two 8dp spacers and the button's own width. For a 300dp row
                    // and a 60dp button, the label gets 300 - 16 - 16 - 60 = 208dp.
                    StringUtils.spacer(composer, Modifier.width(gap))
                    // The weight is the literal 1.0, so the condition is false and E.a_2.a is not
                    // called. It would receive the message only if the weight were edited to zero
                    // or below.
                    if (!(1.0f > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement is built with fill true and weight 1.0. It is passed to
                    // L0_2.b as element so that the label takes the space its fixed-width siblings
                    // leave.
                    val element = LayoutWeightElement(true, 1.0f)
                    val label4 = StringUtils.getStringRes(composer, 2131886324)
                    // textStyle is field k of the value read from composition local U0_2.a. Kind 6
                    // and some helpers instead pass that value through TypographyStyles.
                    val textStyle = composer.consume(U0_2.a).k
                    L0_2.b(label4, element, ThemeColorsProvider.colors(composer).accent, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65528)
                    StringUtils.spacer(composer, Modifier.width(gap))
                    val buttonLabel = StringUtils.getStringRes(composer, 2131886353)
                    val state4 = ButtonState(CompactButtonState, buttonLabel)
                    // PaddingValues with only the two axis arguments, both 0dp, gives the compact
                    // button no content padding inside the card.
                    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                    FollowButtonsKt.iconTextButton(state4, callback, null, contentPadding, null, null, 0, 0.0f, composer, 3072, 244)
                    // Closes the row started above. The icon, spacers, label and button emitted
                    // since startReusableNode are its children.
                    composer.endNode()
                }
                Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 builds a column node with no modifier of its own. Its contents are a
                    // SelectLayoutButton with 12dp side padding, then an 8dp call to
                    // SpacingHelpers.spacerThenEnd.
                    val columnPolicy = D.m_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The bare Modifier is materialized, so the column adds no size or padding
                    // beyond what its children take.
                    val nodeModifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val buttonModifier = Modifier.padding(horizontal = 12.dp)
                    // callback goes into SelectLayoutButton together with the padded modifier. The
                    // leading 48 is passed unchanged.
                    SelectLayoutButtons.SelectLayoutButton(48, callback, composer, buttonModifier)
                    // This is the last call in the branch after the column was started. It
                    // receives 8dp, the composer twice, the bare Modifier and true.
                    SpacingHelpers.spacerThenEnd(8.dp, composer, composer, Modifier, true)
                }
                Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 6 nests two hand-built nodes, an outer column and an inner row with
                    // 12dp side padding. The start and end pairs must stay nested in that order.
                    val columnPolicy = D.m_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The four node setters are captured once and reused for the inner row, so
                    // both nodes receive their values through the same setters in the same order.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                    // The inner row is inset 12dp on each side within the column.
                    val rowModifier = Modifier.padding(horizontal = 12.dp)
                    // Alignment.Top goes to D.Q_2.a here, where kind 4 uses CenterVertically. The
                    // heading and the button line up by their top edges.
                    val rowPolicy = D.Q_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materializeModifier(rowModifier)
                    // The second startReusableNode opens the row inside the still-open column.
                    // constructor is shared with the column because both are ComposeUiNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                    // As in kind 4, the literal weight 1.0 keeps E.a_2.a from being called.
                    if (!(1.0f > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(true, 1.0f)
                    val text = StringUtils.getStringRes(composer, 2131886763)
                    // The heading style is TypographyStyles.heading applied to the whole value
                    // from U0_2.a, not to its field k as in kind 4.
                    val textStyle = TypographyStyles.heading(composer.consume(U0_2.a))
                    // Each LocalThemeColors read in this class sits inside a replace group with
                    // this same key 1576339633, using the same start, consume and end sequence.
                    composer.startReplaceGroup(1576339633)
                    val themeColors = composer.consume(LocalThemeColors.local)
                    composer.endReplaceGroup()
                    // The heading gets weight 1.0 through element and the theme's textPrimary
                    // color, so it takes the width that the 8dp gap and the button leave.
                    L0_2.b(text, element, themeColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 0, 0, 65528)
                    // gap (8dp) sets the spacer between heading and button, and is passed again to
                    // NodeHelpers.endThenSpacer below.
                    val gap = 8.dp
                    StringUtils.spacer(composer, Modifier.width(gap))
                    val buttonLabel = StringUtils.getStringRes(composer, 2131886653)
                    // This state is the same colored style with the same endIconRes as kind 3,
                    // under a different label.
                    val state5 = ButtonState(ColoredButtonState, buttonLabel, endIconRes = 2131231107)
                    FollowButtonsKt.iconTextButton(state5, callback, null, null, null, null, 0, 0.0f, composer, 0, 252)
                    // The helper receives the 8dp gap, the composer twice, the bare Modifier and
                    // true, just before the endNode that follows.
                    NodeHelpers.endThenSpacer(gap, composer, composer, Modifier, true)
                    composer.endNode()
                }
                Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 7, kind 21 and the else branch all emit ScreenComposables.itemContent
                    // with 16dp of padding on every side and callback.
                    val modifier6 = Modifier.padding(16.dp)
                    ScreenComposables.itemContent(48, callback, composer, modifier6)
                }
                Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 8 emits the same TitleRow call as renderEntryItem, which kind 22 uses.
                    // It passes null where other helpers here receive a modifier.
                    TitleRows.TitleRow(0, callback, composer, null)
                }
                Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 9 puts 24dp spacers above and below the button, so the slot is the
                    // button's height plus 48dp.
                    val spacing = 24.dp
                    StringUtils.spacer(composer, Modifier.height(spacing))
                    val label5 = StringUtils.getStringRes(composer, 2131888435)
                    // SubmitButtonStyle takes an extra drawable id here as a positional third
                    // argument. Kinds 3 and 6 pass their id by the endIconRes name.
                    val state6 = ButtonState(SubmitButtonStyle, label5, 2131231315)
                    // null is passed where kinds 1 to 3 pass a fillMaxWidth modifier, so no width
                    // is imposed from here.
                    FollowButtonsKt.iconTextButton(state6, callback, null, null, null, null, 0, 0.0f, composer, 0, 252)
                    StringUtils.spacer(composer, Modifier.height(spacing))
                }
                Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 10 emits a plain column that holds a call to c_2.i, given the theme's
                    // divider color, followed by a LinkRow that receives callback.
                    val columnPolicy = D.m_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    // The theme colors are read inside the same 1576339633 replace group used for
                    // every LocalThemeColors read in this class.
                    composer.startReplaceGroup(1576339633)
                    val theme = composer.consume(LocalThemeColors.local)
                    composer.endReplaceGroup()
                    // null, 0.0f and the divider color are passed. Kind 19 makes the identical
                    // call before its OptionRow.
                    androidx.compose.material3.c_2.i(null, 0.0f, theme.divider, composer, 0, 3)
                    LinkRows.LinkRow(0, callback, composer, null)
                    // Closes the column, so the c_2.i output and the LinkRow are its only
                    // children.
                    composer.endNode()
                }
                Unit
            }
            11 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 11 and 12 share the tertiary style, fillMaxWidth and 12dp side
                    // padding. Only the label id differs.
                    val modifier7 = Modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp)
                    val label6 = StringUtils.getStringRes(composer, 2131887796)
                    val state7 = ButtonState(TertiaryButtonState, label6)
                    FollowButtonsKt.iconTextButton(state7, callback, modifier7, null, null, null, 0, 0.0f, composer, 384, 248)
                }
                Unit
            }
            12 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This matches kind 11 apart from the label id.
                    val modifier8 = Modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp)
                    val label7 = StringUtils.getStringRes(composer, 2131886540)
                    val state8 = ButtonState(TertiaryButtonState, label7)
                    FollowButtonsKt.iconTextButton(state8, callback, modifier8, null, null, null, 0, 0.0f, composer, 384, 248)
                }
                Unit
            }
            13 -> {
                // Kind 13 never tests the changed mask. The cast on changedArg still runs, so a
                // non-Number throws, but its value is discarded and the InfoSection is emitted on
                // every call.
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val sidePadding = 12.dp
                // sidePadding gives 12dp on each side and 20dp goes to the bottom. The top gets no
                // padding.
                val modifier9 = Modifier.padding(start = sidePadding, end = sidePadding, bottom = 20.dp)
                InfoSections.InfoSection(0, callback, composer, modifier9)
                Unit
            }
            14 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier10 = Modifier.fillMaxWidth(1.0f).padding(12.dp)
                    val label8 = StringUtils.getStringRes(composer, 2131886376)
                    val state9 = ButtonState(SubmitButtonStyle, label8, 2131231162)
                    FollowButtonsKt.iconTextButton(state9, callback, modifier10, null, null, null, 0, 0.0f, composer, 384, 248)
                }
                Unit
            }
            15 -> {
                // Kind 15 also never skips. The cast on changedArg runs for its type check only,
                // and the card below is emitted on every invocation regardless of the mask.
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                composer.startReplaceGroup(1576339633)
                // themeColorsLocal is kept in a variable because the same local is consumed twice
                // more below, for the title and subtitle colors.
                val themeColorsLocal = LocalThemeColors.local
                val themeColors = composer.consume(themeColorsLocal)
                composer.endReplaceGroup()
                val cardColor = themeColors.cardBackground
                // cardPadding (12dp) sets the corner radius, the inner padding of the card and the
                // height of the spacer above the button.
                val cardPadding = 12.dp
                val cardShape = RoundedCornerShape(cardPadding)
                // The background comes before the padding in the chain, so the cardBackground fill
                // also covers the 12dp padding.
                val cardModifier = Modifier.background(cardColor, cardShape).padding(cardPadding)
                val columnPolicy = D.m_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                // The card modifier belongs to the outer column node. The inner row below gets the
                // bare Modifier.
                val columnModifier = composer.materializeModifier(cardModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    CompositeKeyHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // The inner row holds only the weighted title, so with weight 1.0 the title spans
                // the column's inner width. On a 300dp card that is 300 - 24 = 276dp.
                val rowPolicy = D.Q_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    CompositeKeyHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(true, 1.0f)
                val title = StringUtils.getStringRes(composer, 2131888865)
                val typographyLocal = U0_2.a
                // The title style is TypographyStyles.emphasis over the U0_2.a value, with
                // textPrimary as its color.
                val titleStyle = TypographyStyles.emphasis(composer.consume(typographyLocal))
                composer.startReplaceGroup(1576339633)
                val titleColors = composer.consume(themeColorsLocal)
                composer.endReplaceGroup()
                L0_2.b(title, element, titleColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65528)
                // Closes the title row. The subtitle, spacer and button that follow are children
                // of the outer column.
                composer.endNode()
                // SpacingHelpers.spacerThenString receives a 4dp gap and a string id and returns
                // the subtitle string passed to L0_2.b below.
                val subtitle = SpacingHelpers.spacerThenString(Modifier, 4.dp, composer, 2131888795, composer)
                val subtitleStyle = composer.consume(typographyLocal).k
                composer.startReplaceGroup(1576339633)
                val subtitleColors = composer.consume(themeColorsLocal)
                composer.endReplaceGroup()
                // The subtitle passes null where the title passed a weight element, and uses
                // textSecondary with field k of the typography value.
                L0_2.b(subtitle, null, subtitleColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composer, 0, 0, 65530)
                // The spacer height reuses cardPadding, so the gap above the button is 12dp.
                StringUtils.spacer(composer, Modifier.height(cardPadding))
                val buttonLabel = StringUtils.getStringRes(composer, 2131886653)
                val state = ButtonState(SecondaryButtonState, buttonLabel)
                // PaddingValues given only start = 0dp leaves the other sides at their 0dp
                // default, so all four sides of the content padding are zero.
                val contentPadding = PaddingValues(start = 0.dp)
                FollowButtonsKt.iconTextButton(state, callback, null, contentPadding, null, null, 0, 0.0f, composer, 3072, 244)
                // Closes the outer column that carries the card background.
                composer.endNode()
                Unit
            }
            16 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 16 takes its text and leading icon from MenuComposables fields instead
                    // of building them here. callback goes in as the second argument of d_2.b.
                    val text = MenuComposables.menuItemText
                    val leadingIcon = MenuComposables.menuItemIcon
                    androidx.compose.material3.d_2.b(text, callback, null, leadingIcon, null, false, null, null, composer,
                            3078, 500)
                }
                Unit
            }
            17 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 17 uses spacing (20dp) in two places: inside spacerThenFillWidth and in
                    // NodeHelpers.endThenSpacer after the button.
                    val spacing = 20.dp
                    // SizeHelpers.spacerThenFillWidth receives the spacing, the composer, Modifier
                    // twice and a 1.0 fraction. Its result becomes the row node's modifier.
                    val rowModifier = SizeHelpers.spacerThenFillWidth(Modifier, spacing, composer, Modifier, 1.0f)
                    // The arrangement is androidx.compose.foundation.layout.c_2.e rather than
                    // Arrangement.Start, with Top alignment.
                    val rowPolicy = D.Q_2.a(androidx.compose.foundation.layout.c_2.e, Alignment.Top, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materializeModifier(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val label = StringUtils.getStringRes(composer, 2131887277)
                    // The row's only emitted child is this secondary button, given callback
                    // directly and no modifier.
                    FollowButtonsKt.iconTextButton(ButtonState(SecondaryButtonState, label), callback, null, null, null,
                            null, 0, 0.0f, composer, 0, 252)
                    NodeHelpers.endThenSpacer(spacing, composer, composer, Modifier, true)
                }
                Unit
            }
            18 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 18 puts 24dp spacers above and below the button, like kind 9, but
                    // routes the click through a remembered wrapper.
                    val spacing = 24.dp
                    StringUtils.spacer(composer, Modifier.height(spacing))
                    val label = StringUtils.getStringRes(composer, 2131886369)
                    val state = ButtonState(SecondaryButtonState, label)
                    // The replace group keyed 2056627423 brackets the remember block, so its slots
                    // occupy a fixed place in this group.
                    composer.startReplaceGroup(2056627423)
                    // changed runs on every pass that is not skipped. It compares callback with
                    // the value recorded last time and records the new one, so the next comparison
                    // sees the current instance.
                    val invalid = composer.changed(callback)
                    var value = composer.rememberedValue()
                    // A new CallbackLambda(17, callback) is built on first composition, when the
                    // slot holds Composer.Empty, or when callback differs. Otherwise the cached
                    // instance is reused and the button receives the same object.
                    if (invalid || value === Composer.Empty) {
                        value = CallbackLambda(17, callback)
                        composer.updateRememberedValue(value)
                    }
                    // The remembered slot is typed Any?, so the cast restores the function type.
                    // It throws if the stored object is not a () -> Unit.
                    @Suppress("UNCHECKED_CAST")
                    val onClick = value as () -> Unit
                    composer.endReplaceGroup()
                    // The button receives onClick, the remembered wrapper, not callback itself.
                    FollowButtonsKt.iconTextButton(state, onClick, null, null, null, null, 0, 0.0f, composer, 0, 252)
                    StringUtils.spacer(composer, Modifier.height(spacing))
                }
                Unit
            }
            19 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 19 mirrors kind 10, with an OptionRow in place of the LinkRow.
                    val columnPolicy = D.m_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materializeModifier(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    // The theme colors are read in the shared 1576339633 replace group before the
                    // divider-colored call.
                    composer.startReplaceGroup(1576339633)
                    val theme = composer.consume(LocalThemeColors.local)
                    composer.endReplaceGroup()
                    androidx.compose.material3.c_2.i(null, 0.0f, theme.divider, composer, 0, 3)
                    OptionRows.OptionRow(0, callback, composer, null)
                    composer.endNode()
                }
                Unit
            }
            20 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 20 builds a full-width column with 20dp padding on every side.
                    val columnModifier = Modifier.fillMaxWidth(1.0f).padding(20.dp)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // CenterHorizontally goes to D.m_2.a, so the single button child is centered
                    // across the padded width.
                    val columnPolicy = D.m_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = composer.materializeModifier(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
                    val label = StringUtils.getStringRes(composer, 2131887253)
                    // The secondary button gets callback directly and no modifier.
                    FollowButtonsKt.iconTextButton(ButtonState(SecondaryButtonState, label), callback, null, null, null,
                            null, 0, 0.0f, composer, 0, 252)
                    composer.endNode()
                }
                Unit
            }
            21 -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits the same content as kind 7.
                    val modifier11 = Modifier.padding(16.dp)
                    ScreenComposables.itemContent(48, callback, composer, modifier11)
                }
                Unit
            }
            // Kinds 22 to 28 go to private helpers that take the same three arguments and return
            // Unit, like the inline branches.
            22 -> renderEntryItem(item, composerArg, changedArg)
            23 -> renderInfoText(item, composerArg, changedArg)
            24 -> renderDescriptionText(item, composerArg, changedArg)
            25 -> renderDetailsSection(item, composerArg, changedArg)
            26 -> renderHeaderRow(item, composerArg, changedArg)
            27 -> renderNoteText(item, composerArg, changedArg)
            // Kind 28 is the only delegated kind whose click handler is a
            // DetailedRatingClickAction instead of callback or CallbackLambda.
            28 -> renderDialogItem(item, composerArg, changedArg)
            else -> {
                val composer = composerArg as Composer
                val changedMask = (changedArg as Number).toInt()
                if ((changedMask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the fallback for any kind not listed, including negatives and values
                    // above 28. It emits the same content as kind 7.
                    val modifier12 = Modifier.padding(16.dp)
                    ScreenComposables.itemContent(48, callback, composer, modifier12)
                }
                Unit
            }
        }
    }

    // Different UI elements based on list kind
    private fun renderEntryItem(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Emits the same TitleRow as kind 8, under the same skip rule.
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitleRows.TitleRow(0, callback, composer, null)
        }
        return Unit
    }

    private fun renderInfoText(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A full-width submit-style button with 12dp side padding and 16dp top and bottom
            // padding. This ButtonState gets no icon id, unlike kinds 9 and 14.
            val padding = Modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp, vertical = 16.dp)
            val label = StringUtils.getStringRes(composer, 2131888862)
            val state = ButtonState(SubmitButtonStyle, label)
            FollowButtonsKt.iconTextButton(state, callback, padding, null, null, null, 0, 0.0f, composer, 384, 248)
        }
        return Unit
    }

    private fun renderDescriptionText(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalPadding = 12.dp
            // The order matters. Padding comes before fillMaxWidth, so the button fills what is
            // left after 12dp on each side, and height fixes it at 36dp. On a 360dp slot the
            // button is 336dp by 36dp.
            val finalHeight = Modifier.padding(horizontal = horizontalPadding).fillMaxWidth(1.0f).height(36.dp)
            val label = StringUtils.getStringRes(composer, 2131888315)
            val state = ButtonState(SecondaryButtonState, label)
            FollowButtonsKt.iconTextButton(state, callback, finalHeight, null, null, null, 0, 0.0f, composer, 384, 248)
        }
        return Unit
    }

    private fun renderDetailsSection(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // horizontalPadding (12dp) is the column's side padding and also, further down, the
            // corner radius of the clickable card.
            val horizontalPadding = 12.dp
            val modifier = Modifier.padding(horizontal = horizontalPadding)
            // renderDetailsSection emits one column holding an intro text, two icon rows each
            // followed by a description, and a clickable card row, separated by fixed spacers.
            val columnPolicy = D.m_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                CompositeKeyHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            // The intro text uses field k of the typography value and textPrimary. null goes where
            // a weight element would be.
            val text = StringUtils.getStringRes(composer, 2131888200)
            val typographyLocal = U0_2.a
            val textStyle = composer.consume(typographyLocal).k
            L0_2.b(text, null, ThemeColorsProvider.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            // iconSize (20dp) sets the icon size in each row and the height of the spacers between
            // sections. Changing it alters both.
            val iconSize = 20.dp
            StringUtils.spacer(composer, Modifier.height(iconSize))
            val rowArrangement = Arrangement.Start
            // The arrangement and alignment are shared by both icon rows and are handed to D.Q_2.a
            // for each.
            val rowAlignment = Alignment.Top

            // First icon row
            val firstRowPolicy = D.Q_2.a(rowArrangement, rowAlignment, composer, 0)
            // The first row is a child of the column. It holds a 20dp icon, a 4dp gap and an
            // emphasis-styled label.
            val firstRowKeyHash = composer.compoundKeyHash
            val firstRowLocalMap = composer.currentCompositionLocalMap
            val firstRowModifier = composer.materializeModifier(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(firstRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(firstRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                CompositeKeyHelpers.applyKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(firstRowModifier, setModifier)
            val firstIconModifier = Modifier.size(iconSize)
            val firstIcon = ImageResources.painter(2131231100, composer, 0)
            // iconTint is field k of u0.r_2. It is shared by the icons of the first and second
            // rows.
            val iconTint = u0.r_2.k
            androidx.compose.material3.Q_2.b(firstIcon, null, firstIconModifier, iconTint, composer, 3504, 0)
            val iconGap = 4.dp
            StringUtils.spacer(composer, Modifier.width(iconGap))
            val firstLabel = StringUtils.getStringRes(composer, 2131888204)
            val firstLabelStyle = TypographyStyles.emphasis(composer.consume(typographyLocal))
            L0_2.b(firstLabel, null, ThemeColorsProvider.colors(composer).textPrimary, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, firstLabelStyle, composer, 0, 0, 65530)
            // Closes only the first row. The description that follows sits in the column beneath
            // it.
            composer.endNode()
            val labelGap = 5.dp
            // SpacingHelpers.spacerThenString receives labelGap (5dp) and a string id and returns
            // the first description string used just below.
            val firstDescription = SpacingHelpers.spacerThenString(Modifier, labelGap, composer, 2131888205, composer)
            val firstDescriptionStyle = composer.consume(typographyLocal).k
            L0_2.b(firstDescription, null, ThemeColorsProvider.colors(composer).textPrimary, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, firstDescriptionStyle, composer, 0, 0, 65530)
            // A 20dp spacer separates the first description from the second row.
            StringUtils.spacer(composer, Modifier.height(iconSize))

            // Second icon row
            val secondRowPolicy = D.Q_2.a(rowArrangement, rowAlignment, composer, 0)
            // The second row repeats the first row's structure with a different icon and label.
            val secondRowKeyHash = composer.compoundKeyHash
            val secondRowLocalMap = composer.currentCompositionLocalMap
            val secondRowModifier = composer.materializeModifier(Modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(secondRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(secondRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                CompositeKeyHelpers.applyKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(secondRowModifier, setModifier)
            val secondIconModifier = Modifier.size(iconSize)
            androidx.compose.material3.Q_2.b(ImageResources.painter(2131231070, composer, 0), null, secondIconModifier,
                    iconTint, composer, 3504, 0)
            StringUtils.spacer(composer, Modifier.width(iconGap))
            val secondLabel = StringUtils.getStringRes(composer, 2131888197)
            val secondLabelStyle = TypographyStyles.emphasis(composer.consume(typographyLocal))
            L0_2.b(secondLabel, null, ThemeColorsProvider.colors(composer).textPrimary, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, secondLabelStyle, composer, 0, 0, 65530)
            // After the second label, NodeHelpers.endThenSpacer receives the same 5dp labelGap.
            // The description below is then resolved directly with getStringRes instead of through
            // spacerThenString.
            NodeHelpers.endThenSpacer(labelGap, composer, composer, Modifier, true)
            val secondDescription = StringUtils.getStringRes(composer, 2131888198)
            val secondDescriptionStyle = composer.consume(typographyLocal).k
            L0_2.b(secondDescription, null, ThemeColorsProvider.colors(composer).textPrimary, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, secondDescriptionStyle, composer, 0, 0, 65530)
            // verticalPadding (16dp) sets the spacer above the card, the card's top and bottom
            // padding and the trailing icon size.
            val verticalPadding = 16.dp
            StringUtils.spacer(composer, Modifier.height(verticalPadding))

            // Clickable card row
            val cardModifier = NodeHelpers.roundedThenStartGroup(horizontalPadding,
                    Modifier.background(ThemeColorsProvider.colors(composer).cardBackground,
                            RoundedCornerShape(horizontalPadding)).padding(horizontal = 10.dp, vertical = verticalPadding),
                    composer, -568598190)
            // NodeHelpers.roundedThenStartGroup receives the 12dp radius, a cardBackground fill
            // with 10dp side and 16dp top and bottom padding, and the key -568598190. The remember
            // block then caches CallbackLambda(29, callback) and rebuilds it only on first use or
            // when callback changes.
            val invalid = composer.changed(callback)
            var value = composer.rememberedValue()
            if (invalid || value === Composer.Empty) {
                value = CallbackLambda(29, callback)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = value as () -> Unit
            // The remember block's group is closed before the clickable modifier is built from the
            // cached handler.
            composer.endReplaceGroup()
            // clickable is appended after the background and padding, and its handler is the
            // remembered wrapper, not callback.
            val clickableModifier = cardModifier.clickable(onClick = onClick)
            // Unlike the two icon rows, the card row centers its children vertically, so the 20dp
            // icon, the label and the 16dp trailing icon share a center line.
            val cardRowPolicy = D.Q_2.a(rowArrangement, Alignment.CenterVertically, composer, 48)
            val cardRowKeyHash = composer.compoundKeyHash
            val cardRowLocalMap = composer.currentCompositionLocalMap
            val cardRowModifier = composer.materializeModifier(clickableModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(cardRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(cardRowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != cardRowKeyHash) {
                CompositeKeyHelpers.applyKeyHash(cardRowKeyHash, composer, cardRowKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(cardRowModifier, setModifier)
            val cardIconModifier = Modifier.size(iconSize)
            // The leading card icon is 20dp and tinted iconPrimary.
            androidx.compose.material3.Q_2.b(ImageResources.painter(2131231151, composer, 0), null, cardIconModifier,
                    ThemeColorsProvider.colors(composer).iconPrimary, composer, 432, 0)
            // cardGap puts 14dp on both sides of the weighted label. With 12dp column padding and
            // 10dp card padding per side, a 360dp slot leaves 360 - 24 - 20 = 316dp inside the
            // card. Subtracting 20 + 14 + 14 + 16 = 64dp gives the label 252dp.
            val cardGap = 14.dp
            StringUtils.spacer(composer, Modifier.width(cardGap))
            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(true, 1.0f)
            val cardLabel = StringUtils.getStringRes(composer, 2131888208)
            val cardLabelStyle = composer.consume(typographyLocal).k
            L0_2.b(cardLabel, element, ThemeColorsProvider.colors(composer).textPrimary, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, cardLabelStyle, composer, 0, 0, 65528)
            StringUtils.spacer(composer, Modifier.width(cardGap))
            // The trailing icon's size reuses verticalPadding, so it is 16dp, and it is tinted
            // textSecondary.
            val chevronModifier = Modifier.size(verticalPadding)
            androidx.compose.material3.Q_2.b(ImageResources.painter(2131231048, composer, 0), null, chevronModifier,
                    ThemeColorsProvider.colors(composer).textSecondary, composer, 432, 0)
            // Closes the clickable card row.
            composer.endNode()
            // The section ends with a call to spacerThenEnd given 40dp, the composer twice, the
            // bare Modifier and true.
            SpacingHelpers.spacerThenEnd(40.dp, composer, composer, Modifier, true)
        }
        return Unit
    }

    private fun renderHeaderRow(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // fillMaxWidth comes first, so the two stacked paddings, 8dp on top and then 12dp left
            // and right, sit inside the full width. The button is 24dp narrower than the slot.
            val modifier = Modifier.fillMaxWidth(1.0f).padding(top = 8.dp).padding(horizontal = 12.dp)
            val label = StringUtils.getStringRes(composer, 2131888338)
            val state = ButtonState(SecondaryButtonState, label)
            FollowButtonsKt.iconTextButton(state, callback, modifier, null, null, null, 0, 0.0f, composer, 384, 248)
        }
        return Unit
    }

    private fun renderNoteText(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The background color is field p of the value read from composition local n_2.a.
            val colorSchemeLocal = androidx.compose.material3.n_2.a
            val backgroundColor = composer.consume(colorSchemeLocal).p
            val shape = RectangleShape
            // RectangleShape gives the row's background square corners, unlike the rounded cards
            // in kinds 4 and 15.
            val rowModifier = Modifier.background(backgroundColor, shape)
            val rowPolicy = D.Q_2.a(Arrangement.Start, Alignment.Top, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeModifier = composer.materializeModifier(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(nodeModifier, ComposeUiNode.SetModifier)
            // Inside the colored row, the button fills the width with 8dp of padding on every
            // side.
            val modifier = Modifier.fillMaxWidth(1.0f).padding(8.dp)
            val label = StringUtils.getStringRes(composer, 2131887006)
            val state = ButtonState(ColoredButtonState, label)
            FollowButtonsKt.iconTextButton(state, callback, modifier, null, null, null, 0, 0.0f, composer, 384, 248)
            // Closes the background row, whose only child is the colored button.
            composer.endNode()
        }
        return Unit
    }

    private fun renderDialogItem(item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedMask = (changedArg as Number).toInt()
        if ((changedMask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // ChevronButtonRowState receives a string id, 30, null and false as positional
            // arguments. It is rebuilt on every pass that is not skipped.
            val rowState = ChevronButtonRowState(2131886115, 30, null, false)
            // The remember block under group -537960692 caches DetailedRatingClickAction(27,
            // callback). A different callback instance produces a new wrapper, and otherwise the
            // cached one is reused.
            composer.startReplaceGroup(-537960692)
            val invalid = composer.changed(callback)
            var value = composer.rememberedValue()
            if (invalid || value === Composer.Empty) {
                value = DetailedRatingClickAction(27, callback)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = value as () -> Unit
            composer.endReplaceGroup()
            // chevronButtonRow receives the state, the remembered handler and 0 as its last
            // argument.
            CursorColumns.chevronButtonRow(rowState, onClick, composer, 0)
        }
        return Unit
    }
}
