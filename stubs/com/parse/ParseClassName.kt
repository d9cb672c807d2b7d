// Stand-in for the Parse Android SDK's @ParseClassName: the server class a ParseObject
// subclass stores its rows in.
package com.parse

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ParseClassName(val value: String)
