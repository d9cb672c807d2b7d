package com.fenvilin.android.data.parse.base

/**
 * Marker interface for objects synced with Parse
 */
interface ParseSyncable
