/*
 * Solves torque = force × distance for any one of the three quantities, chosen with a mode dialog.
 * The calculate listener first checks both inputs. runCalculation then maps the two picker texts
 * back to indexes in the unit arrays that fit the current mode and calls the matching calculate
 * method. Each method converts both inputs to newtons, newton-metres or metres with parallel
 * factor arrays, combines them in those units, and passes the result to showResult, which rounds
 * it and appends selectedUnit. setMode resets the form and sets the labels, picker texts and
 * selectedUnit for the new mode.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Torque extends AppCompatActivity {

    TextView label1;
    TextView label2;
    TextView resultLabel;
    TextView result, unitSpinner, modeSpinner, secondUnitSpinner;
    EditText firstInput, secondInput;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    /**
     * unitIndex points into forceUnits in mode 0 and into torqueUnits in modes 1 and 2.
     * secondUnitIndex points into lengthUnits in modes 0 and 1 and into forceUnits in mode 2.
     */
    int modeIndex;
    int unitIndex;
    String title;
    Dialog dialog;
    double resultValue;
    int secondUnitIndex;

    /**
     * Label appended to every result. Each calculation yields newton-metres, newtons or metres, so
     * the label depends only on the mode.
     */
    String selectedUnit;
    boolean pickingMode = false;

    String[] lengthUnits = {"Meter", "Centimeter", "Attometer", "Dekameter", "Decimeter", "Exameter", "Femtometer",
            "Foot", "Hectometer", "Inch", "Kilometer", "Megameter", "Micrometer", "Mile", "Millimeter", "Nanometer",
            "Petameter", "Picometer", "Yard"};
    String[] modeNames = {"Calculate Torque", "Calculate Force", "Calculate Distance"};
    String[] torqueUnits = {"Newton-Meter", "Dyne-Centimeter", "Gram-Centimeter", "Kilogram-Centimeter", "Kilogram-Meter",
            "Newton-Centimeter", "Pound-Foot", "Pound-Inch"};
    String[] forceUnits = {"Newton", "Dyne", "Gram Force", "Kgs-Meter/sec^2", "Kilograms Force", "Kip", "Pound Force",
            "Poundal"};

    /**
     * Metres per unit, index for index with lengthUnits; for example Foot is 0.3048 and Mile is
     * 1609.344.
     */
    double[] lengthMultipliers = {1, 1e-2, 1e-18, 1e1, 1e-1, 1e18, 1e-15, 0.3048, 1e2,
            0.0254, 1e3, 1e6, 1e-6, 1609.344, 1e-3, 1e-9, 1e15, 1e-12, 0.9144};
    /**
     * Newtons per unit of forceUnits, index for index; Kgs-Meter/sec^2 equals one newton, hence 1.
     */
    double[] forceFactors = {1, 1e-5, 9.80665e-3, 1, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
    /**
     * Newton-metres per unit of torqueUnits, each a force factor times a length; for example
     * Dyne-Centimeter = 1e-5 N × 1e-2 m = 1e-7.
     */
    double[] torqueFactors = {1, 1e-7, 9.80665e-5, 9.80665e-2, 9.80665, 1e-2, 1.355817952, 0.112984829333};

    private void calculateDistance() {
        double siValue = (parseValue(firstInput) * torqueFactors[unitIndex]);  // convert to newton meters
        // Newton-metres divided by newtons leaves metres. Example: 50 Newton-Meter over 25 Newton
        // gives 2. A zero force gives Infinity, or NaN when the torque is also 0.
        siValue /= (parseValue(secondInput) * forceFactors[secondUnitIndex]);
        resultValue = siValue;
        showResult(resultValue, selectedUnit);
    }

    private void calculateForce() {
        double siValue = (parseValue(firstInput) * torqueFactors[unitIndex]);  // convert to newton meters
        // Newton-metres divided by metres leaves newtons; for example 100 Newton-Meter at 0.5
        // Meter gives 200.
        siValue /= (parseValue(secondInput) * lengthMultipliers[secondUnitIndex]);
        resultValue = siValue;
        showResult(resultValue, selectedUnit);
    }

    @SuppressLint("SetTextI18n")
    private void calculateTorque() {

        double siValue = (parseValue(firstInput) * forceFactors[unitIndex]);   // convert to newton
        // Newtons times metres gives newton-metres. Example: 10 Pound Force (4.44822162) at 2 Foot
        // (0.3048) gives 44.4822162 × 0.6096 = 27.1163589..., shown as 27.11636.
        siValue *= (parseValue(secondInput) * lengthMultipliers[secondUnitIndex]);
        resultValue = siValue;
        showResult(resultValue, selectedUnit);
    }

    private void initViews() {
        Intent intent = getIntent();
        title = intent.getStringExtra(AppUtils.calcNameKey);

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
        unitSpinner = findViewById(R.id.txt_spinner1);
        secondUnitSpinner = findViewById(R.id.txt_spinner2);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        label1 = findViewById(R.id.txt_1);
        label2 = findViewById(R.id.txt_2);
        resultLabel = findViewById(R.id.txt_res_text);
        result = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);
        // The index fields start at 0, so the screen opens in mode 0 with force and length pickers
        // and the newton-metre label, the same state setMode(0) sets.
        modeSpinner.setText(modeNames[modeIndex]);
        unitSpinner.setText(forceUnits[unitIndex]);
        secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
        selectedUnit = getString(R.string.newton_meter);
    }

    /**
     * Called only after the listener's input check. Each branch scans the arrays the pickers offer
     * in that mode, so the visible text decides the index, and an unmatched name keeps the
     * previous value.
     */
    public void runCalculation(int mode) {
        if (mode == 0) {
            for (int i = 0; i < forceUnits.length; i++) {
                if (unitSpinner.getText().toString().equals(forceUnits[i])) {
                    unitIndex = i;
                }
            }
            for (int i = 0; i < lengthUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(lengthUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            calculateTorque();
        } else if (mode == 1) {
            for (int i = 0; i < torqueUnits.length; i++) {
                if (unitSpinner.getText().toString().equals(torqueUnits[i])) {
                    unitIndex = i;
                }
            }
            for (int i = 0; i < lengthUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(lengthUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            calculateForce();
        } else if (mode == 2) {
            for (int i = 0; i < torqueUnits.length; i++) {
                if (unitSpinner.getText().toString().equals(torqueUnits[i])) {
                    unitIndex = i;
                }
            }
            for (int i = 0; i < forceUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(forceUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            calculateDistance();
        }
    }

    public boolean showErrorIfEmpty(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString()) ||
                editText.getText().toString().matches("-?\\.?")) {
            editText.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    public void reset() {
        resultLayout.setVisibility(View.GONE);
        // The picker texts, indexes and selectedUnit are kept, so the form stays in the current
        // mode.
        firstInput.setText(null);
        secondInput.setText(null);
        result.setText(null);
    }

    public double parseValue(EditText editText) {
        // Reached only after showErrorIfEmpty has passed both fields. Any other text that
        // Double.parseDouble rejects throws NumberFormatException.
        return Double.parseDouble(editText.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    public void showSelectionDialog(final String[] list, final TextView spinner, final boolean isMode) {
        // A fresh Dialog is built on each tap and stored in the field so the item listener can
        // dismiss it. It fills the screen width, is centred, and has a transparent window
        // background.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView listView = dialog.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        listView.setAdapter(new Watts.SpinnerAdapter(getApplicationContext(), list, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                spinner.setText(list[position]);
                // Only the mode dialog sets isMode, and setMode reads the picked position before
                // modeIndex is stored.
                if (isMode) {
                    setMode(position);
                    modeIndex = position;
                }
                dialog.dismiss();
            }

        }));
        dialog.show();
    }

    double roundValue(double value) {
        // Infinite results (e.g. a zero force or distance) cannot be parsed back after formatting
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // ENGLISH symbols force a '.' decimal separator, so Double.valueOf can parse the text in
        // any device locale. DecimalFormat rounds half-even to at most five decimals, and this
        // pattern adds no grouping separators.
        return Double.valueOf(new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value));
    }

    /**
     * Each branch resets the inputs, returns both indexes to 0 and relabels both inputs and the
     * result. It also puts entry 0 of the mode's lists into the pickers and sets the result unit
     * label.
     */
    public void setMode(int position) {

        if (position == 0) {
            reset();
            unitIndex = 0;
            secondUnitIndex = 0;
            label1.setText(getString(R.string.force));
            label2.setText(getString(R.string.distance));
            resultLabel.setText(getString(R.string.torque));
            unitSpinner.setText(forceUnits[unitIndex]);
            secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
            selectedUnit = getString(R.string.newton_meter);
        } else if (position == 1) {
            reset();
            unitIndex = 0;
            secondUnitIndex = 0;
            label1.setText(getString(R.string.torque));
            label2.setText(getString(R.string.distance));
            resultLabel.setText(getString(R.string.force));
            unitSpinner.setText(torqueUnits[unitIndex]);
            secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
            selectedUnit = getString(R.string.Newton);
        } else if (position == 2) {
            reset();
            unitIndex = 0;
            secondUnitIndex = 0;
            label1.setText(getString(R.string.torque));
            label2.setText(getString(R.string.force));
            resultLabel.setText(getString(R.string.distance));
            unitSpinner.setText(torqueUnits[unitIndex]);
            secondUnitSpinner.setText(forceUnits[secondUnitIndex]);
            selectedUnit = getString(R.string.Meter);
        }
    }


    @SuppressLint("SetTextI18n")
    public void showResult(double value, String selectedUnit) {
        // The rounded double becomes text through concatenation, so values below 0.001 or at least
        // 1e7 show in exponent form such as 1.0E-4, and whole numbers end in .0.
        value = roundValue(value);
        result.setText(value + "  " + selectedUnit);
        resultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_torque);
        initViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));

        modeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode = true;
                Torque.this.showSelectionDialog(modeNames, modeSpinner, true);
            }
        });
        unitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode = false;
                // Mode 0 takes a force as the first input, and modes 1 and 2 take a torque, which
                // matches the arrays runCalculation searches.
                if (modeIndex == 0) {
                    showSelectionDialog(forceUnits, unitSpinner, false);
                } else {
                    showSelectionDialog(torqueUnits, unitSpinner, false);
                }

            }
        });
        secondUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode = false;
                // The second input is a length when solving for torque or force, and a force when
                // solving for distance.
                if (modeIndex == 0 || modeIndex == 1) {
                    showSelectionDialog(lengthUnits, secondUnitSpinner, false);
                } else {
                    showSelectionDialog(forceUnits, secondUnitSpinner, false);
                }
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must pass before calculating. && stops at the first failure, so only
                // that field is flagged, and the keyboard stays open when a check fails.
                if (!showErrorIfEmpty(firstInput) && !showErrorIfEmpty(secondInput)) {
                    runCalculation(modeIndex);
                    AppUtils.hideKeyboard(getApplicationContext(), v);
                }

            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }
}
