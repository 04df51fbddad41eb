/*
 * Edits a single photo on a square board that is as tall as the screen is wide. Behind it sits a
 * background view that shows either a blurred copy of the same photo or whatever the colour and
 * gradient adapters set on it. Tabs are built with ScrapbookActivity.button, and selectTab shows
 * one tool panel at a time, starting with blur. The photo view doubles as currentSelection, so
 * select only toggles its blue frame, and ProcessTask clears that frame while handing the board to
 * SaveActivity.BoardTask.
 */
package photo.editor.ghostinphoto.SquareShapeImageEditing;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import adapters.*;
import app.handlers.*;
import base.ActivityHost;
import common.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
import static photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity.*;

public final class SqurepicActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {
    public View currentSelection, blurTab, colorTab, gradientTab, board;
    public SeekBar blur;
    public RecyclerView colors, swatches;
    public ImageView backgroundImage;
    public int[] gradientColors = new int[2];
    public int gradientDirection;
    public GradientDrawable gradientDrawable;
    public SwatchAdapter swatchAdapter;
    public ColorAdapter colorAdapter;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_squrepic);
        (board = findViewById(R.id.board)).getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        (backgroundImage = findViewById(R.id.bg)).setOnClickListener(new ViewActionListener(this, 2));
        // A tap on the photo selects currentSelection, which is the photo.
        (currentSelection = findViewById(R.id.photo)).setOnClickListener(new ViewRouteListener(this, 3));
        ((ImageView) currentSelection).setImageBitmap(AppState.bitmap);
        (colors = findViewById(R.id.colors)).setAdapter(colorAdapter = new ColorAdapter(backgroundImage));
        (swatches = findViewById(R.id.swatches)).setAdapter(swatchAdapter = new SwatchAdapter(backgroundImage));
        (blur = findViewById(R.id.blur)).setOnSeekBarChangeListener(this);
        // Draws the first blurred background before any seek bar change.
        onProgressChanged(blur, blur.getProgress(), false);
        ViewGroup tabs = findViewById(R.id.tabs);
        button(tabs, "Back", new ViewActionListenerTwo(this, 3));
        blurTab = button(tabs, "Blur", new RestoreActionListener(this, 1));
        colorTab = button(tabs, "Color", new MenuActionListener(this, 4));
        gradientTab = button(tabs, "Gradient", new ToolbarActionListener(this, 4));
        button(tabs, "Save", new ViewModeListener(this, 2));
        selectTab(blurTab);
    }

    /**
     * Any non-null view frames the photo in blue; null clears the frame.
     */
    public void select(View view) { currentSelection.setBackgroundColor(view == null ? 0 : Color.BLUE); }

    public void selectTab(View tab) {
        blur.setVisibility(tab == blurTab ? View.VISIBLE : View.GONE);
        colors.setVisibility(tab == colorTab ? View.VISIBLE : View.GONE);
        swatches.setVisibility(tab == gradientTab ? View.VISIBLE : View.GONE);
        // Each Gradient tap turns the gradient one step, 1 to 8, before it is built.
        if (tab == gradientTab) gradientDirection = gradientDirection % 8 + 1;
    }

    /**
     * OR-ing with 0xFF000000 makes a random 24-bit RGB value fully opaque.
     */
    public int randomColor() { return 0xFF000000 | (int) (Math.random() * 0x1000000); }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean user) {
        // Any colour filter is cleared first, so the blurred photo shows in its own colours.
        backgroundImage.setColorFilter(0);
        // The blur uses the editor's own photo, with the same 5-per-step radius as the scrapbook.
        backgroundImage.setImageBitmap(blurBitmap(AppState.bitmap, progress * 5));
    }

    public void onStartTrackingTouch(SeekBar bar) {}

    public void onStopTrackingTouch(SeekBar bar) {}

    public final class ProcessTask extends SaveActivity.BoardTask {
        // The save click leaves the frame on, but the picture must not show it.
        public ProcessTask() {
            super(board, false);
            select(null);
        }
    }
}
