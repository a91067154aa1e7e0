package unnamed;

/**
 * Where an image sits against its object: its offset and height.
 */
public final class ImageInfo {

    public short offsetY;
    /**
     * Defaults to the placeholder's 16-pixel size.
     */
    public short height = ImageRenderer.SIZE;
}
