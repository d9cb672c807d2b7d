/*
 * Asks the repository for "website" entries of a sponsor id, which is passed as both of the first
 * two arguments. It calls onFound only if the first entry exists and is not null.
 */
package com.fenvilin.android.ui.course

import x1.d_2

internal class CourseWebsiteFoundLambda(
    private val repository: d_2,
    private val onFound: () -> Unit,
) : Function1<Int, Unit> {

    override fun invoke(sponsorId: Int) {
        repository.a(sponsorId, sponsorId, "website").firstOrNull()?.let { onFound() }
    }
}
