// Stand-in for libVLC's org.videolan.libvlc.LibVLC (libvlc-all is native only and is not on the class path here).
// Keeps the options it is created with; the players made from it report their events without decoding.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LibVLC {

    private final Context appContext;
    private final List<String> options;
    private boolean released;

    public LibVLC(Context context) {
        this(context, null);
    }

    public LibVLC(Context context, List<String> options) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(options));
    }

    /** Releases the instance; the players made from it should be released first. */
    public synchronized void release() {
        // In this stub this only marks the instance released, unlike libVLC, where it frees the
        // native instance.
        released = true;
    }

    synchronized boolean isReleased() {
        return released;
    }
}
