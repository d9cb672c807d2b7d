/*
 * Draws one of several Compose UI pieces picked by index, each wired to the same callback. invoke
 * takes the composer and change flags as untyped arguments and casts them. It then switches on
 * index, and each branch first checks whether it may skip and then emits its content. Row-based
 * branches create or reuse a layout node and set its properties before emitting children. Branches
 * 8 and 11 remember the click lambda they build from callback, so it is rebuilt only when callback
 * changes. The else branch nests a ScreenLambda with index 11 as the top bar's navigation icon.
 */
package app.course.search

import actions.ActionLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.L0_2
import androidx.compose.material3.S0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.ComposerImpl
import buttons.ImageButtons
import checks.PreconditionHelper
import common.ComposeBasics
import design.AppButtons
import design.ButtonSpec
import design.PrimaryButtonStyle
import design.ResourceIcon
import design.SecondaryButtonStyle
import design.TertiaryButtonStyle
import design.WarningButtonStyle
import effects.PressEffectFactory
import effects.PressEffects
import graphics.BackgroundShape
import helpers.RowHelpers
import info.InfoRows
import lambdas.ComposableLambdas
import layout.RowPolicy
import material.ColorSchemeBuilder
import material.ThemeTypography
import modifiers.Borders
import nodes.NodeUpdater
import app.theme2.ThemeColors
import runtime.Composer
import runtime.ComposerCompanion
import sections.ExtraSection
import sections.Painters
import shapes.Corners
import shared.ComposeShortcuts
import theme.AppColors
import theme.TextStyles
import theme.ThemeLocals
import topbar.TopBarLambda
import topbar.TopBarSingletons
import ui.Alignments
import ui.ModifierCompanion

/**
 * index is fixed at construction, so one instance always draws the same branch. callback becomes
 * the click action of that branch's button, icon or row.
 */
class ScreenLambda(
    val index: Int,
    val callback: () -> Unit,
) : (Any?, Any?) -> Any {
    /**
     * p1 must be a ComposerImpl and p2 a Number, or the casts throw ClassCastException. Every path
     * returns Unit, whether it skipped or emitted content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // This is the sentinel held by an unfilled remember slot. Branches 8 and 11 compare
        // against it by identity to detect their first composition.
        val empty = ComposerCompanion.empty
        // This is the empty base modifier that every modifier chain below starts from.
        val modifier = ModifierCompanion
        val composer = p1 as Composer
        // Only the low two bits of the flags are read, and only by each branch's skip check.
        val flags = p2 as Number
        // Indexes 0 to 11 have their own branch. Any other value, such as 12 or -1, draws the top
        // bar in the else branch.
        when (this.index) {
            // Lays out a row with a weighted spacer first and a primary button after it, so the
            // button sits at the row's end and its click runs callback. Branch 2 draws exactly the
            // same content.
            0 -> {
                // skip when the inputs did not change
                if ((flags.toInt() and 3) == 2) {
                    // With flags 6, 6 and 3 is 2, so the composer is asked whether it is skipping.
                    // With flags 1 or 0 the test fails and the content is always emitted.
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        // The earlier output is left in place, and returning at once keeps the
                        // branch from emitting it a second time.
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Branches 0, 2 and 8 differ in the alignment and the trailing argument they pass
                // here. Branches 0 and 2 use top alignment and 0, while branches 1, 3 and 8 use
                // centerVertically and 48.
                val measurePolicy = RowPolicy.measurePolicy(
                    androidx.compose.foundation.layout.c_2.a,
                    Alignments.top,
                    composer,
                    0
                )
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                // The node must be started before its properties are written. On the first
                // composition a node is built from factory, and later passes reuse the node
                // already in the slot table.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                // On first insertion the key hash is always written. On recomposition it is
                // written only when the remembered value no longer equals it, so an unchanged node
                // is not rewritten.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdater.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                if (!(1.0f > 0.0)) {
                    PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true lets this spacer take all the row width the button does
                // not use, which pushes the button to the end.
                ComposeBasics.spacer(composer, LayoutWeightElement(
                    weight = 1.0f,
                    fill = true
                ))
                val text = ComposeBasics.stringResource(composer, 2131886219)
                val style = PrimaryButtonStyle
                // Only style and text are set in the spec, and the other fields are null or false.
                // No modifier is passed, unlike the full-width buttons of branches 4 to 7.
                AppButtons.button(
                    ButtonSpec(style, text, null, null, null, null, false, false, false, 508),
                    this.callback, null, null, null, null, 0, 0.0f, composer, 0, 252
                )
                impl.p(true)
                return Unit
            }
            // Draws a header row with a weighted headline title and a close icon whose click runs
            // callback. Below it come info rows and a colon-ended label. Branch 3 shares the same
            // header but ends with ExtraSection instead.
            1 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    // This is the same low-bit test as branch 0. A skipping composer here means
                    // none of the header, info rows or label is emitted again.
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val alignment = Alignments.centerVertically
                val measurePolicy = RowPolicy.measurePolicy(
                    androidx.compose.foundation.layout.c_2.a,
                    alignment,
                    composer,
                    48
                )
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdater.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                if (!(1.0f > 0.0)) {
                    PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weight goes on the title, so the title absorbs the free width and the close
                // icon stays at the row's right end.
                val element = LayoutWeightElement(
                    weight = 1.0f,
                    fill = true
                )
                val title = ComposeBasics.stringResource(composer, 2131886793)
                val typographyLocal = U0_2.a
                // The headline style is derived from the typography read from its composition
                // local. The same local is read again further down for the label's bodyMedium
                // style.
                val headlineStyle = TextStyles.headline(impl.consume(typographyLocal) as ThemeTypography)
                impl.Y(1576339633)
                val colorsLocal = ThemeLocals.localColors
                // The colours come from the ThemeLocals local. The cast to AppColors throws if a
                // value of another type is provided there.
                val colors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                L0_2.b(
                    title, element, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headlineStyle, composer, 0, 0, 65528
                )
                val closeIcon = ResourceIcon(2131231332)
                // The value 16 is the close icon's size and is reused as the size passed to the
                // row end and to the spacer after the label.
                val size = 16f
                impl.Y(1576339633)
                val iconColors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                val tint = iconColors.iconPrimary
                // The close icon's click is callback itself, not a wrapped or remembered lambda.
                AppButtons.iconButton(closeIcon, this.callback, null, size, tint, composer, 3072, 4)
                RowHelpers.endWithSpacer(size, impl, composer, modifier, true)
                InfoRows.infoRow(2131231092, 2131886788, 2131886787, composer, 0)
                InfoRows.infoRow(2131231217, 2131886790, 2131886789, composer, 0)
                // The label is the resource string with a colon appended, so a string value of Tip
                // gives Tip:.
                val label = ComposeShortcuts.concat(ComposeBasics.stringResource(composer, 2131886915), ":")
                val labelStyle = (impl.consume(typographyLocal) as ThemeTypography).bodyMedium
                impl.Y(1576339633)
                val labelColors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                L0_2.b(
                    label, null, labelColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65530
                )
                ComposeBasics.spacer(composer, androidx.compose.foundation.layout.t_2.e(modifier, size))
                // The third info row comes after the label, so the label introduces only this last
                // row.
                InfoRows.infoRow(2131231235, 2131886792, 2131886791, composer, 0)
                return Unit
            }
            // Draws the same content as branch 0, step for step.
            2 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val measurePolicy = RowPolicy.measurePolicy(
                    androidx.compose.foundation.layout.c_2.a,
                    Alignments.top,
                    composer,
                    0
                )
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdater.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                if (!(1.0f > 0.0)) {
                    PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                ComposeBasics.spacer(composer, LayoutWeightElement(
                    weight = 1.0f,
                    fill = true
                ))
                val text = ComposeBasics.stringResource(composer, 2131886219)
                val style = PrimaryButtonStyle
                AppButtons.button(
                    ButtonSpec(style, text, null, null, null, null, false, false, false, 508),
                    this.callback, null, null, null, null, 0, 0.0f, composer, 0, 252
                )
                impl.p(true)
                return Unit
            }
            // Draws the same header as branch 1 with a different title resource. Below it,
            // ExtraSection.content supplies the body in place of the info rows and label.
            3 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val alignment = Alignments.centerVertically
                val measurePolicy = RowPolicy.measurePolicy(
                    androidx.compose.foundation.layout.c_2.a,
                    alignment,
                    composer,
                    48
                )
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.d_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, composer, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdater.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, composer, materialized)
                if (!(1.0f > 0.0)) {
                    PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(
                    weight = 1.0f,
                    fill = true
                )
                val title = ComposeBasics.stringResource(composer, 2131886920)
                val typographyLocal = U0_2.a
                val headlineStyle = TextStyles.headline(impl.consume(typographyLocal) as ThemeTypography)
                impl.Y(1576339633)
                val colorsLocal = ThemeLocals.localColors
                val colors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                L0_2.b(
                    title, element, colors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headlineStyle, composer, 0, 0, 65528
                )
                val closeIcon = ResourceIcon(2131231332)
                val size = 16f
                impl.Y(1576339633)
                val iconColors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                val tint = iconColors.iconPrimary
                AppButtons.iconButton(closeIcon, this.callback, null, size, tint, composer, 3072, 4)
                RowHelpers.endWithSpacer(size, impl, composer, modifier, true)
                ExtraSection.content(composer, 0)
                return Unit
            }
            // Branches 4 to 7 each draw one button built with the same 1.0 modifier chain and
            // callback as its click. They differ only in text resource and style.
            4 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
                val text = ComposeBasics.stringResource(composer, 2131886206)
                val style = SecondaryButtonStyle
                AppButtons.button(
                    ButtonSpec(style, text, null, null, null, null, false, false, false, 508),
                    this.callback, fullWidth, null, null, null, 0, 0.0f, composer, 384, 248
                )
                return Unit
            }
            // The text resource differs from branch 4, and the style is tertiary rather than
            // secondary.
            5 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
                val text = ComposeBasics.stringResource(composer, 2131886322)
                val style = TertiaryButtonStyle
                AppButtons.button(
                    ButtonSpec(style, text, null, null, null, null, false, false, false, 508),
                    this.callback, fullWidth, null, null, null, 0, 0.0f, composer, 384, 248
                )
                return Unit
            }
            // Branches 6 and 7 show the same text resource. Branch 6 uses the tertiary style.
            6 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
                val text = ComposeBasics.stringResource(composer, 2131886444)
                val style = TertiaryButtonStyle
                AppButtons.button(
                    ButtonSpec(style, text, null, null, null, null, false, false, false, 508),
                    this.callback, fullWidth, null, null, null, 0, 0.0f, composer, 384, 248
                )
                return Unit
            }
            // Branch 7 shows the same text as branch 6 but in the warning style.
            7 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.t_2.d(modifier, 1.0f)
                val text = ComposeBasics.stringResource(composer, 2131886444)
                val style = WarningButtonStyle
                AppButtons.button(
                    ButtonSpec(style, text, null, null, null, null, false, false, false, 508),
                    this.callback, fullWidth, null, null, null, 0, 0.0f, composer, 384, 248
                )
                return Unit
            }
            // Draws a pressable row on a surfaceVariant rectangle: a leading icon, a spacer,
            // weighted body text and a trailing icon. Tapping the row runs callback through a
            // remembered ActionLambda.
            8 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val background = androidx.compose.foundation.d_2.e(
                    androidx.compose.foundation.layout.t_2.d(modifier, 1.0f),
                    ThemeColors.current(composer).surfaceVariant,
                    BackgroundShape.rectangle
                )
                val pressScale = PressEffects.scale
                val pressFactory = PressEffectFactory
                val inspectorFlag = androidx.compose.ui.platform.n_2.a
                val pressable = androidx.compose.ui.b_2.a(background, pressFactory)
                // The value 20 is used as the icon size, the spacer length and the trailing size,
                // and is passed with 12 when padding the row.
                val size = 20f
                val spacing = 12f
                val padded = androidx.compose.foundation.layout.a_2.r(spacing, size, pressable)
                val impl = composer as ComposerImpl
                impl.Y(1002295303)
                // changed reports whether callback differs from the one seen last time. Together
                // with the empty check, this rebuilds the lambda on the first pass and on every
                // callback change, and reuses it otherwise.
                val callbackChanged = impl.changed(this.callback)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === empty) {
                    // Storing the new lambda in the slot means the next recomposition finds it
                    // and, if callback is unchanged, passes the same instance to the clickable
                    // modifier.
                    remembered = ActionLambda(4, this.callback)
                    impl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                impl.p(false)
                val clickable = androidx.compose.foundation.d_2.k(padded, false, null, onClick, 7)
                val alignment = Alignments.centerVertically
                val measurePolicy = RowPolicy.measurePolicy(
                    androidx.compose.foundation.layout.c_2.a,
                    alignment,
                    impl,
                    48
                )
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                // Here the node gets the clickable chain built above, rather than the bare base
                // modifier used by branches 0 to 3.
                val materialized = androidx.compose.ui.b_2.c(impl, clickable)
                val factory = androidx.compose.ui.node.d_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.f, impl, measurePolicy)
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.e, impl, localMap)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdater.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.r(androidx.compose.ui.node.d_2.d, impl, materialized)
                val iconSize = androidx.compose.foundation.layout.t_2.n(modifier, size)
                androidx.compose.material3.Q_2.b(
                    Painters.load(2131231151, impl, 0),
                    null,
                    iconSize,
                    ThemeColors.current(impl).iconSecondary,
                    impl,
                    432,
                    0
                )
                ComposeBasics.spacer(impl, androidx.compose.foundation.layout.t_2.r(modifier, size))
                if (!(1.0f > 0.0)) {
                    PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weighted text takes the width left between the leading icon with its spacer
                // and the trailing icon.
                val element = LayoutWeightElement(
                    weight = 1.0f,
                    fill = true
                )
                val text = ComposeBasics.stringResource(impl, 2131888400)
                val bodyStyle = TextStyles.body(impl.consume(U0_2.a) as ThemeTypography)
                L0_2.b(
                    text, element, ThemeColors.current(impl).textPrimary, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65528
                )
                // The trailing icon's modifier is built from both values, the spacing of 12 and
                // the size of 20.
                val trailingSize = ComposeShortcuts.spacerThenSize(modifier, size, impl, modifier, spacing)
                androidx.compose.material3.Q_2.b(
                    Painters.load(2131231048, impl, 0),
                    null,
                    trailingSize,
                    ThemeColors.current(impl).iconSecondary,
                    impl,
                    432,
                    0
                )
                impl.p(true)
                return Unit
            }
            // Draws a single image button whose click runs callback.
            9 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                ImageButtons.imageButton(2131231295, this.callback, composer, 0)
                return Unit
            }
            // Builds a 40-size box with surface fill and a 1-width border in the outline colour,
            // holding a 20-size icon. The icon is tinted with the same outline colour.
            10 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val boxSize = androidx.compose.foundation.layout.t_2.n(modifier, 40f)
                val impl = composer as ComposerImpl
                impl.Y(1576339633)
                val colorsLocal = ThemeLocals.localColors
                val colors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                val surface = colors.surface
                val radius = 8f
                // The background and the border use the same 8-radius rounded shape, so the
                // outline follows the filled area exactly.
                val background = androidx.compose.foundation.d_2.e(boxSize, surface, Corners.rounded(radius))
                impl.Y(1576339633)
                val borderColors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                val bordered = Borders.border(background, 1f, borderColors.outline, Corners.rounded(radius))
                val icon = ResourceIcon(2131231125)
                impl.Y(1576339633)
                val tintColors = impl.consume(colorsLocal) as AppColors
                impl.p(false)
                val tint = tintColors.outline
                // The bordered modifier chain is passed to the icon button, so the box, fill and
                // border all belong to the clickable element.
                AppButtons.iconButton(icon, this.callback, bordered, 20f, tint, composer, 3072, 0)
                return Unit
            }
            // Draws the navigation icon used by the else branch's top bar. It is an icon button
            // with a surface-coloured container whose click is a TopBarLambda remembered per
            // callback.
            11 -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as ComposerImpl
                impl.Y(1576339633)
                val colors = impl.consume(ThemeLocals.localColors) as AppColors
                impl.p(false)
                // Only the surface colour is given for the container, and the remaining colour
                // arguments are passed as zero.
                val buttonColors = ColorSchemeBuilder.iconButtonColors(colors.surface, 0L, 0L, 0L, composer, 14)
                impl.Y(-204760949)
                // This follows the same remember pattern as branch 8. The TopBarLambda is reused
                // across recompositions until callback changes.
                val callbackChanged = impl.changed(this.callback)
                var remembered = impl.rememberedValue()
                if (callbackChanged || remembered === empty) {
                    remembered = TopBarLambda(0, this.callback)
                    impl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                impl.p(false)
                androidx.compose.material3.c_2.j(
                    onClick,
                    null,
                    false,
                    buttonColors,
                    TopBarSingletons.navigationIcon,
                    impl,
                    196608,
                    22
                )
                return Unit
            }
            else -> {
                if ((flags.toInt() and 3) == 2) {
                    val skipComposer = (composer as ComposerImpl)
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val barDefault = S0_2.a
                val impl = composer as ComposerImpl
                impl.Y(1576339633)
                val colors = impl.consume(ThemeLocals.localColors) as AppColors
                impl.p(false)
                // The bar colours start from the surface colour, and the zero arguments leave the
                // other slots at whatever the builder uses for them.
                val barColors = S0_2.d(colors.surface, 0L, 0L, 0L, 0L, composer, 30)
                androidx.compose.material3.f_2.c(
                    TopBarSingletons.title,
                    null,
                    ComposableLambdas.rememberLambda(2119312518, ScreenLambda(11, this.callback), composer),
                    null,
                    0.0f,
                    null,
                    barColors,
                    null,
                    composer,
                    390,
                    186
                )
                return Unit
            }
        }
    }
}
