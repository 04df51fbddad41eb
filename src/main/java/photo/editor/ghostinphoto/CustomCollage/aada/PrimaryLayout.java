package photo.editor.ghostinphoto.CustomCollage.aada;

import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

public abstract class PrimaryLayout extends CollageLayout {
}
