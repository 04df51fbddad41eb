// Stand-in for Glide's RequestBuilder: J(model) sets a file path or Uri, H(target, options) decodes it
// with BitmapFactory, no larger than the target, and hands it to the target on the main thread;
// G(view) shows the model in an ImageView. c(), i() and M(options) keep the request as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;

public final class RequestBuilder {
    public final Context context;
    public Object model;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder J(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder c() {
        return this;
    }

    public RequestBuilder i() {
        return this;
    }

    public RequestBuilder M(Object options) {
        return this;
    }

    public void H(final l0.c_2 target, Object options) {
        final Bitmap bitmap = decode(target.width, target.height);
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.b(bitmap, null));
        }
    }

    public void G(ImageView view) {
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else {
            view.setImageBitmap(decode(view.getWidth(), view.getHeight()));
        }
    }

    private Bitmap decode(int width, int height) {
        Bitmap bitmap;
        try {
            if (model instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(String.valueOf(model));
            }
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;
        float scale = Math.min(1f, Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        return scale == 1f ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
