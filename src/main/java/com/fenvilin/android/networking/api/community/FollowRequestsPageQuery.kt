/*
 * Appends page and page_size query parameters to the first URLBuilder, e.g. page 2 and size 20
 * give page=2&page_size=20; the second builder is never touched.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class FollowRequestsPageQuery(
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
