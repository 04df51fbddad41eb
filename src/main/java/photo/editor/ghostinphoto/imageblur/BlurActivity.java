package photo.editor.ghostinphoto.imageblur;

import android.view.View;

import base.ActivityHost;

public final class BlurActivity extends ActivityHost {
    public View overlayView;
}
