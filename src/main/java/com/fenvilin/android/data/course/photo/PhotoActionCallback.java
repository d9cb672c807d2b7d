/*
 * Logs the outcome reported to a Parse FunctionCallback for a photo action, with variant choosing
 * among four message sets: reporting a course photo, starring a course photo, starring a store
 * photo and reporting a store photo. The untyped done override casts the Throwable and forwards to
 * the typed done. That method logs a success line when no exception came back. Otherwise it logs
 * the code and message, then a second line that depends on whether the code is 100.
 */
package com.fenvilin.android.data.course.photo;

import com.parse.FunctionCallback;
import com.parse.ParseException;

import java.util.HashMap;

import timber.log.Timber;

import hashing.HashCombiner;

public final class PhotoActionCallback implements FunctionCallback {
    /** Selects which photo action the result is logged for. */
    public final int variant;

    public PhotoActionCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final void done(Object obj, Throwable throwable) {
        // A Throwable that is not a ParseException makes this cast throw ClassCastException; a
        // null one passes through as null and is logged as success.
        done(obj, (ParseException) throwable);
    }

    public final void done(Object obj, ParseException parseException) {
        int variant = this.variant;
        HashMap responseMap = (HashMap) obj;
        // Each case returns, so there is no fall-through; variant 3 or any other value, such as 5,
        // takes the store photo reporting branch.
        switch (variant) {
            case 0:
                if (parseException != null) {
                    Timber.d("Error reporting photo: " + parseException.getCode() + ": " + parseException.getMessage());
                    if (parseException.getCode() == 100) {
                        Timber.d("Course photo reporting failed due to network issues.");
                    } else {
                        // The prefix and exception message go through HashCombiner.concat, and its
                        // return value is what gets logged.
                        Timber.d(HashCombiner.concat("Course photo reporting failed: ", parseException.getMessage()));
                    }
                } else {
                    Timber.d("Successfully reported photo");
                }
                return;
            case 1:
                if (parseException != null) {
                    Timber.d("Error starring photo: " + parseException.getCode() + ": " + parseException.getMessage());
                    if (parseException.getCode() == 100) {
                        // Only this branch uses Timber.w; the other three log code 100 with
                        // Timber.d.
                        Timber.w("Course photo starring failed due to network issues.");
                    } else {
                        Timber.d(HashCombiner.concat("Course photo starring failed: ", parseException.getMessage()));
                    }
                } else {
                    Timber.d("Successfully updated star for photo");
                }
                return;
            case 2:
                if (parseException != null) {
                    Timber.d("Error starring store photo: " + parseException.getCode() + ": " + parseException.getMessage());
                    if (parseException.getCode() == 100) {
                        Timber.d("Store photo starring failed due to network issues.");
                    } else {
                        Timber.d(HashCombiner.concat("Store photo starring failed: ", parseException.getMessage()));
                    }
                } else {
                    Timber.d("Successfully updated star for store photo");
                }
                return;
            default:
                if (parseException != null) {
                    Timber.d("Error reporting store photo: " + parseException.getCode() + ": " + parseException.getMessage());
                    if (parseException.getCode() == 100) {
                        Timber.d("Store photo reporting failed due to network issues.");
                    } else {
                        Timber.d(HashCombiner.concat("Store photo reporting failed: ", parseException.getMessage()));
                    }
                } else {
                    Timber.d("Successfully reported store photo");
                }
                return;
        }
    }
}
