package photo.editor.ghostinphoto.Blender;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import base.ActivityHost;
import common.LayerTag;

public final class BlenderActivity extends ActivityHost {
    public int maxWidth;
    public int imageCount;
    public LayerTag selectedLayer;
    public ViewGroup layerContainer;
    public View bottomPanel;
    public View blendOptionsLayout;
    public View backgroundLayout;
    public TextView panelTitle;
    public TextView statusText;
    public ActivityResultLauncher<Intent> cropLauncher;

    public void addImageLayer(Bitmap bitmap) {
    }

    public void openActivity(View view) {
    }

    public final class BlendTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            return null;
        }
    }
}
