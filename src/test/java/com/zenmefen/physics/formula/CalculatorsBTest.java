/*
 * Robolectric tests for the second group of calculators, plus two checks that cover all of them.
 * Each test opens a calculator with the fixed title "Title", fills fields, presses Calculate and
 * compares the text of a result view. Units are switched by tapping the row with a given name in a
 * label's dialog. Separate tests cover a decimal-comma locale, zero divisors and a field that
 * holds only ".". The helpers keep no field and take the activity as a parameter.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.calculation.Centripetal;
import com.zenmefen.physics.formula.calculation.Force;
import com.zenmefen.physics.formula.calculation.KineticFrictional;
import com.zenmefen.physics.formula.calculation.Lensmaker;
import com.zenmefen.physics.formula.calculation.ParallelResistor;
import com.zenmefen.physics.formula.calculation.Pressure;
import com.zenmefen.physics.formula.calculation.SimpleMachine;
import com.zenmefen.physics.formula.calculation.SpecificHeat;
import com.zenmefen.physics.formula.calculation.SpringPotential;
import com.zenmefen.physics.formula.calculation.StaticFriction;
import com.zenmefen.physics.formula.calculation.Thermal;
import com.zenmefen.physics.formula.calculation.Torque;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsBTest {

    private static Activity open(Class<? extends Activity> calculator) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), calculator).putExtra(AppUtils.calcNameKey, "Title");
        return Robolectric.buildActivity(calculator, intent).setup().get();
    }

    /** Fills the fields in order, presses Calculate and returns the text of resultId. */
    private static String calc(Activity a, int resultId, int[] fields, String... values) {
        // The result text is returned even when Calculate rejected the input, so callers check
        // toasts or earlier results for those cases.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) a.findViewById(fields[i])).setText(values[i]);
        }
        a.findViewById(R.id.calculate).performClick();
        return ((TextView) a.findViewById(resultId)).getText().toString();
    }

    /** Opens a unit label's dialog_watt picker and taps the row showing name. */
    private static void pick(Activity a, int labelId, String name) {
        a.findViewById(labelId).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Laying out 1000 by 9000 pixels creates child views for the rows, which the loop below
        // searches by their txt_country text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 9000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child whose text equals name is clicked; the assertion after the loop reads
            // the label to confirm a click took effect.
            if (((TextView) list.getChildAt(i).findViewById(R.id.txt_country)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
        assertEquals(name, ((TextView) a.findViewById(labelId)).getText().toString());
    }

    /** Reset hides the result and empties the first field; Calculate then marks that field. */
    private static void resetThenCalculateMarks(Activity a, int firstField) {
        a.findViewById(R.id.reset).performClick();
        EditText field = a.findViewById(firstField);
        assertEquals("", field.getText().toString());
        a.findViewById(R.id.calculate).performClick();
        // getError is null when no error is set; String.valueOf turns that into "null", so the
        // comparison fails instead of throwing.
        assertEquals(a.getString(R.string.ErrorofEditText), String.valueOf(field.getError()));
        assertEquals(View.GONE, a.findViewById(R.id.result_layout).getVisibility());
    }

    @Test
    public void parallelResistorShowsResultInTheChosenUnit() {
        Activity a = open(ParallelResistor.class);
        int[] fields = {R.id.edt_r1, R.id.edt_r2};
        assertEquals("µohm", ((TextView) a.findViewById(R.id.txt_spinner1)).getText().toString());
        // With no earlier result, a zero resistor only shows the missing-value toast.
        calc(a, R.id.txt_result, fields, "0", "6");
        assertEquals("Missing a value. Two values are required!", ShadowToast.getTextOfLatestToast());
        // 3 and 6 give 3 × 6 / (3 + 6) = 2.0.
        assertEquals("2.0", calc(a, R.id.txt_result, fields, "3", "6"));
        calc(a, R.id.txt_result, fields, "0", "0");
        assertEquals("Missing a value. Two values are required!", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.txt_spinner1, "Kohm");
        pick(a, R.id.txt_spinner2, "ohm");
        pick(a, R.id.txt_spinner3, "Kohm");
        // With r1 in Kohm, r2 in ohm and the result in Kohm, 3 Kohm and 6000 ohm give 2 Kohm.
        assertEquals("2.0", calc(a, R.id.txt_result, fields, "3", "6000"));
        assertEquals("2.0", calc(a, R.id.txt_result, fields, "0", "6000"));
        // Entering 0 for r1 while 2.0 is shown solves r1 back from the result: 1 / (1/2 − 1/6) =
        // 3, which is written into the field as 3.0.
        assertEquals("3.0", ((EditText) a.findViewById(R.id.edt_r1)).getText().toString());
        resetThenCalculateMarks(a, R.id.edt_r1);
    }

    @Test
    public void centripetalAcceleration() {
        Activity a = open(Centripetal.class);
        int[] fields = {R.id.edt_1, R.id.edt_2};
        // 10 and 5 give 10² / 5 = 20.
        assertEquals("20.0 m/s2", calc(a, R.id.txt_result, fields, "10", "5"));
        pick(a, R.id.txt_spinner2, "Centimeter");
        // With the second field in centimetres, 1 and 50 give 1² / 0.5 = 2.
        assertEquals("2.0 m/s2", calc(a, R.id.txt_result, fields, "1", "50"));
        resetThenCalculateMarks(a, R.id.edt_1);
    }

    @Test
    public void forceFromPoundPerFootSpringConstant() {
        Activity a = open(Force.class);
        int[] fields = {R.id.edt_1, R.id.edt_2, R.id.edt_3};
        // 2, 3 and 1 give −2 × (3 − 1) = −4.
        assertEquals("-4.0  N", calc(a, R.id.txt_result, fields, "2", "3", "1"));
        pick(a, R.id.txt_spinner1, "Pound / Foot");
        // In pound per foot, 1, 1 and 0 give −14.5939 × (1 − 0).
        assertEquals("-14.5939  N", calc(a, R.id.txt_result, fields, "1", "1", "0"));
        resetThenCalculateMarks(a, R.id.edt_1);
    }

    @Test
    public void forceSolvesSpringConstantWithHookesSign() {
        Activity a = open(Force.class);
        int[] fields = {R.id.edt_1, R.id.edt_2, R.id.edt_3};
        pick(a, R.id.txt_spinner, "Calculate Spring Constanty");
        // Solving for the constant, −4, 3 and 1 give −(−4) / (3 − 1) = 2, while 4, 1 and 1 divide
        // −4 by zero and give −Infinity.
        assertEquals("2.0  N/m", calc(a, R.id.txt_result, fields, "-4", "3", "1"));
        assertEquals("-Infinity  N/m", calc(a, R.id.txt_result, fields, "4", "1", "1"));
    }

    /** Results with a fraction are rounded through text, which must parse back under a decimal comma. */
    @Test
    public void roundedResultsReadBackUnderADecimalCommaLocale() {
        Locale locale = Locale.getDefault();
        // Setting the default to Germany makes default-locale number formatting use a comma; the
        // finally block restores the old default so other tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            int[] two = {R.id.edt_1, R.id.edt_2};
            // 1 and 3 give 1² / 3, rounded to five decimals as 0.33333.
            assertEquals("0.33333 m/s2", calc(open(Centripetal.class), R.id.txt_result, two, "1", "3"));
            Activity force = open(Force.class);
            pick(force, R.id.txt_spinner1, "Pound / Foot");
            assertEquals("-14.5939  N", calc(force, R.id.txt_result, new int[]{R.id.edt_1, R.id.edt_2, R.id.edt_3}, "1", "1", "0"));
            // 0.5 × 3 = 1.5, and 2 × (70 − 20) × 0.000012 = 0.0012.
            assertEquals("1.5  N", calc(open(StaticFriction.class), R.id.txt_result, two, "0.5", "3"));
            assertEquals("0.0012", calc(open(Thermal.class), R.id.txt_result1, new int[]{R.id.edt_i_len, R.id.edt_i_temp, R.id.edt_f_temp, R.id.edt_l_ex}, "2", "20", "70", "0.000012"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A zero divisor gives an infinite result, which is shown as it is. */
    @Test
    public void zeroDivisorsShowInfinity() {
        int[] two = {R.id.edt_1, R.id.edt_2};
        // 10 / 0 in double arithmetic is positive Infinity, so each text starts with Infinity,
        // followed by the unit where one is shown.
        assertEquals("Infinity m/s2", calc(open(Centripetal.class), R.id.txt_result, two, "10", "0"));
        assertEquals("Infinity N/m2", calc(open(Pressure.class), R.id.txt_result, two, "10", "0"));
        Activity friction = open(StaticFriction.class);
        pick(friction, R.id.txt_spinner, "Calculate Static Friction Coefficient");
        assertEquals("Infinity", calc(friction, R.id.txt_result, two, "10", "0").trim());
        Activity torque = open(Torque.class);
        pick(torque, R.id.txt_spinner, "Calculate Force");
        assertEquals("Infinity  N", calc(torque, R.id.txt_result, two, "10", "0"));
    }

    /** Every calculator marks a field that holds only "." instead of parsing it. */
    @Test
    public void everyCalculatorTurnsAwayALonePoint() throws Exception {
        List<String> names = new ArrayList<>(Arrays.asList(AppUtils.topicNames));
        // Three calculators that topicNames does not list are added by name.
        names.addAll(Arrays.asList("FrequencyAndWave", "Molecular", "Refrigeration"));
        for (String name : names) {
            // cal_packagename followed by the name must form a full class name, or Class.forName
            // throws.
            Class<? extends Activity> calculator = Class.forName(RuntimeEnvironment.getApplication().getString(R.string.cal_packagename) + name).asSubclass(Activity.class);
            Activity a = open(calculator);
            boolean hasField = false;
            // The focusable views include every EditText on the screen, so each field gets "."
            // without the test knowing its id.
            for (View v : a.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD)) {
                if (v instanceof EditText) {
                    ((EditText) v).setText(".");
                    hasField = true;
                }
            }
            a.findViewById(R.id.calculate).performClick();
            // A calculator with no EditText only has to get through the click; its visibility is
            // not checked.
            if (hasField) {
                // The name is the assertion message, so a failure shows which calculator parsed
                // the point.
                assertEquals(name, View.GONE, a.findViewById(R.id.result_layout).getVisibility());
            }
        }
    }

    @Test
    public void staticFriction() {
        Activity a = open(StaticFriction.class);
        int[] fields = {R.id.edt_1, R.id.edt_2};
        // 0.5 × 10 = 5 in the default units.
        assertEquals("5.0  N", calc(a, R.id.txt_result, fields, "0.5", "10"));
        pick(a, R.id.txt_spinner2, "Kilograms Force");
        // In kilograms force, 0.5 × 10 × 9.80665 = 49.03325.
        assertEquals("49.03325  N", calc(a, R.id.txt_result, fields, "0.5", "10"));
        resetThenCalculateMarks(a, R.id.edt_1);
    }

    @Test
    public void kineticFriction() {
        Activity a = open(KineticFrictional.class);
        int[] fields = {R.id.edt_1, R.id.edt_2};
        // 0.5 × 10 = 5 in the default units.
        assertEquals("5.0  N", calc(a, R.id.txt_result, fields, "0.5", "10"));
        pick(a, R.id.txt_spinner2, "Pound Force");
        // In pound force, 0.3 × 10 × 4.44822 = 13.34466.
        assertEquals("13.34466  N", calc(a, R.id.txt_result, fields, "0.3", "10"));
        resetThenCalculateMarks(a, R.id.edt_1);
    }

    @Test
    public void torque() {
        Activity a = open(Torque.class);
        int[] fields = {R.id.edt_1, R.id.edt_2};
        // 2 × 3 = 6.
        assertEquals("6.0  N·m", calc(a, R.id.txt_result, fields, "2", "3"));
        pick(a, R.id.txt_spinner1, "Kilograms Force");
        // With the first field in kilograms force, 2 × 0.5 × 9.80665 = 9.80665.
        assertEquals("9.80665  N·m", calc(a, R.id.txt_result, fields, "2", "0.5"));
        resetThenCalculateMarks(a, R.id.edt_1);
    }

    @Test
    public void pressure() {
        Activity a = open(Pressure.class);
        int[] fields = {R.id.edt_1, R.id.edt_2};
        // 10 / 2 = 5.
        assertEquals("5.0 N/m2", calc(a, R.id.txt_result, fields, "10", "2"));
        pick(a, R.id.txt_spinner2, "Centimetre^2");
        // With the area in square centimetres, 10 / 0.0001 = 100000.
        assertEquals("100000.0 N/m2", calc(a, R.id.txt_result, fields, "10", "1"));
        resetThenCalculateMarks(a, R.id.edt_1);
    }

    @Test
    public void specificHeatOfThePickedLiquid() {
        Activity a = open(SpecificHeat.class);
        // With no fields to fill, Calculate uses the preselected liquid, which gives 0.91.
        assertEquals("0.91", calc(a, R.id.txt_result, new int[0]));
        a.findViewById(R.id.txt_spinner).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Row 25 is taken from a freshly built row view and clicked; that liquid gives 1.0, 62.3
        // and 8.32.
        list.getAdapter().getView(25, null, list).performClick();
        assertEquals("1.0", calc(a, R.id.txt_result, new int[0]));
        assertEquals("62.3 lbs/ft3", ((TextView) a.findViewById(R.id.txt_result1)).getText().toString());
        assertEquals("8.32 lbs/gal", ((TextView) a.findViewById(R.id.txt_result2)).getText().toString());
        a.findViewById(R.id.reset).performClick();
        assertEquals("Acetic Acid 20%", ((TextView) a.findViewById(R.id.txt_spinner)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.result_layout).getVisibility());
        a.findViewById(R.id.txt_spinner).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_search)).setText("Wa");
        list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void springPotentialEnergy() {
        Activity a = open(SpringPotential.class);
        int[] fields = {R.id.edt_const, R.id.edt_min, R.id.edt_max};
        // ½ × 2 × (3² − 1²) = 8.
        assertEquals("8.0 J", calc(a, R.id.txt_result, fields, "2", "1", "3"));
        pick(a, R.id.txt_spinner2, "cm");
        // With the distances in cm, ½ × 100 × (0.2² − 0.1²) = 1.5.
        assertEquals("1.5 J", calc(a, R.id.txt_result, fields, "100", "10", "20"));
        resetThenCalculateMarks(a, R.id.edt_const);
    }

    @Test
    public void lensmaker() {
        Activity a = open(Lensmaker.class);
        int[] fields = {R.id.edt_first, R.id.edt_sec, R.id.edt_lens, R.id.edt_am};
        // Both cases match 1 / ((1.5 / 1 − 1) × (1/R1 − 1/R2)): 1 / (0.5 × 0.2) = 10 and 1 / (0.5
        // × 0.1) = 20. The second result then reads 5.0, which is 100 / 20.
        assertEquals("10.0", calc(a, R.id.txt_result1, fields, "10", "-10", "1.5", "1"));
        assertEquals("20.0", calc(a, R.id.txt_result1, fields, "20", "-20", "1.5", "1"));
        assertEquals("5.0", ((TextView) a.findViewById(R.id.txt_result2)).getText().toString());
        resetThenCalculateMarks(a, R.id.edt_first);
    }

    @Test
    public void thermalExpansion() {
        Activity a = open(Thermal.class);
        int[] fields = {R.id.edt_i_len, R.id.edt_i_temp, R.id.edt_f_temp, R.id.edt_l_ex};
        // 2 × (70 − 20) × 0.000012 = 0.0012, and 10 × (100 − 0) × 0.00002 = 0.02.
        assertEquals("0.0012", calc(a, R.id.txt_result1, fields, "2", "20", "70", "0.000012"));
        assertEquals("0.02", calc(a, R.id.txt_result1, fields, "10", "0", "100", "0.00002"));
        resetThenCalculateMarks(a, R.id.edt_i_len);
    }

    @Test
    public void mechanicalAdvantage() {
        Activity a = open(SimpleMachine.class);
        int[] fields = {R.id.edt_w, R.id.edt_s, R.id.edt_lift, R.id.edt_force};
        // In the second case 125 % matches 5.0 / 4.0 × 100, the second result over the first.
        assertEquals("100.0 %", calc(a, R.id.txt_result3, fields, "10", "6", "40", "8"));
        assertEquals("125.0 %", calc(a, R.id.txt_result3, fields, "10", "5", "20", "4"));
        assertEquals("4.0", ((TextView) a.findViewById(R.id.txt_result1)).getText().toString());
        assertEquals("5.0", ((TextView) a.findViewById(R.id.txt_result2)).getText().toString());
        resetThenCalculateMarks(a, R.id.edt_w);
    }
}
