/*
 * Appends paging_token exactly as given plus page_size to the first builder; the second builder is
 * ignored, and repeated calls on one builder duplicate both.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class NicedByPagingTokenQuery(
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
