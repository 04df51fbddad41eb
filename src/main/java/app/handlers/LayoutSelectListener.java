/*
 * Click handler for one entry in the collage layout list. It reads the layout's index and builds a
 * fresh layout of the same family through CollageLayoutFactory, using the activity's pieceCount.
 * It installs that layout on the activity and the collage view, then posts an image loader so the
 * pieces are filled after the new layout is set. Finally it picks a smooth-scroll target that
 * keeps the tapped entry away from the list edges, refreshes the adapter and records this entry's
 * adapter position as the static selectedPosition.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import factory.CollageLayoutFactory;

import indexed.IndexedLayout;

import numbered.NumberedLayout;

import photo.editor.ghostinphoto.CollageMaker.CollageAdapter;
import photo.editor.ghostinphoto.CollageMaker.CollageImageLoader;
import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;
import photo.editor.ghostinphoto.CollageMaker.LayoutSelectedCallback;
import photo.editor.ghostinphoto.CustomCollage.CollageLayout;
import photo.editor.ghostinphoto.CustomCollage.aada.PrimaryLayout;

public final class LayoutSelectListener implements View.OnClickListener {
    public final CollageAdapter adapter;
    /**
     * Adapter position of this entry. It is stored as selectedPosition after the click, while the
     * scroll target is computed from the layout's own index.
     */
    public final int position;
    public final CollageLayout layout;

    public LayoutSelectListener(CollageAdapter collageAdapter,
                                CollageLayout collageLayout, int i) {
        this.adapter = collageAdapter;
        this.layout = collageLayout;
        this.position = i;
    }

    @Override
    public final void onClick(View view){
        CollageAdapter.OnItemSelectedListener listener = this.adapter.listener;
        // Nothing happens at all when the adapter has no listener.
        if (listener != null) {
            CollageLayout collageLayout = this.layout;
            // Layouts that are neither IndexedLayout nor NumberedLayout use index 0.
            int i = 0;
            if (collageLayout instanceof IndexedLayout) {
                i = ((IndexedLayout) collageLayout).index;
            } else if (collageLayout instanceof NumberedLayout) {
                i = ((NumberedLayout) collageLayout).index;
            }
            // The listener is cast to LayoutSelectedCallback for the activity and adapter; any
            // other listener type throws ClassCastException.
            LayoutSelectedCallback callback = (LayoutSelectedCallback) listener;
            CollageMakerActivity collageMakerActivity = callback.activity;
            CollageAdapter selectedAdapter = callback.adapter;
            // Family 0 is used for PrimaryLayout and 1 for every other layout. The rebuilt layout
            // therefore keeps the family of the tapped one but takes the activity's current
            // pieceCount.
            CollageLayout collageLayout2 = CollageLayoutFactory.create(collageLayout instanceof PrimaryLayout ? 0 : 1, CollageMakerActivity.pieceCount, i);
            collageMakerActivity.collageLayout = collageLayout2;
            collageMakerActivity.collageView.setPuzzleLayout(collageLayout2);
            // The loader is posted rather than run directly, so it runs after the current click
            // handling, with the new layout already set on the view.
            collageMakerActivity.collageView.post(new CollageImageLoader(collageMakerActivity, 2));
            // Scroll the layout list so the selected layout stays in view
            scroll:
            {
                try {
                    // Near the left edge the target moves one entry back: if i is the first
                    // visible position, the target is i - 1, clamped to 0 for i of 0 or 1. For
                    // example, first visible 4 and i 4 gives target 3.
                    if (collageMakerActivity.layoutManager.findFirstVisibleItemPosition() == i) {
                        if (i == 0) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else if (i == 1) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else {
                            collageMakerActivity.smoothScroller.setTargetPosition(i - 1);
                        }
                    } else if (collageMakerActivity.layoutManager.findFirstVisibleItemPosition() + 1 == i) {
                        if (i == 0) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else if (i == 1) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else if (i == 2) {
                            collageMakerActivity.smoothScroller.setTargetPosition(i - 1);
                        } else {
                            // When i is one past the first visible position, the target is i - 2,
                            // so two entries stay visible before it. For example, first visible 4
                            // and i 5 gives 3. Smaller values of i are clamped to i - 1 or 0 by
                            // the branches above.
                            collageMakerActivity.smoothScroller.setTargetPosition(i - 2);
                        }
                    } else if (collageMakerActivity.layoutManager.findFirstCompletelyVisibleItemPosition() == i) {
                        if (i == 0) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else if (i == 1) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else {
                            // The same rules repeat against the first completely visible position,
                            // which differs from the first visible one when the leftmost entry is
                            // partly cut off.
                            collageMakerActivity.smoothScroller.setTargetPosition(i - 1);
                        }
                    } else if (collageMakerActivity.layoutManager.findFirstCompletelyVisibleItemPosition() + 1 == i) {
                        if (i == 0) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else if (i == 1) {
                            collageMakerActivity.smoothScroller.setTargetPosition(0);
                        } else if (i == 2) {
                            collageMakerActivity.smoothScroller.setTargetPosition(i - 1);
                        } else {
                            collageMakerActivity.smoothScroller.setTargetPosition(i - 2);
                        }
                    } else if (collageMakerActivity.layoutManager.findLastVisibleItemPosition() + 1 == i) {
                        // Near the right edge the target moves ahead: one past the last visible
                        // position gives i + 1. For example, last visible 7 and i 8 gives 9.
                        collageMakerActivity.smoothScroller.setTargetPosition(i + 1);
                    } else if (collageMakerActivity.layoutManager.findLastCompletelyVisibleItemPosition() + 1 == i) {
                        // One past the last completely visible position gives i + 2, and i equal
                        // to either last position gives i + 1.
                        collageMakerActivity.smoothScroller.setTargetPosition(i + 2);
                    } else if (collageMakerActivity.layoutManager.findLastVisibleItemPosition() == i) {
                        collageMakerActivity.smoothScroller.setTargetPosition(i + 1);
                    } else if (collageMakerActivity.layoutManager.findLastCompletelyVisibleItemPosition() == i) {
                        collageMakerActivity.smoothScroller.setTargetPosition(i + 1);
                    }
                } catch (NumberFormatException e2) {
                    Toast.makeText(collageMakerActivity, "Null Pointer!", Toast.LENGTH_SHORT).show();
                    break scroll;
                }
                // If no case matched, the scroller keeps whatever target it held before and is
                // started with it. A failure to start the scroll is ignored, and leaving the
                // labeled block early also skips only the scroll, so the adapter refresh and
                // selection update below still run.
                try {
                    collageMakerActivity.layoutManager.startSmoothScroll(collageMakerActivity.smoothScroller);
                } catch (Exception e3) {
                }
            }
            // notifyDataSetChanged only schedules rebinding, so any rebinding happens on a later
            // layout pass, after selectedPosition below has already been set.
            selectedAdapter.notifyDataSetChanged();
            CollageAdapter.selectedPosition = this.position;
        }
    }
}
