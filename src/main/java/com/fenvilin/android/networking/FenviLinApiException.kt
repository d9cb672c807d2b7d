/*
 * Exception that carries only a message and is used to report failed API calls.
 */
package com.fenvilin.android.networking

public class FenviLinApiException(message: String) : Exception(message)
