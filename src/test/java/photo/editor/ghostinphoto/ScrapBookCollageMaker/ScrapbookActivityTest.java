package photo.editor.ghostinphoto.ScrapBookCollageMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import photo.editor.ghostinphoto.activities.SaveActivity;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class ScrapbookActivityTest {
    ScrapbookActivity a;

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        a = Robolectric.buildActivity(ScrapbookActivity.class).setup().get();
    }

    @After
    public void stop() { ShadowPausedAsyncTask.overrideExecutor(null); }

    // Left half black, right half white.
    static Bitmap half() {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        new Canvas(b).drawRect(0, 0, 20, 40, new Paint());
        return b;
    }

    static int px(View v, int x, int y) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View add() throws Exception {
        File f = new File(a.getCacheDir(), "p.png");
        try (OutputStream o = new FileOutputStream(f)) { half().compress(Bitmap.CompressFormat.PNG, 100, o); }
        click(R.id.add);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        shadowOf(a).receiveResult(pick, -1, new Intent().setData(Uri.fromFile(f)));
        shadowOf(Looper.getMainLooper()).idle();
        return a.board.getChildAt(a.board.getChildCount() - 1);
    }

    @Test
    public void addedPhotosAreSelectedByTapAndTheFirstIsTheBlurredBackground() throws Exception {
        View p = add();
        assertEquals(40, a.backgroundBitmap.getWidth());
        add().performClick();
        assertEquals(3, a.board.getChildCount());
        p.performClick();
        assertSame(p, a.selected);
        click(R.id.background);
        assertNull(a.selected);
    }

    @Test
    public void panelsSetBlurAndColourAndResetRestores() throws Exception {
        add();
        click(R.id.blurTab);
        assertEquals(View.VISIBLE, a.blurSeekBar.getVisibility());
        int blurred = px(a.backgroundImage, 0, 0);
        a.blurSeekBar.setProgress(0);
        assertNotEquals(blurred, px(a.backgroundImage, 0, 0));
        click(R.id.colorTab);
        assertEquals(View.GONE, a.blurSeekBar.getVisibility());
        a.colors.getChildAt(2).performClick();
        assertEquals(Color.RED, px(a.backgroundImage, 0, 0));
        click(R.id.reset);
        assertEquals(5, a.blurSeekBar.getProgress());
        assertEquals(blurred, px(a.backgroundImage, 0, 0));
        click(R.id.close);
        assertEquals(View.GONE, a.colors.getVisibility());
    }

    @Test
    public void saveWritesTheBoardWithoutFrameAndShareSendsIt() throws Exception {
        View p = add();
        p.performClick();
        int x = (int) p.getX() + 2;
        assertEquals(Color.BLUE, px(a.board, x, x));
        click(R.id.save);
        String path = shadowOf(a).getNextStartedActivity().getStringExtra(SaveActivity.EXTRA_PATH);
        assertNotEquals(Color.BLUE, BitmapFactory.decodeFile(path).getPixel(x, x));
        click(R.id.share);
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
        click(R.id.back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void blurChangesPixelsAndKeepsTheSize() {
        Bitmap b = ScrapbookActivity.blurBitmap(half(), 10);
        assertEquals(40, b.getWidth());
        assertEquals(40, b.getHeight());
        assertNotEquals(Color.BLACK, b.getPixel(18, 20));
        assertNull(ScrapbookActivity.blurBitmap(null, 10));
    }
}
