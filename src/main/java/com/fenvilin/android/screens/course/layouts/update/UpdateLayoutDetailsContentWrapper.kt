/*
 * Composable callback that calls UpdateLayoutDetailsScreen again with the values captured at
 * construction. It uses the Composer it is given and never reads its own Int argument.
 */
package com.fenvilin.android.screens.course.layouts.update

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.d_2
import kotlin.jvm.internal.Lambda
import screen.ScreenState

internal class UpdateLayoutDetailsContentWrapper(
    private val animatedScope : p_2,
    private val activity : Activity,
    private val navController : d_2,
    private val screenState : ScreenState,
    private val content : Function3<*, *, *, *>,
    private val modifier : Modifier,
    private val model : UpdateLayoutDetailsViewModel,
    private val changed : Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composerInc: Composer, intInc: Int) {
        // The stored changed value gets its lowest bit set before updateChangedFlags, so 6 becomes
        // 7. The flags passed on therefore depend only on the captured value.
        val intFlag = updateChangedFlags(changed or 1)
        UpdateLayoutDetailsScreen(
            animatedScope,
            activity,
            navController,
            screenState,
            content,
            modifier,
            model,
            composerInc,
            intFlag
        )
    }
}
