/*
 * Renders one item of a lazy list in Compose, picking from the integer kind which click action to
 * attach to a shared layout of a ComposeHelpers.SelectableCard followed by a c_2.i call. Callers
 * run invoke with the item scope, the composer and a changed bit mask, and it routes to exactly
 * one branch for that instance's kind. Each branch either skips the whole body or pads a modifier,
 * remembers a click action keyed on the callbacks, passes it with items to the card, reads
 * LocalThemeColors and then calls c_2.i. Kinds 22 and 23 go to two private helpers that repeat
 * those steps. The only state kept across recompositions is the click action held in the
 * composer's remembered slot, which is rebuilt when a tracked input changes or when the slot is
 * still empty.
 */
package app.eventscore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ActionCallback
import app.common.ComposableFunction3
import app.common.ValueCallback
import app.compose.helpers.ComposeHelpers
import app.dashboard.RowClickAction
import app.scorecard.details.ScorecardSettingsChevronRowState
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors

// Each list item is a chevron card with a remembered click action, followed by an inset divider.
internal class ListItemContent(
    private val items: ScorecardSettingsChevronRowState,
    private val onItemAction: ValueCallback,
    private val onItemDismiss: ActionCallback,
    private val kind: Int
) : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Runs one composition pass for the item. The kind is fixed at construction, so one instance
     * always takes the same branch and builds the same action variant. Inside every branch each
     * startReplaceGroup is paired with an endReplaceGroup before the next call to the card or to
     * c_2.i, which keeps the composer's groups balanced whichever kind is used.
     */
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Kinds map to actions as follows. Kinds 0 to 4 give RowClickAction codes 1, 2, 4, 5 and
        // 6. Kinds 6 to 9 give 10 to 13, kinds 10 to 15 give 15 to 20, kinds 16 and 17 give 22 and
        // 23, and kinds 18 and 19 give 28 and 29. Kind 20 builds ItemRowClickAction with 0, and
        // any other unmatched value builds it with 1. Kinds 5, 21, 22 and 23 build
        // StateRowClickAction with 0, 1, 2 and 3.
        when (this.kind) {
            0 -> {
                // The mask 0x11 keeps bits 0 and 4 of changed, and the body may be skipped only
                // when bit 4 is set, bit 0 is clear and the composer reports skipping. With
                // changed = 16 the masked value is 16, so a skipping composer skips. With changed
                // = 17 or changed = 0 the masked value is 17 or 0, so the body always runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // skipToGroupEnd leaves the card, the stored action and the output of c_2.i
                    // from the previous pass in place instead of running them again.
                    composer.skipToGroupEnd()
                } else {
                    // A new 12.dp horizontal padding modifier is built on every pass that is not
                    // skipped. It is not remembered, and c_2.i gets a second modifier with the
                    // same padding further down.
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    // The replaceable group ties the remembered slot to this branch's key. Action
                    // keys differ from branch to branch, while the theme read below uses one key
                    // that every branch shares.
                    composer.startReplaceGroup(813103693)
                    // Kotlin's or on Booleans evaluates both sides, so both changed calls run on
                    // every pass. That keeps the values the composer records for the two callbacks
                    // in the same order each time, even when the first one already reports a
                    // change.
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    // rememberedValue gives back what this slot stored on an earlier pass, or the
                    // Composer.Empty sentinel when nothing has been stored yet.
                    var onClick = composer.rememberedValue()
                    // A new action is built when either callback differs from the value recorded
                    // last time, or on the first pass. Otherwise the earlier instance is reused,
                    // so SelectableCard gets the same object across recompositions for as long as
                    // the callbacks stay the same.
                    if (invalid || onClick === Composer.Empty) {
                        // RowClickAction takes the code first, then onItemDismiss, then
                        // onItemAction. That argument order is the reverse of the order of the
                        // constructor fields and of StateRowClickAction's arguments.
                        onClick = RowClickAction(1, this.onItemDismiss, this.onItemAction)
                        // Storing the action means the next pass finds it in the slot instead of
                        // Composer.Empty.
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The cast is needed because the remembered value has type Any?. For every
                    // kind the card gets the same items and cardModifier, and only the click
                    // action differs.
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    // consume reads the LocalThemeColors value in scope at this point of the tree
                    // on each pass, so the colour passed on follows the current theme rather than
                    // a value fixed at construction.
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    // c_2.i gets the second padded modifier, 0.dp and the theme's dividerColor. It
                    // is called after SelectableCard in the same branch, so it always comes after
                    // the card in this item's content.
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 1 differs from kind 0 only in its group key and in building RowClickAction with
            // code 2. The skip test, the remember steps and the card-then-c_2.i order are the
            // same.
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813121584)
                    // The same two-callback check as kind 0 is used here. items is not tracked,
                    // because RowClickAction is not given items.
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(2, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 2 builds RowClickAction with code 4. Code 3 belongs to no kind in this when, so
            // the codes do not follow the kind numbers.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813157547)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(4, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 3 follows the kind 0 pattern with its own group key and builds RowClickAction
            // with code 5.
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813186991)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(5, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 4 follows the same pattern and builds RowClickAction with code 6.
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813204977)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(6, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 5 is the first branch whose action depends on items as well as on the two
            // callbacks.
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(812980742)
                    // items is tracked here as well, because it is passed into
                    // StateRowClickAction. If items changes while both callbacks stay the same,
                    // this three-way check still forces a rebuild, so the stored action is never
                    // one built from the earlier items.
                    val invalid = composer.changed(this.items) or composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // StateRowClickAction takes items, then onItemAction, then onItemDismiss,
                        // then a variant number. Kind 5 passes 0, and kinds 21, 22 and 23 pass 1,
                        // 2 and 3.
                        onClick = StateRowClickAction(this.items, this.onItemAction, this.onItemDismiss, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The same items reaches both the card and the action here, so on the rebuild
                    // traced above the two stay in step.
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 6 goes back to the two-callback pattern and builds RowClickAction with code 10.
            // Codes 7 to 9 are used by no kind in this when.
            6 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813004302)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(10, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 7 builds RowClickAction with code 11.
            7 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813046766)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(11, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 8 builds RowClickAction with code 12.
            8 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813066379)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(12, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 9 builds RowClickAction with code 13. Code 14 is skipped before the next
            // branch.
            9 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(813084076)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(13, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 10 builds RowClickAction with code 15. Its group key is negative, but it is
            // still used only as an identity for this branch's group.
            10 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-184083334)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(15, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 11 builds RowClickAction with code 16.
            11 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-184000871)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(16, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 12 builds RowClickAction with code 17.
            12 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183983083)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(17, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 13 builds RowClickAction with code 18.
            13 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183965320)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(18, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 14 builds RowClickAction with code 19.
            14 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183947497)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(19, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 15 builds RowClickAction with code 20. Code 21 is used by no branch.
            15 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183929606)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(20, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 16 builds RowClickAction with code 22.
            16 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183842439)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(22, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 17 builds RowClickAction with code 23. The next branch jumps to code 28.
            17 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183824453)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(23, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 18 builds RowClickAction with code 28.
            18 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183761610)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(28, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 19 builds RowClickAction with code 29, the highest RowClickAction code in this
            // when.
            19 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-183744014)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = RowClickAction(29, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 20 switches to ItemRowClickAction with 0. It uses the same argument order as
            // RowClickAction (number, onItemDismiss, onItemAction) and the same two-callback
            // check.
            20 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-184253508)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // Because items is not passed in, a change to items alone keeps the stored
                        // ItemRowClickAction, while the card below still gets the new items.
                        onClick = ItemRowClickAction(0, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 21 builds StateRowClickAction with variant 1 and, like kind 5, also tracks
            // items.
            21 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-184235423)
                    // All three inputs are checked with the same non-short-circuit or, so three
                    // changed calls run on every pass in a fixed order.
                    val invalid = composer.changed(this.items) or composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = StateRowClickAction(this.items, this.onItemAction, this.onItemDismiss, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
            // Kind 22 goes to renderSection, which builds StateRowClickAction with variant 2.
            22 -> renderSection(lazyItemScope, composer, changed)
            // Kind 23 goes to renderOtherSection, which builds StateRowClickAction with variant 3.
            23 -> renderOtherSection(lazyItemScope, composer, changed)
            else -> {
                // Any kind not matched above, including negative values and values over 23, lands
                // here and builds ItemRowClickAction with 1. For example, kind 24 or kind -1 both
                // take this path.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(-184157602)
                    val invalid = composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ItemRowClickAction(1, this.onItemDismiss, this.onItemAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
                    val dividerModifier = Modifier.padding(horizontal = 12.dp)
                    composer.startReplaceGroup(1576339633)
                    val colors: ThemeColors = composer.consume(LocalThemeColors)
                    composer.endReplaceGroup()
                    c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
                }
            }
        }
    }

    /**
     * Handles kind 23 with the same skip test, padding and order as the inline branches. Its
     * action is StateRowClickAction with variant 3, and it tracks items as well as both callbacks.
     * It receives the changed mask unchanged from invoke, so the mask 0x11 test gives the same
     * result here as it would in a branch inside invoke.
     */
    private fun renderOtherSection(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cardModifier = Modifier.padding(horizontal = 12.dp)
            composer.startReplaceGroup(-184188624)
            // items is checked first, then onItemAction, then onItemDismiss. This order must stay
            // the same on every pass so each recorded value is compared against its own earlier
            // value.
            val invalid = composer.changed(this.items) or composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // Variant 3 is only reached through kind 23. It is built afresh when any of the
                // three inputs changes and reused otherwise.
                onClick = StateRowClickAction(this.items, this.onItemAction, this.onItemDismiss, 3)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
            val dividerModifier = Modifier.padding(horizontal = 12.dp)
            composer.startReplaceGroup(1576339633)
            val colors: ThemeColors = composer.consume(LocalThemeColors)
            composer.endReplaceGroup()
            // c_2.i runs after the card here as well, with the theme's dividerColor read just
            // above.
            c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
        }
    }

    /**
     * Handles kind 22 with the same steps as renderOtherSection, differing only in its group key
     * and in passing variant 2 to StateRowClickAction.
     */
    private fun renderSection(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cardModifier = Modifier.padding(horizontal = 12.dp)
            composer.startReplaceGroup(-184212121)
            // The three-way check matches kinds 5, 21 and 23, so a new items value forces a
            // rebuild even when both callbacks stay the same.
            val invalid = composer.changed(this.items) or composer.changed(this.onItemAction) or composer.changed(this.onItemDismiss)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = StateRowClickAction(this.items, this.onItemAction, this.onItemDismiss, 2)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // The card gets both this branch's items and the action built from that same items on
            // the current or an earlier pass, and the three-way check above keeps the two from
            // drifting apart.
            ComposeHelpers.SelectableCard(this.items, onClick as ActionCallback, cardModifier, composer, 384)
            val dividerModifier = Modifier.padding(horizontal = 12.dp)
            composer.startReplaceGroup(1576339633)
            val colors: ThemeColors = composer.consume(LocalThemeColors)
            composer.endReplaceGroup()
            c_2.i(dividerModifier, 0.dp, colors.dividerColor, composer, 6, 2)
        }
    }
}
