/*
 * Renders a collage canvas into a new ARGB_8888 bitmap the size of the view, after clearing its
 * selection, touch and highlight state so the drawing is made with none of them set.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import photo.editor.ghostinphoto.CustomCollage.CollageCanvas;

public final class CollageViewCapture {

    public static Bitmap capture(CollageCanvas view) {

        view.currentSelection = null;
        view.previousSelection = null;
        view.touchedItem = null;
        view.activeHandle = null;

        view.highlightedItems.clear();
        view.invalidate();

        // If the view has not been laid out yet, its width or height is 0 and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        view.draw(new Canvas(bitmap));

        return bitmap;
    }
}
