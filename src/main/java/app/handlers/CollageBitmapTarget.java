/*
 * Collects bitmaps one at a time into a shared list and, once the expected number has arrived,
 * hands them to the host activity's collage view. When the static imagePaths list holds fewer
 * entries than the current layout has pieces, the collected bitmaps are reused in rotation so
 * every piece gets one. Otherwise the whole list is added at once.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class CollageBitmapTarget extends l0.c_2 {
    public final CollageMakerActivity activity;
    public final List bitmaps;
    public final int expectedCount;

    public CollageBitmapTarget(CollageMakerActivity host,
                        int w, int h, ArrayList out, int count) {
        super(w, h);

        this.activity = host;
        this.bitmaps = out;
        this.expectedCount = count;
    }

    @Override
    public final void g(@Nullable Drawable placeholder) {}

    @Override
    public final void b(@NonNull Object bitmap, @Nullable m0.d_2 transition) {

        Bitmap bmp = (Bitmap) bitmap;

        bitmaps.add(bmp);

        // Only the call that brings the list to exactly expectedCount fills the view. Example:
        // with 2 paths and a 5-piece layout, pieces get bitmaps 0, 1, 0, 1, 0 through i %
        // expectedCount.
        if (bitmaps.size() == expectedCount) {

            if (CollageMakerActivity.imagePaths.size() < activity.collageLayout.getPieceCount()) {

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
