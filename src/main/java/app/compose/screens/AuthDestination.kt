package app.compose.screens

/**
 * A sign-in or account-creation destination.
 */
abstract class AuthDestination
