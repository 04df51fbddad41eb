package photo.editor.ghostinphoto.CollageMaker;

// The collage's layout-list listener: LayoutSelectListener reads its activity and adapter.
public final class LayoutSelectedCallback implements CollageAdapter.OnItemSelectedListener {
    public final CollageMakerActivity activity;
    public final CollageAdapter adapter;

    public LayoutSelectedCallback(CollageMakerActivity activity, CollageAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }
}
