/*
 * Loads an image from a content Uri in two passes over freshly opened streams. The first pass
 * reads only the dimensions. The second pass decodes pixels at the largest power-of-two sample
 * size that keeps both sides at or above w and h.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {
    /**
     * Decodes the Uri, halving the sample size while the image stays at least w x h.
     */
    public static Bitmap load(Context context, Uri uri, int w, int h) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        // The bounds pass fills outWidth and outHeight without allocating pixels.
        decode(context, uri, options);
        options.inJustDecodeBounds = false;
        // For a 4000x3000 image with w = h = 1000: at sample 2, 2000 and 1500 both fit; at sample
        // 4, the height would be 750, so the loop stops and the image is decoded at 2000x1500.
        while (options.outWidth / (options.inSampleSize * 2) >= w && options.outHeight / (options.inSampleSize * 2) >= h) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(context, uri, options);
        // decodeStream returns null for data it cannot decode, including when the bounds pass
        // failed and left the dimensions at -1.
        if (bitmap == null) throw new IOException("Cannot decode " + uri);
        return bitmap;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        // Each pass opens its own stream, because the first pass consumes the data.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
