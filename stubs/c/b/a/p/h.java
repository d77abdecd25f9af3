/*
 * Stand-in for the consent library, which is not served here, under the names the app calls: it
 * asks once in a dialog, keeps the answer and reports it to the caller.
 */
package c.b.a.p;

import c.b.a.c_2;

/** Handed to the callback when no answer is stored yet: who is to hear the answer once asked. */
public class h {
    private final c_2.c_3 callback;

    public h(c_2.c_3 callback) {
        this.callback = callback;
    }

    public c_2.c_3 a() {
        return callback;
    }
}
