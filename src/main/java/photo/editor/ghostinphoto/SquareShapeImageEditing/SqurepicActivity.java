package photo.editor.ghostinphoto.SquareShapeImageEditing;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import adapters.*;
import app.handlers.*;
import base.ActivityHost;
import common.*;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

import static photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity.on;

public final class SqurepicActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {
    public static int state;
    public View currentSelection, blurTab, colorTab, gradientTab, board;
    public SeekBar blur;
    public RecyclerView colors, swatches;
    public ImageView backgroundImage;
    public int[] gradientColors = new int[2];
    public int gradientDirection = 1;
    public GradientDrawable gradientDrawable;
    public SwatchAdapter swatchAdapter;
    public ColorAdapter colorAdapter;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_squrepic);
        (board = findViewById(R.id.board)).getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        backgroundImage = on(this, R.id.background, new ViewActionListener(this, 2));
        currentSelection = on(this, R.id.photo, this::select);
        ((ImageView) currentSelection).setImageBitmap(AppState.bitmap);
        (colors = findViewById(R.id.colors)).setAdapter(colorAdapter = new ColorAdapter(backgroundImage));
        (swatches = findViewById(R.id.swatches)).setAdapter(swatchAdapter = new SwatchAdapter(backgroundImage));
        (blur = findViewById(R.id.blur)).setOnSeekBarChangeListener(this);
        onProgressChanged(blur, blur.getProgress(), false);
        blurTab = on(this, R.id.blurTab, new RestoreActionListener(this, 1));
        colorTab = on(this, R.id.colorTab, new MenuActionListener(this, 4));
        gradientTab = on(this, R.id.gradientTab, new ToolbarActionListener(this, 4));
        on(this, R.id.back, new ViewActionListenerTwo(this, 3));
        on(this, R.id.edit, new ViewRouteListener(this, 3));
        on(this, R.id.save, new ViewModeListener(this, 2));
        selectTab(blurTab);
    }

    // The photo stays currentSelection while unframed, to be selected again.
    public void select(View view) { currentSelection.setBackgroundColor(view == null ? 0 : Color.BLUE); }

    public void selectTab(View tab) {
        blur.setVisibility(tab == blurTab ? View.VISIBLE : View.GONE);
        colors.setVisibility(tab == colorTab ? View.VISIBLE : View.GONE);
        swatches.setVisibility(tab == gradientTab ? View.VISIBLE : View.GONE);
    }

    public int randomColor() { return 0xFF000000 | (int) (Math.random() * 0x1000000); }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        backgroundImage.setColorFilter(0);
        backgroundImage.setImageBitmap(ScrapbookActivity.blurBitmap(AppState.bitmap, progress * 5));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {}

    @Override
    public void onStopTrackingTouch(SeekBar bar) {}

    public final class ProcessTask extends ScrapbookActivity.BoardTask {
        public ProcessTask() { super(board, false); }

        // The save click clears no frame itself, and none may go into the picture.
        @Override
        protected void onPreExecute() {
            select(null);
            super.onPreExecute();
        }
    }
}
