/*
 * Gathers loaded bitmaps into a list until expectedCount of them have arrived, then fills the
 * host's collage view. The sizes array is used only for its length. When it is shorter than the
 * layout's piece count, bitmaps are reused in rotation so every piece gets one; otherwise the list
 * is added as a whole.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class PuzzleBitmapTarget extends l0.c_2 {
    public final CollageMakerActivity activity;
    public final List bitmaps;
    public final int expectedCount;
    public final int[] sizes;

    public PuzzleBitmapTarget(CollageMakerActivity host,
                       int w,
                       int h,
                       ArrayList out,
                       int count,
                       int[] sizes) {

        super(w, h);

        this.activity = host;
        this.bitmaps = out;
        this.expectedCount = count;
        this.sizes = sizes;
    }

    @Override
    public final void g(@Nullable Drawable placeholder) {}

    @Override
    public final void b(@NonNull Object bitmap, @Nullable m0.d_2 transition) {

        Bitmap bmp = (Bitmap) bitmap;

        bitmaps.add(bmp);

        // The view is filled only at the exact count, so any later call past it adds to the list
        // without touching the view.
        if (bitmaps.size() == expectedCount) {

            if (sizes.length < activity.collageLayout.getPieceCount()) {

                // Example: 3 bitmaps expected and a 4-piece layout give pieces 0, 1, 2, 0 through
                // i % expectedCount.
                for (int i = 0; i < activity.collageLayout.getPieceCount(); i++) {

                    activity.collageView.addPiece(
                            (Bitmap) bitmaps.get(i % expectedCount)
                    );
                }

            } else {

                activity.collageView.addPieces(bitmaps);
            }
        }
    }
}
