/*
 * Defines the stored round label row, keyed by labelId, and turns its parseKey into a display
 * name. getLocalizedName and englishName match the same twelve parse keys. The first resolves them
 * through Android string resources and otherwise returns the stored displayTextFallback; the
 * second returns fixed English text or null. A key added to one when has to be added to the other
 * to keep them in step.
 */
package com.fenvilin.android.data.label

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.fenvilin.android.R

/**
 * With labelId as primary key, no two rows share an id, and an upsert with an existing id
 * overwrites that row.
 */
@Entity(
    tableName = "RoundLabel",
    primaryKeys = ["labelId"]
)
/**
 * parseKey and displayTextFallback are mutable, and as a data class equality and hashCode cover
 * all three fields, so changing either changes the hash of an instance held in a set.
 */
data class RoundLabel(
    @ColumnInfo("labelId") val labelId: String,
    @ColumnInfo("parseKey") var parseKey: String,
    @ColumnInfo("displayTextFallback") var displayTextFallback: String,
) {

    /**
     * Matching is exact and case-sensitive: "One-Disc" misses every branch and returns
     * displayTextFallback, as does any key not listed.
     */
    fun getLocalizedName(context: Context): String {
        return when (parseKey) {
            "one-disc" -> context.getString(R.string.host_pro_tips_one_disc_parse_key)

            "forehand-only" -> context.getString(R.string.host_pro_tips_forehand_only_parse_key)
            "backhand-only" -> context.getString(R.string.host_pro_tips_backhand_only_parse_key)
            "off-hand" -> context.getString(R.string.host_pro_tips_off_hand_parse_key)

            "putter-only" -> context.getString(R.string.host_pro_tips_putter_only_parse_key)
            "speed-round" -> context.getString(R.string.host_pro_tips_speed_round_parse_key)
            "glow" -> context.getString(R.string.host_pro_tips_glow_parse_key)
            "tags" -> context.getString(R.string.host_pro_tips_tags_parse_key)
            "special-format" -> context.getString(R.string.host_pro_tips_special_format_parse_key)

            "tournament" -> context.getString(R.string.host_pro_tips_tournament_parse_key)
            "travel" -> context.getString(R.string.host_pro_tips_travel_parse_key)

            "mulligans" -> context.getString(R.string.host_pro_tips_mulligans_parse_key)
            else -> displayTextFallback
        }
    }

    /**
     * Human-readable English name for this label's `parseKey`.
     * Returns null for unknown parse keys.
     */
    val englishName: String?
        get() = when (parseKey) {
            "one-disc" -> "One Disc"

            "forehand-only" -> "Forehand Only"
            "backhand-only" -> "Backhand Only"
            "off-hand" -> "Off-hand"

            "putter-only" -> "Putter Only"
            "speed-round" -> "Speed Round"
            "glow" -> "Glow"
            "tags" -> "Tags"
            "special-format" -> "Special Format"

            "tournament" -> "Tournament"
            "travel" -> "Travel"

            "mulligans" -> "Mulligans"
            else -> null
        }
}
