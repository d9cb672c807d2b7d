/*
 * Logs a warning with the exception message when a Parse config fetch reports an error; a null
 * exception means success, and nothing happens.
 */
package com.fenvilin.android.data;

import com.parse.ConfigCallback;
import com.parse.ParseConfig;
import com.parse.ParseException;

import hashing.HashCombiner;

import timber.log.Timber;

public final class ConfigUpdateCallback implements ConfigCallback {
    @Override
    public final void done(ParseConfig parseConfig, ParseException e) {
        SyncHandlerImpl.Companion companion = SyncHandlerImpl.Companion;
        if (e != null) {
            Timber.w(HashCombiner.concat("Issue updating config: ", e.getMessage()));
        }
    }
}
