/*
 * Stores a fragment, app bar content and change flags, then on invocation calls
 * FragmentExtKt.setAppBar with them and the composer it is given.
 */
package com.fenvilin.android.utils.ext

import Z.j
import androidx.compose.runtime.d_2
import androidx.compose.runtime.internal.a_2
import androidx.fragment.app.Fragment

// Re-runs setAppBar when its scope is recomposed.
class SetAppBarContent(
    val fragment: Fragment,
    val content: a_2,
    val changedFlags: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // The lowest bit is forced on first, so stored flags of 4 become 5.
        val flags = j.N(changedFlags or 1)
        FragmentExtKt.setAppBar(fragment, content, composer, flags)
    }
}
