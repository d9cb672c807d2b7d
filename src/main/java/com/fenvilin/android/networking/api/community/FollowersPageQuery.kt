/*
 * Adds page and page_size to the first builder's parameters; append adds values rather than
 * replacing them, so reusing one builder repeats both.
 */
package com.fenvilin.android.networking.api.community

import io.ktor.http.URLBuilder

internal class FollowersPageQuery(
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
