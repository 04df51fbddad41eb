package photo.editor.ghostinphoto.activities;

import base.ActivityHost;

public final class ImageviewActivity extends ActivityHost {
}
