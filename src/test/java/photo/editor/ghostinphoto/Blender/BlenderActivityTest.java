/*
 * Robolectric tests for BlenderActivity and CropImageActivitySqurePic. Each test seeds the static
 * AppState.bitmap, builds the activity, then drives it with clicks, activity results and touch
 * events, idling the main looper so posted work runs. The checks read public fields of the
 * activity, toasts, status text and pixels of saved files. AppState.bitmap and GlobalFlags.enabled
 * are static and carry over between tests unless a test sets them again.
 */
package photo.editor.ghostinphoto.Blender;

import static android.graphics.Color.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import photo.editor.ghostinphoto.activities.*;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class BlenderActivityTest {
    BlenderActivity a;

    static Bitmap bmp(int w, int h, int c) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(c);
        return b;
    }

    void start() {
        // Must be set before the activity is built, since the blender screen starts from this
        // photo.
        AppState.bitmap = bmp(100, 100, RED);
        a = Robolectric.buildActivity(BlenderActivity.class).setup().get();
    }

    void click(View v) {
        v.performClick();
        // Runs anything the click posted to the main looper before the next assertion reads state.
        ShadowLooper.idleMainLooper();
    }

    void click(int id) { click(a.findViewById(id)); }

    ImageView layer(int i) { return (ImageView) a.layerContainer.getChildAt(i); }

    void status(String s) { assertEquals(s, a.statusText.getText() + ""); }

    @Test
    public void addSelectDeleteAndPanels() throws Exception {
        start();
        click(R.id.delete);
        assertEquals("There Is nothing To Delete", ShadowToast.getTextOfLatestToast());
        click(R.id.add);
        // Button -1 is the dialog's positive button; it starts the image pick whose Intent is
        // taken next.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(-1));
        Intent pick = shadowOf(a).getNextStartedActivity();
        File f = a.getFileStreamPath("p");
        bmp(40, 30, BLUE).compress(Bitmap.CompressFormat.PNG, 0, new FileOutputStream(f));
        // -1 is RESULT_OK; the written 40x30 PNG comes back as a file Uri, which the activity
        // loads into AppState.bitmap before it starts the crop step.
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(f)));
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(40, AppState.bitmap.getWidth()); // loaded
        AppState.bitmap = bmp(a.maxWidth * 2, 300, BLUE); // twice the screen wide
        shadowOf(a).receiveResult(crop, -1, null);
        // Width is halved to fit maxWidth and the aspect is kept, so a height of 300 becomes 150.
        assertEquals(150, layer(0).getDrawable().getIntrinsicHeight()); // scaled to maxWidth
        status("Image No (1) Is Selected");
        assertEquals(128, ((SeekBar) a.blendOptionsLayout).getProgress());
        shadowOf(a).receiveResult(crop, -1, null); // AppState.bitmap is cleared now
        assertEquals("Can Not Handle The Image Please Try Another One !!", ShadowToast.getTextOfLatestToast());
        // A pick with no data and one pointing under a plain file, which cannot exist, both fail.
        shadowOf(a).receiveResult(pick, -1, null);
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(new File(f, "x"))));
        // Four toasts: "nothing to delete", the cleared-bitmap crop, and the two failed picks.
        assertEquals(4, ShadowToast.shownToastCount());
        // A second layer, so that after the first is deleted layer(0) is this 9x9 one.
        a.addImageLayer(bmp(9, 9, 0));
        click(layer(0));
        click(R.id.delete);
        status("Image No (1) Is DELETED !!");
        click(layer(0));
        click(R.id.bgButton);
        click(((ViewGroup) a.backgroundLayout).getChildAt(1));
        assertEquals(BLACK, ((ColorDrawable) a.findViewById(R.id.photo).getBackground()).getColor());
        click(R.id.alphaButton);
        ((SeekBar) a.blendOptionsLayout).setProgress(200);
        assertEquals(200, layer(0).getImageAlpha());
        click(R.id.hide);
        assertEquals(View.GONE, a.bottomPanel.getVisibility());
        click(R.id.delete);
        status("There Is Nothing To Blend !!");
    }

    @Test
    public void blendMixesHalfOpaqueLayerAndSaves() {
        // AsyncTasks run inline on the calling thread, so the saved file exists before its Intent
        // is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start();
        a.addImageLayer(bmp(100, 100, BLUE));
        ShadowLooper.idleMainLooper();
        click(R.id.blend);
        Bitmap out = BitmapFactory.decodeFile(shadowOf(a).getNextStartedActivity().getStringExtra(SaveActivity.EXTRA_PATH));
        // The corner stays pure red while the centre mixes about half red and half blue; the
        // tolerance of 2 allows for rounding.
        assertEquals(RED, out.getPixel(5, 5));
        int p = out.getPixel(50, 50);
        assertEquals(128, red(p), 2);
        assertEquals(128, blue(p), 2);
        click(R.id.back);
        assertTrue(a.isFinishing());
    }

    static void crop(boolean square, String e, int... drag) {
        Bitmap b = bmp(100, 80, 0);
        // Each pixel's red is its x and green its y, so the result's top-left pixel tells where
        // the crop began; 8000 is 100 times 80.
        for (int i = 0; i < 8000; i++) b.setPixel(i % 100, i / 100, rgb(i % 100, i / 100, 0));
        AppState.bitmap = b;
        flags.GlobalFlags.enabled = square;
        CropImageActivitySqurePic c = Robolectric.buildActivity(CropImageActivitySqurePic.class).setup().get();
        float s = c.frameView.scale;
        for (int i = 0; i < 4; i += 2) // 0: down, 2: move
            c.frameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, i, drag[i] * s + s / 2, drag[i + 1] * s + s / 2, 0));
        c.done.performClick();
        // -1 is RESULT_OK.
        assertEquals(-1, shadowOf(c).getResultCode());
        b = AppState.bitmap;
        assertEquals(e, red(b.getPixel(0, 0)) + "," + green(b.getPixel(0, 0)) + " " + b.getWidth() + "x" + b.getHeight());
    }

    @Test
    public void cropKeepsFramePixels() {
        // "10,20 40x10" reads as a crop starting at x 10, y 20 that is 40 wide and 10 tall,
        // matching a free drag from (10,20) to (50,30).
        crop(false, "10,20 40x10", 10, 20, 50, 30);
        // With the flag on, the same kind of drag is expected to give a 10x10 square starting at x
        // 40, y 30.
        crop(true, "40,30 10x10", 50, 40, 10, 30);
    }
}
