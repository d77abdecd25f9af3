/*
 * Computes the linear thermal expansion ΔL = L0·α·(T2 − T1) from four typed values. The calculate
 * button checks the fields in order, stopping at the first bad one. It then parses all four and
 * calls calculateExpansion, which rounds the result to five decimals and shows it without a unit.
 * Reset clears the four inputs and hides the result.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.AppUtils;

public class Thermal extends AppCompatActivity {
    String title;
	/**
	 * Holds the last unrounded result.
	 */
	double expansionResult;
    EditText initialLength, initialTemp, finalTemp, expansionCoefficient;
    TextView resultText, labelOne, labelTwo;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;

    @SuppressLint("SetTextI18n")
    private void initViews() {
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
        initialLength = findViewById(R.id.edt_i_len);
        initialTemp = findViewById(R.id.edt_i_temp);
        finalTemp = findViewById(R.id.edt_f_temp);
        expansionCoefficient = findViewById(R.id.edt_l_ex);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result1);
        labelOne = findViewById(R.id.txt1);
        labelTwo = findViewById(R.id.txt2);
        resultLayout = findViewById(R.id.result_layout);
    }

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
     * Hides the result and clears all four inputs.
     */
    public void resetFields() {
        resultLayout.setVisibility(View.GONE);
        resultText.setText(null);
        initialLength.setText(null);
        initialTemp.setText(null);
        finalTemp.setText(null);
        expansionCoefficient.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateExpansion(double length, double startTemp, double endTemp, double coefficient) {
        // Temperatures enter only as a difference, and the result is in the length unit of the
        // typed L0. For example, L0 = 2, α = 0.000012 and temperatures of 20 and 70 give 2 ×
        // 0.000012 × 50 = 0.0012. A final temperature below the initial one gives a negative
        // value, meaning contraction.
        expansionResult = length * coefficient * (endTemp - startTemp);
        resultText.setText("" + formatResult(expansionResult));
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Double.parseDouble throws NumberFormatException on unreadable text, so this runs only after
     * hasInputError has passed the field.
     */
    public double parseValue(EditText et) {
        return Double.parseDouble(et.getText().toString());
    }

    double formatResult(double value) {
        // Keeps at most five fraction digits, with '.' fixed by Locale.US so the text parses back.
        // For example, 1/3 becomes ".33333" and then 0.33333. Unlike roundValue in StaticFriction,
        // there is no check for NaN or Infinity before formatting.
        return Double.valueOf(new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_thermal);
        initViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasInputError returns true for a bad field. The four fields are checked in
                // order, and checking stops at the first bad one.
                if (!hasInputError(initialLength)) {
                    if (!hasInputError(initialTemp)) {
                        if (!hasInputError(finalTemp)) {
                            if (!hasInputError(expansionCoefficient)) {
                                calculateExpansion(parseValue(initialLength), parseValue(initialTemp), parseValue(finalTemp), parseValue(expansionCoefficient));
                                AppUtils.hideKeyboard(getApplicationContext(), (v));
                            }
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
