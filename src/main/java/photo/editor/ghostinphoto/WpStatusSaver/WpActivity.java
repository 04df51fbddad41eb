package photo.editor.ghostinphoto.WpStatusSaver;

import android.content.Intent;

import base.ActivityHost;

public final class WpActivity extends ActivityHost {
    public static void launchIntent(int requestCode, WpActivity activity, Intent intent) {
    }
}
