/*
 * Adds a file to a multipart form under the key "file". The file's bytes go in with a content
 * disposition that names the file.
 */
package com.fenvilin.android.networking

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

class FormFilePart(private val file: File) : Function1<FormBuilder, Unit> {
    override fun invoke(parts: FormBuilder) {
        // readBytes loads the whole file into memory when the form is built, and it throws if the
        // file cannot be read.
        parts.append(
            key = "file",
            value = file.readBytes(),
            headers = Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                append(HttpHeaders.ContentType, "multipart/form-data")
            },
        )
    }
}
