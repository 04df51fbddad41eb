package photo.editor.ghostinphoto.activities;

import android.content.Context;
import android.graphics.*;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.*;

import base.ActivityHost;
import flags.GlobalFlags;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class CropImageActivitySqurePic extends ActivityHost {
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_crop);
        Rect r = ((FrameView) findViewById(R.id.frame)).frame;
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.done).setOnClickListener(v -> {
            AppState.bitmap = Bitmap.createBitmap(AppState.bitmap, r.left, r.top, r.width(), r.height());
            setResult(RESULT_OK);
            finish();
        });
    }

    // Shows AppState.bitmap with the frame, kept in bitmap pixels, that a drag draws.
    public static final class FrameView extends View {
        public final Bitmap bitmap = AppState.bitmap;
        public final boolean square = GlobalFlags.enabled;
        public final Rect frame = new Rect();
        public final Paint paint = new Paint();
        public float scale;
        int startX, startY;

        public FrameView(Context c, AttributeSet a) {
            super(c, a);
            int w = bitmap.getWidth(), h = bitmap.getHeight(), m = Math.min(w, h), fw = square ? m : w, fh = square ? m : h;
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.RED);
        }

        @Override
        protected void onSizeChanged(int w, int h, int ow, int oh) {
            scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        }

        @Override
        protected void onDraw(Canvas c) {
            c.scale(scale, scale);
            c.drawBitmap(bitmap, 0, 0, null);
            c.drawRect(frame, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            int x = Math.max(0, Math.min(bitmap.getWidth(), (int) (e.getX() / scale)));
            int y = Math.max(0, Math.min(bitmap.getHeight(), (int) (e.getY() / scale)));
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                startX = x;
                startY = y;
            }
            int dx = x - startX, dy = y - startY, d = Math.min(Math.abs(dx), Math.abs(dy));
            if (square) { // the shorter side keeps the square inside the bitmap
                dx = dx < 0 ? -d : d;
                dy = dy < 0 ? -d : d;
            }
            if (d > 0) {
                frame.set(startX, startY, startX + dx, startY + dy);
                frame.sort();
                invalidate();
            }
            return true;
        }
    }
}
