/*
 * Abstract base that passes the piece count and index to CollageLayout.
 */
package photo.editor.ghostinphoto.CustomCollage.aada;

import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

public abstract class PrimaryLayout extends CollageLayout {
    public PrimaryLayout(int count, int index) {
        super(count, index);
    }
}
