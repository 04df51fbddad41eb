/*
 * Stretches to exactly w by h with bilinear filtering, ignoring aspect ratio.
 */
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapScaler {
    public static Bitmap scale(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
