/*
 * Drives the scrapbook screen under Robolectric through every control it offers. add() writes a
 * two-pixel PNG to the cache, taps Add, and answers the started pick with that file's URI, so the
 * newest child of the board is the added piece. The shared activity field is built once per test,
 * and tap() drains the main looper after each click so posted work has run before the next
 * assertion.
 */
package photo.editor.ghostinphoto.ScrapBookCollageMaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import java.io.*;
import java.util.ArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ScrapbookActivityTest {
    ScrapbookActivity a = Robolectric.buildActivity(ScrapbookActivity.class).setup().get();

    /**
     * Clicks the first view in the window that matches the label, then idles the main looper; an
     * empty match list makes get(0) throw IndexOutOfBoundsException.
     */
    void tap(String label) {
        ArrayList<View> v = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(v, label, View.FIND_VIEWS_WITH_TEXT);
        v.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One black pixel beside a -1 pixel (opaque white in ARGB), so any blur must mix them and the
     * left pixel can no longer stay black.
     */
    static Bitmap half() { return Bitmap.createBitmap(new int[]{Color.BLACK, -1}, 2, 1, Bitmap.Config.ARGB_8888); }

    View add() throws Exception {
        File f = new File(a.getCacheDir(), "p.png");
        half().compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        tap("Add");
        // -1 is Activity.RESULT_OK, and the result answers the exact intent the Add tap started,
        // so the activity's result handler sees its own request.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, new Intent().setData(Uri.fromFile(f)));
        return a.board.getChildAt(a.board.getChildCount() - 1);
    }

    @Test
    public void everyJobAndTheBlurRule() throws Exception {
        View p = add();
        p.performClick();
        assertSame(p, a.selected);
        // Tapping the background clears the selection made by tapping the piece.
        a.backgroundImage.performClick();
        assertNull(a.selected);
        a.blurTab.performClick();
        Object blurred = a.backgroundImage.getDrawable();
        // The drawable is read after the blur tab opens, so moving the bar must replace it with a
        // new one.
        a.blurSeekBar.setProgress(0);
        assertNotSame(blurred, a.backgroundImage.getDrawable());
        a.backgroundTab.performClick();
        a.colors.getChildAt(2).performClick();
        assertNotNull(a.backgroundImage.getColorFilter());
        tap("Reset");
        assertEquals(5, a.blurSeekBar.getProgress());
        tap("Hide");
        assertEquals(View.GONE, a.colors.getVisibility());
        // Runs AsyncTask work inline so Save and Share finish before their started intents are
        // read; the executor is set back to null after Share.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // The piece is selected again so the test can show that Save clears the selection.
        p.performClick();
        tap("Save");
        assertTrue(new File(shadowOf(a).getNextStartedActivity().getStringExtra("imagePath")).exists());
        assertNull(a.selected);
        tap("Share");
        assertEquals("image/jpeg", shadowOf(a).getNextStartedActivity().getType());
        ShadowPausedAsyncTask.overrideExecutor(null);
        tap("Back");
        assertTrue(a.isFinishing());
        // With 10 as its second argument, blurBitmap keeps the 2-pixel width and pulls white into
        // the black pixel.
        Bitmap b = ScrapbookActivity.blurBitmap(half(), 10);
        assertEquals(2, b.getWidth());
        assertNotEquals(Color.BLACK, b.getPixel(0, 0));
    }
}
