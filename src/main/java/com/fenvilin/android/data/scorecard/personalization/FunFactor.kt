package com.fenvilin.android.data.scorecard.personalization

/** How much fun a round was, as the player rates it: [apiValue] is its key on the server, [label] the emoji shown for it. */
enum class FunFactor(val apiValue: String, val label: String) {
    ANGRY("angry", "\uD83D\uDE21"),
    SLIGHTLY_UNHAPPY("slightly-unhappy", "\uD83D\uDE41"),
    NEUTRAL("neutral", "\uD83D\uDE10"),
    SLIGHTLY_HAPPY("slightly-happy", "\uD83D\uDE42"),
    HAPPY("happy", "\uD83D\uDE00"),
    CELEBRATION("celebration", "\uD83E\uDD73");

    companion object {
        fun fromKey(key: String?): FunFactor? = entries.firstOrNull { it.apiValue == key }
    }
}
