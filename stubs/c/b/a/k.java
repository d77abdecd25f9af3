/*
 * Stand-in for the consent library, which is not served here, under the names the app calls: it
 * asks once in a dialog, keeps the answer and reports it to the caller.
 */
package c.b.a;

/** What the consent dialog asks for, with its privacy text and its theme. */
public class k {
    final f asked;
    String privacyText;
    int theme;

    public k(f asked) {
        this.asked = asked;
    }

    public k C(String privacyText) {
        this.privacyText = privacyText;
        return this;
    }

    public k B(int theme) {
        this.theme = theme;
        return this;
    }
}
