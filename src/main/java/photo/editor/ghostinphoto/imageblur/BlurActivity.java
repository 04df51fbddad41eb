package photo.editor.ghostinphoto.imageblur;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import app.handlers.ViewRouteListener;
import base.ActivityHost;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class BlurActivity extends ActivityHost {
    public View overlayView;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_hint);
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(AppState.bitmap);
        ((TextView) (overlayView = findViewById(R.id.overlay))).setText("Tap to start");
        overlayView.setOnClickListener(new ViewRouteListener(this, 6));
    }
}
