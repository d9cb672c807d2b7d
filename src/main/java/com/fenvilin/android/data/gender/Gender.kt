/*
 * Lists four gender options, each paired with a fixed lowercase, hyphenated apiName string.
 */
package com.fenvilin.android.data.gender

enum class Gender(val apiName: String) {
    Man("man"),
    Woman("woman"),
    NonBinary("non-binary"),
    PreferNotToSay("prefer-not-to-say")
}
