package photo.editor.ghostinphoto.activities;

import android.graphics.Bitmap;

import base.ActivityHost;

public final class ProPhotoEditing extends ActivityHost {
    public Bitmap effectBitmap;

    public void applyEffect() {
    }
}
