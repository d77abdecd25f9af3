/*
 * Computes the three resistors of a T-pad attenuator from an attenuation a in decibels, an input
 * impedance Zi and an output impedance Zo. Five pickers share one unit list: two set the units of
 * Zi and Zo, and three set the units each resistor is shown in. Picking only writes the unit name
 * into the picker's text. On calculate, after all three fields pass validation, calculateResults
 * reads the texts back into indexes, converts the impedances to ohms, computes the resistors in
 * ohms and divides each by its display unit's factor.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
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

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import app.util.AppUtils;

public class TeeAttenuator extends AppCompatActivity {
    String title;
	EditText attenuationInput, inputImpedance, outputImpedance;
    TextView  resultA, resultB, resultC
            , labelA, labelB, labelC;
    Dialog dialog;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    TextView unitSpinner1, unitSpinner2, unitSpinner3, unitSpinner4, unitSpinner5;
    /**
     * The indexes belong to, in order: the Zi unit, the Zo unit, the input resistor result, the
     * center resistor result and the output resistor result. All start at 0, which is ohm.
     */
    int unitIndex1 = 0, unitIndex2 = 0, unitIndex3 = 0, unitIndex4 = 0, unitIndex5 = 0;
    String unitNames[] = {"ohm", "Kohm", "Mohm"};
    /**
     * Ohms per unit, matched to unitNames by index.
     */
    double unitFactors[] = {1, 1000, 1000000};
    /**
     * These three fields hold the last computed resistances in ohms, before conversion to the
     * display units.
     */
    double inputResistance;
    double centerResistance;
    double outputResistance;

    @SuppressLint("SetTextI18n")
    private void initViews() {
        title= getIntent().getStringExtra(AppUtils.calcNameKey);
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
        attenuationInput = findViewById(R.id.edt_a);
        inputImpedance = findViewById(R.id.edt_zi);
        outputImpedance = findViewById(R.id.edt_zo);
        unitSpinner1 = findViewById(R.id.txt_spinner1);
        unitSpinner2 = findViewById(R.id.txt_spinner2);
        unitSpinner3 = findViewById(R.id.txt_spinner3);
        unitSpinner4 = findViewById(R.id.txt_spinner4);
        unitSpinner5 = findViewById(R.id.txt_spinner5);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultA = findViewById(R.id.txt_result1);
        resultB = findViewById(R.id.txt_result2);
        resultC = findViewById(R.id.txt_result3);
        labelA = findViewById(R.id.txt1);
        labelB = findViewById(R.id.txt2);
        labelC = findViewById(R.id.txt3);
        resultLayout = findViewById(R.id.result_layout);
        unitSpinner1.setText(unitNames[unitIndex1]);
        unitSpinner2.setText(unitNames[unitIndex2]);
        unitSpinner3.setText(unitNames[unitIndex3]);
        unitSpinner4.setText(unitNames[unitIndex4]);
        unitSpinner5.setText(unitNames[unitIndex5]);
        // Concatenating with ":" turns the parsed HTML into a plain String, so each label gets its
        // decoded characters without styling.
        labelA.setText(Html.fromHtml(getString(R.string.r_a)) + ":");
        labelB.setText(Html.fromHtml(getString(R.string.r_b)) + ":");
        labelC.setText(Html.fromHtml(getString(R.string.r_c)) + ":");
    }

    /**
     * Returns true and marks the field when it is empty or holds only "-", "." or "-.". Any other
     * text passes.
     */
    public boolean hasInputError(EditText et) {
		final boolean res;
        if (TextUtils.isEmpty(et.getText().toString()) || et.getText().toString().matches("-?\\.?")) {
            et.setError(getString(R.string.ErrorofEditText));
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    /**
     * Clears the inputs and results but leaves the unit choices as they are.
     */
    public void resetFields() {
        resultLayout.setVisibility(View.GONE);
        resultA.setText(null);
        resultB.setText(null);
        resultC.setText(null);
        attenuationInput.setText(null);
        inputImpedance.setText(null);
        outputImpedance.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateResults(double a, double zi, double zo) {
        // Each loop maps one picker's text to its index. Text that matches no name leaves that
        // index unchanged.
        for (int i = 0; i < unitNames.length; i++) {
            if (unitSpinner1.getText().toString().equals(unitNames[i])) {
                unitIndex1 = i;
            }
        }
        for (int i = 0; i < unitNames.length; i++) {
            if (unitSpinner2.getText().toString().equals(unitNames[i])) {
                unitIndex2 = i;
            }
        }
        for (int i = 0; i < unitNames.length; i++) {
            if (unitSpinner3.getText().toString().equals(unitNames[i])) {
                unitIndex3 = i;
            }
        }
        for (int i = 0; i < unitNames.length; i++) {
            if (unitSpinner4.getText().toString().equals(unitNames[i])) {
                unitIndex4 = i;
            }
        }
        for (int i = 0; i < unitNames.length; i++) {
            if (unitSpinner5.getText().toString().equals(unitNames[i])) {
                unitIndex5 = i;
            }
        }

        // Both impedances are brought to ohms so the formulas below mix like units.
        double nZi = unitFactors[unitIndex1] * zi;
        double nZo = unitFactors[unitIndex2] * zo;

        // K = 10^(a/10) turns the decibels into a power ratio. The center resistor is
        // 2·√(K·Zi·Zo)/(K−1), and each series resistor is Z·(K+1)/(K−1) minus the center value, so
        // the center must be computed first. For example, a = 10 with Zi = Zo = 50 ohm gives K =
        // 10, a center resistor of 316.228/9 ≈ 35.136 and series resistors of 61.111 − 35.136 ≈
        // 25.975. With a = 0, K − 1 is 0, so the results become Infinity or NaN.
        centerResistance = 2 * Math.sqrt(nZi * nZo * Math.pow(10, (a / 10))) / (Math.pow(10, (a / 10)) - 1);
        // The value is shown in the unit of picker 4 without rounding.
        resultB.setText("" + centerResistance / unitFactors[unitIndex4]);

        /*OutPut Resistance*/

        outputResistance = ((Math.pow(10, (a / 10)) + 1) / (Math.pow(10, (a / 10)) - 1) * (nZo)) - centerResistance;
        // Uses the unit of picker 5.
        resultC.setText("" + outputResistance / unitFactors[unitIndex5]);

        /*Input Resistance*/

        inputResistance = ((Math.pow(10, (a / 10)) + 1) / (Math.pow(10, (a / 10)) - 1) * (nZi)) - centerResistance;
        resultA.setText("" + inputResistance / unitFactors[unitIndex3]);

        resultLayout.setVisibility(View.VISIBLE);
    }

    public double parseValue(EditText et) {
        return Double.parseDouble(et.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    public void showUnitDialog(final TextView target) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView list = dialog.findViewById(R.id.listView);
        list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), unitNames, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the text changes here; calculateResults turns it back into an index.
                target.setText(unitNames[position]);
                dialog.dismiss();
            }
        });
        list.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_pi);
        initViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));
        unitSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showUnitDialog(unitSpinner1);
                dialog.show();

            }
        });
        unitSpinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unitSpinner2);
                dialog.show();
            }
        });
        unitSpinner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unitSpinner3);
                dialog.show();
            }
        });
        unitSpinner4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unitSpinner4);
                dialog.show();
            }
        });
        unitSpinner5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unitSpinner5);
                dialog.show();
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasInputError returns true for a bad field. Each field is checked only after the
                // previous one passes, so at most one error shows per tap.
                if (!hasInputError(attenuationInput)) {
                    if (!hasInputError(inputImpedance)) {
                        if (!hasInputError(outputImpedance)) {
                            AppUtils.hideKeyboard(getApplicationContext(), (v));
                            // The three values are parsed only after all of them have passed
                            // validation.
                            calculateResults(parseValue(attenuationInput), parseValue(inputImpedance), parseValue(outputImpedance));
                        }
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
}
