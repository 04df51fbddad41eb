/*
 * Checks the splash screen and the home screen's routing. The splash reveals its start view after
 * two seconds, and its dialog either just closes or opens MainActivity and finishes. Each photo
 * button sets AppState.featureCode and starts a pick whose result loads the photo into AppState
 * and opens the matching editor, while the collage button takes several photos at once. click()
 * taps a view, advances the looper clock by the given wait and returns the next started intent;
 * photo() writes a 40x30 PNG to the cache and returns its file URI as pick data.
 */
package photo.editor.ghostinphoto.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.FPEHomeProductsAsAds.Activities.ExitAdAppsActivity;
import photo.editor.ghostinphoto.MagicEraser.EraserActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.WpStatusSaver.WpActivity;
import photo.editor.ghostinphoto.imageblur.BlurActivity;
import state.AppState;
import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent click(Activity activity, int id, long wait) {
        activity.findViewById(id).performClick();
        idle(wait);
        // Null when the tap started nothing within the wait.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Uri photo(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // The stream is closed before the URI is returned, so a reader sees the whole PNG.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void splashShowsStartThenDialogLeadsToMain() {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        assertEquals(View.GONE, splash.binding.actionView.getVisibility());
        // The start view stays gone until two seconds of looper time have passed.
        idle(2000);
        assertEquals(View.VISIBLE, splash.binding.actionView.getVisibility());
        splash.binding.actionView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // closeView only dismisses the dialog; continueView dismisses it, starts MainActivity and
        // finishes the splash.
        dialog.findViewById(R.id.closeView).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.binding.actionView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.continueView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void photoButtonsPickAPhotoAndOpenTheirEditor() throws Exception {
        // The three arrays line up by index: the button, the featureCode it must set, and the
        // editor it opens.
        int[] buttons = {R.id.squareButton, R.id.blurButton, R.id.eraserButton, R.id.blenderButton, R.id.faceButton};
        int[] codes = {2, 5, 6, 11, MainActivity.FACE_FEATURE};
        Class[] editors = {SqurepicActivity.class, BlurActivity.class, EraserActivity.class, BlenderActivity.class, FaceActivity.class};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            // Cleared each round, so the width check proves this pick loaded a fresh 40-pixel-wide
            // bitmap.
            AppState.bitmap = null;
            // Each photo button is read after 300 ms of looper time.
            Intent pick = click(main, buttons[i], 300);
            assertEquals(codes[i], AppState.featureCode);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            Uri uri = photo(main, "p" + i + ".png");
            // The result answers the pick intent itself, with the new PNG's URI as data.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
            assertEquals(uri, AppState.imageUri);
            assertEquals(40, AppState.bitmap.getWidth());
            assertEquals(editors[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // A cancelled pick opens nothing.
        Intent pick = click(main, R.id.squareButton, 300);
        // A cancelled pick comes back with null data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void collagePicksSeveralPhotosIntoImagePaths() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pick = click(main, R.id.collageButton, 500);
        // The collage tap records pendingAction 1 and uses ACTION_PICK_IMAGES, which can return
        // several items.
        assertEquals(1, AppState.pendingAction);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        Intent data = new Intent();
        // Both URIs travel in one ClipData, a.png as its first item, so pieceCount is 2 and
        // imagePaths keeps their order with b.png second.
        ClipData clip = ClipData.newRawUri("", photo(main, "a.png"));
        clip.addItem(new ClipData.Item(photo(main, "b.png")));
        data.setClipData(clip);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, data);
        assertEquals(2, CollageMakerActivity.pieceCount);
        assertTrue(((String) CollageMakerActivity.imagePaths.get(1)).endsWith("b.png"));
        assertEquals(CollageMakerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Scrapbook and status are read after 500 ms and leave pendingAction at 7 and 8; pro and
        // settings are read with no wait.
        assertEquals(ScrapbookActivity.class.getName(), click(main, R.id.scrapbookButton, 500).getComponent().getClassName());
        assertEquals(7, AppState.pendingAction);
        assertEquals(WpActivity.class.getName(), click(main, R.id.statusButton, 500).getComponent().getClassName());
        assertEquals(8, AppState.pendingAction);
        assertEquals(BuyActivity.class.getName(), click(main, R.id.proButton, 0).getComponent().getClassName());
        assertEquals(Settings.class.getName(), click(main, R.id.settingsButton, 0).getComponent().getClassName());
    }

    @Test
    public void refusingPermissionClosesItsDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission dialog is already showing right after setup.
        assertTrue(main.permissionDialog.isShowing());
        main.permissionDialog.findViewById(R.id.refuseButton).performClick();
        assertFalse(main.permissionDialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Without Storage Permission"));
    }

    @Test
    public void backGoesToExitScreenWhoseButtonsLeaveOrReturn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back from the home screen both finishes it and starts the exit screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(ExitAdAppsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ExitAdAppsActivity exit = Robolectric.buildActivity(ExitAdAppsActivity.class).setup().get();
        // Stay starts MainActivity and Exit starts nothing, and both finish the exit screen. A
        // fresh exit screen is built for the second button because the first one has already
        // finished.
        assertEquals(MainActivity.class.getName(), click(exit, R.id.stayButton, 0).getComponent().getClassName());
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(ExitAdAppsActivity.class).setup().get();
        assertNull(click(exit, R.id.exitButton, 0));
        assertTrue(exit.isFinishing());
    }
}
