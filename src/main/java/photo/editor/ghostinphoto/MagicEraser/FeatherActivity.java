/*
 * Softens the edges of the cut-out bitmap taken from AppState. The seek bar's value becomes a blur
 * radius: only the alpha channel is blurred, and the original colours are then painted back inside
 * that blurred mask. Done stores the result in AppState and opens ProPhotoEditing. Tapping the
 * main menu swaps it for the seek bar, retitles the screen and hides Done, with subMenuOpen
 * recording that the seek bar is showing.
 */
package photo.editor.ghostinphoto.MagicEraser;
import android.content.Intent;
import android.graphics.*;
import android.os.Bundle;
import android.view.View;
import android.widget.*;
import base.ActivityHost;
import common.HideBarListener;
import photo.editor.ghostinphoto.activities.ProPhotoEditing;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;
public final class FeatherActivity extends ActivityHost implements SeekBar.OnSeekBarChangeListener {
    public boolean subMenuOpen;
    public View mainMenu, subMenu, doneButton;
    public TextView titleText;
    /**
     * source never changes, so each new radius starts from the unfeathered bitmap; shown holds the
     * latest result.
     */
    Bitmap source = AppState.bitmap, shown = source;
    ImageView photo;
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_feather);
        titleText = findViewById(R.id.title);
        (photo = findViewById(R.id.photo)).setImageBitmap(shown);
        findViewById(R.id.back).setOnClickListener(new HideBarListener(this, 2));
        ((SeekBar) (subMenu = findViewById(R.id.subMenu))).setOnSeekBarChangeListener(this);
        (doneButton = findViewById(R.id.done)).setOnClickListener(v -> {
            AppState.bitmap = shown;
            startActivity(new Intent(this, ProPhotoEditing.class));
        });
        (mainMenu = findViewById(R.id.mainMenu)).setOnClickListener(v -> {
            mainMenu.setVisibility(View.GONE);
            subMenu.setVisibility(View.VISIBLE);
            titleText.setText("Feather");
            subMenuOpen = true;
            doneButton.setVisibility(View.GONE);
        });
    }
    // Blurring the alpha alone fades the cut edges.
    public void onProgressChanged(SeekBar s, int r, boolean user) {
        Paint p = new Paint();
        // At 0 no filter is set, because BlurMaskFilter needs a positive radius; the mask is then
        // copied as it is.
        if (r > 0) p.setMaskFilter(new BlurMaskFilter(r, BlurMaskFilter.Blur.NORMAL));
        // extractAlpha writes into o the mask's offset from the bitmap, since the blur can spread
        // past the edges; drawing at o keeps the two aligned.
        int[] o = new int[2];
        Canvas c = new Canvas(shown = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888));
        c.drawBitmap(source.extractAlpha(p, o), o[0], o[1], null);
        p = new Paint();
        // SRC_IN keeps the photo's colours only where the mask has alpha, weighted by it, so the
        // blurred edge fades out.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(source, 0, 0, p);
        photo.setImageBitmap(shown);
    }
    public void onStartTrackingTouch(SeekBar s) {}
    public void onStopTrackingTouch(SeekBar s) {}
}
