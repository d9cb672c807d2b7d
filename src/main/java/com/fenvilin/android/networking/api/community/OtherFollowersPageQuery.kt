/*
 * Appends page and page_size, both converted to decimal text, to the first builder's query
 * parameters, while the second builder passed in is not used.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class OtherFollowersPageQuery(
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
