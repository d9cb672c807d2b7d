package com.fenvilin.android.data.scorecard

/**
 * The weather a round was played in, as the player tags it. The constant name is what is stored and
 * filtered on; [apiValue] is its key on the server.
 */
enum class Condition(val apiValue: String) {
    SUNNY("sunny"),
    CLOUDY("cloudy"),
    WINDY("windy"),
    RAINY("rainy"),
    SNOWY("snowy"),
    FOGGY("foggy"),
    HOT("hot"),
    COLD("cold");

    val value: String
        get() = name

    companion object {
        fun getAll(): List<Condition> = entries
    }
}
