/*
 * Runs one of three behaviours on a single untyped argument, fixed at construction by kind. The
 * two query kinds cast the argument to a SQLite connection and bind each element of arguments to
 * the 1-based parameter at its position. They collect every row and close the statement in
 * finally, even when binding or reading throws. The last kind treats arguments as a lookup list
 * instead of bind values.
 */
package com.fenvilin.android.data.label

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.community.CommunityConnection

/**
 * Callback whose work is picked by [kind]: 0 reads [RoundLabel]s bound by text ids,
 * 1 reads int values bound by int ids, anything else formats [sql] with the id of the
 * connection at the given index.
 */
class LabelQueryFunction(
    @JvmField val kind: Int,
    @JvmField val sql: String,
    @JvmField val arguments: List<Any?>,
) : (Any?) -> Any {
   override fun invoke(value: Any?): Any {
      when (kind) {
         0 -> {
            val connection = value as SQLiteConnection
            val statement = connection.prepare(sql)
            try {
               // A null or non-String item throws at the cast, after earlier items are already
               // bound.
               arguments.forEachIndexed { index, item -> statement.bindText(index + 1, item as String) }
               // Each lookup throws if the result lacks that column, so a bad query fails before
               // any row is read.
               val labelIdIndex = getColumnIndexOrThrow(statement, "labelId")
               val parseKeyIndex = getColumnIndexOrThrow(statement, "parseKey")
               val displayTextFallbackIndex = getColumnIndexOrThrow(statement, "displayTextFallback")
               val labels = ArrayList<RoundLabel>()
               while (statement.step()) {
                  labels.add(
                     RoundLabel(
                        labelId = statement.getText(labelIdIndex),
                        parseKey = statement.getText(parseKeyIndex),
                        displayTextFallback = statement.getText(displayTextFallbackIndex)
                     )
                  )
               }
               return labels
            } finally {
               statement.close()
            }
         }
         1 -> {
            val connection = value as SQLiteConnection
            val statement = connection.prepare(sql)
            try {
               arguments.forEachIndexed { index, item -> statement.bindLong(index + 1, (item as Number).toInt().toLong()) }
               val values = ArrayList<Int>()
               // Only the first column of each row is read, narrowed from long to Int.
               while (statement.step()) values.add(statement.getLong(0).toInt())
               return values
            } finally {
               statement.close()
            }
         }
         else -> {
            // The argument is an index into arguments, which must hold a CommunityConnection at
            // that position; for a connection whose id is 7 the result is sql followed by " - 7".
            val index = value as Int
            val connection = arguments[index] as CommunityConnection
            return "$sql - ${connection.id}"
         }
      }
   }
}
