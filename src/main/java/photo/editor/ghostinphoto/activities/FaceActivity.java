package photo.editor.ghostinphoto.activities;

import android.view.View;

import base.ActivityHost;

public final class FaceActivity extends ActivityHost {
    public static boolean active;
    public View overlayView;
}
