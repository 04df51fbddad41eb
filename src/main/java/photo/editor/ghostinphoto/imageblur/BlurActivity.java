/*
 * Shows the photo held in AppState with a text hint laid over it. The hint view is kept in
 * overlayView and gets a ViewRouteListener of kind 6.
 */
package photo.editor.ghostinphoto.imageblur;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import app.handlers.ViewRouteListener;
import base.ActivityHost;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class BlurActivity extends ActivityHost {
    public View overlayView;
    /**
     * Replaces the calling activity's whole content view, so any Activity can reuse it; the
     * overlay TextView is returned so the caller can attach its own listener.
     */
    public static TextView showPhoto(Activity a, String hint) {
        a.setContentView(R.layout.activity_hint);
        ((ImageView) a.findViewById(R.id.photo)).setImageBitmap(AppState.bitmap);
        TextView t = a.findViewById(R.id.overlay);
        t.setText(hint);
        return t;
    }
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        // Any kind above 5 hides the hint.
        (overlayView = showPhoto(this, "Tap to start")).setOnClickListener(new ViewRouteListener(this, 6));
    }
}
