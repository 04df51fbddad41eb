/*
 * Tests the save result screen and the settings screen. start() writes a 40x30 bitmap with
 * SaveActivity.save and opens the screen on the returned path, so each call makes a new file and a
 * new activity. shown() reads the bitmap behind an image view. store() checks that the next
 * started intent opens the app's store page, built from its package name.
 */
package photo.editor.ghostinphoto.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.ImageView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    SaveActivity start() throws Exception {
        Intent i = new Intent().putExtra(SaveActivity.EXTRA_PATH,
                SaveActivity.save(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)).getPath());
        return Robolectric.buildActivity(SaveActivity.class, i).setup().get();
    }

    /**
     * Throws ClassCastException if the view is not an ImageView or its drawable is not a
     * BitmapDrawable.
     */
    Bitmap shown(View v) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    void store(Activity a) {
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(),
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void saveScreen() throws Exception {
        SaveActivity a = start();
        // Runs every queued main-thread task so the image has loaded and the progress view is
        // gone.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(View.GONE, a.progressView.getVisibility());
        assertEquals(40, shown(a.findViewById(R.id.savedImage)).getWidth());
        a.findViewById(R.id.viewButton).performClick();
        // The viewer is built from the intent the View button started; the first child of its
        // content root must show the 30-pixel-high image.
        ViewGroup content = Robolectric.buildActivity(ImageviewActivity.class, shadowOf(a).getNextStartedActivity())
                .setup().get().findViewById(android.R.id.content);
        assertEquals(30, shown(content.getChildAt(0)).getHeight());
        a.findViewById(R.id.homeButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.rateView.performClick();
        store(a);
        // After rating, the rate view is gone, and it stays gone on a freshly started save screen,
        // so the choice outlives this activity.
        assertEquals(View.GONE, a.rateView.getVisibility());
        assertEquals(View.GONE, start().rateView.getVisibility());
    }

    @Test
    public void settingsScreen() throws Exception {
        Settings a = Robolectric.buildActivity(Settings.class).setup().get();
        // A file inside a nested folder shows the cache clear removes contents recursively.
        File nested = new File(a.getCacheDir(), "x/y");
        nested.mkdirs();
        new File(nested, "f").createNewFile();
        a.findViewById(R.id.clearCacheButton).performClick();
        assertEquals("Catch Cleared!", ShadowToast.getTextOfLatestToast());
        assertFalse(nested.exists());
        assertTrue(Settings.deleteDir(nested)); // missing counts as gone
        a.findViewById(R.id.restoreButton).performClick();
        // Restore opens the purchase screen, which also takes that intent off the queue before the
        // rate checks.
        assertEquals(BuyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Each of the three rate-dialog buttons must close its dialog; after all three the next
        // started intent is expected to be the store page.
        for (int b : new int[] {R.id.likeit, R.id.notlike, R.id.closeratedialog}) {
            a.findViewById(R.id.rateAppButton).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(b).performClick();
            assertFalse(d.isShowing());
        }
        store(a);
    }
}
