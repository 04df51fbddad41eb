/*
 * Builds a scrapbook on a FrameLayout board. Each gallery pick adds a photo half the board's
 * width, placed in a diagonal stagger, and the first picked photo also becomes the blurred
 * background behind them. The tab row toggles between the blur seek bar and the colour list, and
 * select frames one photo in blue at a time. Buttons are created in code with equal weights and
 * handed to shared listeners with numeric codes. ProcessTask and ExportTask pass the board to
 * SaveActivity.BoardTask with true or false.
 */
package photo.editor.ghostinphoto.ScrapBookCollageMaker;

import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.activity.result.*;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.recyclerview.widget.RecyclerView;
import adapters.ColorAdapter;
import app.handlers.*;
import base.ActivityHost;
import bitmaps.BitmapScaler;
import common.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

public final class ScrapbookActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {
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
        (backgroundImage = findViewById(R.id.bg)).setOnClickListener(new ViewActionListenerTwo(this, 2));
        (colors = findViewById(R.id.colors)).setAdapter(new ColorAdapter(backgroundImage));
        ViewGroup top = findViewById(R.id.top), tabs = findViewById(R.id.tabs);
        button(top, "Back", new ViewActionListener(this, 1));
        button(top, "Add", new RateDialogListener(this, 1));
        button(top, "Share", new ViewModeListener(this, 1));
        button(top, "Save", new ViewRouteListener(this, 2));
        blurTab = button(tabs, "Blur", new ToolbarActionListener(this, 3));
        backgroundTab = button(tabs, "Color", new MenuActionListener(this, 3));
        button(tabs, "Reset", new BlenderToggleListener(this, 2));
        button(tabs, "Hide", new HideBarListener(this, 3));
    }

    /**
     * Width 0 with weight 1 makes all buttons in a bar share its width equally, and -2 is a
     * wrap-content height; the button is returned so tabs can be compared in selectOption.
     */
    public static Button button(ViewGroup bar, String text, View.OnClickListener l) {
        Button b = new Button(bar.getContext());
        b.setText(text);
        b.setOnClickListener(l);
        bar.addView(b, new LinearLayout.LayoutParams(0, -2, 1));
        return b;
    }

    // The first photo is the background too.
    void onPicked(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) return;
        // s is half the board width, and d staggers photos by a sixth of s per existing child,
        // repeating every six: with a 720-pixel board, s = 360, and with 2 children already
        // present the new photo goes to 120,120.
        int s = board.getWidth() / 2, d = board.getChildCount() % 6 * s / 6;
        try {
            // Any exception here, including a result with no data, ends in the toast.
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
                // Draws the background at the current blur setting right away, without waiting for
                // a seek bar change.
                onProgressChanged(blurSeekBar, blurSeekBar.getProgress(), false);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Can Not Open This Image!", Toast.LENGTH_SHORT).show();
        }
    }

    public void select(View view) {
        // Clearing the old frame first keeps at most one photo marked; select(null) only clears.
        if (selected != null) selected.setBackgroundColor(0);
        if (view != null) view.setBackgroundColor(Color.BLUE);
        selected = view;
    }

    public void prepare() { select(null); }

    public void selectOption(View tab) {
        // Any other view, or null as closePanel passes, hides both panels.
        blurSeekBar.setVisibility(tab == blurTab ? View.VISIBLE : View.GONE);
        colors.setVisibility(tab == backgroundTab ? View.VISIBLE : View.GONE);
    }

    public void closePanel() { selectOption(null); }

    // Shrunk by the radius and stretched back, so the size stays.
    public static Bitmap blurBitmap(Bitmap b, int radius) {
        if (b == null) return null;
        // A radius below 1 counts as 1, and each shrunk side is at least 1 pixel: a 1000x800
        // bitmap at radius 50 becomes 20x16, and stretching it back to 1000x800 turns the lost
        // detail into blur.
        int w = b.getWidth(), h = b.getHeight(), r = Math.max(1, radius);
        return BitmapScaler.scale(BitmapScaler.scale(b, Math.max(1, w / r), Math.max(1, h / r)), w, h);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean user) {
        // The radius grows by 5 per step, so progress 10 shrinks by 50; before any photo is
        // picked, blurBitmap returns null and the image is cleared.
        backgroundImage.setImageBitmap(blurBitmap(backgroundBitmap, progress * 5));
    }

    public void onStartTrackingTouch(SeekBar bar) {}

    public void onStopTrackingTouch(SeekBar bar) {}

    public final class ProcessTask extends SaveActivity.BoardTask {
        public ProcessTask() { super(board, true); }
    }

    public final class ExportTask extends SaveActivity.BoardTask {
        public ExportTask() { super(board, false); }
    }
}
