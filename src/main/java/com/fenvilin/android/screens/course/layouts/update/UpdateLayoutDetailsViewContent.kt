/*
 * Composable callback that calls UpdateLayoutDetailsScreenView again with the form state, the five
 * callbacks and the modifier captured at construction. It passes on the Composer it is given and
 * ignores its own Int argument.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenvilin.android.data.course.layout.CourseLayout
import form.UpdateLayoutFormState
import kotlin.jvm.internal.Lambda

internal class UpdateLayoutDetailsViewContent(
    private val state : UpdateLayoutFormState,
    private val onNameChanged : Function1<String, Unit>,
    private val onDescriptionChanged : Function1<String, Unit>,
    private val onSubmitClicked : Function0<Unit>,
    private val onDismiss : Function0<Unit>,
    private val onActiveStatusChanged : Function1<CourseLayout.Status, Unit>,
    private val modifier : Modifier,
    private val changed : Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composerInc: Composer, intInc: Int) {
        // The captured changed value gets its lowest bit set before updateChangedFlags, so 2
        // becomes 3. The incoming intInc plays no part in the flags passed on.
        val intFlag = updateChangedFlags(changed or 1)
        UpdateLayoutDetailsScreenView(
            state,
            onNameChanged,
            onDescriptionChanged,
            onSubmitClicked,
            onDismiss,
            onActiveStatusChanged,
            modifier,
            composerInc,
            intFlag
        )
    }
}
