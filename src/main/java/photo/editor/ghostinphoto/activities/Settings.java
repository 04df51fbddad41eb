package photo.editor.ghostinphoto.activities;

import java.io.File;

import base.ActivityHost;

public final class Settings extends ActivityHost {
    public static boolean deleteDir(File dir) {
        return false;
    }
}
