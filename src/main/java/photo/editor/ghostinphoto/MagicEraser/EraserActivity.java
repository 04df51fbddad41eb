package photo.editor.ghostinphoto.MagicEraser;

import android.os.AsyncTask;

import base.ActivityHost;

public final class EraserActivity extends ActivityHost {
    public static int state;
    public EraserView eraserView;

    public final class EraseTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }
}
