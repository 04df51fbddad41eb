/*
 * Shared click handler whose index picks the host activity and toolbar action. It can start the
 * blend, collage-save or erase background tasks, or open the scrapbook blur tab. It can also apply
 * a random two-color gradient as the square-pic background, or open saved statuses. Index 6
 * dismisses the main screen's storage permission dialog with a warning, and any index past 6 opens
 * the image viewer from the save screen. The host is cast to the activity type matching the index.
 */
package common;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Toast;

import photo.editor.ghostinphoto.Blender.BlenderActivity;
import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.MagicEraser.EraserActivity;
import photo.editor.ghostinphoto.ScrapBookCollageMaker.ScrapbookActivity;
import photo.editor.ghostinphoto.SquareShapeImageEditing.SqurepicActivity;
import photo.editor.ghostinphoto.WpStatusSaver.SavedStatusActivity;
import photo.editor.ghostinphoto.WpStatusSaver.WpActivity;
import photo.editor.ghostinphoto.activities.ImageviewActivity;
import photo.editor.ghostinphoto.activities.MainActivity;
import photo.editor.ghostinphoto.activities.SaveActivity;

import base.ActivityHost;
import display.ImageOptions;
import adapters.SwatchAdapter;
import adapters.ColorAdapter;

public final class ToolbarActionListener implements View.OnClickListener
{
    public final int index;
    public final ActivityHost host;

    public ToolbarActionListener(ActivityHost host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BlenderActivity blenderActivity = (BlenderActivity) host;
                blenderActivity.new BlendTask().execute(new String[0]);
                break;
            }
            case 1: {
                CollageMakerActivity collageActivity = (CollageMakerActivity) host;
                // The progress text and layout become visible before SaveTask starts, so the
                // saving state shows while the task runs.
                collageActivity.progressText.setText("Saving Image...");
                collageActivity.progressLayout.setVisibility(View.VISIBLE);
                collageActivity.new SaveTask().execute(new String[0]);
                break;
            }
            case 2: {
                EraserActivity eraserActivity = (EraserActivity) host;
                eraserActivity.new EraseTask().execute(new String[0]);
                break;
            }
            case 3: {
                ScrapbookActivity scrapbookActivity = (ScrapbookActivity) host;
                scrapbookActivity.selectOption(scrapbookActivity.blurTab);
                break;
            }
            case 4: {
                SqurepicActivity squareActivity = (SqurepicActivity) host;
                squareActivity.selectTab(squareActivity.gradientTab);
                // The gradient tab is selected first, then any tint is cleared so the new gradient
                // shows without a color filter.
                squareActivity.backgroundImage.setColorFilter(0);

                // The random colors are written into the activity's gradientColors array itself,
                // so the stored pair is replaced on every click.
                int[] colors = squareActivity.gradientColors;
                colors[0] = squareActivity.randomColor();
                colors[1] = squareActivity.randomColor();

                // Directions 1 to 8 step through the eight orientations, each a 45-degree turn
                // clockwise from top-to-bottom. For example, 3 gives RIGHT_LEFT and 7 gives
                // LEFT_RIGHT. Any other value builds no new drawable, and the previous
                // gradientDrawable is used.
                int direction = squareActivity.gradientDirection;
                if (direction == 1) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                } else if (direction == 2) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
                } else if (direction == 3) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                } else if (direction == 4) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
                } else if (direction == 5) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
                } else if (direction == 6) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
                } else if (direction == 7) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                } else if (direction == 8) {
                    squareActivity.gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                }

                squareActivity.gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // The gradient radius only affects radial gradients, so with the linear type set
                // above the 300 has no visible effect.
                squareActivity.gradientDrawable.setGradientRadius(300.0f);
                squareActivity.gradientDrawable.setCornerRadius(0.0f);

                com.bumptech.glide.Glide.b(squareActivity).g(squareActivity).l(squareActivity.gradientDrawable).M(ImageOptions.defaults()).G(squareActivity.backgroundImage);

                // Both selected positions become -1 so neither list keeps a selected entry, and
                // each adapter is told to redraw.
                SwatchAdapter.selectedPosition = -1;
                squareActivity.swatchAdapter.notifyDataSetChanged();
                ColorAdapter.selectedPosition = -1;
                squareActivity.colorAdapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                WpActivity wpActivity = (WpActivity) host;
                wpActivity.launchIntent(0, wpActivity, new Intent(wpActivity, SavedStatusActivity.class));
                break;
            }
            case 6: {
                MainActivity mainActivity = (MainActivity) host;
                Toast.makeText(mainActivity, "Without Storage Permission We Can Not Serve Our Service In Your SmartPhone :( !!", Toast.LENGTH_LONG).show();
                // The warning toast is shown first. Any exception from dismiss is swallowed, so
                // the click still ends normally.
                try {
                    mainActivity.permissionDialog.dismiss();
                } catch (Exception e) {
                }
                break;
            }
            default: {
                SaveActivity saveActivity = (SaveActivity) host;
                // Leaving the save screen opens the image viewer through the activity's own
                // openActivity helper.
                saveActivity.openActivity(ImageviewActivity.class);
                break;
            }
        }
    }
}
