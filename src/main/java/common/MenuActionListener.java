/*
 * Shared click handler where the constructor index picks the host screen and action. It can delete
 * the selected blender layer, run the collage processing task, redo one eraser stroke, open the
 * scrapbook background tab or open the square-pic color tab. It can also go back on the status
 * saver, schedule feature 6 on the main screen, or leave the save screen for the main one. The
 * host is cast to the activity type matching the index.
 */
package common;

import android.graphics.Path;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.MagicEraser.EraserActivity;
import photo.editor.ghostinphoto.MagicEraser.EraserView;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.WpStatusSaver.WpActivity;
import photo.editor.ghostinphoto.activities.MainActivity;
import photo.editor.ghostinphoto.activities.SaveActivity;

import base.ActivityHost;
import state.AppState;

public final class MenuActionListener implements View.OnClickListener
{
    public final int index;
    public final ActivityHost host;

    public MenuActionListener(ActivityHost host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                BlenderActivity activity1 = (BlenderActivity) host;
                // The child count is taken before the loop. Each ImageView whose LayerTag
                // imageNumber equals the selected layer's number is removed.
                int childCount = activity1.layerContainer.getChildCount();
                if (childCount <= 0) {
                    Toast.makeText(activity1, "There Is nothing To Delete", Toast.LENGTH_SHORT).show();
                } else {
                    int m = 0;
                    while (m < childCount) {
                        View child = activity1.layerContainer.getChildAt(m);
                        if (child instanceof ImageView) {
                            // Each ImageView child is expected to carry a LayerTag as its tag;
                            // children that are not ImageViews are skipped.
                            if (((LayerTag) child.getTag()).imageNumber == activity1.selectedLayer.imageNumber) {
                                activity1.layerContainer.removeView(child);
                                // childCount is the count before removal, so a value of 1 means
                                // the last layer was just deleted. The image counter then resets
                                // to 0 and the status says nothing is left to blend.
                                if (childCount <= 1) {
                                    activity1.imageCount = 0;
                                    activity1.statusText.setText("There Is Nothing To Blend !!");
                                } else {
                                    activity1.statusText.setText("Image No (" + activity1.selectedLayer.imageNumber + ") Is DELETED !!");
                                }
                            }
                        }
                        m++;
                    }
                }
                break;
            case 1:
                CollageMakerActivity collage = (CollageMakerActivity) host;
                collage.new ProcessTask().execute(new String[0]);
                break;
            case 2:
                EraserActivity eraser = (EraserActivity) host;
                try {
                    Toast.makeText(eraser, "REDO", Toast.LENGTH_SHORT).show();
                    EraserView magicView = eraser.eraserView;
                    // Redo clears the undoing flag, then advances currentIndex only while another
                    // stored path exists. With 3 paths and currentIndex 1 it moves to 2; at 2
                    // nothing changes. The image is reset to sourceBitmap before redrawPaths runs.
                    magicView.undoing = false;
                    ArrayList<Path> paths = magicView.paths;
                    if (magicView.currentIndex + 1 < paths.size()) {
                        magicView.setImageBitmap(magicView.sourceBitmap);
                        magicView.currentIndex++;
                        magicView.redrawPaths();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(eraser, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                ScrapbookActivity scrapbook = (ScrapbookActivity) host;
                scrapbook.selectOption(scrapbook.backgroundTab);
                break;
            case 4:
                SqurepicActivity squre = (SqurepicActivity) host;
                squre.selectTab(squre.colorTab);
                break;
            case 5:
                WpActivity wp = (WpActivity) host;
                wp.onBackPressed();
                break;
            case 6:
                MainActivity main = (MainActivity) host;
                AppState.featureCode = 6;
                // Feature code 6 is stored at once, while SixthOptionRunnable runs 300 ms later on
                // the looper of the thread that created this Handler.
                new Handler().postDelayed(new MainActivity.SixthOptionRunnable(main), 300L);
                break;
            default:
                SaveActivity save = (SaveActivity) host;
                System.gc();
                save.openActivity(MainActivity.class);
                break;
        }
    }
}
