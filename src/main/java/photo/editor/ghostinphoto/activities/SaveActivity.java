package photo.editor.ghostinphoto.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import base.ActivityHost;

public final class SaveActivity extends ActivityHost {
    public static int state;
    // Intent extra that carries a saved image's path to this screen and on from it.
    public static final String EXTRA_PATH = "imagePath";
    public View progressView;
    public View rateView;
    public RateTracker rateTracker;

    public void openActivity(Class target) {
    }

    public static final class RateTracker {
        public void markRated() {
        }
    }

    /**
     * Writes the bitmap as a PNG into the app's pictures folder; every save task goes through here.
     */
    public static File save(Context context, Bitmap bitmap) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
