package photo.editor.ghostinphoto.CollageMaker;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import java.util.ArrayList;

import base.ActivityHost;
import photo.editor.ghostinphoto.CustomCollage.CollageCanvas;
import photo.editor.ghostinphoto.CustomCollage.CollageLayout;

public final class CollageMakerActivity extends ActivityHost {
    public static ArrayList imagePaths = new ArrayList();
    public static int pieceCount;
    public CollageLayout collageLayout;
    public CollageCanvas collageView;
    public int selectedIndex;
    public int imageSize;
    public int styleIndex = 1;
    public int seekMode;
    public int[] valuePair = new int[2];
    public View subMenu;
    public View mainMenu;
    public View progressLayout;
    public TextView progressText;
    public LinearLayoutManager layoutManager;
    public LinearSmoothScroller smoothScroller;

    public int nextValue() {
        return 0;
    }

    public void refreshCollage() {
    }

    public String getPathFromUri(Uri uri) {
        throw new IllegalArgumentException();
    }

    public static void runDeferred(CollageMakerActivity activity) {
    }

    public void confirmAction(View view) {
    }

    public final class SaveTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }

    public final class ProcessTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }
}
