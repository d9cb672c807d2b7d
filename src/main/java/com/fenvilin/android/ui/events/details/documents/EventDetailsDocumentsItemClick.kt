/*
 * Pairs a document with a callback so that calling the object with no arguments reports that
 * document's URL.
 */
package com.fenvilin.android.ui.events.details.documents

import eventdocuments.DocumentItem

class EventDetailsDocumentsItemClick(
    private val onDocumentClick: (String) -> Unit,
    private val document: DocumentItem
) {
    operator fun invoke() {
        onDocumentClick(document.url)
    }
}
