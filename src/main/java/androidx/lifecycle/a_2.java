package androidx.lifecycle;

import photo.editor.ghostinphoto.CollageMaker.CollageMakerActivity;

public final class a_2 implements Runnable {
    public final CollageMakerActivity activity;
    public final int kind;

    public a_2(CollageMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
