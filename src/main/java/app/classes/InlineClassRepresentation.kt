/*
 * Pairs an underlying property name with an underlying type of any d_2 subtype; toString prints
 * both.
 */
package app.classes

import Hj.f_2
import bk.d_2
import app.classes.L_2

class InlineClassRepresentation<Type : d_2>(
    val underlyingPropertyName: f_2,
    val underlyingType: Type,
) : L_2() {
    override fun toString() = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
