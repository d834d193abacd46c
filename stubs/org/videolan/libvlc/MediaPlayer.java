// Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (libvlc-all is native only and is not on the class path
// here). Only the calls the app makes. It keeps the media, volume, aspect ratio, scale and video output it is
// given and reports its state changes to the EventListener on the main thread: play() gives Opening then Playing
// (EncounteredError when the media has no location), pause() gives Paused, stop() gives Stopped. Nothing is
// decoded or drawn.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayer {

    /** A player event; getType() is one of the constants below. */
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;

        private final int type;

        protected Event(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private enum State { IDLE, OPENING, PLAYING, PAUSED, STOPPED, ERROR }

    private final LibVLC libVLC;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final VideoOutput vout = new VideoOutput();
    private EventListener eventListener;
    private Media media;
    private State state = State.IDLE;
    private int volume = 100;
    private String aspectRatio;
    private float scale;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public synchronized void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    public synchronized void setMedia(Media media) {
        if (released) {
            return;
        }
        if (state == State.OPENING || state == State.PLAYING || state == State.PAUSED) {
            stop();
        }
        this.media = media;
        state = State.IDLE;
    }

    /** Starts (or resumes) the media set by setMedia; does nothing without one. */
    public synchronized void play() {
        if (released || media == null || state == State.PLAYING) {
            return;
        }
        if (state == State.PAUSED) {
            state = State.PLAYING;
            post(Event.Playing);
            return;
        }
        if (media.getUri() == null || (libVLC != null && libVLC.isReleased())) {
            state = State.ERROR;
            post(Event.EncounteredError);
            return;
        }
        // In this stub Opening and Playing are posted at once and no stream is opened. In libVLC
        // they follow the real opening of the media, and TimeChanged, PositionChanged and
        // EndReached come as it plays; this stub never sends those three.
        state = State.OPENING;
        post(Event.Opening);
        state = State.PLAYING;
        post(Event.Playing);
    }

    public synchronized void pause() {
        if (released || state != State.PLAYING) {
            return;
        }
        state = State.PAUSED;
        post(Event.Paused);
    }

    public synchronized void stop() {
        if (released) {
            return;
        }
        if (state == State.OPENING || state == State.PLAYING || state == State.PAUSED) {
            state = State.STOPPED;
            post(Event.Stopped);
        }
    }

    public synchronized boolean isPlaying() {
        return !released && state == State.PLAYING;
    }

    /** Volume in percent (0 mutes). */
    public synchronized int getVolume() {
        return volume;
    }

    /** Sets the volume in percent (0 mutes); returns 0, or -1 when released. */
    public synchronized int setVolume(int volume) {
        if (released) {
            return -1;
        }
        this.volume = Math.max(0, volume);
        return 0;
    }

    /** The forced aspect ratio ("16:9"), or null for the video's own. */
    public synchronized String getAspectRatio() {
        return aspectRatio;
    }

    public synchronized void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /** Video scale; 0 fits the video to the window. */
    public synchronized void setScale(float scale) {
        // In this stub the scale and aspect ratio are only stored, unlike libVLC, which changes
        // how the video is drawn.
        this.scale = scale;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    /** Detaches the video output's views (see IVLCVout.detachViews). */
    public void detachViews() {
        vout.detachViews();
    }

    /** Stops and frees the player; later calls do nothing. */
    public void release() {
        // In this stub release only stops the player, marks it released and detaches views, unlike
        // libVLC, which also frees the native player.
        synchronized (this) {
            if (released) {
                return;
            }
            stop();
            released = true;
            eventListener = null;
            media = null;
        }
        vout.detachViews();
    }

    private void post(int type) {
        final EventListener listener = eventListener;
        if (listener == null) {
            return;
        }
        final Event event = new Event(type);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(event);
            }
        });
    }

    /** The player's video output: keeps its view and window size, and tells its callbacks of attach/detach. */
    private static final class VideoOutput implements IVLCVout {
        private final List<Callback> callbacks = new ArrayList<>();
        private SurfaceView videoView;
        private int windowWidth;
        private int windowHeight;
        private boolean attached;

        @Override
        public synchronized void setVideoView(SurfaceView videoSurfaceView) {
            this.videoView = videoSurfaceView;
        }

        @Override
        public synchronized void setWindowSize(int width, int height) {
            this.windowWidth = width;
            this.windowHeight = height;
        }

        @Override
        public void attachViews() {
            List<Callback> toTell;
            synchronized (this) {
                if (attached || videoView == null) {
                    return;
                }
                attached = true;
                toTell = new ArrayList<>(callbacks);
            }
            for (Callback callback : toTell) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            List<Callback> toTell;
            synchronized (this) {
                if (!attached) {
                    return;
                }
                attached = false;
                toTell = new ArrayList<>(callbacks);
            }
            for (Callback callback : toTell) {
                callback.onSurfacesDestroyed(this);
            }
        }

        @Override
        public synchronized void addCallback(Callback callback) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        @Override
        public synchronized void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }
    }
}
