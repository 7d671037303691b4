package app.ads;

/**
 * Holds a single-entry attribute id array used as a styleable.
 */
public abstract class BannerStyles {
    public static final int[] attrs = {2130968618};
}
