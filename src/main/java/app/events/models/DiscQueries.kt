/*
 * Bundles many unrelated one-argument lambdas into one class: the constructor's kind picks a
 * branch of invoke, which casts the untyped argument to the type that branch expects and returns
 * an untyped result. Kinds 0 to 15 map or test plain values such as usernames, integers, key/value
 * pairs, disc fields and animation transforms. Kinds 7 and 8 step a statement they are handed, and
 * kind 16 onward prepare SQL on a connection for the course, disc, manufacturer, ralteren and
 * experiment tables. Each branch that prepares a statement closes it in a finally block after
 * reading all of its rows. A caller passing the wrong argument type gets a ClassCastException.
 */
package app.events.models

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.ui.animation.contentTransform
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User

/**
 * Single function object that runs one of several small callbacks, chosen by [kind].
 */
class DiscQueries(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The branch is chosen again on every call, but kind never changes, so one instance always
     * runs the same branch; any kind not listed, including negative values, falls through to the
     * else branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as User).username
        // Integer negation, e.g. 5 becomes -5; Int.MIN_VALUE negates to itself because of
        // two's-complement overflow.
        1 -> -(o as Int)
        // Kinds 2 through 5 ignore their argument and always return true, so a null argument is
        // accepted for them.
        2 -> true
        3 -> true
        4 -> true
        5 -> true
        6 -> {
            // Formats a pair as text: ("page", 2) gives "page=2" and ("flag", null) gives just
            // "flag"; the second element is rendered through string templating, and a first
            // element that is not a String throws.
            val pair = o as Pair<*, *>
            val key = pair.first as String
            val value = pair.second
            if (value != null) "$key=$value" else key
        }
        // Advances the given statement by one row and returns whether a row was produced; this
        // branch neither resets nor closes the statement, so closing it is left to the caller.
        7 -> (o as SQLiteStatement).step()
        8 -> {
            val statement = o as SQLiteStatement
            // Reads the first column of every remaining row as an Int; duplicate values collapse
            // because the result is a Set, and a stored value outside Int range is truncated by
            // toInt.
            buildSet {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
        // Negates the in-bag flag, so a disc that is in the bag yields false.
        9 -> !(o as DiscDataWrapper).disc.inBag
        // The result is null when the disc has no type, otherwise the type's sortOrder.
        10 -> (o as DiscDataWrapper).disc.discType?.sortOrder
        11 -> (o as DiscDataWrapper).disc.name
        // Returns Unit whatever the input, acting as a no-op callback.
        12 -> Unit
        13 -> (o as OptionItem).value
        // Kinds 14 and 15 both ignore the argument and return the result of calling
        // contentTransform().
        14 -> contentTransform()
        15 -> contentTransform()
        16 -> {
            // A single step runs the whole update, setting updatedAt to 0 on every row of the
            // table; finally closes the statement even if step throws.
            val statement = (o as SQLiteConnection).prepare("update courselayoutconfiguration set updatedAt = 0")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        17 -> {
            // Deletes every courselist row; like the other write branches, this one discards the
            // step result and returns Unit.
            val statement = (o as SQLiteConnection).prepare("delete from courselist")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        18 -> {
            // Same single-step delete pattern, clearing every courserating row.
            val statement = (o as SQLiteConnection).prepare("delete from courserating")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        19 -> {
            // Selects discs that already have a parseId and are flagged dirty.
            val statement = (o as SQLiteConnection).prepare("select * from disc where isDirty = 1 and parseId is not null")
            try {
                // Column positions are looked up by name once, before iterating, so a missing
                // column throws before any row is read, and the order of columns in select * does
                // not matter.
                val idColumn = getColumnIndexOrThrow(statement, "id")
                val parseIdColumn = getColumnIndexOrThrow(statement, "parseId")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val imagePathColumn = getColumnIndexOrThrow(statement, "imagePath")
                val noteColumn = getColumnIndexOrThrow(statement, "note")
                val plasticColumn = getColumnIndexOrThrow(statement, "plastic")
                val fadeColumn = getColumnIndexOrThrow(statement, "fade")
                val turnColumn = getColumnIndexOrThrow(statement, "turn")
                val glideColumn = getColumnIndexOrThrow(statement, "glide")
                val speedColumn = getColumnIndexOrThrow(statement, "speed")
                val weightColumn = getColumnIndexOrThrow(statement, "weight")
                val inBagColumn = getColumnIndexOrThrow(statement, "inBag")
                val typeColumn = getColumnIndexOrThrow(statement, "type")
                val colorColumn = getColumnIndexOrThrow(statement, "color")
                val discManufacturerIdColumn = getColumnIndexOrThrow(statement, "discManufacturerId")
                val isDirtyColumn = getColumnIndexOrThrow(statement, "isDirty")
                val list = ArrayList<Disc>()
                while (statement.step()) {
                    val id = statement.getLong(idColumn).toInt()
                    // Nullable text and real columns are tested with isNull first, so a SQL NULL
                    // becomes a Kotlin null instead of being read through the typed getter.
                    val parseId = if (statement.isNull(parseIdColumn)) null else statement.getText(parseIdColumn)
                    // name is read without a null check, so this mapping expects the column always
                    // to hold text.
                    val name = statement.getText(nameColumn)
                    val imagePath = if (statement.isNull(imagePathColumn)) null else statement.getText(imagePathColumn)
                    val note = if (statement.isNull(noteColumn)) null else statement.getText(noteColumn)
                    val plastic = if (statement.isNull(plasticColumn)) null else statement.getText(plasticColumn)
                    val fade = if (statement.isNull(fadeColumn)) null else statement.getDouble(fadeColumn)
                    val turn = if (statement.isNull(turnColumn)) null else statement.getDouble(turnColumn)
                    val glide = if (statement.isNull(glideColumn)) null else statement.getDouble(glideColumn)
                    val speed = if (statement.isNull(speedColumn)) null else statement.getDouble(speedColumn)
                    val weight = if (statement.isNull(weightColumn)) null else statement.getDouble(weightColumn)
                    // Booleans are stored as integers: any nonzero value, e.g. 1, maps to true,
                    // and 0 maps to false.
                    val inBag = statement.getLong(inBagColumn).toInt() != 0
                    val type = if (statement.isNull(typeColumn)) null else statement.getText(typeColumn)
                    val color = statement.getLong(colorColumn).toInt()
                    val discManufacturerId = if (statement.isNull(discManufacturerIdColumn)) null else statement.getText(discManufacturerIdColumn)
                    val isDirty = statement.getLong(isDirtyColumn).toInt() != 0
                    // Arguments are positional, and several neighbours share a type (five Doubles,
                    // several Strings), so they must keep the order of Disc's parameters; a swap
                    // between same-typed values would compile and silently put values in the wrong
                    // fields.
                    list.add(Disc(id, parseId, name, imagePath, note, plastic, fade, turn, glide, speed, weight, inBag, type, color, discManufacturerId, isDirty))
                }
                // An empty result set yields an empty list, never null.
                list
            } finally {
                statement.close()
            }
        }
        20 -> {
            // Counts discs that either lack a parseId or are flagged dirty; a row that matches
            // both conditions is counted once.
            val statement = (o as SQLiteConnection).prepare("select count(*) from disc where parseId is null or isDirty = 1")
            try {
                // count(*) always produces exactly one row, so the 0 fallback is reached only if
                // step returns false.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        21 -> {
            // Uses the same row mapping as kind 19, but selects discs with no parseId, whatever
            // their dirty flag.
            val statement = (o as SQLiteConnection).prepare("select * from disc where parseId is null")
            try {
                val idColumn = getColumnIndexOrThrow(statement, "id")
                val parseIdColumn = getColumnIndexOrThrow(statement, "parseId")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val imagePathColumn = getColumnIndexOrThrow(statement, "imagePath")
                val noteColumn = getColumnIndexOrThrow(statement, "note")
                val plasticColumn = getColumnIndexOrThrow(statement, "plastic")
                val fadeColumn = getColumnIndexOrThrow(statement, "fade")
                val turnColumn = getColumnIndexOrThrow(statement, "turn")
                val glideColumn = getColumnIndexOrThrow(statement, "glide")
                val speedColumn = getColumnIndexOrThrow(statement, "speed")
                val weightColumn = getColumnIndexOrThrow(statement, "weight")
                val inBagColumn = getColumnIndexOrThrow(statement, "inBag")
                val typeColumn = getColumnIndexOrThrow(statement, "type")
                val colorColumn = getColumnIndexOrThrow(statement, "color")
                val discManufacturerIdColumn = getColumnIndexOrThrow(statement, "discManufacturerId")
                val isDirtyColumn = getColumnIndexOrThrow(statement, "isDirty")
                val list = ArrayList<Disc>()
                while (statement.step()) {
                    val id = statement.getLong(idColumn).toInt()
                    val parseId = if (statement.isNull(parseIdColumn)) null else statement.getText(parseIdColumn)
                    val name = statement.getText(nameColumn)
                    val imagePath = if (statement.isNull(imagePathColumn)) null else statement.getText(imagePathColumn)
                    val note = if (statement.isNull(noteColumn)) null else statement.getText(noteColumn)
                    val plastic = if (statement.isNull(plasticColumn)) null else statement.getText(plasticColumn)
                    val fade = if (statement.isNull(fadeColumn)) null else statement.getDouble(fadeColumn)
                    val turn = if (statement.isNull(turnColumn)) null else statement.getDouble(turnColumn)
                    val glide = if (statement.isNull(glideColumn)) null else statement.getDouble(glideColumn)
                    val speed = if (statement.isNull(speedColumn)) null else statement.getDouble(speedColumn)
                    val weight = if (statement.isNull(weightColumn)) null else statement.getDouble(weightColumn)
                    val inBag = statement.getLong(inBagColumn).toInt() != 0
                    val type = if (statement.isNull(typeColumn)) null else statement.getText(typeColumn)
                    val color = statement.getLong(colorColumn).toInt()
                    val discManufacturerId = if (statement.isNull(discManufacturerIdColumn)) null else statement.getText(discManufacturerIdColumn)
                    val isDirty = statement.getLong(isDirtyColumn).toInt() != 0
                    list.add(Disc(id, parseId, name, imagePath, note, plastic, fade, turn, glide, speed, weight, inBag, type, color, discManufacturerId, isDirty))
                }
                list
            } finally {
                statement.close()
            }
        }
        22 -> {
            // Removes every disc row with no filter, including rows that have no parseId or are
            // flagged dirty.
            val statement = (o as SQLiteConnection).prepare("delete from disc")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        23 -> {
            // instr returns the 1-based position of the substring, or 0 when it is absent, so this
            // keeps discs whose imagePath contains the https scheme text anywhere; a NULL
            // imagePath makes instr NULL, which excludes the row.
            val statement = (o as SQLiteConnection).prepare("select * from disc where instr(imagePath, 'https://') > 0")
            try {
                val idColumn = getColumnIndexOrThrow(statement, "id")
                val parseIdColumn = getColumnIndexOrThrow(statement, "parseId")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val imagePathColumn = getColumnIndexOrThrow(statement, "imagePath")
                val noteColumn = getColumnIndexOrThrow(statement, "note")
                val plasticColumn = getColumnIndexOrThrow(statement, "plastic")
                val fadeColumn = getColumnIndexOrThrow(statement, "fade")
                val turnColumn = getColumnIndexOrThrow(statement, "turn")
                val glideColumn = getColumnIndexOrThrow(statement, "glide")
                val speedColumn = getColumnIndexOrThrow(statement, "speed")
                val weightColumn = getColumnIndexOrThrow(statement, "weight")
                val inBagColumn = getColumnIndexOrThrow(statement, "inBag")
                val typeColumn = getColumnIndexOrThrow(statement, "type")
                val colorColumn = getColumnIndexOrThrow(statement, "color")
                val discManufacturerIdColumn = getColumnIndexOrThrow(statement, "discManufacturerId")
                val isDirtyColumn = getColumnIndexOrThrow(statement, "isDirty")
                val list = ArrayList<Disc>()
                while (statement.step()) {
                    val id = statement.getLong(idColumn).toInt()
                    val parseId = if (statement.isNull(parseIdColumn)) null else statement.getText(parseIdColumn)
                    val name = statement.getText(nameColumn)
                    val imagePath = if (statement.isNull(imagePathColumn)) null else statement.getText(imagePathColumn)
                    val note = if (statement.isNull(noteColumn)) null else statement.getText(noteColumn)
                    val plastic = if (statement.isNull(plasticColumn)) null else statement.getText(plasticColumn)
                    val fade = if (statement.isNull(fadeColumn)) null else statement.getDouble(fadeColumn)
                    val turn = if (statement.isNull(turnColumn)) null else statement.getDouble(turnColumn)
                    val glide = if (statement.isNull(glideColumn)) null else statement.getDouble(glideColumn)
                    val speed = if (statement.isNull(speedColumn)) null else statement.getDouble(speedColumn)
                    val weight = if (statement.isNull(weightColumn)) null else statement.getDouble(weightColumn)
                    val inBag = statement.getLong(inBagColumn).toInt() != 0
                    val type = if (statement.isNull(typeColumn)) null else statement.getText(typeColumn)
                    val color = statement.getLong(colorColumn).toInt()
                    val discManufacturerId = if (statement.isNull(discManufacturerIdColumn)) null else statement.getText(discManufacturerIdColumn)
                    val isDirty = statement.getLong(isDirtyColumn).toInt() != 0
                    list.add(Disc(id, parseId, name, imagePath, note, plastic, fade, turn, glide, speed, weight, inBag, type, color, discManufacturerId, isDirty))
                }
                list
            } finally {
                statement.close()
            }
        }
        24 -> {
            // Total number of disc rows, with no filter on parseId or dirty state.
            val statement = (o as SQLiteConnection).prepare("select count(*) from disc")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        25 -> {
            // Manufacturers come back in ascending sortIndex order; rows that share a sortIndex
            // have no defined order among themselves.
            val statement = (o as SQLiteConnection).prepare("select * from discmanufacturer order by discmanufacturer.sortIndex ")
            try {
                val parseIdColumn = getColumnIndexOrThrow(statement, "parseId")
                val nameColumn = getColumnIndexOrThrow(statement, "name")
                val sortIndexColumn = getColumnIndexOrThrow(statement, "sortIndex")
                val list = ArrayList<DiscManufacturer>()
                while (statement.step()) {
                    // Unlike the disc mapping, parseId and name are read here without null checks.
                    val parseId = statement.getText(parseIdColumn)
                    val name = statement.getText(nameColumn)
                    val sortIndex = statement.getLong(sortIndexColumn).toInt()
                    // DiscManufacturer takes sortIndex as its first argument, not in the order the
                    // columns were read above.
                    list.add(DiscManufacturer(sortIndex, parseId, name))
                }
                list
            } finally {
                statement.close()
            }
        }
        26 -> {
            // Clears the ralteren table with the same single-step delete pattern.
            val statement = (o as SQLiteConnection).prepare("delete from ralteren")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        27 -> {
            // Total ralteren row count, with the same one-row count(*) handling as the disc
            // counts.
            val statement = (o as SQLiteConnection).prepare("select count(*) from ralteren")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        28 -> {
            // Mirrors kind 20 for ralteren: it counts rows that lack a parseId or are flagged
            // dirty, counting each row once.
            val statement = (o as SQLiteConnection).prepare("select count(*) from ralteren where parseId is null or isDirty = 1")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        else -> {
            // Any kind outside 0 to 28 lands here and clears the experiment table, so an
            // unexpected kind deletes rows instead of throwing.
            val statement = (o as SQLiteConnection).prepare("delete from experiment")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
