// Stand-in for Glide's RequestManager: i() starts a bitmap request, l(drawable) a drawable request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    public final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder i() {
        return new RequestBuilder(context, null);
    }

    public RequestBuilder l(Drawable drawable) {
        return new RequestBuilder(context, drawable);
    }
}
