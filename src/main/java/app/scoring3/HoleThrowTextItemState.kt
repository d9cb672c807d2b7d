/*
 * A text piece of the scoring throw log, a ScoringItem subtype.
 */
package app.scoring3

data class HoleThrowTextItemState(val text: String) : ScoringItem() {
    /**
     * The custom toString prints only the text, labelled "Text".
     */
    override fun toString(): String = "Text(text=$text)"
}
