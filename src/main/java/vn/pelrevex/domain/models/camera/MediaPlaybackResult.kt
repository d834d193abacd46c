/*
 * Describes one playback entry: URL, session and record-file extensions, each nullable.
 */
package vn.pelrevex.domain.models.camera

import vn.pelrevex.domain.models.camera.babel.RecordFileBabel

data class MediaPlaybackResult(
    val url: String?,
    val session: String?,
    val extensions: RecordFileBabel?
)
