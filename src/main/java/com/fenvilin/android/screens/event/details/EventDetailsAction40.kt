/*
 * Lambda that holds the fragment and opens a tapped link with LinkUtils, using the fragment's
 * current activity.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.Lambda
import links.LinkUtils

internal class EventDetailsAction40(val fragment: EventDetailsFragment) :
    Lambda<Any>(1),
    Function1<String, Any> {
    override fun invoke(link: String): Any {
        val activity = fragment.activity
        // activity is null while the fragment is not attached, and in that case the link is
        // dropped.
        if (activity != null) {
            LinkUtils.openLink(activity, link)
        }
        return Unit
    }
}
