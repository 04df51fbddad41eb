/*
 * Crops AppState.bitmap. FrameView shows the bitmap scaled to fit and lets a drag draw a red frame
 * in bitmap pixels, kept square when GlobalFlags.enabled is set. The frame starts as the largest
 * centred one, square or the full image, and Done replaces AppState.bitmap with the framed region
 * and returns RESULT_OK.
 */
package photo.editor.ghostinphoto.activities;

import android.content.Context;
import android.graphics.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import base.ActivityHost;
import flags.GlobalFlags;
import state.AppState;

public final class CropImageActivitySqurePic extends ActivityHost {
    public FrameView frameView;
    public Button done;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(frameView = new FrameView(this));
        // The button is added over the frame view at the bottom-left and sized to its text.
        addContentView(done = new Button(this), new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM));
        done.setText("Done");
        done.setOnClickListener(v -> {
            Rect r = frameView.frame;
            // The frame is never empty and never leaves the bitmap, because the first frame is
            // non-empty, drags change it only when d > 0, and touch points are clamped to the
            // bitmap.
            AppState.bitmap = Bitmap.createBitmap(AppState.bitmap, r.left, r.top, r.width(), r.height());
            setResult(RESULT_OK);
            finish();
        });
    }

    // AppState.bitmap and the frame (in bitmap pixels) that a drag draws.
    public static final class FrameView extends View {
        final Bitmap bitmap = AppState.bitmap;
        final int w = bitmap.getWidth(), h = bitmap.getHeight();
        final boolean square = GlobalFlags.enabled;
        final Rect frame = new Rect();
        final Paint paint = new Paint();
        public float scale;
        int startX, startY;

        public FrameView(Context c) {
            super(c);
            // m is the shorter side: in square mode a 1200x800 bitmap gives an 800x800 frame from
            // (200,0) to (1000,800).
            int m = Math.min(w, h), fw = square ? m : w, fh = square ? m : h;
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.RED);
        }

        @Override
        protected void onSizeChanged(int vw, int vh, int ow, int oh) {
            // The smaller ratio fits the whole bitmap in the view; touch points are divided by it
            // to get bitmap pixels.
            scale = Math.min(vw / (float) w, vh / (float) h);
        }

        @Override
        protected void onDraw(Canvas c) {
            // Scaling the canvas lets the bitmap and the frame share bitmap coordinates.
            c.scale(scale, scale);
            c.drawBitmap(bitmap, 0, 0, null);
            c.drawRect(frame, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Clamping to 0..w and 0..h keeps the frame inside the bitmap even when the finger
            // leaves it.
            int x = Math.max(0, Math.min(w, (int) (e.getX() / scale))), y = Math.max(0, Math.min(h, (int) (e.getY() / scale)));
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                startX = x;
                startY = y;
            }
            int dx = x - startX, dy = y - startY, d = Math.min(Math.abs(dx), Math.abs(dy));
            // Each sign is kept while both sides shrink to the shorter one: a drag of (+90, -40)
            // becomes (+40, -40).
            if (square) { // shorter side: stays inside
                dx = dx < 0 ? -d : d;
                dy = dy < 0 ? -d : d;
            }
            // d is 0 whenever either side is 0, so a tap or a purely horizontal or vertical drag
            // leaves the frame as it was, in either mode.
            if (d > 0) {
                frame.set(startX, startY, startX + dx, startY + dy);
                // sort swaps edges after an up or left drag, so that left < right and top <
                // bottom.
                frame.sort();
                invalidate();
            }
            return true;
        }
    }
}
