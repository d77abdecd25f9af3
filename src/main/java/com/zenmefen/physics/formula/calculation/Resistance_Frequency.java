/*
 * Computes a result from a resistance and a frequency as 159154 divided by their product, and
 * feeds the result shown before back in as a third value. On a calculate click both fields are
 * validated and parsed. calculateMissingValue then reads the number currently in the result text
 * and counts how many of the three values are non-zero. Depending on that count it stops, shows a
 * toast, or writes a new result. Reset clears the result text, which also drops that fed-back
 * value.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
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

public class Resistance_Frequency extends AppCompatActivity {

    EditText frequencyInput, resistanceInput;
    TextView resultText;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    AdView adView;
    String title;
    /**
     * This is the numerator of both formulas in calculateMissingValue.
     */
    double frequencyConstant = 159154.0;
    double knownValueCount = 3.0;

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

        resistanceInput = findViewById(R.id.edt_res);
        frequencyInput = findViewById(R.id.edt_freq);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);
    }

    /**
     * An empty field or a lone "-" or "." is flagged and returns true, because either would make
     * Double.parseDouble throw.
     */
    public boolean hasInputError(EditText inputField) {
        if (TextUtils.isEmpty(inputField.getText().toString()) ||
                inputField.getText().toString().matches("-?\\.?")) {
            inputField.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    public void clearFields() {
        resultLayout.setVisibility(View.GONE);
        resultText.setText(null);
        resistanceInput.setText(null);
        frequencyInput.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateMissingValue(double resistance, double frequency) {
        double capacitance;
        // The result text holds the previous output, or nothing after a reset, so the first
        // calculation after launch or reset starts with capacitance 0.
        if (TextUtils.isEmpty(resultText.getText().toString())) {
            capacitance = 0.0;
        } else {
            capacitance = Double.parseDouble(resultText.getText().toString());
        }

        // Counts how many of the three values are known for this calculation
        knownValueCount = 3.0;
        if (resistance == 0.0) {
            knownValueCount -= 1.0;
        }
        if (frequency == 0.0) {
            knownValueCount -= 1.0;
        }
        if (capacitance == 0.0) {
            knownValueCount -= 1.0;
        }

        // With all three values zero the method stops silently. Exactly one non-zero value shows a
        // toast but does not stop, so a result may still follow.
        if (knownValueCount == 0.0) {
            return;
        }
        if (knownValueCount == 1.0) {
            Toast.makeText(this, "missing a value", Toast.LENGTH_SHORT).show();
        }
        // A zero resistance ends here, since both formulas below divide by it.
        if (resistance == 0.0) {
            return;
        }

        // A frequency of 0 is replaced by constant / capacitance / resistance. With R = 1000 and a
        // previous result of 1.59154 that gives 100.0, which reproduces the same result. If
        // capacitance is also 0, the frequency becomes Infinity and the result 0.0.
        double frequencyValue = frequency == 0.0 ? frequencyConstant / capacitance / resistance : frequency;
        // Example: R = 1000 and f = 100 give 159154 / 100000 = 1.59154.
        double result = frequencyConstant / (frequencyValue * resistance);

        resultLayout.setVisibility(View.VISIBLE);
        resultText.setText(result + "");
    }

    public double parseValue(EditText inputField) {
        return Double.parseDouble(inputField.getText().toString());
    }

    public void loadBannerAd() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_resistance_frq);
        initViews();

        loadBannerAd();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && skips the frequency check once the resistance field fails, so only the first
                // bad field is flagged.
                if (!hasInputError(resistanceInput) &&
                        !hasInputError(frequencyInput)) {
                    double resistance = parseValue(resistanceInput);
                    double frequency = parseValue(frequencyInput);
                    calculateMissingValue(resistance, frequency);
                    AppUtils.hideKeyboard(getApplicationContext(), v);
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
