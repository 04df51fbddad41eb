/*
 * Starts one Glide bitmap request for each entry in CollageMakerActivity.imagePaths. Every
 * request's target receives the same out list and the total count n, at a square size equal to the
 * activity's imageSize. Kind 2 uses PuzzleBitmapTarget with a fresh int array of length n; any
 * other kind uses CollageBitmapTarget.
 */
package photo.editor.ghostinphoto.CollageMaker;

import java.util.ArrayList;

import app.handlers.CollageBitmapTarget;
import app.handlers.PuzzleBitmapTarget;

// Loads every imagePaths entry into the collage: kind 2 for a newly chosen layout, others the first.
public final class CollageImageLoader implements Runnable {
    public final CollageMakerActivity activity;
    public final int kind;

    public CollageImageLoader(CollageMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ArrayList out = new ArrayList();
        // n is taken once before the loop, so every target receives the same count; s is the
        // screen width.
        int n = CollageMakerActivity.imagePaths.size(), s = activity.imageSize;
        for (Object p : CollageMakerActivity.imagePaths)
            com.bumptech.glide.Glide.b(activity).g(activity).i().J(p).H(kind == 2
                    ? new PuzzleBitmapTarget(activity, s, s, out, n, new int[n])
                    : new CollageBitmapTarget(activity, s, s, out, n), null);
    }
}
