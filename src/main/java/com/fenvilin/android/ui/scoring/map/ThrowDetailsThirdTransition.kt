/*
 * Returns fadeTransition(), which is the same result ThrowDetailsFirstTransition gives, for any
 * receiver.
 */
package com.fenvilin.android.ui.scoring.map

import androidx.compose.animation.c_2
import com.fenvilin.android.utils.fadeTransition

internal object ThrowDetailsThirdTransition : Function1<c_2, Any> {
    override fun invoke(`$this$AnimatedContent`: c_2): Any = fadeTransition()
}
