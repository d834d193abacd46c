// Stand-in for media3-exoplayer-hls's androidx.media3.exoplayer.hls.HlsMediaSource (not served here).
// It hands on to the served media3-exoplayer: the media item is loaded by a ProgressiveMediaSource built
// from the same DataSource.Factory, wrapped so that this class is itself a MediaSource. Without the HLS
// module no playlist parser is on the class path, so an .m3u8 item fails in the player's error listener
// (UnrecognizedInputFormatException) while a single-file stream plays.
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class HlsMediaSource extends WrappingMediaSource {

    private HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    /** Builds HlsMediaSources that read through the given data source factory. */
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            if (dataSourceFactory == null) {
                throw new NullPointerException("dataSourceFactory");
            }
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(
                    new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem));
        }
    }
}
