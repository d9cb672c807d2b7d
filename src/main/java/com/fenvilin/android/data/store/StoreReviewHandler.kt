/*
 * Declares the contract for fetching a store's reviews and reporting one review, each answered as
 * a ParseCloudResponse, together with the request and result types for the fetch.
 * FetchReviewsRequest turns a store id and fetch type into a parameter map paired with the
 * function name fetchStoreReviews, and FetchReviewsResult holds the returned list and its count.
 */
package com.fenvilin.android.data.store

import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse

interface StoreReviewHandler {

    suspend fun fetchReviews(storeId: String, type: StoreReviewFetchType): ParseCloudResponse<FetchReviewsResult>

    suspend fun reportReview(reviewId: String): ParseCloudResponse<Unit>

    enum class StoreReviewFetchType {
        storePage,
        reviewPage
    }

    class FetchReviewsRequest(
        private val storeId: String,
        private val type: StoreReviewFetchType
    ) : ParseCloudRequest {

        val cloudFunctionName: String = FUNCTION_NAME

        /**
         * type is sent by its constant name, so renaming storePage or reviewPage changes the value
         * placed under TYPE_KEY.
         */
        fun toParameterMap(): Map<String, Any> = mapOf(
            STORE_ID_KEY to storeId,
            TYPE_KEY to type.name,
            "version" to VERSION
        )

        companion object {
            const val FUNCTION_NAME = "fetchStoreReviews"
            const val STORE_ID_KEY = "storeId"
            const val TYPE_KEY = "type"
            const val VERSION = 2
        }
    }

    class FetchReviewsResult(
        private val count: Int,
        val reviews: List<ParseStoreRating>
    ) {
        companion object {
            const val COUNT_KEY = "count"
            const val REVIEWS_KEY = "reviews"
        }
    }
}
