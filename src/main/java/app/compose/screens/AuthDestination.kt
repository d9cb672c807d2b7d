package app.compose.screens

/**
 * An event of the settings screen: a sign-in or account-creation destination, or an accessory's screen.
 */
abstract class AuthDestination
