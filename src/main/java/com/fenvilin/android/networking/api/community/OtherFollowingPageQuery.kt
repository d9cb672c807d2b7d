/*
 * Adds page and page_size to the first builder, e.g. page 0 and size 50 give page=0&page_size=50;
 * the second builder is not read.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class OtherFollowingPageQuery(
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
