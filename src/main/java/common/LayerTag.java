package common;

// Tag of a blender layer view, so a layer can be found again by its number.
public final class LayerTag {
    public final int imageNumber;

    public LayerTag(int imageNumber) {
        this.imageNumber = imageNumber;
    }
}
