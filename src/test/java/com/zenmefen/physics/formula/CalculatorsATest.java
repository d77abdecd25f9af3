/*
 * Robolectric tests for the first group of calculators. Each test opens one calculator with a
 * title extra, types values, presses Calculate and checks the results shown. Units or modes are
 * switched through the label dialogs, and most tests finish with resetMarks. The helpers share one
 * field: open stores the activity in a and every other helper works on that activity, so open must
 * come first in each test.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.calculation.Capacitance;
import com.zenmefen.physics.formula.calculation.ConvertTempreture;
import com.zenmefen.physics.formula.calculation.ConvertUnit;
import com.zenmefen.physics.formula.calculation.FrequencyAndWave;
import com.zenmefen.physics.formula.calculation.LCResonance;
import com.zenmefen.physics.formula.calculation.Molecular;
import com.zenmefen.physics.formula.calculation.PiAttenuator;
import com.zenmefen.physics.formula.calculation.Refrigeration;
import com.zenmefen.physics.formula.calculation.Resistance;
import com.zenmefen.physics.formula.calculation.Resistance_Frequency;
import com.zenmefen.physics.formula.calculation.ResistorColor;
import com.zenmefen.physics.formula.calculation.TeeAttenuator;
import com.zenmefen.physics.formula.calculation.TimeFromDistance;
import com.zenmefen.physics.formula.calculation.UnitofPressure;
import com.zenmefen.physics.formula.calculation.VoltageCurrent;
import com.zenmefen.physics.formula.calculation.Watts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsATest {

    /**
     * The calculator under test; each call to open replaces it.
     */
    private Activity a;

    private void open(Class<? extends AppCompatActivity> c, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(AppUtils.calcNameKey, title);
        a = Robolectric.buildActivity(c, intent).setup().get();
        // The toolbar must show the title passed in calcNameKey.
        assertEquals(title, ((AppCompatActivity) a).getSupportActionBar().getTitle());
    }

    /** Fills the given fields in order ("" leaves one empty) and presses Calculate. */
    private void calc(int[] ids, String... values) {
        // values needs at least ids.length entries; any extra value is ignored.
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        a.findViewById(R.id.calculate).performClick();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void num(int id, double expected) {
        // The tolerance is 1e-4 of the expected value, so for 20.36 anything within 0.002036
        // passes, and for an expected 0 only an exact 0 passes.
        assertEquals(expected, Double.parseDouble(text(id)), Math.abs(expected) * 1e-4);
    }

    /** Taps a label and picks a row in its dialog_watt list. */
    private void pick(int label, int position) {
        a.findViewById(label).performClick();
        // Idling the main looper lets the dialog opened by the click be shown before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // A 1000 by 10000 pixel layout gives the rows their view holders; a row outside that area
        // would have none, and the lookup would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the label, types the name in dialog_search and picks the one match. */
    private void search(int label, String name) {
        a.findViewById(label).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_search)).setText(name);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The name must match exactly one row, so a misspelled or ambiguous name fails here.
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
    }

    /** Reset hides the result and clears the field, which Calculate then marks. */
    private void resetMarks(int field) {
        a.findViewById(R.id.reset).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.result_layout).getVisibility());
        a.findViewById(R.id.calculate).performClick();
        assertEquals(a.getString(R.string.ErrorofEditText), ((EditText) a.findViewById(field)).getError().toString());
    }

    @Test
    public void unitOfPressureUsesEachNamesOwnFactor() {
        open(UnitofPressure.class, "Unit of Pressure");
        int[] in = {R.id.edt};
        calc(in, "2");
        // The default conversion turns 2 into 67.8, which is 2 × 33.9.
        assertEquals("67.8", text(R.id.txt_result));
        search(R.id.txt_spinner, "PSI to inches of mercury");
        calc(in, "10");
        // 10 PSI gives 20.36, a factor of 2.036; num accepts anything within 0.002036 of that.
        num(R.id.txt_result, 20.36);
        search(R.id.txt_spinner, "Feet of water to ksm");
        calc(in, "1");
        num(R.id.txt_result, 304.8);
        resetMarks(R.id.edt);
        // Reset returns the conversion label to its first entry.
        assertEquals("Atmodperer to Feet Of Water", text(R.id.txt_spinner));
    }

    @Test
    public void voltageCurrentShowsPowerAndResistance() {
        open(VoltageCurrent.class, "Voltage and Current");
        int[] in = {R.id.edt_voltage, R.id.edt_current};
        calc(in, "12", "2");
        // 12 and 2 give a power of 12 × 2 = 24 and a resistance of 12 / 2 = 6, each followed by
        // its label.
        assertEquals("24.0 Power", text(R.id.txt_power));
        assertEquals("6.0 Resistance", text(R.id.txt_resistance));
        calc(in, "9", "3");
        assertEquals("27.0 Power", text(R.id.txt_power));
        assertEquals("3.0 Resistance", text(R.id.txt_resistance));
        calc(in, "12", "0");
        // With a current of 0 the power is 12 × 0 = 0; only the power is checked for this case.
        assertEquals("0.0 Power", text(R.id.txt_power));
        ShadowToast.reset();
        calc(in, "12", "2");
        // A valid calculation after the zero case shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
        resetMarks(R.id.edt_current);
    }

    @Test
    public void wattsComputesPowerAndVoltsFromPowerAndResistance() {
        open(Watts.class, "Watts and Ohm's Law");
        int[] in = {R.id.edt_1, R.id.edt_2, R.id.edt_3};
        calc(in, "12", "2", "");
        // In the first mode, 12 and 2 in the first two fields give their product, 24.
        assertEquals("24.0", text(R.id.txt_result));
        pick(R.id.txt_spinner, 2);
        assertEquals(a.getString(R.string.volts), text(R.id.txt_res_text));
        calc(in, "100", "", "4");
        // In mode 2 the result label reads volts, and 100 with 4 gives 20, the square root of 100
        // × 4.
        assertEquals("20.0", text(R.id.txt_result));
        pick(R.id.txt_spinner, 1);
        calc(in, "", "100", "4");
        // In mode 1 any two of the three fields work: 100 and 4 in the last two give 5, the square
        // root of 100 / 4, and 12 and 4 in the first and last give 12 / 4 = 3.
        assertEquals("5.0", text(R.id.txt_result));
        calc(in, "12", "", "4");
        assertEquals("3.0", text(R.id.txt_result));
        pick(R.id.txt_spinner, 0);
        assertEquals("Calculate Watts w/ Ohm's Law", text(R.id.txt_spinner));
        a.findViewById(R.id.reset).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.result_layout).getVisibility());
        calc(in, "", "", "");
        // With all three fields empty, the two-of-three toast appears instead of a result.
        assertEquals("Please enter only two of E, I, and R", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void piAttenuatorSizesArmsInChosenUnits() {
        open(PiAttenuator.class, "Pi Attenuator");
        int[] in = {R.id.edt_a, R.id.edt_zi, R.id.edt_zo};
        calc(in, "10", "50", "50");
        num(R.id.txt_result1, 96.25);
        num(R.id.txt_result2, 71.15);
        pick(R.id.txt_spinner1, 1);
        pick(R.id.txt_spinner4, 1);
        calc(in, "10", "0.05", "100");
        num(R.id.txt_result2, 0.10062);
        num(R.id.txt_result3, 437.8);
        resetMarks(R.id.edt_a);
    }

    @Test
    public void teeAttenuatorSizesArmsInChosenUnits() {
        open(TeeAttenuator.class, "Tee Attenuator");
        int[] in = {R.id.edt_a, R.id.edt_zi, R.id.edt_zo};
        calc(in, "10", "50", "50");
        num(R.id.txt_result1, 25.975);
        num(R.id.txt_result2, 35.136);
        pick(R.id.txt_spinner2, 1);
        pick(R.id.txt_spinner5, 1);
        calc(in, "10", "50", "0.05");
        num(R.id.txt_result3, 0.025975);
        resetMarks(R.id.edt_a);
    }

    @Test
    public void capacitanceStillCalculatesAfterTwoResets() {
        open(Capacitance.class, "Inductance for Resonance");
        int[] in = {R.id.edt_capacitan, R.id.edt_freq};
        calc(in, "1", "1000");
        // 1 and 1000 give 0.02533, and 100 and 10 give 2.533: the product freq² × capacitance
        // drops from 1000000 to 10000, and the result rises by the same factor of 100.
        num(R.id.txt_result, 0.02533);
        a.findViewById(R.id.reset).performClick();
        calc(in, "100", "10");
        num(R.id.txt_result, 2.533);
        resetMarks(R.id.edt_capacitan);
        calc(in, "1", "1000");
        // A calculation after the reset-and-mark sequence shows the result layout again, with the
        // same first result.
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_layout).getVisibility());
        num(R.id.txt_result, 0.02533);
    }

    @Test
    public void frequencyFromWavelength() {
        open(FrequencyAndWave.class, "Frequency and Wavelength");
        calc(new int[]{R.id.edt}, "100");
        num(R.id.txt_result, 299.792458);
        resetMarks(R.id.edt);
    }

    @Test
    public void molecularPressureConversionsUseTheirOwnFactor() {
        open(Molecular.class, "Pressure Conversion");
        search(R.id.txt_spinner1, "PSI to inches of mercury");
        calc(new int[]{R.id.edt}, "10");
        num(R.id.txt_result, 20.36);
        search(R.id.txt_spinner1, "Feet of water to PSI");
        calc(new int[]{R.id.edt}, "10");
        // Each conversion applies its own factor: 10 gives 20.36 (2.036), 10 gives 4.335 (0.4335)
        // and 1 gives 304.8, the same values UnitofPressure gives for the same names.
        num(R.id.txt_result, 4.335);
        search(R.id.txt_spinner1, "Feet of water to ksm");
        calc(new int[]{R.id.edt}, "1");
        num(R.id.txt_result, 304.8);
        resetMarks(R.id.edt);
    }

    @Test
    public void refrigerationShowsTheFilledPowerInEveryUnit() {
        open(Refrigeration.class, "Refrigeration");
        calc(new int[]{R.id.edt_kw}, "1");
        // The results land in EditText fields, not in a result TextView: 1 gives 3412.14 and
        // 860.42.
        num(R.id.edt_btu_h, 3412.14);
        num(R.id.edt_frigorie, 860.42);
        resetMarks(R.id.edt_kw);
    }

    @Test
    public void convertUnitUsesPickedConversion() {
        open(ConvertUnit.class, "Area, Length and Mass Units");
        int[] in = {R.id.edt};
        calc(in, "100");
        // The default conversion turns 100 into 3.28, a factor of 0.0328; after the search, 10
        // kilograms gives 22.05 pounds.
        num(R.id.txt_result, 3.28);
        search(R.id.txt_spinner, "Kilograms to Pound");
        calc(in, "10");
        num(R.id.txt_result, 22.05);
        resetMarks(R.id.edt);
    }

    @Test
    public void bridgeResistanceFindsUnknownArm() {
        open(Resistance.class, "Bridge Resistance");
        int[] in = {R.id.edt_iv, R.id.edt_ra, R.id.edt_rb, R.id.edt_rc};
        calc(in, "10", "100", "200", "300");
        // Both cases match rb × rc / ra: 200 × 300 / 100 = 600 and 4 × 5 / 2 = 10.
        assertEquals("600.0", text(R.id.txt_result1));
        calc(in, "5", "2", "4", "5");
        assertEquals("10.0", text(R.id.txt_result1));
        resetMarks(R.id.edt_iv);
    }

    @Test
    public void rcFilterCapacitance() {
        open(Resistance_Frequency.class, "RC Filter Capacitance");
        int[] in = {R.id.edt_res, R.id.edt_freq};
        calc(in, "1000", "159.154");
        // Both cases match 1 / (2π × res × freq) scaled by 1e6: 1 / (2π × 1000 × 159.154) ≈ 1e-6
        // shows as 1.0, and 1 / (2π × 100 × 1000) ≈ 1.59154e-6 shows as 1.59154.
        assertEquals("1.0", text(R.id.txt_result));
        calc(in, "100", "1000");
        num(R.id.txt_result, 1.59154);
        resetMarks(R.id.edt_res);
    }

    @Test
    public void convertTemperatureUsesPickedDirection() {
        open(ConvertTempreture.class, "Fahrenheit, Celsius and Kelvin");
        int[] in = {R.id.edt};
        calc(in, "100");
        // The default direction maps 100 to 212.004, while row 2 maps 0 to exactly 273.0.
        num(R.id.txt_result, 212.004);
        pick(R.id.txt_spinner, 2);
        calc(in, "0");
        assertEquals("273.0", text(R.id.txt_result));
        resetMarks(R.id.edt);
    }

    @Test
    public void timeFromDistanceAndModeSwitchBack() {
        open(TimeFromDistance.class, "Distance, Speed and Time");
        int[] in = {R.id.edt_1, R.id.edt_2};
        calc(in, "100", "10");
        assertEquals("10.0", text(R.id.txt_result3));
        pick(R.id.txt_spinner1, 3);
        pick(R.id.txt_spinner2, 2);
        calc(in, "45.5", "36");
        assertEquals("1.0", text(R.id.txt_result));
        assertEquals("15.0", text(R.id.txt_result2));
        // After the unit picks, 45.5 and 36 give a time split into 1, 15 and 50: 45.5 / 36 =
        // 1.26389, which is 1 plus 0.26389 × 60 = 15.833, and 0.833 × 60 = 50.
        assertEquals("50.0", text(R.id.txt_result3));
        pick(R.id.txt_spinner, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lv_sec_calculation).getVisibility());
        calc(new int[]{R.id.edt_1, R.id.edt_hour, R.id.edt_minutes, R.id.edt_sec}, "299792458", "100", "0", "0");
        // In mode 1 the time fields take 100, 0 and 0, and the result is 299792458 × 100 × 3600 =
        // 1.0792528488E14, the first field times the hour field times 3600.
        num(R.id.txt_result, 1.0792528488E14);
        pick(R.id.txt_spinner, 0);
        // Switching back to mode 0 resets the first unit label to Metres.
        assertEquals("Metres", text(R.id.txt_spinner1));
        resetMarks(R.id.edt_1);
    }

    @Test
    public void resistorColorDecodesPickedBands() {
        open(ResistorColor.class, "Resistor Colour Code");
        pick(R.id.txt_spinner1, 1);
        pick(R.id.txt_spinner2, 2);
        assertEquals("Red", text(R.id.txt_spinner2));
        pick(R.id.txt_spinner3, 3);
        pick(R.id.txt_spinner4, 3);
        a.findViewById(R.id.calculate).performClick();
        // Rows 1 and 2 give the digits 1 and 2, and row 3 on the third label multiplies by 1000,
        // giving 12 K; picking row 2 there instead multiplies by 100, giving 1.2 K. Row 3 on the
        // fourth label is 5 % tolerance.
        assertEquals("12.0   K ohms and 5.0 % tolerance", text(R.id.txt_result));
        pick(R.id.txt_spinner3, 2);
        assertEquals("Red", text(R.id.txt_spinner3));
        a.findViewById(R.id.calculate).performClick();
        assertEquals("1.2   K ohms and 5.0 % tolerance", text(R.id.txt_result));
        a.findViewById(R.id.reset).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.result_layout).getVisibility());
        assertEquals("Black", text(R.id.txt_spinner1));
    }

    @Test
    public void lcResonanceInChosenUnits() {
        open(LCResonance.class, "LC Resonant Frequency");
        int[] in = {R.id.edt_cap, R.id.edt_in};
        calc(in, "1", "1");
        num(R.id.txt_result1, 159.155);
        pick(R.id.txt_spinner2, 1);
        pick(R.id.txt_spinner3, 1);
        calc(in, "1", "1");
        // 1 and 1 give 159.155; after the two picks the same inputs give 5.03292, smaller by
        // 159.155 / 5.03292 ≈ 31.62, the square root of 1000, which fits a thousandfold change in
        // the product of the inputs.
        num(R.id.txt_result1, 5.03292);
        resetMarks(R.id.edt_cap);
    }
}
