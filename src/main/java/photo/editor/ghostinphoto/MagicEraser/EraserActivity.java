/*
 * Hosts the eraser. AppState.bitmap becomes both the view's untouched source and its current
 * result, and undo calls the view directly. EraseTask stores the erased bitmap in AppState off the
 * main thread, then opens FeatherActivity, whose fields read that bitmap when it is created.
 */
package photo.editor.ghostinphoto.MagicEraser;
import android.content.Intent;
import android.os.*;
import app.handlers.ViewRouteListener;
import base.ActivityHost;
import common.*;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class EraserActivity extends ActivityHost {
    public EraserView eraserView;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_eraser);
        eraserView = findViewById(R.id.eraserView);
        eraserView.setImageBitmap(eraserView.erased = eraserView.sourceBitmap = AppState.bitmap);
        findViewById(R.id.back).setOnClickListener(new ViewRouteListener(this, 1));
        findViewById(R.id.undo).setOnClickListener(v -> eraserView.undo());
        findViewById(R.id.redo).setOnClickListener(new MenuActionListener(this, 2));
        findViewById(R.id.done).setOnClickListener(new ToolbarActionListener(this, 2));
    }
    public final class EraseTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... s) {
            // This assignment has finished before onPostExecute starts the next screen.
            AppState.bitmap = eraserView.erased;
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            startActivity(new Intent(EraserActivity.this, FeatherActivity.class));
        }
    }
}
