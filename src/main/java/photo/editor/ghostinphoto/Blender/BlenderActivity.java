package photo.editor.ghostinphoto.Blender;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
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
    public int maxWidth, imageCount, background = -1;
    public Bitmap photo;
    public LayerTag selectedLayer;
    public ImageView photoView;
    public ViewGroup layerContainer;
    public View bottomPanel, blendOptionsLayout, backgroundLayout;
    public TextView panelTitle, statusText;
    public ActivityResultLauncher<Intent> pickLauncher, cropLauncher;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_blender);
        // Adding a layer clears AppState.bitmap, so the photo is kept here.
        photo = AppState.bitmap;
        maxWidth = getResources().getDisplayMetrics().widthPixels;
        photoView = findViewById(R.id.photo);
        photoView.setImageBitmap(photo);
        layerContainer = findViewById(R.id.layerContainer);
        bottomPanel = findViewById(R.id.bottomPanel);
        blendOptionsLayout = findViewById(R.id.blendOptions);
        backgroundLayout = findViewById(R.id.backgroundLayout);
        panelTitle = findViewById(R.id.panelTitle);
        statusText = findViewById(R.id.statusText);
        pickLauncher = registerForActivityResult(new StartActivityForResult(), new CropResultCallback(this));
        cropLauncher = registerForActivityResult(new StartActivityForResult(), new BitmapResultCallback(this));
        findViewById(R.id.back).setOnClickListener(new RestoreActionListener(this, 0));
        findViewById(R.id.blend).setOnClickListener(new ToolbarActionListener(this, 0));
        findViewById(R.id.delete).setOnClickListener(new MenuActionListener(this, 0));
        findViewById(R.id.backgroundButton).setOnClickListener(new BlenderToggleListener(this, 0));
        findViewById(R.id.optionsButton).setOnClickListener(new RateDialogListener(this, 0));
        findViewById(R.id.hide).setOnClickListener(new HideBarListener(this, 0));
        bottomPanel.setOnClickListener(new BlendListClickListener());
        findViewById(R.id.add).setOnClickListener(v -> new AlertDialog.Builder(this).setMessage("Add an image?")
                .setPositiveButton("Add", new BlenderDismissListener(this)).setNegativeButton("Cancel", new DialogDismissListener()).show());
        ((SeekBar) blendOptionsLayout).setOnSeekBarChangeListener(this);
    }

    public void onProgressChanged(SeekBar s, int p, boolean user) {
        ImageView v = layerContainer.findViewWithTag(selectedLayer);
        if (v != null) v.setImageAlpha(p); // null once deleted
    }

    public void onStartTrackingTouch(SeekBar s) {}

    public void pickBackground(View v) {
        background = ((ColorDrawable) v.getBackground()).getColor();
        findViewById(R.id.canvas).setBackgroundColor(background);
    }

    public void onStopTrackingTouch(SeekBar s) {}

    public void addImageLayer(Bitmap bitmap) {
        ImageView v = new ImageView(this);
        v.setAdjustViewBounds(true);
        v.setImageBitmap(bitmap);
        v.setImageAlpha(128);
        v.setTag(new LayerTag(++imageCount));
        v.setOnClickListener(l -> select((LayerTag) l.getTag()));
        layerContainer.addView(v, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        select((LayerTag) v.getTag());
    }

    public void select(LayerTag tag) {
        selectedLayer = tag;
        statusText.setText("Image No (" + tag.imageNumber + ") Is Selected");
        ((SeekBar) blendOptionsLayout).setProgress(((ImageView) layerContainer.findViewWithTag(tag)).getImageAlpha());
    }

    public void openActivity(View view) {
        pickLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }

    public final class BlendTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            Bitmap out = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(out);
            c.drawColor(background);
            c.drawBitmap(photo, 0, 0, null);
            // Layers lie over the photo's view: map view pixels back to photo pixels.
            Matrix m = new Matrix();
            photoView.getImageMatrix().invert(m);
            c.concat(m);
            for (int i = 0; i < layerContainer.getChildCount(); i++) {
                ImageView v = (ImageView) layerContainer.getChildAt(i);
                c.save();
                c.translate(v.getLeft(), v.getTop());
                c.concat(v.getImageMatrix());
                v.getDrawable().draw(c);
                c.restore();
            }
            try {
                return SaveActivity.save(BlenderActivity.this, out).getPath();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            if (path != null) startActivity(new Intent(BlenderActivity.this, SaveActivity.class).putExtra(SaveActivity.EXTRA_PATH, path));
        }
    }
}
