/*
 * Value type holding classId and typeParametersCount; toString prints both by name.
 */
package app.classes

import Hj.b_2

data class ClassRequest(val classId: b_2, val typeParametersCount: List<Int>) {

    override fun toString(): String {

        return "ClassRequest(classId=$classId, typeParametersCount=$typeParametersCount)"
    }
}
