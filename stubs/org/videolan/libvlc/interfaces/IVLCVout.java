// Stand-in for libVLC's org.videolan.libvlc.interfaces.IVLCVout (libvlc-all is native only and is not on the class
// path here): the video output of a MediaPlayer, with the members the app calls.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

public interface IVLCVout {

    /** Told when the output's surfaces are attached (created) and detached (destroyed). */
    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    void setVideoView(SurfaceView videoSurfaceView);

    void setWindowSize(int width, int height);

    void attachViews();

    void detachViews();

    void addCallback(Callback callback);

    void removeCallback(Callback callback);
}
