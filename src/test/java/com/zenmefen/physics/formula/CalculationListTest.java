/*
 * Robolectric tests for the calculator list. They check that the home grid's second entry opens
 * CalculationActivity and that each of the list's 25 rows opens the matching class in the
 * calculation package, with the row's name as the title extra. They also check that the search box
 * filters rows by a case-insensitive prefix. The helpers build a fresh row view from the adapter,
 * click it and read the intent Robolectric recorded.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.activities.CalculationActivity;
import com.zenmefen.physics.formula.activities.HomeActivity;
import com.zenmefen.physics.formula.calculation.ParallelResistor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CalculationListTest extends FreshRepository {

    /**
     * getView builds a new row for the position, and clicking it fires that row's own listener;
     * getNextStartedActivity then removes and returns the intent the click started.
     */
    private static Intent tap(CalculationActivity list, int position) {
        ListView listView = list.findViewById(R.id.listView);
        listView.getAdapter().getView(position, null, listView).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private static String name(CalculationActivity list, int position) {
        ListView listView = list.findViewById(R.id.listView);
        return ((TextView) listView.getAdapter().getView(position, null, listView).findViewById(R.id.txt_level)).getText().toString();
    }

    @Test
    public void homeCalculationEntryStartsTheList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.main_recycler);
        // Measuring and laying out the grid creates its view holders; without this step
        // findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(CalculationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachNameOpensItsCalculatorTitledWithThatName() {
        CalculationActivity list = Robolectric.buildActivity(CalculationActivity.class).setup().get();
        assertEquals(25, ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("Parallel Resistors", name(list, 13));
        for (int i = 0; i < 25; i++) {
            Intent started = tap(list, i);
            // Row i's class is the calculation package name plus topicNames[i], so the list order
            // and topicNames must match.
            assertEquals("com.zenmefen.physics.formula.calculation." + AppUtils.topicNames[i], started.getComponent().getClassName());
            assertEquals(name(list, i), started.getStringExtra(AppUtils.calcNameKey));
        }
        Intent parallel = tap(list, 13);
        ParallelResistor calculator = Robolectric.buildActivity(ParallelResistor.class, parallel).setup().get();
        assertEquals("Parallel Resistors", calculator.getSupportActionBar().getTitle());
    }

    @Test
    public void searchFiltersByFirstLettersInEitherCaseAndClearRestores() {
        CalculationActivity list = Robolectric.buildActivity(CalculationActivity.class).setup().get();
        EditText search = list.findViewById(R.id.edt_search);
        ListView listView = list.findViewById(R.id.listView);
        search.setText("t");
        // Only three names start with "t"; index 1 of the filtered adapter is Torque, and tapping
        // it opens Torque, so positions refer to the filtered rows.
        assertEquals(3, listView.getAdapter().getCount());
        assertEquals("Torque", name(list, 1));
        assertEquals("com.zenmefen.physics.formula.calculation.Torque", tap(list, 1).getComponent().getClassName());
        search.setText("PA");
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("Parallel Resistors", name(list, 0));
        // "PA" and "Pa" both match only Parallel Resistors, which shows the match ignores case.
        search.setText("Pa");
        assertEquals(1, listView.getAdapter().getCount());
        list.findViewById(R.id.btn_clear).performClick();
        assertEquals(25, listView.getAdapter().getCount());
    }
}
