package registration

/**
 * The registration section of the event details screen: the button or text that the event's
 * registration window, capacity and type call for.
 */
sealed class RegistrationSectionState

/** Registration happens on another site; url is null until the player's event data has loaded. */
data class ExternalRegistrationButton(val url: String?) : RegistrationSectionState()

data object RegistrationDisabledButton : RegistrationSectionState()

/** In-app registration that opens later: the register label and when it opens. */
data class RegisterOpensSoonButton(val label: String, val subtitle: String) : RegistrationSectionState()

/** Registration elsewhere that opens later: when it opens. */
data class RegistrationOpensSoonText(val text: String) : RegistrationSectionState()

/** In-app registration that has closed: when it closed. */
data class RegistrationClosedButton(val text: String) : RegistrationSectionState()

/** Registration elsewhere that has closed: when it closed. */
data class RegistrationClosedText(val text: String) : RegistrationSectionState()

data object JoinWaitlistButton : RegistrationSectionState()

data object RegistrationFullButton : RegistrationSectionState()

/** Open in-app registration: the register label and when it closes. */
data class RegisterNowButton(val label: String, val subtitle: String) : RegistrationSectionState()

/** Open registration elsewhere: when it closes. */
data class RegistrationClosesText(val text: String) : RegistrationSectionState()

/** Registration with no known window. */
data object RegistrationUnavailableButton : RegistrationSectionState()
