package photo.editor.ghostinphoto.CustomCollage;

import android.graphics.RectF;

import java.util.List;

public abstract class CollageLayout {
    public final int count;
    public final int index;

    public CollageLayout(int count, int index) {
        this.count = count;
        this.index = index;
    }

    public int getPieceCount() {
        return count;
    }

    public abstract List<RectF> areas(int width, int height);

    // n pieces in r rows of the box; the last n % r rows take one piece more, so every index fits.
    public static void rows(List<RectF> out, float l, float t, float w, float h, int n, int r) {
        for (int j = 0; j < r; j++) {
            int c = n / r + (j >= r - n % r ? 1 : 0);
            for (int i = 0; i < c; i++)
                out.add(new RectF(l + w * i / c, t + h * j / r, l + w * (i + 1) / c, t + h * (j + 1) / r));
        }
    }
}
