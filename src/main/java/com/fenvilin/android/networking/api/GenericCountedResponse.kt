package com.fenvilin.android.networking.api

import kotlinx.serialization.Serializable

/** The envelope of a paged list: the page under "data" and the total number of items under "count". */
@Serializable
data class GenericCountedResponse<T>(val data: T, val count: Int)
