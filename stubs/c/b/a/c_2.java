/*
 * Stand-in for the consent library, which is not served here, under the names the app calls: it
 * asks once in a dialog, keeps the answer and reports it to the caller.
 */
package c.b.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import c.b.a.p.h;

public class c_2 {
    private static final String ANSWER = "consent_answer";
    private static c_2 instance;
    private SharedPreferences preferences;

    /** Hears the answer, or that none is stored yet. */
    public interface c_3 {
        void e(e state, boolean asked);

        void h(h data);
    }

    public static c_2 e() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public void g(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Reports the stored answer to the activity, or asks it to show the form when there is none. */
    public void b(Activity activity, k setup) {
        c_3 callback = (c_3) activity;
        String stored = preferences.getString(ANSWER, null);
        if (stored == null) {
            callback.h(new h(callback));
        } else {
            callback.e(new e(f.valueOf(stored)), false);
        }
    }

    /** Asks in a dialog, stores the answer and reports it. */
    public void j(Activity activity, k setup, c_3 callback) {
        new AlertDialog.Builder(activity, setup.theme)
                .setMessage(setup.privacyText)
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> answer(callback, setup.asked))
                .setNegativeButton("Decline", (dialog, which) -> answer(callback, f.j))
                .show();
    }

    private void answer(c_3 callback, f answer) {
        preferences.edit().putString(ANSWER, answer.name()).apply();
        callback.e(new e(answer), true);
    }

    /** Forgets the stored answer. */
    public void h() {
        preferences.edit().remove(ANSWER).apply();
    }
}
