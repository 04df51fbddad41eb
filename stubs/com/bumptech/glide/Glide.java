// Stand-in for the Glide image loader (served only as an AAR), under the minified names the project
// calls: Glide.b(context).g(activity) gives a RequestManager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    public static Glide b(Context context) {
        return new Glide();
    }

    public RequestManager g(Activity activity) {
        return new RequestManager(activity);
    }
}
