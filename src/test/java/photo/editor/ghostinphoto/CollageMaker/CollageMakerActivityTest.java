package photo.editor.ghostinphoto.CollageMaker;

import static android.graphics.Color.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import factory.CollageLayoutFactory;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import photo.editor.ghostinphoto.CustomCollage.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class CollageMakerActivityTest {
    CollageMakerActivity a;
    CollageCanvas v;
    int w, h;

    static String png(int c) throws IOException {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(c);
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return f.getPath();
    }

    void click(int id) { a.findViewById(id).performClick(); idle(); }
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    int px(float x, float y) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel((int) x, (int) y);
    }
    void tap(float x) {
        for (int e : new int[]{0, 1}) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, x, h / 2f, 0));
    }

    @Before public void start() throws IOException {
        CollageMakerActivity.imagePaths = new ArrayList(Arrays.asList(png(RED), png(BLUE)));
        CollageMakerActivity.pieceCount = 4;
        CollageAdapter.selectedPosition = 0;
        a = Robolectric.buildActivity(CollageMakerActivity.class).setup().get();
        idle();
        v = a.collageView;
        w = v.getWidth();
        h = v.getHeight();
    }

    @After public void end() { ShadowPausedAsyncTask.overrideExecutor(null); }

    @Test public void photosFillFirstLayoutInRepeatOrder() {
        for (int i = 0; i < 4; i++) assertEquals(i % 2 == 0 ? RED : BLUE, px(w * (2 * i + 1) / 8f, h / 2f));
    }

    @Test public void layoutListAppliesScrollsAndMarks() {
        RecyclerView l = a.findViewById(R.id.layoutList);
        l.getChildAt(1).performClick();
        idle();
        assertEquals(1, a.collageLayout.index);
        assertEquals(0, a.smoothScroller.targetPosition);
        assertEquals(RED, px(w / 4f, h / 4f));
        assertEquals(BLUE, px(w * 3 / 4f, h / 4f));
        assertEquals(RED, px(w / 4f, h * 3 / 4f));
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        l.getChildAt(1).draw(new Canvas(b));
        assertEquals(0xFF2196F3, b.getPixel(1, 1));
        l.getChildAt(4).performClick();
        assertEquals(5, a.smoothScroller.targetPosition);
        assertEquals(64, l.getScrollX());
    }

    @Test public void seekBarsChangePieces() {
        SeekBar pad = a.findViewById(R.id.paddingBar), bar = a.findViewById(R.id.pieceBar);
        assertEquals(RED, px(12, h / 2f));
        pad.setProgress(30);
        assertNotEquals(RED, px(12, h / 2f));
        bar.setProgress(50);
        assertEquals(RED, px(32, 32));
        click(R.id.cornerButton);
        bar.setProgress(40);
        assertNotEquals(RED, px(32, 32));
        click(R.id.lineButton);
        bar.setProgress(20);
        assertEquals(WHITE, px(32, h / 2f));
    }

    @Test public void tapSelectsReplaceAndDone() throws IOException {
        tap(w * 3 / 8f);
        assertEquals(1, a.selectedIndex);
        assertEquals(VISIBLE, a.subMenu.getVisibility());
        assertEquals(GONE, a.mainMenu.getVisibility());
        click(R.id.replaceButton);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        String green = png(GREEN);
        Intent data = new Intent().setData(Uri.fromFile(new File(green)));
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, data);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, null);
        idle();
        assertEquals(BLUE, px(w * 3 / 8f, h / 2f));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, data);
        idle();
        assertEquals(green, CollageMakerActivity.imagePaths.get(1));
        assertEquals(GREEN, px(w * 3 / 8f, h / 2f));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("ImagePickerImages", new ArrayList<>()));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals("Something Went Wrong!!!", ShadowToast.getTextOfLatestToast());
        click(R.id.doneButton);
        assertEquals(GONE, a.subMenu.getVisibility());
        assertEquals(VISIBLE, a.mainMenu.getVisibility());
        assertNull(v.currentSelection);
    }

    @Test public void backgroundColoursAndDirection() {
        int[] old = a.valuePair.clone();
        click(R.id.colorButton);
        GradientDrawable g = (GradientDrawable) v.getBackground();
        assertFalse(Arrays.equals(old, g.getColors()));
        assertArrayEquals(a.valuePair, g.getColors());
        click(R.id.turnButton);
        assertEquals(GradientDrawable.Orientation.TR_BL, ((GradientDrawable) v.getBackground()).getOrientation());
        a.styleIndex = 8;
        click(R.id.turnButton);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, ((GradientDrawable) v.getBackground()).getOrientation());
    }

    @Test public void saveWithoutSelectionAndShare() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        tap(w * 3 / 8f);
        int mark = px(w / 4f + 8, h / 2f);
        assertEquals(0xFF2196F3, mark);
        click(R.id.saveButton);
        assertEquals("Saving Image...", a.progressText.getText().toString());
        String path = shadowOf(a).getNextStartedActivity().getStringExtra(SaveActivity.EXTRA_PATH);
        assertNotEquals(mark, BitmapFactory.decodeFile(path).getPixel(w / 4 + 8, h / 2));
        click(R.id.shareButton);
        Intent s = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertTrue(new File(((Uri) s.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
    }

    @Test public void backAsksThenLeaves() {
        click(R.id.backButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        click(R.id.backButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test public void layoutAreasCoverViewWithoutOverlap() {
        for (int n = 1; n <= 4; n++) for (int k = 0; k < 2 * n; k++) for (int t = 0; t < 2; t++) {
            List<RectF> r = CollageLayoutFactory.create(t, n, k).areas(120, 90);
            assertEquals(n, r.size());
            float sum = 0;
            for (int i = 0; i < n; i++) {
                RectF x = r.get(i);
                sum += x.width() * x.height();
                assertTrue(new RectF(0, 0, 120, 90).contains(x));
                for (int j = 0; j < i; j++) assertFalse(RectF.intersects(x, r.get(j)));
            }
            assertEquals(120 * 90, sum, 0.5);
        }
    }
}
