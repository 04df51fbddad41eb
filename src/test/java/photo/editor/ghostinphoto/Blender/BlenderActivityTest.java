package photo.editor.ghostinphoto.Blender;

import static android.graphics.Color.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import common.LayerTag;
import flags.GlobalFlags;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.*;
import photo.editor.ghostinphoto.activities.*;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class BlenderActivityTest {
    BlenderActivity a;

    static Bitmap solid(int w, int h, int c) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(c);
        return b;
    }

    void start() {
        AppState.bitmap = solid(100, 100, RED);
        a = Robolectric.buildActivity(BlenderActivity.class).setup().get();
    }

    void click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    void click(int id) { click(a.findViewById(id)); }

    String status() { return a.statusText.getText().toString(); }

    @After
    public void reset() { ShadowPausedAsyncTask.overrideExecutor(null); }

    @Test
    public void addPicksCropsScalesAndReportsErrors() throws Exception {
        start();
        click(R.id.add);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        click(d.getButton(-1));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File f = new File(a.getCacheDir(), "p.png");
        try (OutputStream o = new FileOutputStream(f)) { solid(40, 30, BLUE).compress(Bitmap.CompressFormat.PNG, 100, o); }
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(f)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(CropImageActivitySqurePic.class.getName(), crop.getComponent().getClassName());
        assertEquals(40, AppState.bitmap.getWidth());
        AppState.bitmap = solid(a.maxWidth * 2, 300, BLUE); // the crop's result, twice the screen wide
        shadowOf(a).receiveResult(crop, -1, null);
        ImageView layer = (ImageView) a.layerContainer.getChildAt(0);
        Bitmap shown = ((BitmapDrawable) layer.getDrawable()).getBitmap();
        assertEquals(a.maxWidth, shown.getWidth());
        assertEquals(150, shown.getHeight());
        assertSame(layer.getTag(), a.selectedLayer);
        assertEquals(1, a.selectedLayer.imageNumber);
        assertEquals("Image No (1) Is Selected", status());
        shadowOf(a).receiveResult(crop, -1, null); // AppState.bitmap is cleared
        assertEquals("Can Not Handle The Image Please Try Another One !!", ShadowToast.getTextOfLatestToast());
        shadowOf(a).receiveResult(pick, -1, null);
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(new File(f, "none"))));
        assertEquals("Something went wrong on Creating Image!!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
        click(R.id.add);
        d = ShadowAlertDialog.getLatestAlertDialog();
        click(d.getButton(-2));
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, a.layerContainer.getChildCount());
    }

    @Test
    public void tapSelectsAndDeleteRemovesSelected() {
        start();
        click(R.id.delete);
        assertEquals("There Is nothing To Delete", ShadowToast.getTextOfLatestToast());
        a.addImageLayer(solid(10, 10, BLUE));
        a.addImageLayer(solid(20, 20, GREEN));
        click(a.layerContainer.getChildAt(0));
        assertEquals("Image No (1) Is Selected", status());
        click(R.id.delete);
        assertEquals(2, ((LayerTag) a.layerContainer.getChildAt(0).getTag()).imageNumber);
        assertEquals("Image No (1) Is DELETED !!", status());
        click(a.layerContainer.getChildAt(0));
        click(R.id.delete);
        assertEquals(0, a.layerContainer.getChildCount() + a.imageCount);
        assertEquals("There Is Nothing To Blend !!", status());
    }

    @Test
    public void panelsSetBackgroundAndOpacity() {
        start();
        a.addImageLayer(solid(10, 10, BLUE));
        click(R.id.backgroundButton);
        assertEquals(View.VISIBLE, a.bottomPanel.getVisibility() + a.backgroundLayout.getVisibility());
        assertEquals("Change Background", a.panelTitle.getText().toString());
        click(((ViewGroup) a.backgroundLayout).getChildAt(1));
        assertEquals(BLACK, ((ColorDrawable) a.findViewById(R.id.canvas).getBackground()).getColor());
        click(R.id.optionsButton);
        click(R.id.backgroundButton); // ignored while the options show
        assertEquals(View.GONE, a.backgroundLayout.getVisibility());
        assertEquals("Image Blending Options", a.panelTitle.getText().toString());
        ((SeekBar) a.blendOptionsLayout).setProgress(200);
        assertEquals(200, ((ImageView) a.layerContainer.getChildAt(0)).getImageAlpha());
        click(R.id.hide);
        assertEquals(View.GONE, a.bottomPanel.getVisibility());
        assertEquals(View.GONE, a.blendOptionsLayout.getVisibility());
    }

    @Test
    public void blendMixesHalfOpaqueLayerAndSaves() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        start();
        a.addImageLayer(solid(100, 100, BLUE));
        shadowOf(getMainLooper()).idle();
        click(R.id.blend);
        Intent save = shadowOf(a).getNextStartedActivity();
        Bitmap out = BitmapFactory.decodeFile(save.getStringExtra(SaveActivity.EXTRA_PATH));
        assertEquals(RED, out.getPixel(5, 5));
        int px = out.getPixel(50, 50);
        assertEquals(127, red(px), 2);
        assertEquals(128, blue(px), 2);
        click(R.id.back);
        assertTrue(a.isFinishing());
    }

    static Bitmap crop(boolean square, int id, int... drag) {
        Bitmap src = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 80; y++) src.setPixel(x, y, rgb(x, y, 0));
        AppState.bitmap = src;
        GlobalFlags.enabled = square;
        CropImageActivitySqurePic c = Robolectric.buildActivity(CropImageActivitySqurePic.class).setup().get();
        CropImageActivitySqurePic.FrameView f = c.findViewById(R.id.frame);
        for (int i = 0; i < drag.length; i += 2)
            f.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : 2, (drag[i] + .5f) * f.scale, (drag[i + 1] + .5f) * f.scale, 0));
        c.findViewById(id).performClick();
        assertTrue(c.isFinishing());
        assertEquals(id == R.id.done ? -1 : 0, shadowOf(c).getResultCode());
        return AppState.bitmap;
    }

    @Test
    public void cropKeepsFramePixels() {
        Bitmap b = crop(false, R.id.done, 10, 20, 50, 30);
        assertEquals(40, b.getWidth());
        assertEquals(10, b.getHeight());
        assertEquals(rgb(10, 20, 0), b.getPixel(0, 0));
        b = crop(true, R.id.done);
        assertEquals(rgb(10, 0, 0), b.getPixel(0, 0));
        assertEquals(80, b.getWidth() + 0 * b.getHeight());
        assertEquals(80, b.getHeight());
        b = crop(true, R.id.done, 50, 40, 10, 30);
        assertEquals(rgb(40, 30, 0), b.getPixel(0, 0));
        assertEquals(10, b.getWidth() * b.getHeight() / 10);
        assertEquals(100, crop(true, R.id.back, 10, 20, 50, 30).getWidth());
    }
}
