package photo.editor.ghostinphoto.activities;

import base.ActivityHost;

public final class CropImageActivitySqurePic extends ActivityHost {
}
