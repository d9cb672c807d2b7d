/*
 * RegistrationCost variant holding optional free text, which it also exposes as its label;
 * additionalInformation may be omitted and defaults to null.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class UnknownRegistration2(
    val additionalInformation: String? = null
) : RegistrationCost() {
    override val label: String?
        get() = additionalInformation

    override fun toString(): String = "Unknown(additionalInformation=$additionalInformation)"

    companion object
}
