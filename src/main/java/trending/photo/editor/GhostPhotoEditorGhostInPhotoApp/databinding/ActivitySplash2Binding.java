/*
 * A hand-written view binding. inflate builds the activity_splash2 tree with no parent, the
 * constructor looks actionView up once, and getRoot hands the tree to setContentView.
 */
package trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import trending.photo.editor.GhostPhotoEditorGhostInPhotoApp.R;

/**
 * View binding of activity_splash2.
 */
public final class ActivitySplash2Binding {
    public final View root;
    public final View actionView;

    private ActivitySplash2Binding(View root) {
        this.root = root;
        // Null when the layout has no actionView id, and SplashActivity2's setOnClickListener
        // would then throw.
        this.actionView = root.findViewById(R.id.actionView);
    }

    public static ActivitySplash2Binding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from XML are not applied;
        // setContentView then sizes it to fill the window.
        return new ActivitySplash2Binding(inflater.inflate(R.layout.activity_splash2, null));
    }

    public View getRoot() {
        return root;
    }
}
