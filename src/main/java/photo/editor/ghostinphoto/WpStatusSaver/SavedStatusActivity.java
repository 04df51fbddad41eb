package photo.editor.ghostinphoto.WpStatusSaver;

import base.ActivityHost;

public final class SavedStatusActivity extends ActivityHost {
    public static int state;
}
