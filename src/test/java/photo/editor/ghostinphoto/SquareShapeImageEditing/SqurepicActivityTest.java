/*
 * Checks the square editor, built on a 40x60 AppState bitmap, through its blur, colour, gradient,
 * save and back controls. The bitmap is set in the instance initializer before the activity is
 * built, so it is in place when setup runs. framed() reads the selection's background colour to
 * tell whether the photo's frame is showing. Save runs with an inline AsyncTask executor, and the
 * main looper is idled so the started intent can be read at once.
 */
package photo.editor.ghostinphoto.SquareShapeImageEditing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import adapters.ColorAdapter;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class SqurepicActivityTest {
    SqurepicActivity a;

    {
        AppState.bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        a = Robolectric.buildActivity(SqurepicActivity.class).setup().get();
    }

    /**
     * A non-zero ColorDrawable colour counts as framed; any other background type makes the cast
     * throw.
     */
    boolean framed() { return ((ColorDrawable) a.currentSelection.getBackground()).getColor() != 0; }

    @Test
    public void everyJob() {
        // The board must come out square even though the source bitmap is 40 by 60.
        assertEquals(a.board.getWidth(), a.board.getHeight());
        a.currentSelection.performClick();
        assertTrue(framed());
        a.backgroundImage.performClick();
        assertFalse(framed());
        Drawable blurred = a.backgroundImage.getDrawable();
        a.blur.setProgress(0);
        assertNotSame(blurred, a.backgroundImage.getDrawable());
        a.colorTab.performClick();
        a.colors.getChildAt(2).performClick();
        // The picked colour position is read from a static on ColorAdapter, not from the view.
        assertEquals(2, ColorAdapter.selectedPosition);
        a.gradientTab.performClick();
        assertSame(a.gradientDrawable, a.backgroundImage.getDrawable());
        // Picking a swatch replaces the gradient object as the background drawable.
        a.swatches.getChildAt(1).performClick();
        assertNotSame(a.gradientDrawable, a.backgroundImage.getDrawable());
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        a.currentSelection.performClick();
        // Save and Back are reached by position, children 4 and 0 of the bar that holds blurTab,
        // so reordering that bar breaks these taps.
        ViewGroup bar = (ViewGroup) a.blurTab.getParent();
        bar.getChildAt(4).performClick(); // Save
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(a).getNextStartedActivity().getStringExtra("imagePath"));
        // Saving leaves the photo without its frame.
        assertFalse(framed());
        ShadowPausedAsyncTask.overrideExecutor(null);
        bar.getChildAt(0).performClick(); // Back
        assertTrue(a.isFinishing());
    }

    @Test
    public void gradientDirections() {
        // Taps turn through the eight in the enum's order, then start again.
        for (int i = 0; i < 9; i++) {
            a.gradientTab.performClick();
            // i % 8 sends the ninth tap (i = 8) back to index 0.
            assertEquals(GradientDrawable.Orientation.values()[i % 8], a.gradientDrawable.getOrientation());
        }
    }
}
