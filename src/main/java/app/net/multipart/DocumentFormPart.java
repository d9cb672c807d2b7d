/*
 * Form part under the fixed key "document", pairing a byte array with its Headers.
 */
package app.net.multipart;

import ai.Headers;

public final class DocumentFormPart {

    public final Headers headers;

    public final byte[] value;

    public DocumentFormPart(Object obj, Headers headers) {
        // Throws ClassCastException unless obj is a byte[].
        this.value = (byte[]) obj;
        this.headers = headers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentFormPart)) {
            return false;
        }
        DocumentFormPart documentFormPart = (DocumentFormPart) obj;
        // Arrays compare by reference here, so equal contents held in separate arrays are not
        // equal.
        return this.value.equals(documentFormPart.value) && this.headers.equals(documentFormPart.headers);
    }

    public final int hashCode() {
        return this.headers.hashCode() + ((this.value.hashCode() + 943542853) * 31);
    }

    public final String toString() {
        byte[] value = this.value;
        Headers headers = this.headers;
        // The array prints as its default type-and-hash text, not as its bytes.
        return "FormPart(key=document, value=" + value + ", headers=" + headers + ")";
    }
}
