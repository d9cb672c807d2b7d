/*
 * Adds the paging token, unaltered, and the page size to the first builder's query parameters; the
 * second builder is left untouched by this query.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class HomeFeedPagingTokenQuery(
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
