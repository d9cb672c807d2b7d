/*
 * Appends the paging token exactly as given and the page size as text to the first builder's
 * parameters, leaving the second builder untouched.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class ProfileFeedPagingTokenQuery(
    private val pagingToken: String,
    private val pageSize: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.parameters.apply {
            append("paging_token", pagingToken)
            append("page_size", pageSize.toString())
        }
    }
}
