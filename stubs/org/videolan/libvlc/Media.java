// Stand-in for libVLC's org.videolan.libvlc.Media (libvlc-all is native only and is not on the class path here):
// the location of a stream, for a MediaPlayer.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    private final LibVLC libVLC;
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    Uri getUri() {
        return uri;
    }
}
