/*
 * Serves the rulebook from Room and refreshes it through the fetchRulebook Parse cloud function.
 * refreshRulebook sends the stored last update stamp. When the reply reports a change, it
 * normalizes each item, saves the book under id 1 and only then stores the new stamp.
 */
package com.fenvilin.android.data.rulebook

import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.datastore.DataStoreRepository
import java.util.Locale

class RoomRulesRepository(
    private val dao: RulebookDao,
    private val dataStoreRepository: DataStoreRepository,
) : RulesRepository {

    override fun getRulebook(): Rulebook? {
        return dao.get()
    }

    override suspend fun refreshRulebook() {
        val lastUpdate = dataStoreRepository.getRulebookLastUpdated()

        val params = hashMapOf<String, Any>()
        params["lastUpdated"] = lastUpdate

        try {
            val cloudMap =
                callCloudFunction<HashMap<String, Any>>("fetchRulebook", params)
            // A reply with isUpdated false means the stored copy is current, so nothing is
            // written.
            if (!(cloudMap["isUpdated"] as Boolean)) {
                // Up-to-date
                return
            }
            val parseRulebook = cloudMap["rulebook"] as ParseRulebook
            val rules = parseRulebook.rules.map { parseRulebookItem(it) }
            val competition = parseRulebook.competition.map { parseRulebookItem(it) }
            val rulebook = Rulebook(
                1,
                rules,
                competition,
            )
            // The save runs before the stamp update, so a failed save leaves the old stamp and the
            // next refresh asks again.
            dao.saveRulebook(rulebook)
            dataStoreRepository.setRulebookLastUpdated(parseRulebook.lastModified)
        } catch (e: ParseException) {
            // A failed sync keeps the stored rulebook.
        }
    }

    private fun parseRulebookItem(map: HashMap<String, Any>): Rulebook.RulebookItem {
        // A section, title or content that is missing or is not a string becomes empty text.
        var section = map["section"] as? String ?: ""
        // An appendix section keeps the text before the first colon, lowercased and with newlines
        // turned into hyphens, so "Appendix\nB: Gear" becomes "appendix-b". Any other section
        // keeps only letters, digits and spaces, so "801.03 Rule" becomes "80103 Rule".
        section = if (section.startsWith("Appendix")) {
            section.split(":").first().lowercase(Locale.getDefault())
                .replace("\n", "-")
        } else {
            section.replace("[^A-Za-z0-9 ]".toRegex(), "")
        }

        val title = map["title"] as? String ?: ""
        val content = map["content"] as? String ?: ""
        return Rulebook.RulebookItem(
            section = section,
            title = title,
            content = content,
        )
    }
}
