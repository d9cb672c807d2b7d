/*
 * Returns fadeTransition() as an AnimatedContent transition, whatever receiver it is given.
 */
package com.fenvilin.android.ui.scoring.map

import androidx.compose.animation.c_2
import com.fenvilin.android.utils.fadeTransition

internal object ThrowDetailsFirstTransition : Function1<c_2, Any> {
    override fun invoke(`$this$AnimatedContent`: c_2): Any = fadeTransition()
}
