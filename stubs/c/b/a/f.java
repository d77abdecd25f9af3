/*
 * Stand-in for the consent library, which is not served here, under the names the app calls: it
 * asks once in a dialog, keeps the answer and reports it to the caller.
 */
package c.b.a;

/** The user's answer: i agreed, j declined. */
public enum f {
    i(true), j(false);

    private final boolean agreed;

    f(boolean agreed) {
        this.agreed = agreed;
    }

    /** True when the user agreed. */
    public boolean a() {
        return agreed;
    }
}
