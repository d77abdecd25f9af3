/*
 * Robolectric tests that walk from the home screen into the symbols list and the terms list,
 * checking titles, row counts, row texts, search filtering and what a tap opens. fromHome builds
 * HomeActivity, clicks one row of its main recycler and hands the home activity to open. open
 * takes the intent Robolectric recorded as next started, checks its target class and builds that
 * activity from the same intent, so any extras reach it.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.activities.HomeActivity;
import com.zenmefen.physics.formula.activities.Physics_symbols;
import com.zenmefen.physics.formula.activities.ScrollingActivity;
import com.zenmefen.physics.formula.activities.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SymbolsTermsTest extends FreshRepository {

    private static <T extends AppCompatActivity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here if the click started another screen; if nothing was started the intent is
        // null and the next call throws instead of failing the assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume to visible, so its views
        // and adapters are ready to query.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends AppCompatActivity> T fromHome(int position, Class<T> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.main_recycler)).getChildAt(position).performClick();
        return open(home, type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void symbolsListNamesAndTapShowsSymbol() {
        Physics_symbols symbols = fromHome(2, Physics_symbols.class);
        assertEquals("Physics Symbols", symbols.getSupportActionBar().getTitle());
        RecyclerView list = symbols.findViewById(R.id.recycler_symbols);
        assertEquals(16, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Velocity", text(first, R.id.txt_level));
        // Tapping the second row shows its symbol in a toast, here "a", rather than opening a
        // screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("a", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsListFilterClearAndMeaning() {
        TermsActivity terms = fromHome(3, TermsActivity.class);
        ListView list = terms.findViewById(R.id.listView);
        assertEquals(14, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Acceleration", text(first, R.id.txt_word));
        assertEquals("The rate of change of velocity with time, measured in m/s².", text(first, R.id.txt_meaning));
        TextView search = terms.findViewById(R.id.edt_search);
        // Filtering ignores case: "fr" and "Fr" both leave 2 rows, and "WAV" leaves only
        // Wavelength.
        search.setText("fr");
        assertEquals(2, list.getAdapter().getCount());
        search.setText("Fr");
        assertEquals(2, list.getAdapter().getCount());
        search.setText("WAV");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Wavelength", text(list.getAdapter().getView(0, null, list), R.id.txt_word));
        // Clearing the search restores all 14 rows, so position 3 below is Friction in the full
        // list.
        terms.findViewById(R.id.btn_clear).performClick();
        assertEquals(14, list.getAdapter().getCount());
        // This runs the row view's own click listener, not the ListView's item handler, so the
        // adapter must set one on each row for a screen to open.
        list.getAdapter().getView(3, null, list).performClick();

        // The opened screen shows the tapped term, Friction, as its title along with its meaning.
        ScrollingActivity term = open(terms, ScrollingActivity.class);
        assertEquals("Friction", term.getSupportActionBar().getTitle());
        assertEquals("A force that opposes relative motion between two surfaces in contact.",
                text(term.getWindow().getDecorView(), R.id.txt_meaning));
    }
}
