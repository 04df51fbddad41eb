/*
 * Home screen of the editor. Most feature buttons go to shared listeners with numeric codes;
 * settings opens directly, and face sets AppState.featureCode to FACE_FEATURE before picking.
 * Single-photo features go through openSelected, and the picked result loads the bitmap into
 * AppState and opens the editor chosen by featureCode. The collage flow multi-picks photos,
 * gathers their file paths into CollageMakerActivity's static fields and opens it. If the media
 * permission is missing at start, a dialog appears whose allow button requests it. Each small
 * Runnable class holds the activity and performs one of these launches when run.
 */
package photo.editor.ghostinphoto.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.ImagePickerActivity;

import java.util.ArrayList;

import app.handlers.ViewActionListener;
import app.handlers.ViewActionListenerTwo;
import app.handlers.ViewModeListener;
import app.handlers.ViewRouteListener;
import base.ActivityHost;
import common.BitmapLoader;
import common.BlenderToggleListener;
import common.MenuActionListener;
import common.RateDialogListener;
import common.RestoreActionListener;
import common.ToolbarActionListener;
import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.FPEHomeProductsAsAds.Activities.ExitAdAppsActivity;
import photo.editor.ghostinphoto.MagicEraser.EraserActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.WpStatusSaver.WpActivity;
import photo.editor.ghostinphoto.imageblur.BlurActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
import util.PathUtils;

public final class MainActivity extends ActivityHost {
    // No first-commit handler opens the face screen, so its button uses a code of its own.
    public static final int FACE_FEATURE = 9;
    /**
     * Kept so the allow button's lambda can dismiss it; it stays null when the permission was
     * already granted.
     */
    public Dialog permissionDialog;
    public ActivityResultLauncher<Intent> pickLauncher;
    public ActivityResultLauncher<Intent> collageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both launchers are registered in onCreate, because registration has to happen before the
        // activity is started.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);
        collageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCollagePicked);
        findViewById(R.id.collageButton).setOnClickListener(new ViewModeListener(this, 3));
        findViewById(R.id.scrapbookButton).setOnClickListener(new ViewActionListenerTwo(this, 5));
        findViewById(R.id.statusButton).setOnClickListener(new ViewActionListener(this, 3));
        findViewById(R.id.squareButton).setOnClickListener(new RestoreActionListener(this, 3));
        findViewById(R.id.blurButton).setOnClickListener(new RateDialogListener(this, 2));
        findViewById(R.id.eraserButton).setOnClickListener(new MenuActionListener(this, 6));
        findViewById(R.id.blenderButton).setOnClickListener(new BlenderToggleListener(this, 3));
        findViewById(R.id.proButton).setOnClickListener(new ViewRouteListener(this, 4));
        findViewById(R.id.settingsButton).setOnClickListener(v -> startActivity(new Intent(this, Settings.class)));
        findViewById(R.id.faceButton).setOnClickListener(v -> {
            AppState.featureCode = FACE_FEATURE;
            openSelected();
        });
        // From API 33 image reads are covered by READ_MEDIA_IMAGES, so the permission asked for
        // depends on the running version.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new Dialog(this);
            permissionDialog.setContentView(R.layout.dialog_permission);
            permissionDialog.findViewById(R.id.allowButton).setOnClickListener(v -> {
                permissionDialog.dismiss();
                // The dialog is closed first, so only the system prompt remains on screen.
                requestPermissions(new String[]{permission}, 1);
            });
            permissionDialog.findViewById(R.id.refuseButton).setOnClickListener(new ToolbarActionListener(this, 6));
            permissionDialog.show();
        }
    }

    /**
     * Picks one photo for the editor that AppState.featureCode names.
     */
    public void openSelected() {
        // ACTION_PICK over the shared images collection; the result comes back to onPicked through
        // pickLauncher.
        pickLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }

    private void onPicked(ActivityResult result) {
        // A cancelled pick or one without a URI does nothing and leaves AppState as it was.
        if (result.getResultCode() != RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
        AppState.imageUri = result.getData().getData();
        try {
            // The screen's width and height in pixels are passed as the load size.
            AppState.bitmap = BitmapLoader.load(this, AppState.imageUri,
                    getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        } catch (Exception e) {
            Toast.makeText(this, "Can Not Open This Image!", Toast.LENGTH_SHORT).show();
            return;
        }
        // imageSelected is set only after the bitmap has loaded, so a failed load never marks a
        // selection.
        AppState.imageSelected = true;
        Class editor;
        // Codes 2, 5, 6 and 11 choose their editors; any other code, FACE_FEATURE included, opens
        // FaceActivity.
        switch (AppState.featureCode) {
            case 2: editor = SqurepicActivity.class; break;
            case 5: editor = BlurActivity.class; break;
            case 6: editor = EraserActivity.class; break;
            case 11: editor = BlenderActivity.class; break;
            default: editor = FaceActivity.class;
        }
        startActivity(new Intent(this, editor));
    }

    private void onCollagePicked(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) return;
        ArrayList paths = new ArrayList();
        ClipData clip = data.getClipData();
        // A multi-pick returns ClipData and a single pick only getData, so exactly one of the two
        // is read.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) paths.add(PathUtils.getPath(this, clip.getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            paths.add(PathUtils.getPath(this, data.getData()));
        }
        // Entries from the library picker's extra are appended after any URI-based paths.
        ArrayList<Image> images = data.getParcelableArrayListExtra("ImagePickerImages");
        if (images != null) for (Image image : images) paths.add(image.f);
        // An empty result leaves the collage statics untouched and opens nothing.
        if (paths.isEmpty()) return;
        CollageMakerActivity.imagePaths = paths;
        // pieceCount is the number of paths gathered, for example 4 for 4 picked photos.
        CollageMakerActivity.pieceCount = paths.size();
        startActivity(new Intent(this, CollageMakerActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Finishing here keeps this screen off the back stack below the exit screen.
        startActivity(new Intent(this, ExitAdAppsActivity.class));
        finish();
    }

    /** Multi-picks the collage's photos: the system photo picker from API 33, the image picker below. */
    public static final class StartAfterDelay implements Runnable {
        public final MainActivity activity;

        public StartAfterDelay(MainActivity activity) { this.activity = activity; }

        @Override
        public void run() {
            // The system picker is capped at 9 images; either picker's result reaches
            // onCollagePicked, which reads ClipData, getData or the ImagePickerImages extra.
            activity.collageLauncher.launch(Build.VERSION.SDK_INT >= 33
                    ? new Intent(MediaStore.ACTION_PICK_IMAGES).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 9)
                    : new Intent(activity, ImagePickerActivity.class));
        }
    }

    public static final class OpenAfterDelay implements Runnable {
        public final MainActivity activity;

        public OpenAfterDelay(MainActivity activity) { this.activity = activity; }

        @Override
        public void run() { activity.startActivity(new Intent(activity, ScrapbookActivity.class)); }
    }

    public static final class LaunchAfterDelay implements Runnable {
        public final MainActivity activity;

        public LaunchAfterDelay(MainActivity activity) { this.activity = activity; }

        @Override
        public void run() { activity.startActivity(new Intent(activity, WpActivity.class)); }
    }

    public static final class SecondOptionRunnable implements Runnable {
        public final MainActivity activity;

        public SecondOptionRunnable(MainActivity activity) { this.activity = activity; }

        @Override
        public void run() { activity.openSelected(); }
    }

    public static final class FifthOptionRunnable implements Runnable {
        public final MainActivity activity;

        public FifthOptionRunnable(MainActivity activity) { this.activity = activity; }

        @Override
        public void run() { activity.openSelected(); }
    }

    public static final class SixthOptionRunnable implements Runnable {
        public final MainActivity activity;

        public SixthOptionRunnable(MainActivity activity) { this.activity = activity; }

        @Override
        public void run() { activity.openSelected(); }
    }
}
