package com.fenvilin.android.networking.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The envelope of a paged list: the page under "data" and the total number of items under "total_count",
 * as the app's other counted responses (CommunityConnectionsResponse) have it. */
@Serializable
data class GenericCountedResponse<T>(val data: T, @SerialName("total_count") val count: Int)
