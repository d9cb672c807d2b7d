/*
 * Wraps EventDetailsDocumentsSection in a class whose invoke forwards the document list, the
 * String click callback and the modifier unchanged.
 */
package com.fenvilin.android.ui.events.details.documents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventdocuments.DocumentList

class EventDetailsDocumentsSection2 {
    @Composable
    operator fun invoke(documents: DocumentList, onDocumentClick: (String) -> Unit, modifier: Modifier) {
        EventDetailsDocumentsSection(documents, onDocumentClick, modifier)
    }
}
