/*
 * Shows image files from the messaging app's statuses folder in a grid and copies a tapped one
 * into the app's own SavedStatus folder. show is shared with the saved-status screen: it filters
 * the folder down to jpg, jpeg and png names, and its adapter builds a fresh 300-pixel-high tile
 * for each position with a small decoded preview. The saved and back buttons use shared listeners
 * with numeric codes.
 */
package photo.editor.ghostinphoto.WpStatusSaver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import base.ActivityHost;
import common.BitmapLoader;
import common.MenuActionListener;
import common.ToolbarActionListener;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
import util.PathUtils;

public final class WpActivity extends ActivityHost {
    // The messaging app's statuses folder; a field so tests can point it elsewhere.
    public static File statusDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp);
        show(this, statusDir).setOnItemClickListener((p, v, i, id) -> copy((File) p.getItemAtPosition(i)));
        findViewById(R.id.savedButton).setOnClickListener(new ToolbarActionListener(this, 5));
        findViewById(R.id.backButton).setOnClickListener(new MenuActionListener(this, 5));
    }

    void copy(File src) {
        File dir = getExternalFilesDir("SavedStatus");
        // mkdirs creates the folder when it is missing and does nothing when it exists.
        dir.mkdirs();
        try {
            // The copy keeps the source's name, so saving the same status again targets the same
            // path; the toast duration 0 is LENGTH_SHORT.
            PathUtils.copy(new FileInputStream(src), new File(dir, src.getName()));
            Toast.makeText(this, "Saved", 0).show();
        } catch (IOException e) {
            Toast.makeText(this, "Not Saved", 0).show();
        }
    }

    // Shows the images in dir (none when it is missing) on a's grid.
    static GridView show(ActivityHost a, File dir) {
        // The pattern ignores case and needs at least one character before the dot, so photo.JPG
        // and a.jpeg match, but a file named only .png does not.
        File[] files = dir.listFiles((d, n) -> n.matches("(?i).+\\.(jpe?g|png)"));
        GridView grid = a.findViewById(R.id.statusGrid);
        // listFiles also returns null when dir is not a directory or cannot be read; resource id 0
        // goes unused because getView is overridden.
        grid.setAdapter(new ArrayAdapter<File>(a, 0, files == null ? new File[0] : files) {
            @Override
            public View getView(int i, View old, ViewGroup parent) {
                // old is ignored and a new view is made on every call, so no tile is recycled.
                ImageView v = new ImageView(a);
                v.setLayoutParams(new AbsListView.LayoutParams(-1, 300));
                try {
                    v.setImageBitmap(BitmapLoader.load(a, Uri.fromFile(getItem(i)), 200, 200));
                } catch (IOException e) { // an unreadable file keeps a blank tile
                }
                return v;
            }
        });
        return grid;
    }

    public static void launchIntent(int requestCode, WpActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        // requestCode comes back with the result in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
