/*
 * Pairs a two-entry int array, which starts with the platform drawablePadding attribute, with the
 * constants 0 and 1.
 */
package app.resources;

public final class b_2 {
    public static final int[] a = {android.R.attr.drawablePadding, 2130903422};
    public static final int b = 0;
    public static final int c = 1;
}
