/*
 * Walks the formula path from the home grid to a formula image, following each started intent into
 * the next activity and checking the rows each screen shows. The groups sit in an
 * ExpandableListView, and expanding one puts its children into the same flat adapter. Clicking a
 * child opens the parts list, whose search box filters rows before a row opens the image screen.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.activities.ChildDataActivity;
import com.zenmefen.physics.formula.activities.FormulaActivity;
import com.zenmefen.physics.formula.activities.HomeActivity;
import com.zenmefen.physics.formula.activities.ImageDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class FormulaPathTest extends FreshRepository {

    /**
     * Asks the adapter for a new row view instead of reading laid-out children, so rows can be
     * checked without measuring or laying out the list.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Takes the intent the previous screen started, checks it targets the expected class, and
     * builds that activity from the same intent so its extras arrive.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void groupsFormulasPartsSearchAndImage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.main_recycler)).getChildAt(0).performClick();
        FormulaActivity formula = next(home, FormulaActivity.class);

        ExpandableListView groups = formula.findViewById(R.id.expand_list);
        String[] names = {"Motion and Kinematics", "Force and Laws of Motion", "Work, Energy and Power",
                "Gravitation and Circular Motion", "Heat and Thermodynamics", "Waves and Optics",
                "Electricity and Magnetism"};
        assertEquals(7, groups.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(names[i], rowText(groups, i, R.id.parent_layout));
        }
        groups.expandGroup(1);
        // Expanding group 1 adds its three children right after it: flat positions 2 to 4 are the
        // children, and the remaining groups move down to 5 to 9, giving 10 rows.
        assertEquals(10, groups.getAdapter().getCount());
        assertEquals("Newton's Laws of Motion", rowText(groups, 2, R.id.child_layout));
        assertEquals("Friction", rowText(groups, 4, R.id.child_layout));
        groups.performItemClick(groups.getAdapter().getView(2, null, groups), 2, 0);

        ChildDataActivity parts = next(formula, ChildDataActivity.class);
        assertEquals("Newton's Laws of Motion", parts.getSupportActionBar().getTitle());
        ListView list = parts.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Weight", rowText(list, 1, R.id.txt_word));
        TextView search = parts.findViewById(R.id.edt_search);
        // Filtering ignores case: "we" keeps only Weight, and "NE" and "Ne" both keep only
        // Newton's Second Law.
        search.setText("we");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Weight", rowText(list, 0, R.id.txt_word));
        search.setText("NE");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Newton's Second Law", rowText(list, 0, R.id.txt_word));
        search.setText("Ne");
        assertEquals(1, list.getAdapter().getCount());
        // Clearing the search restores both parts, and tapping row 0 then opens its image screen
        // with the part's name as title.
        parts.findViewById(R.id.btn_clear).performClick();
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();

        ImageDetail detail = next(parts, ImageDetail.class);
        assertEquals("Newton's Second Law", detail.getSupportActionBar().getTitle());
        assertNotNull(((ImageView) detail.findViewById(R.id.img_formula)).getDrawable());
    }
}
