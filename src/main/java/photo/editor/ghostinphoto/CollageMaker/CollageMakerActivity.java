/*
 * Collage editor screen. It reads the static imagePaths and pieceCount, so both must be set before
 * the activity starts. onCreate shows the first layout for pieceCount with a gradient background,
 * fills the horizontal layout list, wires the seek bars and buttons, and posts the photo loading
 * until the collage view is measured. SaveTask and ProcessTask capture the collage view for saving
 * or sharing, and hide the progress view when they finish.
 */
package photo.editor.ghostinphoto.CollageMaker;

import android.app.AlertDialog;
import android.content.*;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.View;
import android.widget.*;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.*;

import com.nguyenhoanglam.imagepicker.ui.ImagePickerActivity;

import java.util.*;

import app.handlers.*;
import base.ActivityHost;
import common.MenuActionListener;
import common.ToolbarActionListener;
import factory.CollageLayoutFactory;
import photo.editor.ghostinphoto.CustomCollage.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class CollageMakerActivity extends ActivityHost {
    /**
     * Static and shared with CollageImageLoader, which hands each entry to Glide as loaded.
     */
    public static ArrayList imagePaths = new ArrayList();
    public static int pieceCount;
    public CollageLayout collageLayout;
    public CollageCanvas collageView;
    public int selectedIndex;
    /**
     * Screen width in pixels, used for both sides of each loaded image.
     */
    public int imageSize;
    /**
     * Ranges from 1 to 8; refreshCollage maps 1 to the first Orientation constant.
     */
    public int styleIndex = 1;
    /**
     * Set to 1 by the line button and 2 by the corner button; 0 until either is pressed.
     */
    public int seekMode;
    /**
     * Start and end colours of the background gradient.
     */
    public int[] valuePair = {-1, 0xFF9E9E9E};
    public View subMenu;
    public View mainMenu;
    public View progressLayout;
    public TextView progressText;
    public LinearLayoutManager layoutManager;
    public LinearSmoothScroller smoothScroller;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_collage);
        collageView = findViewById(R.id.collageView);
        subMenu = findViewById(R.id.subMenu);
        mainMenu = findViewById(R.id.mainMenu);
        progressLayout = findViewById(R.id.progressLayout);
        progressText = findViewById(R.id.progressText);
        imageSize = getResources().getDisplayMetrics().widthPixels;
        // Type 0 with index 0 is the same layout as CollageAdapter position 0, which matches the
        // mark set below.
        collageView.setPuzzleLayout(collageLayout = CollageLayoutFactory.create(0, pieceCount, 0));
        // Sets the collage view's piece padding to 8.
        collageView.setPiecePadding(8);
        refreshCollage();
        // The mark is static, so a new collage sets it to the layout it shows.
        CollageAdapter.selectedPosition = 0;
        CollageAdapter adapter = new CollageAdapter(pieceCount);
        adapter.listener = new LayoutSelectedCallback(this, adapter);
        RecyclerView list = findViewById(R.id.layoutList);
        // Orientation 0 is horizontal, not reversed.
        list.setLayoutManager(layoutManager = new LinearLayoutManager(this, 0, false));
        list.setAdapter(adapter);
        // One scroller is created here and kept for the activity's lifetime.
        smoothScroller = new LinearSmoothScroller(this);
        ((SeekBar) findViewById(R.id.paddingBar)).setOnSeekBarChangeListener(new PiecePaddingSeekListener(this));
        ((SeekBar) findViewById(R.id.pieceBar)).setOnSeekBarChangeListener(new PieceSeekListener(this));
        findViewById(R.id.lineButton).setOnClickListener(v -> seekMode = 1);
        findViewById(R.id.cornerButton).setOnClickListener(v -> seekMode = 2);
        findViewById(R.id.doneButton).setOnClickListener(new ViewActionListener(this, 0));
        findViewById(R.id.colorButton).setOnClickListener(new ViewActionListenerTwo(this, 0));
        findViewById(R.id.turnButton).setOnClickListener(new ViewModeListener(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new ViewRouteListener(this, 0));
        findViewById(R.id.shareButton).setOnClickListener(new MenuActionListener(this, 1));
        findViewById(R.id.saveButton).setOnClickListener(new ToolbarActionListener(this, 1));
        ActivityResultLauncher<Intent> picker = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ImagePickResultCallback(this));
        // On API level 33 and up the system photo picker is used; older versions open the image
        // picker library's activity; both results go to ImagePickResultCallback.
        findViewById(R.id.replaceButton).setOnClickListener(v -> picker.launch(Build.VERSION.SDK_INT >= 33
                ? new Intent(MediaStore.ACTION_PICK_IMAGES) : new Intent(this, ImagePickerActivity.class)));
        // Posted so the photos load once the collage view has its size.
        collageView.post(new DeferredActionRunnable(this, 0));
    }

    public int nextValue() {
        // Forces the alpha byte to full, so the colour is always opaque: 0x12345678 | 0xFF000000 =
        // 0xFF345678.
        return new Random().nextInt() | 0xFF000000;
    }

    // Orientation's constants run TOP_BOTTOM, TR_BL, ... TL_BR: styleIndex 1..8 in order.
    public void refreshCollage() {
        // A styleIndex outside 1 to 8 throws ArrayIndexOutOfBoundsException, since Orientation has
        // eight constants.
        collageView.setBackground(new GradientDrawable(GradientDrawable.Orientation.values()[styleIndex - 1], valuePair));
    }

    public String getPathFromUri(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            // A null path in the DATA column makes requireNonNull throw NullPointerException
            // instead of returning null.
            return Objects.requireNonNull(c.getString(0));
        }
    }

    public static void runDeferred(CollageMakerActivity activity) {
        // Kind 0 loads the photos through CollageBitmapTarget.
        new CollageImageLoader(activity, 0).run();
    }

    public void confirmAction(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back alone never leaves; only the dialog's Yes handler can.
        new AlertDialog.Builder(this).setMessage("Leave the collage?")
                .setPositiveButton("Yes", new DialogActionListener(this, 0))
                .setNegativeButton("No", new DialogDismissListener(0)).show();
    }

    // The collage is shot without its selection; the progress shows until the save ends.
    public class SaveTask extends SaveActivity.BoardTask {
        public SaveTask() {
            // A plain save, not a share.
            this(false);
        }

        SaveTask(boolean share) {
            super(collageView, share);
        }

        @Override
        protected void onPreExecute() {
            shot = CollageViewCapture.capture(collageView);
        }

        @Override
        protected void onPostExecute(Intent next) {
            // Hidden on both outcomes; a null intent only shows a toast, and any other result goes
            // to the base class.
            progressLayout.setVisibility(View.GONE);
            if (next == null) Toast.makeText(CollageMakerActivity.this, "Save failed", Toast.LENGTH_SHORT).show();
            else super.onPostExecute(next);
        }
    }

    /**
     * Identical to SaveTask except that it passes the share flag as true.
     */
    public final class ProcessTask extends SaveTask {
        public ProcessTask() {
            super(true);
        }
    }
}
