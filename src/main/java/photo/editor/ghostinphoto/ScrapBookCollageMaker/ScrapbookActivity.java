package photo.editor.ghostinphoto.ScrapBookCollageMaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;

import base.ActivityHost;

public final class ScrapbookActivity extends ActivityHost {
    public static int state;
    public View blurTab;
    public View backgroundTab;
    public ImageView backgroundImage;
    public SeekBar blurSeekBar;
    public Bitmap backgroundBitmap;
    public ActivityResultLauncher<Intent> galleryLauncher;

    public void select(View view) {
    }

    public void prepare() {
    }

    public void selectOption(View tab) {
    }

    public void closePanel() {
    }

    public Bitmap blurBitmap(Bitmap bitmap, int radius) {
        return bitmap;
    }

    public final class ProcessTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }

    public final class ExportTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }
}
