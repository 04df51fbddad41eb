package common;

// Tag of a blender layer view: its number.
public final class LayerTag {
    public final int imageNumber;

    public LayerTag(int imageNumber) {
        this.imageNumber = imageNumber;
    }
}
