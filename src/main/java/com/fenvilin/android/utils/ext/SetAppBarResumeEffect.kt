/*
 * Stores a fragment and app bar content. When invoked, it runs AppBarSetup.setUp for an
 * AppBarActivity host and returns a new CircleSection.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.runtime.internal.a_2
import androidx.fragment.app.Fragment
import appbar.AppBarActivity
import c2.d_2
import com.fenvilin.android.activities.base.AppBarSetup
import sections.CircleSection

class SetAppBarResumeEffect(
    val fragment: Fragment,
    val content: a_2
) : (d_2) -> CircleSection {
    override fun invoke(scope: d_2): CircleSection {
        val activity = fragment.activity
        // A null activity or any other activity type skips setup, but a CircleSection is still
        // returned.
        if (activity is AppBarActivity) {
            AppBarSetup.setUp(activity, content)
        }
        return CircleSection(12)
    }
}
