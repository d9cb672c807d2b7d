/*
 * Writes the page number and page size into the first builder's query parameters as decimal
 * strings, leaving the second builder unread and unchanged.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class FollowingPageQuery(
    private val page: Int,
    private val pageSize: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.parameters.apply {
            append("page", page.toString())
            append("page_size", pageSize.toString())
        }
    }
}
