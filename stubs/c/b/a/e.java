/*
 * Stand-in for the consent library, which is not served here, under the names the app calls: it
 * asks once in a dialog, keeps the answer and reports it to the caller.
 */
package c.b.a;

/** A consent state: the answer given. */
public class e {
    private final f answer;

    e(f answer) {
        this.answer = answer;
    }

    public f a() {
        return answer;
    }
}
