/*
 * Robolectric tests for CollageMakerActivity. Before each test, the static imagePaths gets a red
 * and a blue 9x9 PNG, pieceCount is set to 4 and the activity is built. The looper is idled until
 * the collage view has a size, so w, h and the mid-height m can be read. Helpers draw a view into
 * a w×h bitmap and check one pixel, tap a point, or deliver a PICK_IMAGES result. The last test
 * checks CollageLayoutFactory directly.
 */
package photo.editor.ghostinphoto.CollageMaker;

import static android.graphics.Bitmap.Config.ARGB_8888;
import static android.graphics.Color.*;
import static android.graphics.drawable.GradientDrawable.Orientation.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity.*;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.*;
import android.view.*;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivityTest {
    CollageMakerActivity a;
    /**
     * MARK is the colour the tests expect where a selected piece or the chosen layout is outlined.
     */
    int w, h, m, MARK = 0xFF2196F3;
    String PICK = "android.provider.action.PICK_IMAGES";

    String png(int c) throws Exception {
        Bitmap b = Bitmap.createBitmap(9, 9, ARGB_8888);
        b.eraseColor(c);
        File f = File.createTempFile("pic", ".png");
        b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        return f.getPath();
    }

    void click(int id) { a.findViewById(id).performClick(); idle(); }
    void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    Intent next() { return shadowOf(a).getNextStartedActivity(); }
    void seek(int id, int p) { ((android.widget.SeekBar) a.findViewById(id)).setProgress(p); }
    /**
     * Delivers the result as if answering a PICK_IMAGES request, then idles so the activity
     * redraws.
     */
    void result(int code, Intent data) { shadowOf(a).receiveResult(new Intent(PICK), code, data); idle(); }
    GradientDrawable bg() { return (GradientDrawable) a.collageView.getBackground(); }
    void px(int c, int x, int y) { px(c, a.collageView, x, y); }
    void px(int c, View v, int x, int y) {
        // The bitmap always has the collage view's size, even when a smaller list child is drawn.
        Bitmap b = Bitmap.createBitmap(w, h, ARGB_8888);
        v.draw(new Canvas(b));
        assertEquals(c, b.getPixel(x, y));
    }
    void tap() {
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP at 0.37 of the width, which lies in the
        // second of four columns (w/4 to w/2), so the blue second piece is selected.
        for (int e = 0; e < 2; e++) a.collageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, w * .37f, m, 0));
    }

    @Before public void start() throws Exception {
        imagePaths = new ArrayList(List.of(png(RED), png(BLUE)));
        pieceCount = 4;
        a = Robolectric.buildActivity(CollageMakerActivity.class).setup().get();
        idle();
        w = a.collageView.getWidth();
        // Idling first lets layout run; before it the collage view's width and height would be
        // zero.
        m = (h = a.collageView.getHeight()) / 2;
    }

    @Test public void photosFillFirstLayoutRepeating() {
        // Column centres fall at w/8, 3w/8, 5w/8 and 7w/8; with two photos and four pieces, index
        // i uses photo i % 2, giving red, blue, red, blue.
        for (int i = 0; i < 4; i++) px(i % 2 == 0 ? RED : BLUE, w * (2 * i + 1) / 8, m);
    }

    @Test public void layoutTapAppliesScrollsMarks() throws Exception {
        ViewGroup l = a.findViewById(R.id.layoutList);
        l.getChildAt(1).performClick();
        idle();
        assertEquals(0, a.smoothScroller.targetPosition);
        px(BLUE, w * 3 / 4, h / 4);
        px(RED, w / 4, h * 3 / 4);
        px(MARK, l.getChildAt(1), 1, 1);
        l.getChildAt(4).performClick();
        assertEquals(5, a.smoothScroller.targetPosition);
        assertEquals(64, l.getScrollX());
        // Rebuilding resets the statics and the activity, so the new list marks child 0 again.
        start(); // a new collage marks its layout 0
        px(MARK, ((ViewGroup) a.findViewById(R.id.layoutList)).getChildAt(0), 1, 1);
    }

    @Test public void seekBarsRedraw() {
        // Makes the gradient's second colour white, so any gap the bars open shows white.
        a.valuePair[1] = WHITE;
        a.refreshCollage();
        seek(R.id.paddingBar, 30);
        px(WHITE, 12, m);
        seek(R.id.pieceBar, 50);
        px(RED, 32, 32);
        // The test expects the same pieceBar to drive corner rounding after cornerButton and line
        // width after lineButton, each exposing white at the checked pixel.
        click(R.id.cornerButton);
        seek(R.id.pieceBar, 40);
        px(WHITE, 32, 32);
        click(R.id.lineButton);
        seek(R.id.pieceBar, 20);
        px(WHITE, 32, m);
    }

    @Test public void tapSelectsReplaceDone() throws Exception {
        tap();
        assertEquals(GONE, a.mainMenu.getVisibility());
        click(R.id.replaceButton);
        assertEquals(PICK, next().getAction());
        String g = png(GREEN);
        Intent data = new Intent().setData(Uri.fromFile(new File(g)));
        // 0 is RESULT_CANCELED, so the green file is ignored, as is an OK result with no data; the
        // piece stays blue.
        result(0, data);
        result(-1, null);
        px(BLUE, w * 3 / 8, m);
        result(-1, data);
        // The tapped second piece is index 1, so its path is the one replaced.
        assertEquals(g, imagePaths.get(1));
        px(GREEN, w * 3 / 8, m);
        // Robolectric resets SDK_INT after each test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        // At SDK 32 the picker's "ImagePickerImages" extra is read, and an empty list brings the
        // error toast.
        result(-1, new Intent().putExtra("ImagePickerImages", new ArrayList<>()));
        assertEquals("Something Went Wrong!!!", ShadowToast.getTextOfLatestToast());
        click(R.id.doneButton);
        assertEquals(VISIBLE, a.mainMenu.getVisibility());
        assertNull(a.collageView.currentSelection);
    }

    @Test public void background() {
        click(R.id.colorButton);
        // Asserts that colorButton changed the first gradient colour away from white.
        assertNotEquals(WHITE, a.valuePair[0]);
        assertArrayEquals(a.valuePair, bg().getColors());
        click(R.id.turnButton);
        assertEquals(TR_BL, bg().getOrientation());
    }

    @Test public void saveUnselectedAndShare() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tap();
        // Just inside the left edge of the selected second column; the saved file must show plain
        // blue there, so the selection outline is not saved.
        px(MARK, w / 4 + 8, m);
        click(R.id.saveButton);
        assertEquals("Saving Image...", a.progressText.getText().toString());
        assertEquals(BLUE, BitmapFactory.decodeFile(next().getStringExtra("imagePath")).getPixel(w / 4 + 8, m));
        click(R.id.shareButton);
        // A content scheme shows the share went through MediaStore rather than a file Uri.
        assertEquals("content", ((Uri) next().getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test public void backAsks() {
        // b runs -2 then -1: the negative button keeps the screen open, then the positive button
        // finishes it.
        for (int b = -2; b < 0; b++) {
            assertFalse(a.isFinishing());
            click(R.id.backButton);
            ShadowAlertDialog.getLatestAlertDialog().getButton(b).performClick();
            idle();
        }
        assertTrue(a.isFinishing());
    }

    @Test public void areasTileView() {
        for (int n = 1; n < 5; n++) for (int k = 0; k < 4 * n; k++) {
            // For each piece count n, the first argument alternates between 0 and 1 and the third
            // runs from 0 to 2n - 1.
            List<RectF> r = factory.CollageLayoutFactory.create(k % 2, n, k / 2).areas(120, 90);
            float sum = 0;
            for (RectF x : r) {
                sum += x.width() * x.height();
                assertTrue(new RectF(0, 0, 120, 90).contains(x));
                // RectF.intersects is strict, so areas that only share an edge pass.
                for (RectF y : r) assertTrue(x == y || !RectF.intersects(x, y));
            }
            assertEquals(n, r.size());
            // Disjoint areas whose sizes add up to 120 x 90 = 10800 must tile the whole view; the
            // tolerance of 0.5 allows for float rounding.
            assertEquals(10800, sum, .5);
        }
    }
}
