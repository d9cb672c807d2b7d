/*
 * Pairs each named cloud error case with its integer errorCode.
 */
package com.fenvilin.android.data.parse.base

enum class ParseCloudErrorCode(val errorCode: Int) {
    UNAUTHORIZED(340),
    UNKNOWN(341)
}
