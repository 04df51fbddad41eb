package photo.editor.ghostinphoto.ScrapBookCollageMaker;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.activity.result.*;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import adapters.ColorAdapter;
import app.handlers.*;
import base.ActivityHost;
import bitmaps.BitmapScaler;
import common.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class ScrapbookActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {
    public static int state;
    public View blurTab, backgroundTab, selected;
    public RecyclerView colors;
    public ImageView backgroundImage;
    public SeekBar blurSeekBar;
    public Bitmap backgroundBitmap;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public FrameLayout board;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_scrapbook);
        board = findViewById(R.id.board);
        (blurSeekBar = findViewById(R.id.blur)).setOnSeekBarChangeListener(this);
        galleryLauncher = registerForActivityResult(new StartActivityForResult(), this::onPicked);
        backgroundImage = on(this, R.id.background, new ViewActionListenerTwo(this, 2));
        (colors = findViewById(R.id.colors)).setAdapter(new ColorAdapter(backgroundImage));
        blurTab = on(this, R.id.blurTab, new ToolbarActionListener(this, 3));
        backgroundTab = on(this, R.id.colorTab, new MenuActionListener(this, 3));
        on(this, R.id.back, new ViewActionListener(this, 1));
        on(this, R.id.add, new RateDialogListener(this, 1));
        on(this, R.id.share, new ViewModeListener(this, 1));
        on(this, R.id.save, new ViewRouteListener(this, 2));
        on(this, R.id.reset, new BlenderToggleListener(this, 2));
        on(this, R.id.close, new HideBarListener(this, 3));
    }

    public static <T extends View> T on(Activity a, int id, View.OnClickListener l) {
        T v = a.findViewById(id);
        v.setOnClickListener(l);
        return v;
    }

    // Each photo lands a little off the last one; the first is also the background.
    void onPicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;
        int s = board.getWidth() / 2, d = board.getChildCount() % 6 * s / 6;
        try {
            Bitmap b = BitmapLoader.load(this, result.getData().getData(), s, s);
            ImageView photo = new ImageView(this);
            photo.setImageBitmap(b);
            photo.setPadding(6, 6, 6, 6);
            photo.setX(d);
            photo.setY(d);
            photo.setOnClickListener(this::select);
            board.addView(photo, s, s);
            if (backgroundBitmap == null) {
                backgroundBitmap = b;
                onProgressChanged(blurSeekBar, blurSeekBar.getProgress(), false);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Can Not Open This Image!", Toast.LENGTH_SHORT).show();
        }
    }

    public void select(View view) {
        if (selected != null) selected.setBackgroundColor(0);
        if (view != null) view.setBackgroundColor(Color.BLUE);
        selected = view;
    }

    public void prepare() { select(null); }

    // The panel is the chosen tab's control; with none it is closed.
    public void selectOption(View tab) {
        blurSeekBar.setVisibility(tab == blurTab ? View.VISIBLE : View.GONE);
        colors.setVisibility(tab == backgroundTab ? View.VISIBLE : View.GONE);
    }

    public void closePanel() { selectOption(null); }

    // Shrunk by the radius and stretched back, so the size stays.
    public static Bitmap blurBitmap(Bitmap b, int radius) {
        if (b == null) return null;
        int w = b.getWidth(), h = b.getHeight(), r = Math.max(1, radius);
        return BitmapScaler.scale(BitmapScaler.scale(b, Math.max(1, w / r), Math.max(1, h / r)), w, h);
    }

    // A step of the bar is 5 of blur; the photo comes back from under any colour.
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        backgroundImage.setColorFilter(0);
        backgroundImage.setImageBitmap(blurBitmap(backgroundBitmap, progress * 5));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {}

    @Override
    public void onStopTrackingTouch(SeekBar bar) {}

    // Saves a shot of a board, taken on the UI thread, then shares it or opens the save screen.
    public static class BoardTask extends AsyncTask<String, Void, File> {
        final View view;
        final boolean share;
        Bitmap shot;

        public BoardTask(View view, boolean share) {
            this.view = view;
            this.share = share;
        }

        @Override
        protected void onPreExecute() {
            shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(shot));
        }

        @Override
        protected File doInBackground(String... args) {
            try {
                return SaveActivity.save(view.getContext(), shot);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(File f) {
            Context c = view.getContext();
            if (f != null) c.startActivity(share ? new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f))
                    : new Intent(c, SaveActivity.class).putExtra(SaveActivity.EXTRA_PATH, f.getPath()));
        }
    }

    public final class ProcessTask extends BoardTask {
        public ProcessTask() { super(board, true); }
    }

    public final class ExportTask extends BoardTask {
        public ExportTask() { super(board, false); }
    }
}
