/*
 * Calls Parse cloud functions to fetch and report store reviews, and turns each reply map into a
 * ParseCloudResponse. Any Exception thrown by the call or by the casts on the reply comes back as
 * ParseCloudResponse.Error instead of propagating.
 */
package com.fenvilin.android.data.store

import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.parse.base.ParseCloudResponse

class StoreReviewHandlerImpl : StoreReviewHandler {

    override suspend fun fetchReviews(
        storeId: String,
        type: StoreReviewHandler.StoreReviewFetchType
    ): ParseCloudResponse<StoreReviewHandler.FetchReviewsResult> {
        return try {
            // The request object supplies both the cloud function name and its parameter map.
            val parameters = StoreReviewHandler.FetchReviewsRequest(storeId, type)
            val response = callCloudFunction<HashMap<String, Any?>>(parameters.cloudFunctionName, parameters.toParameterMap())
            // A missing or non-Int count makes this cast throw, so the catch returns Error.
            val count = response["count"] as Int
            // An absent or null reviews entry becomes an empty list while count is still reported.
            val reviews = response["reviews"] as List<ParseStoreRating>? ?: emptyList()
            ParseCloudResponse.Success(StoreReviewHandler.FetchReviewsResult(count, reviews))
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }

    override suspend fun reportReview(reviewId: String): ParseCloudResponse<Unit> {
        return try {
            val parameters: HashMap<String, Any> = hashMapOf("reviewId" to reviewId)
            val response = callCloudFunction<HashMap<String, Any?>>("reportStoreReview", parameters)
            // A missing or non-Boolean isSuccess is treated as false, which gives Error without
            // any exception.
            val isSuccess = response["isSuccess"] as? Boolean ?: false
            if (isSuccess) {
                ParseCloudResponse.Success(Unit)
            } else {
                ParseCloudResponse.Error()
            }
        } catch (e: Exception) {
            ParseCloudResponse.Error()
        }
    }
}
