// Stand-in for the Parse Android SDK's ParseCloud: POST functions/<name> with the parameters as
// JSON; the decoded "result" is the answer.
package com.parse

object ParseCloud {
    @JvmStatic
    @Throws(ParseException::class)
    fun <T> callFunction(name: String, params: Map<String, *>): T {
        val response = ParseRest.request("POST", "functions/" + ParseRest.encode(name), ParseRest.toJson(params) as org.json.JSONObject)
        @Suppress("UNCHECKED_CAST")
        return ParseRest.fromJson(response.opt("result")) as T
    }

    @JvmStatic
    fun <T> callFunctionInBackground(name: String, params: Map<String, *>, callback: FunctionCallback<T>?) =
        ParseRest.inBackground({ callFunction<T>(name, params) }) { result, e -> callback?.done(result, e) }
}
