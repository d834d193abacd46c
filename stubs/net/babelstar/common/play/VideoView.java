// Stand-in for the Babelstar CMS SDK's net.babelstar.common.play.VideoView (a vendor SDK in no registry):
// the view a stream is drawn in. Drawing is handed to its VViewListener; taps and swipes are reported to it.
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class VideoView extends View {

    /** Receives the drawing pass and the gestures of a VideoView; index is the view's slot (0 here). */
    public interface VViewListener {
        void onDrawVideo(Canvas canvas, int width, int height, Paint paint);

        void onClick(VideoView view, int index);

        void onDbClick(VideoView view, int index);

        void onMoveLeft(VideoView view, int index);

        void onMoveRight(VideoView view, int index);

        void onMoveUp(VideoView view, int index);

        void onMoveDown(VideoView view, int index);

        void onMoveStop(VideoView view, int index);
    }

    /** A swipe shorter than this, in pixels, is not a move. */
    private static final int MOVE_MIN_DISTANCE = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int index = 0;
    private VViewListener listener;
    private GestureDetector gestureDetector;

    public VideoView(Context context) {
        super(context);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                VViewListener l = listener;
                if (l != null) {
                    l.onClick(VideoView.this, index);
                }
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                VViewListener l = listener;
                if (l != null) {
                    l.onDbClick(VideoView.this, index);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                VViewListener l = listener;
                if (l == null || e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                boolean moved = true;
                if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) > MOVE_MIN_DISTANCE) {
                    if (dx < 0) {
                        l.onMoveLeft(VideoView.this, index);
                    } else {
                        l.onMoveRight(VideoView.this, index);
                    }
                } else if (Math.abs(dy) > MOVE_MIN_DISTANCE) {
                    if (dy < 0) {
                        l.onMoveUp(VideoView.this, index);
                    } else {
                        l.onMoveDown(VideoView.this, index);
                    }
                } else {
                    moved = false;
                }
                if (moved) {
                    l.onMoveStop(VideoView.this, index);
                }
                return moved;
            }
        });
    }

    public void setVideoListener(VViewListener listener) {
        this.listener = listener;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        VViewListener l = listener;
        if (l != null) {
            l.onDrawVideo(canvas, getWidth(), getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
