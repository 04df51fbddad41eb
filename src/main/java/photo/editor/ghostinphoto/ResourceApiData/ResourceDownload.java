package photo.editor.ghostinphoto.ResourceApiData;

import base.ActivityHost;

public final class ResourceDownload extends ActivityHost {
    public static int state;
    public int currentDownload;
}
