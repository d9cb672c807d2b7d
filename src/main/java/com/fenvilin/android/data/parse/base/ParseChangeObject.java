/*
 * Declares a ParseObject subclass that adds no fields or behaviour of its own.
 */
package com.fenvilin.android.data.parse.base;

import com.parse.ParseObject;

public class ParseChangeObject extends ParseObject {}
