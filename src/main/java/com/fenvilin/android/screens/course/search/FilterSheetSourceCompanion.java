/*
 * Returns the serializer held by FilterSheetSource's cached serializer delegate, cast to
 * KSerializer.
 */
package com.fenvilin.android.screens.course.search;

import serialization.KSerializer;

public final class FilterSheetSourceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) CourseSearchViewModel.FilterSheetSource.$cachedSerializer$delegate.getValue();
    }
}
