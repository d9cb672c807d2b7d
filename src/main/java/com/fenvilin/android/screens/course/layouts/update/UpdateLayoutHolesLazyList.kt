/*
 * Fills the update-layout-holes list by registering entries on scope in a fixed order. The order
 * is: title, subtitle, section title, the optional body, the footer or its fallback, the hole
 * rows, the submit button and, while showDialog is true, the dialog. The fixed
 * UpdateLayoutHolesComposables entries sit between these entries. Each built item is wrapped in
 * a_2 with its own integer key.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.internal.a_2
import com.fenvilin.android.ui.layouts.create.layoutHoleItems
import runtime.MutableState
import uistate.UpdateLayoutHolesTexts

internal class UpdateLayoutHolesLazyList(
    private val texts: UpdateLayoutHolesTexts,
    private val onHoleNameChanged: (Int, String) -> Unit,
    private val onHoleParChanged: (Int, Int) -> Unit,
    private val onSubmit: () -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val changedFlags: Int,
    private val onDialogDismiss: () -> Unit,
) : (c_2) -> Unit {
    override fun invoke(scope: c_2) {
        c_2.n(scope, null, a_2(true, -1938013637, UpdateLayoutHolesTitleItem(texts)), 3)
        c_2.n(scope, null, a_2(true, -274207260, UpdateLayoutHolesSubtitleItem(texts)), 3)
        c_2.n(scope, null, UpdateLayoutHolesComposables.itemAfterSubtitle, 3)
        c_2.n(scope, null, a_2(true, 1042558498, SectionTitleItem(texts)), 3)
        // isNotBlank makes an empty or whitespace-only sectionBody drop the body item entirely,
        // with no placeholder in its place.
        if (texts.sectionBody.isNotBlank()) {
            c_2.n(scope, null, a_2(true, -846165952, SectionBodyItem(texts)), 3)
        }
        // Exactly one of the footer item or itemWithoutFooter is added, so a footer of "  " yields
        // itemWithoutFooter.
        if (texts.sectionFooter.isNotBlank()) {
            c_2.n(scope, null, a_2(true, 1019397801, SectionFooterItem(texts)), 3)
        } else {
            c_2.n(scope, null, UpdateLayoutHolesComposables.itemWithoutFooter, 3)
        }
        c_2.n(scope, null, UpdateLayoutHolesComposables.itemAfterIntro, 3)
        c_2.n(scope, null, UpdateLayoutHolesComposables.itemBeforeHoles, 3)
        // Hole rows come from layoutHoleItems, which is called directly on scope rather than
        // through c_2.n, so they land between itemBeforeHoles and itemAfterHoles.
        layoutHoleItems(
            texts.layoutHoles,
            onHoleNameChanged,
            onHoleParChanged,
            scope
        )
        c_2.n(scope, null, UpdateLayoutHolesComposables.itemAfterHoles, 3)
        c_2.n(scope, null, a_2(true, -618877282, SubmitItem(texts, onSubmit, showDialog, changedFlags)), 3)
        // DialogItem is always the last entry, and it appears only after something such as
        // SubmitClickAction has set showDialog to true.
        if (showDialog.value) {
            c_2.n(scope, null, a_2(true, 1677780680, DialogItem(onDialogDismiss, changedFlags)), 3)
        }
    }
}
