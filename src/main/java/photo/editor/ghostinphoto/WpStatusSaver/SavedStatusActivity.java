/*
 * Lists the images already copied into the app's SavedStatus folder by reusing the status grid
 * layout and WpActivity.show. No click action is set on the tiles here, and back only finishes
 * this screen.
 */
package photo.editor.ghostinphoto.WpStatusSaver;

import android.os.Bundle;
import android.view.View;

import app.handlers.ViewActionListenerTwo;
import base.ActivityHost;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class SavedStatusActivity extends ActivityHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the status saver's screen, without its own "saved" button.
        setContentView(R.layout.activity_wp);
        findViewById(R.id.savedButton).setVisibility(View.GONE);
        WpActivity.show(this, getExternalFilesDir("SavedStatus"));
        findViewById(R.id.backButton).setOnClickListener(new ViewActionListenerTwo(this, 4));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
