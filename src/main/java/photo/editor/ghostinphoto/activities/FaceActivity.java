package photo.editor.ghostinphoto.activities;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import app.handlers.*;
import base.ActivityHost;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class FaceActivity extends ActivityHost {
    public static boolean active;
    public View overlayView;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_hint);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(AppState.bitmap);
        ((TextView) (overlayView = findViewById(R.id.overlay))).setText("Getting ready");
        overlayView.postDelayed(new DeferredActionRunnable(this, 1), 1500);
    }
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setMessage("Leave?").setPositiveButton("Yes", new DialogActionListener(this, 1))
                .setNegativeButton("No", new DialogDismissListener(1)).show();
    }
}
