package com.fenvilin.android.data.account

import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.parse.base.ParseCloudResponse

class AccountHandlerImpl {

    suspend fun updateUsername(): ParseCloudResponse<String> {
        val params = hashMapOf<String, Any?>("username" to null)
        return try {
            val result = callCloudFunction<HashMap<String, Any?>>(UPDATE_USERNAME, params)
            // A missing usernameChangeCount key yields the string "null", not an Error.
            ParseCloudResponse.Success(result["usernameChangeCount"].toString())
        } catch (parseException: ParseException) {
            // Only ParseException becomes Error, with a null message turned empty; other
            // exceptions propagate.
            ParseCloudResponse.Error(parseException.message.orEmpty(), parseException)
        }
    }

    companion object {
        const val UPDATE_USERNAME = "updateUsername"
    }
}
