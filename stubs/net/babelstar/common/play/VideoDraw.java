// Stand-in for the Babelstar CMS SDK's net.babelstar.common.play.VideoDraw (a vendor SDK in no registry):
// keeps the frame buffer a player fills (RGB565, 2 bytes a pixel) and draws it, scaled, into its VideoView.
package net.babelstar.common.play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VideoDraw {

    /** The pixel format of the buffer, as passed to the native frame copy: RGB565. */
    private static final int RGB_FORMAT_565 = 1;
    private static final int BYTES_PER_PIXEL = 2;

    private final Rect destRect = new Rect();
    private VideoView videoView;
    private byte[] pixels;
    private Bitmap bitmap;
    private boolean bmpValid;

    public VideoDraw() {
    }

    public synchronized void setVideoView(VideoView view) {
        this.videoView = view;
    }

    /** Allocates a buffer and bitmap for frames of width x height; the current frame is dropped. */
    public synchronized void initVideoBuf(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap != null && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            bmpValid = false;
            return;
        }
        pixels = new byte[width * height * BYTES_PER_PIXEL];
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmpValid = false;
    }

    /** Drops the current frame and clears the buffer. */
    public synchronized void resetVideoBuf() {
        bmpValid = false;
        if (pixels != null) {
            Arrays.fill(pixels, (byte) 0);
        }
    }

    public synchronized int getVideoRgbLength() {
        return pixels == null ? 0 : pixels.length;
    }

    public synchronized byte[] getVideoPixel() {
        return pixels;
    }

    public int getVideoRgbFormat() {
        return RGB_FORMAT_565;
    }

    /** Marks the buffer as holding a frame (copying it into the bitmap) or as empty. */
    public synchronized void setVideoBmpValid(boolean valid) {
        if (valid && bitmap != null && pixels != null) {
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
            bmpValid = true;
        } else {
            bmpValid = false;
        }
    }

    /** Draws the current frame over the whole view; false when there is no frame to draw. */
    public synchronized boolean onDrawVideo(Canvas canvas, int width, int height, Paint paint) {
        if (canvas == null) {
            return false;
        }
        if (!bmpValid || bitmap == null) {
            canvas.drawColor(Color.BLACK);
            return false;
        }
        destRect.set(0, 0, width, height);
        canvas.drawBitmap(bitmap, null, destRect, paint);
        return true;
    }

    /** Asks the view for a redraw from any thread. */
    public void postInvalidate() {
        VideoView view;
        synchronized (this) {
            view = videoView;
        }
        if (view != null) {
            view.postInvalidate();
        }
    }

    /** The current frame, or null when there is none. */
    synchronized Bitmap currentFrame() {
        return bmpValid ? bitmap : null;
    }
}
