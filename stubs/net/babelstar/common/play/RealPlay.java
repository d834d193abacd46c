// Stand-in for the Babelstar CMS SDK's net.babelstar.common.play.RealPlay (a vendor SDK in no registry; the real
// class streams live video from a camera device through the SDK's native client).
// Only the calls the app makes. It keeps the view, listener and view info it is given, draws into the VideoView
// (black until a frame exists) and hands the view's gestures on to its PlayListener. There is no native client
// and no device link here, so StartAV opens no stream: it returns false and the player stays "not viewing".
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RealPlay {

    /** Events of a live player; index is the VideoView's slot. */
    public interface PlayListener {
        void onBeginPlay();

        void onClick(VideoView view, int index);

        void onDbClick(VideoView view, int index);

        void onMoveLeft(VideoView view, int index);

        void onMoveRight(VideoView view, int index);

        /** A vertical swipe or its end: the pan/tilt control gesture. */
        void onPtzCtrl(VideoView view, int index);
    }

    private final Context context;
    private final VideoDraw videoDraw = new VideoDraw();
    private final ViewListener viewListener = new ViewListener();
    private final AudioPlay audioPlay = new AudioPlay();
    private PlayListener playListener;
    private VideoView videoView;
    private String devName;
    private String devIdno;
    private int channel;
    private String chnName;
    private boolean updateView = true;
    private boolean viewing;
    private boolean sounding;

    public RealPlay(Context context) {
        this.context = context;
    }

    public synchronized void setPlayerListener(PlayListener listener) {
        this.playListener = listener;
    }

    /** Draws into view from now on (null detaches the current one). */
    public synchronized void setVideoView(VideoView view) {
        if (videoView != null && videoView != view) {
            videoView.setVideoListener(null);
        }
        videoView = view;
        videoDraw.setVideoView(view);
        if (view != null) {
            view.setVideoListener(viewListener);
        }
    }

    /** The device and channel the next StartAV plays. */
    public synchronized void setViewInfo(String devName, String devIdno, int channel, String chnName) {
        this.devName = devName;
        this.devIdno = devIdno;
        this.channel = channel;
        this.chnName = chnName;
    }

    /**
     * Starts the live stream of the device set by setViewInfo; true when it started. No stream can be opened
     * without the native client, so this returns false and nothing plays.
     */
    public synchronized boolean StartAV(boolean record, boolean sound) {
        StopAV();
        // Opening the stream of devIdno/channel needs the native client, which is not here: nothing starts.
        return false;
    }

    /** Stops the stream and its sound, and clears the view. */
    public synchronized void StopAV() {
        stopSound();
        viewing = false;
        videoDraw.resetVideoBuf();
        videoDraw.postInvalidate();
    }

    /** Turns redrawing of the view on or off. */
    public synchronized void setUpdateViewStatus(boolean update) {
        this.updateView = update;
        if (update) {
            videoDraw.postInvalidate();
        }
    }

    public synchronized boolean isViewing() {
        return viewing;
    }

    public synchronized boolean isSounding() {
        return viewing && sounding;
    }

    /** Plays the stream's sound; only while viewing. */
    public synchronized void playSound() {
        if (!viewing || sounding) {
            return;
        }
        sounding = true;
        audioPlay.playSound(new AudioPlay.AudioReader() {
            @Override
            public int onReadWavData(byte[] buffer, int length) {
                // the live stream carries no decoded audio without the native client
                return 0;
            }
        });
    }

    public synchronized void stopSound() {
        if (sounding) {
            audioPlay.stopSound();
            sounding = false;
        }
    }

    /** Saves the frame on screen as an image file; false when there is no frame or the write fails. */
    public boolean savePngFile(String path) {
        Bitmap frame = videoDraw.currentFrame();
        if (frame == null || path == null) {
            return false;
        }
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(path)) {
            return frame.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized PlayListener listener() {
        return playListener;
    }

    /** Draws for the VideoView and hands its gestures on to the PlayListener. */
    private final class ViewListener implements VideoView.VViewListener {
        @Override
        public void onDrawVideo(Canvas canvas, int width, int height, Paint paint) {
            boolean update;
            synchronized (RealPlay.this) {
                update = updateView;
            }
            if (update) {
                videoDraw.onDrawVideo(canvas, width, height, paint);
            }
        }

        @Override
        public void onClick(VideoView view, int index) {
            PlayListener l = listener();
            if (l != null) {
                l.onClick(view, index);
            }
        }

        @Override
        public void onDbClick(VideoView view, int index) {
            PlayListener l = listener();
            if (l != null) {
                l.onDbClick(view, index);
            }
        }

        @Override
        public void onMoveLeft(VideoView view, int index) {
            PlayListener l = listener();
            if (l != null) {
                l.onMoveLeft(view, index);
            }
        }

        @Override
        public void onMoveRight(VideoView view, int index) {
            PlayListener l = listener();
            if (l != null) {
                l.onMoveRight(view, index);
            }
        }

        @Override
        public void onMoveUp(VideoView view, int index) {
            ptz(view, index);
        }

        @Override
        public void onMoveDown(VideoView view, int index) {
            ptz(view, index);
        }

        @Override
        public void onMoveStop(VideoView view, int index) {
            ptz(view, index);
        }

        private void ptz(VideoView view, int index) {
            PlayListener l = listener();
            if (l != null) {
                l.onPtzCtrl(view, index);
            }
        }
    }
}
