/*
 * Stores the arguments of one DiscColorImageEditor call together with its changed flags, so that
 * invoking it with a Composer repeats that call with the same state, callbacks and modifier.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscColorNameField
import kotlin.jvm.internal.Lambda

private class DiscColorImageEditorContent(
    val state: DiscColorNameField,
    val onDone: () -> Unit,
    val onSave: () -> Unit,
    val onCancel: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The runtime's force argument is unused; the flags are the captured changed value with
        // its lowest bit set (4 becomes 5), run through updateChangedFlags.
        DiscColorImageEditor(
            state,
            onDone,
            onSave,
            onCancel,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
