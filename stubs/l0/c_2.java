// Stand-in for the image loader's (Glide, served only as an AAR) custom target: the size to load at,
// b() receives the loaded bitmap, g() is told when the load is cleared.
package l0;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    public final int width;
    public final int height;

    public c_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void b(Object resource, m0.d_2 transition);

    public abstract void g(Drawable placeholder);
}
