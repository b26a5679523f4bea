package jp.dalsarex.android.app.image

import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.net.toFile

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

// Wraps the file behind this URI; the type falls back to image/jpeg when the extension is unknown.
fun String.toRequestBody(): RequestBody {
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(this))
        ?: "image/jpeg"

    val file = Uri.parse(this)
    // toFile() accepts only file: URIs; a content: or other scheme throws
    // IllegalArgumentException.
    return file.toFile().asRequestBody(mimeType.toMediaType())
}
