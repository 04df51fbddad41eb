package photo.editor.ghostinphoto.SquareShapeImageEditing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import adapters.*;
import photo.editor.ghostinphoto.activities.SaveActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class SqurepicActivityTest {
    SqurepicActivity a;

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        AppState.bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.bitmap).drawRect(0, 0, 20, 60, new Paint());
        a = Robolectric.buildActivity(SqurepicActivity.class).setup().get();
    }

    @After
    public void stop() { ShadowPausedAsyncTask.overrideExecutor(null); }

    void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    int bg() { return ((ColorDrawable) a.currentSelection.getBackground()).getColor(); }

    @Test
    public void photoOnSquareBoardIsSelectedDeselectedAndSelectedAgain() {
        assertEquals(a.board.getWidth(), a.board.getHeight());
        click(R.id.photo);
        assertEquals(Color.BLUE, bg());
        click(R.id.background);
        assertEquals(0, bg());
        click(R.id.edit);
        assertEquals(Color.BLUE, bg());
    }

    @Test
    public void tabsSetBlurColourAndGradientBackgrounds() {
        Bitmap blurred = ((BitmapDrawable) a.backgroundImage.getDrawable()).getBitmap();
        a.blur.setProgress(0);
        assertFalse(blurred.sameAs(((BitmapDrawable) a.backgroundImage.getDrawable()).getBitmap()));
        click(R.id.colorTab);
        assertEquals(View.GONE, a.blur.getVisibility());
        a.colors.getChildAt(2).performClick();
        assertEquals(2, ColorAdapter.selectedPosition);
        assertNotNull(a.backgroundImage.getColorFilter());
        click(R.id.gradientTab);
        assertSame(a.gradientDrawable, a.backgroundImage.getDrawable());
        assertEquals(-1, ColorAdapter.selectedPosition);
        a.swatches.getChildAt(1).performClick();
        assertEquals(1, SwatchAdapter.selectedPosition);
        assertTrue(a.backgroundImage.getDrawable() instanceof GradientDrawable);
    }

    @Test
    public void eachDirectionGivesItsOrientationAndAnUnknownOneKeepsTheOld() {
        // The enum lists the orientations in the same 45-degree turns, from top-to-bottom.
        for (int d = 1; d <= 8; d++) {
            a.gradientDirection = d;
            click(R.id.gradientTab);
            assertEquals(GradientDrawable.Orientation.values()[d - 1], a.gradientDrawable.getOrientation());
        }
        GradientDrawable old = a.gradientDrawable;
        a.gradientDirection = 9;
        click(R.id.gradientTab);
        assertSame(old, a.gradientDrawable);
    }

    @Test
    public void saveWritesTheBoardWithoutFrameAndBackCloses() {
        click(R.id.photo);
        click(R.id.save);
        String path = shadowOf(a).getNextStartedActivity().getStringExtra(SaveActivity.EXTRA_PATH);
        assertEquals(a.board.getWidth(), BitmapFactory.decodeFile(path).getHeight());
        assertEquals(0, bg());
        click(R.id.back);
        assertTrue(a.isFinishing());
    }
}
