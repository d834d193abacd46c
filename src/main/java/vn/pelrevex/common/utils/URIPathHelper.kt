/*
 * Gives a picked file a real path. getPath dispatches on the Uri scheme. For content Uris,
 * copyToCache queries the display name, streams the bytes into the app cache and returns that
 * file.
 */
package vn.pelrevex.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

class URIPathHelper {
    companion object {
        /**
         * A file path for a picked Uri: file:// gives its own path; content:// is copied into the
         * cache folder (content is not readable as a path on current Android) under its display
         * name. Null when nothing can be read.
         */
        fun getPath(context: Context, uri: Uri): String? {
            return try {
                // Any other scheme, such as http, gives null.
                when (uri.scheme) {
                    ContentResolver.SCHEME_FILE -> uri.path
                    ContentResolver.SCHEME_CONTENT -> copyToCache(context, uri)?.absolutePath
                    else -> null
                }
            } catch (e: Exception) {
                // Query, stream and write failures are all caught here, so callers only ever see
                // null.
                SentryHelper.capture(e)
                null
            }
        }

        private fun copyToCache(context: Context, uri: Uri): File? {
            val resolver = context.contentResolver
            // The name is cut after its last slash, so it stays a single file name inside the
            // cache folder. A missing or blank name becomes picked_ plus the current time in
            // milliseconds.
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
                ?.substringAfterLast('/')
                ?.takeIf { it.isNotBlank() }
                ?: "picked_${System.currentTimeMillis()}"
            val input = resolver.openInputStream(uri) ?: return null
            // An existing cache file with the same name is overwritten, so two picks with the same
            // display name share one path.
            val file = File(context.cacheDir, name)
            // use closes both streams, even when copying throws.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            return file
        }
    }
}
