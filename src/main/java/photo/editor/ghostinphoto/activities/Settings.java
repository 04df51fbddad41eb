/*
 * A settings screen that wires three buttons to listeners built from this activity and a number.
 * Its static deleteDir removes a file or folder tree depth-first.
 */
package photo.editor.ghostinphoto.activities;

import android.os.Bundle;

import java.io.File;

import base.ActivityHost;
import common.BlenderToggleListener;
import common.RateDialogListener;
import common.RestoreActionListener;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class Settings extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.clearCacheButton).setOnClickListener(new BlenderToggleListener(this, 4));
        findViewById(R.id.rateAppButton).setOnClickListener(new RateDialogListener(this, 3));
        findViewById(R.id.restoreButton).setOnClickListener(new RestoreActionListener(this, 5));
    }

    // A folder must be empty to go; a missing one counts as gone.
    public static boolean deleteDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion; children go before their parent, so the parent can be empty by the time it is
        // deleted.
        if (files != null) for (File f : files) deleteDir(f);
        // A child that fails to delete leaves the parent non-empty, so the parent's delete fails
        // and false comes back.
        return dir.delete() || !dir.exists();
    }
}
