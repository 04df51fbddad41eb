/*
 * Takes the loaded bitmap for a newly picked image and swaps it into the collage. The path at the
 * affected slot of the static imagePaths list is replaced, and the collage view's replacePiece
 * gets the bitmap together with its path.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class ImageSaveTarget extends l0.c_2 {
    public final ImagePickResultCallback owner;
    public final String path;

    public ImageSaveTarget(ImagePickResultCallback owner,
                    int w, int h, String path) {
        super(w, h);

        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void g(@Nullable Drawable d) {}

    @Override
    public final void b(@NonNull Object bitmap, @Nullable m0.d_2 model) {

        Bitmap bmp = (Bitmap) bitmap;

        try {

            int pathCount = CollageMakerActivity.imagePaths.size();

            // With exactly one path the slot is always index 0; otherwise the activity's
            // selectedIndex picks it. Removing and then adding at the same index keeps the list
            // size unchanged.
            if (pathCount == 1) {

                CollageMakerActivity.imagePaths.remove(0);
                CollageMakerActivity.imagePaths.add(0, path);

            } else {

                CollageMakerActivity.imagePaths.remove(owner.activity.selectedIndex);
                CollageMakerActivity.imagePaths.add(owner.activity.selectedIndex, path);
            }

            // If the list update throws, for example on an out-of-range selectedIndex, this step
            // is skipped as well.
            owner.activity.collageView.replacePiece(bmp, path);

        } catch (Exception e) {
        }
    }
}
