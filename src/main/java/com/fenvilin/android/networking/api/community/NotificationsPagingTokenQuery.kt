/*
 * Adds the paging token and the page size, e.g. size 30 becomes page_size=30, to the first
 * builder's parameters; the second builder stays unchanged.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class NotificationsPagingTokenQuery(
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
