/*
 * Class form of EventDetailsDocumentsItem: invoking an instance forwards one document and its
 * click callback, which receives a String.
 */
package com.fenvilin.android.ui.events.details.documents

import androidx.compose.runtime.Composable
import eventdocuments.DocumentItem

class EventDetailsDocumentsItem2 {
    @Composable
    operator fun invoke(
        document: DocumentItem,
        onDocumentClick: (String) -> Unit,
    ) {
        // Named arguments tie each value to its parameter by name rather than by position.
        EventDetailsDocumentsItem(
            document = document,
            onDocumentClick = onDocumentClick,
        )
    }
}
