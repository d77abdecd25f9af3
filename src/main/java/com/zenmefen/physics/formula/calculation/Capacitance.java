/*
 * Activity that takes a capacitance C and a frequency f and shows 25330 / f / f / C in a result
 * panel, with a banner ad loaded when the screen is created. The Calculate button validates both
 * fields, parses them and calls calculate. calculate also reads the currently shown result back in
 * as a third value. When f is 0 and a previous result is shown, f is first derived from that
 * result and C. Reset hides the panel and empties the inputs and the result, so the next
 * calculation starts with no previous result.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import app.util.AppUtils;

public class Capacitance extends AppCompatActivity {
    Context context;
    EditText capacitanceInput;
    EditText frequencyInput;
    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;
    TextView resultText;
    RelativeLayout resultLayout;
    /**
     * Counts how many of the three values (C, f and the previous result) are present. It is set
     * back to 3 on every press of Calculate.
     */
    double knownCount = 3;
    String title;
    com.facebook.ads.AdView adView;

    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);

        capacitanceInput = findViewById(R.id.edt_capacitan);
        frequencyInput = findViewById(R.id.edt_freq);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);
    }

    /**
     * Returns true when the field is invalid, meaning it is empty or just "-" or ".", and marks the
     * field with an error.
     */
    public boolean hasInputError(EditText input) {
        // The pattern -?\.? also matches "-." as well as the empty string, so all four forms are
        // rejected.
        if (TextUtils.isEmpty(input.getText().toString()) || input.getText().toString().matches("-?\\.?")) {
            input.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    /**
     * Clearing resultText matters as well as hiding it: calculate treats an empty result text as a
     * previous result of 0.
     */
    public void clearFields() {
        resultLayout.setVisibility(View.GONE);
        resultText.setText(null);
        capacitanceInput.setText(null);
        frequencyInput.setText(null);
    }

    /**
     * C and f are the parsed inputs, and either may be 0 since "0" passes validation.
     */
    @SuppressLint("SetTextI18n")
    public void calculate(double C, double f) {
        double inductance;
        double result;
        knownCount = 3;
        // The previous result is read back from the shown text, and an empty panel counts as 0.
        if (TextUtils.isEmpty(resultText.getText().toString())) {
            result = 0;
        } else {
            result = Double.parseDouble(resultText.getText().toString());
        }
        // Each zero among C, f and the previous result lowers the count by one. For example, C = 0
        // and f = 0 with no result reach 0, and C = 2 and f = 0 with no result reach 1.
        if (C == 0) {
            knownCount--;
        }
        if (f == 0) {
            knownCount--;
        }
        if (result == 0) {
            knownCount--;
        }
        // Stops when the counter reaches zero, and after a toast when it is exactly 1.
        if (knownCount == 0) {
            return;
        }
        if (knownCount == 1) {
            Toast.makeText(this, "missing a value", Toast.LENGTH_SHORT).show();
            return;
        }
        // With C zero and both other values present the count is 2, and this returns without
        // showing anything.
        if (C == 0) {
            return;
        }
        if (f == 0) {
            // Example: C = 2 and a previous result of 100 give f = 159.154 / √200 ≈ 11.25, and the
            // next line then shows about 100.
            f = 159.154 / Math.sqrt(result * C);
        }
        // Example: C = 10 and f = 5 give 25330 / 5 / 5 / 10 = 101.32.
        inductance = 25330 / f / f / C;

        resultLayout.setVisibility(View.VISIBLE);
        // The plain string form of the double is stored so that the next call can parse it back as
        // the previous result.
        resultText.setText("" + inductance);
    }

    public double parseValue(EditText ed) {
        return Double.parseDouble(ed.getText().toString());
    }

    /**
     * Adds a 50dp-high Audience Network banner for the R.string.facebook_banner placement to the
     * rel_facebook_ad layout and starts loading it.
     */
    public void loadBannerAd() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        RelativeLayout relativeLayout = this.findViewById(R.id.rel_facebook_ad);
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views use it.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_capacitance);

        context = Capacitance.this;
        initViews();
        loadBannerAd();
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second field is checked only after the first passes, so one press adds at
                // most one new error mark.
                if (!hasInputError(capacitanceInput)) {
                    if (!hasInputError(frequencyInput)) {

                        calculate(parseValue(capacitanceInput), parseValue(frequencyInput));
                        // The keyboard is hidden only when both inputs passed and a calculation
                        // ran.
                        AppUtils.hideKeyboard(getApplicationContext(), view);
                    }
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });
    }
}
