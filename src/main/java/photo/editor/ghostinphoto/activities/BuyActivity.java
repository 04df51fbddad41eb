package photo.editor.ghostinphoto.activities;

import base.ActivityHost;

public final class BuyActivity extends ActivityHost {
    public static int requestCode;
}
