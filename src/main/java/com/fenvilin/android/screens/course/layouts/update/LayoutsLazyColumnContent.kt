/*
 * Fills the layouts lazy list in a fixed order. First come the smart, classic and inactive layout
 * rows, each only when the content state has one. Then come the section before the smart button,
 * the add-smart button, the section before the classic button, the add-classic button and a
 * closing section. All three rows share the same callbacks and changed value, so an action on any
 * row reaches the same view-model handlers.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a_2
import updatelayouts.UpdateLayoutsContentState

class LayoutsLazyColumnContent(
    val contentState: UpdateLayoutsContentState,
    val onSetInactive: (Int) -> Unit,
    val onSetActive: (Int) -> Unit,
    val onUpdateLayout: (Int) -> Unit,
    val changed: Int,
    val onAddSmartLayout: () -> Unit,
    val onAddClassicLayout: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val smartLayoutsItem = contentState.smartLayout
        // A null row is skipped entirely. With all three rows null the list starts at the
        // add-smart section; with only a classic layout, that row comes first.
        if (smartLayoutsItem != null) {
            lazyListScope.item(
                content = a_2(
                    true,
                    -46651548,
                    SmartLayoutsItem(
                        smartLayoutsItem,
                        onSetInactive,
                        onSetActive,
                        onUpdateLayout,
                        changed,
                    )
                )
            )
        }

        val classicLayoutItem = contentState.classicLayout
        if (classicLayoutItem != null) {
            lazyListScope.item(
                content = a_2(
                    true,
                    -244021925,
                    ClassicLayoutsItem(
                        classicLayoutItem,
                        onSetInactive,
                        onSetActive,
                        onUpdateLayout,
                        changed,
                    )
                )
            )
        }

        val inactiveLayoutItem = contentState.inactiveLayout
        if (inactiveLayoutItem != null) {
            lazyListScope.item(
                content = a_2(
                    true,
                    204093660,
                    InactiveLayoutsItem(
                        inactiveLayoutItem,
                        onSetInactive,
                        onSetActive,
                        onUpdateLayout,
                        changed,
                    )
                )
            )
        }

        // Add Smart Layout Button
        lazyListScope.item(content = UpdateLayoutsListSections.beforeSmartLayoutButton)
        // The sections and both add buttons are added whatever the content state holds, so the two
        // add buttons always show.
        lazyListScope.item(
            content = a_2(true, 1144629108, AddSmartLayoutButtonItem(onAddSmartLayout, changed))
        )

        // Add Classic Layout Button
        lazyListScope.item(content = UpdateLayoutsListSections.beforeClassicLayoutButton)
        lazyListScope.item(
            content = a_2(true, 2040860278, AddClassicLayoutButtonItem(onAddClassicLayout, changed))
        )

        // Always added last, after both buttons.
        lazyListScope.item(content = UpdateLayoutsListSections.afterClassicLayoutButton)
    }
}
