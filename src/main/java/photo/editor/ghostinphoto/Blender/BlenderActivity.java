/*
 * Screen that blends extra images over a base photo taken from AppState.bitmap. Each added image
 * becomes a half-transparent ImageView in layerContainer, tagged with a numbered LayerTag. Tapping
 * a layer selects it and syncs the seek bar, and the seek bar then sets that layer's alpha.
 * BlendTask renders the layers onto a copy of the photo, mapped into the photo's own pixel space.
 */
package photo.editor.ghostinphoto.Blender;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import base.ActivityHost;
import common.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class BlenderActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {
    /**
     * maxWidth is the screen width in pixels; imageCount counts added layers, so the first layer
     * is numbered 1.
     */
    public int maxWidth, imageCount;
    public Bitmap photo;
    /**
     * The tag of the layer the seek bar controls; null until a layer is added.
     */
    public LayerTag selectedLayer;
    public ViewGroup layerContainer;
    public View bottomPanel, blendOptionsLayout, backgroundLayout;
    public TextView panelTitle, statusText;
    public ActivityResultLauncher pickLauncher, cropLauncher;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_blender);
        // Kept, as adding a layer clears AppState.bitmap.
        photo = AppState.bitmap;
        maxWidth = getResources().getDisplayMetrics().widthPixels;
        ((ImageView) findViewById(R.id.photo)).setImageBitmap(photo);
        layerContainer = findViewById(R.id.layerContainer);
        bottomPanel = findViewById(R.id.bottomPanel);
        blendOptionsLayout = findViewById(R.id.blendOptions);
        backgroundLayout = findViewById(R.id.backgroundLayout);
        panelTitle = findViewById(R.id.panelTitle);
        statusText = findViewById(R.id.statusText);
        // Launchers must be registered during onCreate, before the activity is started, or
        // registration throws.
        pickLauncher = registerForActivityResult(new StartActivityForResult(), new CropResultCallback(this));
        cropLauncher = registerForActivityResult(new StartActivityForResult(), new BitmapResultCallback(this));
        on(R.id.back, new RestoreActionListener(this, 0));
        on(R.id.blend, new ToolbarActionListener(this, 0));
        on(R.id.delete, new MenuActionListener(this, 0));
        on(R.id.bgButton, new BlenderToggleListener(this, 0));
        on(R.id.alphaButton, new RateDialogListener(this, 0));
        on(R.id.hide, new HideBarListener(this, 0));
        bottomPanel.setOnClickListener(new BlendListClickListener());
        on(R.id.add, v -> new AlertDialog.Builder(this).setTitle("Add image?")
                .setPositiveButton("Add", new BlenderDismissListener(this)).setNegativeButton("Cancel", new DialogDismissListener()).show());
        ((SeekBar) blendOptionsLayout).setOnSeekBarChangeListener(this);
    }

    void on(int id, View.OnClickListener l) {
        findViewById(id).setOnClickListener(l);
    }

    public void onProgressChanged(SeekBar s, int p, boolean u) {
        // LayerTag does not override equals, so this matches only the view holding this exact tag
        // object; a null tag returns null.
        ImageView v = layerContainer.findViewWithTag(selectedLayer);
        if (v != null) v.setImageAlpha(p); // null once deleted
    }

    public void onStartTrackingTouch(SeekBar s) {}

    public void onStopTrackingTouch(SeekBar s) {}

    public void pickBackground(View v) {
        // The clicked swatch's drawable is cloned through its ConstantState, so the photo view
        // gets its own instance and does not share state with the swatch.
        findViewById(R.id.photo).setBackground(v.getBackground().getConstantState().newDrawable());
    }

    public void addImageLayer(Bitmap b) {
        ImageView v = new ImageView(this);
        v.setAdjustViewBounds(true);
        v.setImageBitmap(b);
        // Alpha runs from 0 to 255, so a new layer starts about half transparent.
        v.setImageAlpha(128);
        // Pre-increment: the first layer gets number 1, the second gets 2, and so on.
        v.setTag(new LayerTag(++imageCount));
        v.setOnClickListener(l -> {
            selectedLayer = (LayerTag) l.getTag();
            statusText.setText("Image No (" + selectedLayer.imageNumber + ") Is Selected");
            ((SeekBar) blendOptionsLayout).setProgress(((ImageView) l).getImageAlpha());
        });
        // -2 is WRAP_CONTENT for both sides; layers are centred in the container.
        layerContainer.addView(v, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // Selects the new layer at once, updating the status text and the seek bar.
        v.performClick();
    }

    public void openActivity(View view) {
        // The chosen image's result goes to CropResultCallback.
        pickLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }

    public final class BlendTask extends SaveActivity.BoardTask {
        public BlendTask() {
            // The second argument is the share flag, as in CollageMakerActivity.SaveTask.
            super(layerContainer, false);
        }

        @Override
        protected void onPreExecute() {
            // Layers lie over the photo view, so they are drawn back in the photo's pixels.
            Canvas c = new Canvas(shot = photo.copy(Bitmap.Config.ARGB_8888, true));
            Matrix m = new Matrix();
            ((ImageView) findViewById(R.id.photo)).getImageMatrix().invert(m);
            c.concat(m);
            // Draws the container and all of its layer views through the mapped canvas into shot.
            layerContainer.draw(c);
        }
    }
}
