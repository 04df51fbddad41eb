/*
 * Shows the exit screen and hands each of its two buttons to a shared click listener, which gets
 * this activity and a number.
 */
package photo.editor.ghostinphoto.FPEHomeProductsAsAds.Activities;

import android.os.Bundle;

import base.ActivityHost;
import common.BlenderToggleListener;
import common.HideBarListener;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class ExitAdAppsActivity extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exitButton).setOnClickListener(new BlenderToggleListener(this, 1));
        findViewById(R.id.stayButton).setOnClickListener(new HideBarListener(this, 1));
    }
}
