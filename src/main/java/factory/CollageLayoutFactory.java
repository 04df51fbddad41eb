/*
 * Chooses the collage layout class for a layout-list position.
 */
package factory;

import indexed.IndexedLayout;
import numbered.NumberedLayout;
import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

public final class CollageLayoutFactory {
    public static CollageLayout create(int type, int count, int index) {
        // Type 0 gives IndexedLayout; any other type gives NumberedLayout; count and index pass
        // through unchanged.
        return type == 0 ? new IndexedLayout(count, index) : new NumberedLayout(count, index);
    }
}
