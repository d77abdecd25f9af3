/*
 * Exposes one compile-time integer constant, usable wherever a constant int is required.
 */
package app.resources;

public final class a_2 {
    public static final int a = 2131100036;
}
