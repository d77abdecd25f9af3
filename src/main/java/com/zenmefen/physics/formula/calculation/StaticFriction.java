/*
 * Provides an Android screen that solves the static friction relation F = μ·N for one of its three
 * quantities. The user picks a mode and force units, and types two values. Tapping calculate
 * validates both fields, and calculateByMode then reads the unit names back from the picker texts
 * into firstUnitIndex and secondUnitIndex. It runs the mode's formula with every force converted
 * to newtons through unitFactors, and showResult prints the result. Picking a mode calls
 * switchMode, which clears the form, resets both units to the first entry and relabels the inputs;
 * the shared index and resultUnit fields carry these choices between the pickers and the formulas.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.AppUtils;

public class StaticFriction extends AppCompatActivity {
    String title;
    /**
     * modeIndex picks the formula in calculateByMode. The two unit indexes point into both
     * forceUnits and unitFactors; they are reread from the picker text before each calculation and
     * set back to 0 by switchMode.
     */
    int modeIndex, firstUnitIndex, secondUnitIndex;
    EditText firstInput, secondInput;
    TextView resultText, modeSpinner, firstUnitSpinner, secondUnitSpinner, label1, label2, resultLabel;
    RelativeLayout resultLayout;
    Dialog dialog;
    OmegaCenterIconButton calculateButton, resetButton;
    boolean modeSpinnerClicked = false;
    /**
     * The position in this array is the mode number (0, 1, 2) that calculateByMode and switchMode
     * switch on, so reordering it changes which formula each entry runs.
     */
    String modeNames[] = {"Calculate Static Friction", "Calculate Static Friction Coefficient", "Calculate Force"};
    String forceUnits[] = {"Newton", "Dyne", "Gram Force", "Kgs-Meter/sec^2", "Kilograms Force", "Kip", "Pound Force", "Poundal"};
    /**
     * Newtons per one unit, matched to forceUnits by index, so both arrays must keep the same
     * length and order. For example, 3 Kip becomes 3 × 4448.22161526 ≈ 13344.66 N.
     */
    double[] unitFactors = {1, .00001, 0.00980665, 1, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
    /*Y:Newton,Dyne,Gram Force,Kgs-Meter/sec^2,KgsForce,Kip,Pound Force,Poundal*/
    String resultUnit;
    LinearLayout firstUnitLayout, secondUnitLayout;
    /**
     * Overwritten by each formula just before it is displayed.
     */
    double lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_static_friction);

        initViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));

        modeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeSpinnerClicked = true;
                // Passing true makes the picker also switch the form and store the new modeIndex.
                showUnitDialog(modeNames, modeSpinner, true);
            }
        });
        firstUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeSpinnerClicked = false;
                showUnitDialog(forceUnits, firstUnitSpinner, false);
            }
        });
        secondUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeSpinnerClicked = false;
                showUnitDialog(forceUnits, secondUnitSpinner, false);
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasInputError returns true for a bad field, hence the negations. The second
                // field is checked only once the first passes, so at most one error shows per tap.
                if (!hasInputError(firstInput)) {
                    if (!hasInputError(secondInput)) {
                        calculateByMode(modeIndex);
                        AppUtils.hideKeyboard(getApplicationContext(), v);
                    }
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFields();
            }
        });
    }

    /**
     * Updates only the unit indexes whose pickers the mode shows: the force unit in mode 0, both
     * units in mode 1, and the friction unit in mode 2. A picker text that matches no name leaves
     * its index unchanged. Any mode other than 0 to 2 does nothing.
     */
    public void calculateByMode(int mode) {
        if (mode == 0) {
            for (int i = 0; i < forceUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(forceUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            calculateFriction();
        } else if (mode == 1) {

            for (int i = 0; i < forceUnits.length; i++) {
                if (firstUnitSpinner.getText().toString().equals(forceUnits[i])) {
                    firstUnitIndex = i;
                }
            }
            for (int i = 0; i < forceUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(forceUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            calculateCoefficient();

        } else if (mode == 2) {
            for (int i = 0; i < forceUnits.length; i++) {
                if (firstUnitSpinner.getText().toString().equals(forceUnits[i])) {
                    firstUnitIndex = i;
                }
            }
            calculateForce();
        }
    }


    /**
     * Returns true when the field is empty or holds only a minus sign or point, and marks the field
     * with an error. Any other text counts as valid.
     */
    public boolean hasInputError(EditText et) {
        final boolean res;
        if (TextUtils.isEmpty(et.getText().toString()) || et.getText().toString().matches("-?\\.?")) {
            et.setError(getString(R.string.ErrorofEditText));
            res = true;
        } else
            res = false;
        return res;
    }

    private void calculateCoefficient() {
        // Mode 1 gives μ = friction / normal force, with both forces in newtons so the units
        // cancel. For example, 20 Newton over 4 Kilograms Force gives 20 / 39.2266 ≈ 0.509858,
        // shown as 0.50986. A zero force yields Infinity or NaN, which roundValue passes through
        // unchanged.
        lastResult = parseValue(firstInput) * unitFactors[firstUnitIndex] / (parseValue(secondInput) * unitFactors[secondUnitIndex]);
        showResult(lastResult, resultUnit);
    }

    private void calculateForce() {

        // Mode 2 gives N = friction / μ. Only the friction has a unit, because the coefficient is
        // unitless. For example, 10 Pound Force with μ = 0.25 gives 44.4822162 / 0.25 =
        // 177.9288648, shown as 177.92886 N.
        lastResult = parseValue(firstInput) * unitFactors[firstUnitIndex] / parseValue(secondInput);

        showResult(lastResult, resultUnit);
    }

    @SuppressLint("SetTextI18n")
    private void calculateFriction() {
        // Mode 0 gives F = μ·N, where the first field is the coefficient and the second the force.
        // For example, μ = 0.5 with 10 Kilograms Force gives 10 × 9.80665 × 0.5 = 49.03325 N.
        lastResult = parseValue(secondInput) * unitFactors[secondUnitIndex] * parseValue(firstInput);
        showResult(lastResult, resultUnit);
    }

    private void initViews() {
        // Used as the toolbar title.
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);
        firstInput = findViewById(R.id.edt_1);
        secondInput = findViewById(R.id.edt_2);
        modeSpinner = findViewById(R.id.txt_spinner);
        firstUnitSpinner = findViewById(R.id.txt_spinner1);
        secondUnitSpinner = findViewById(R.id.txt_spinner2);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        label1 = findViewById(R.id.txt_1);
        label2 = findViewById(R.id.txt_2);
        resultLabel = findViewById(R.id.txt_res_text);
        resultText = findViewById(R.id.txt_result);
        firstUnitLayout = findViewById(R.id.lv_spinner_1);
        secondUnitLayout = findViewById(R.id.lv_spinner_2);
        resultLayout = findViewById(R.id.result_layout);
        // On a fresh start all indexes are 0, so the screen opens in mode 0 with Newton selected.
        // Hiding firstUnitLayout matches mode 0, where only the force has a unit.
        modeSpinner.setText(modeNames[modeIndex]);
        firstUnitSpinner.setText(forceUnits[firstUnitIndex]);
        secondUnitSpinner.setText(forceUnits[secondUnitIndex]);
        firstUnitLayout.setVisibility(View.GONE);
        // Mode 0 reports a force, so the result starts in newtons.
        resultUnit = getString(R.string.Newton);

    }

    /**
     * Clears the values and the result but keeps the current mode and units.
     */
    public void resetFields() {
        resultLayout.setVisibility(View.GONE);
        firstInput.setText(null);
        secondInput.setText(null);
        resultText.setText(null);
    }

    /**
     * Double.parseDouble throws NumberFormatException on text it cannot read. Callers reach this
     * only after hasInputError has passed the field.
     */
    public double parseValue(EditText et) {
        return Double.parseDouble(et.getText().toString());
    }

    /**
     * Shows a picker over items and writes the choice into target. For the mode list it also
     * switches the form. Each call replaces the dialog field with a new Dialog.
     */
    @SuppressLint("SetTextI18n")
    public void showUnitDialog(final String items[], final TextView target, final boolean isMode) {
        // Each call builds a fresh dialog, and the item callback dismisses the one stored here.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);

        // Copies the window's current attributes, then widens the dialog to full width and centers
        // it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView list = dialog.findViewById(R.id.listView);
        list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        final Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), items, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same items array that was handed to the adapter.
                target.setText(items[position]);
                if (isMode) {
                    // switchMode takes the position directly, so it does not depend on modeIndex
                    // being assigned first.
                    switchMode(position);
                    modeIndex = position;
                }
                dialog.dismiss();
            }
        });
        list.setAdapter(adapter);
        dialog.show();
    }

    double roundValue(double value) {
        // Infinite results (e.g. a zero normal force) cannot be parsed back after formatting
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // ".#####" keeps at most five fraction digits and drops trailing zeros. Locale.US fixes
        // '.' as the separator, so Double.valueOf can read the text back on any device locale. For
        // example, 0.509858 is formatted as ".50986" and parsed as 0.50986.
        return Double.valueOf(new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
    }

    /**
     * Each case clears the form and resets both unit indexes to 0 (Newton). It then labels the two
     * inputs and the result for that mode and shows only the unit pickers that calculateByMode
     * reads in it.
     */
    public void switchMode(int mode) {
        switch (mode) {
            case 0:

                resetFields();
                secondUnitIndex = 0;
                firstUnitIndex = 0;

                label1.setText(getString(R.string.static_fr_co));
                label2.setText(getString(R.string.force));
                resultLabel.setText(getString(R.string.static_fr));
                secondUnitSpinner.setText(forceUnits[secondUnitIndex]);
                resultUnit = getString(R.string.Newton);
                firstUnitLayout.setVisibility(View.GONE);
                secondUnitLayout.setVisibility(View.VISIBLE);

                break;

            case 1:
                resetFields();
                secondUnitIndex = 0;
                firstUnitIndex = 0;

                label1.setText(getString(R.string.static_fr));
                label2.setText(getString(R.string.force));
                resultLabel.setText(getString(R.string.static_fr_co));
                firstUnitSpinner.setText(forceUnits[firstUnitIndex]);
                secondUnitSpinner.setText(forceUnits[secondUnitIndex]);
                // The coefficient is a ratio, so the result is printed as the number followed only
                // by two spaces.
                resultUnit = "";
                firstUnitLayout.setVisibility(View.VISIBLE);
                secondUnitLayout.setVisibility(View.VISIBLE);
                break;
            case 2:

                resetFields();
                secondUnitIndex = 0;
                firstUnitIndex = 0;
                label1.setText(getString(R.string.static_fr));
                label2.setText(getString(R.string.static_fr_co));
                resultLabel.setText(getString(R.string.force));
                firstUnitSpinner.setText(forceUnits[firstUnitIndex]);
                secondUnitSpinner.setText(forceUnits[secondUnitIndex]);

                resultUnit = getString(R.string.Newton);
                // In mode 2 the second field is the unitless coefficient, so its picker is hidden.
                secondUnitLayout.setVisibility(View.GONE);
                firstUnitLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void showResult(double value, String unit) {
        // Infinity and NaN from a zero divisor are printed as "Infinity" and "NaN".
        resultText.setText(roundValue(value) + "  " + unit);

        resultLayout.setVisibility(View.VISIBLE);
    }
}
