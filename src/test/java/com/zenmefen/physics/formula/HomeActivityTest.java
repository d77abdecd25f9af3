/*
 * Drives HomeActivity through its first-start consent dialog, its grid of six entries and the
 * rating entry's store links. Every test starts by answering the consent dialog through
 * startAndAnswer. It then lays out the grid with entry to reach an item's view holder and clicks
 * it. Started intents are read back from the activity's shadow rather than launched.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Builds a new HomeActivity, expects the consent dialog with the privacy text to be showing,
     * presses the given button, and idles the main looper so work the click posted runs before the
     * caller checks the activity.
     */
    private HomeActivity startAndAnswer(int button) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        assertEquals(home.getString(R.string.privacy), shadowOf(consent).getMessage().toString());
        consent.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private RecyclerView.ViewHolder entry(HomeActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.main_recycler);
        // RecyclerView creates no view holders until it is measured and laid out; the 1000 by 2000
        // frame lets all six entries bind so each position has a holder.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        return grid.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingShowsTheGrid() {
        HomeActivity home = startAndAnswer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(home.isFinishing());
        String[] titles = {"Formula", "Calculation", "Physics Symbols", "Terms & dictionary", "MCQ Test", "Rating"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) entry(home, i).itemView.findViewById(R.id.btn_img_name)).getText().toString());
        }
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.main_recycler)).getAdapter().getItemCount());

        // Resetting the shadow forgets earlier dialogs, so a null below shows that the second
        // launch asked nothing once consent was given.
        ShadowAlertDialog.reset();
        HomeActivity later = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(later.isFinishing());
    }

    @Test
    public void decliningConsentClosesTheAppAndAsksAgainNextTime() {
        // Declining finishes the activity, and a later start shows the dialog again because no
        // consent was kept.
        HomeActivity home = startAndAnswer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
        ShadowAlertDialog.reset();
        startAndAnswer(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void eachEntryOpensItsScreenAndRatingTheStorePage() {
        HomeActivity home = startAndAnswer(AlertDialog.BUTTON_POSITIVE);
        String[] screens = {"activities.FormulaActivity", "activities.CalculationActivity",
                "activities.Physics_symbols", "activities.TermsActivity", "activities.MCQTestActivity"};
        for (int i = 0; i < screens.length; i++) {
            entry(home, i).itemView.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals("com.zenmefen.physics.formula." + screens[i], started.getComponent().getClassName());
            // Each of the first five entries starts its screen with its own grid position in the
            // "pos" extra.
            assertEquals(i, started.getIntExtra("pos", -1));
        }
        entry(home, 5).itemView.performClick();
        Intent rating = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals("market://details?id=com.zenmefen.physics.formula", rating.getDataString());
    }

    @Test
    public void ratingFallsBackToTheWebPageWhenNoStoreApp() {
        HomeActivity home = startAndAnswer(AlertDialog.BUTTON_POSITIVE);
        // With activity checking on, startActivity throws for an intent that nothing resolves.
        // Only the web page is given a resolver, so the store link fails and the click must fall
        // back to the web page.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zenmefen.physics.formula"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        entry(home, 5).itemView.performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
