/*
 * Solves a resistor bridge from an input voltage and three resistances. The unknown resistance is
 * set to the balance value B·C/A, and the bridge voltage is derived from it. A calculate click
 * validates all four fields, parses them and passes them to calculateBridge, which writes both
 * results and reveals the result layout. Reset hides the layout and empties it again. The labels
 * are built once in initViews from string resources.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.AppUtils;

public class Resistance extends AppCompatActivity {

    /**
     * These hold the results of the most recent calculateBridge call and are overwritten on each
     * one.
     */
    double bridgeVoltage, bridgeResistance;
    TextView label1, label2, label3, label4, outputLabel, bridgeVoltageLabel, resultLabel1, resultLabel2;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    AdView adView;
    String title;
    EditText voltageInput, resistorAInput, resistorBInput, resistorCInput;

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

        resistorAInput = findViewById(R.id.edt_ra);
        resistorBInput = findViewById(R.id.edt_rb);
        resistorCInput = findViewById(R.id.edt_rc);
        voltageInput = findViewById(R.id.edt_iv);

        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultLabel1 = findViewById(R.id.txt_result1);
        resultLabel2 = findViewById(R.id.txt_result2);
        label1 = findViewById(R.id.txt_1);
        label2 = findViewById(R.id.txt_2);
        label3 = findViewById(R.id.txt_3);
        label4 = findViewById(R.id.txt_4);
        outputLabel = findViewById(R.id.txt1);
        bridgeVoltageLabel = findViewById(R.id.txt2);
        resultLayout = findViewById(R.id.result_layout);

        // Concatenation with a String calls toString on the Spanned that Html.fromHtml returns, so
        // each label gets only the plain text of the resource, without its HTML styling.
        label1.setText(getString(R.string.ivoltage) + " " + Html.fromHtml(getString(R.string.v_in)));
        label2.setText(getString(R.string.resistance) + " " + Html.fromHtml(getString(R.string.r_a)));
        label3.setText(getString(R.string.resistance) + " " + Html.fromHtml(getString(R.string.r_b)));
        label4.setText(getString(R.string.resistance) + " " + Html.fromHtml(getString(R.string.r_c)));
        outputLabel.setText(getString(R.string.resistance) + " " + Html.fromHtml(getString(R.string.r_x)));
        bridgeVoltageLabel.setText(getString(R.string.bridge) + " " + Html.fromHtml(getString(R.string.v_b)));
    }

    /**
     * An empty field or a lone "-" or "." is flagged and returns true. Either one would make
     * Double.parseDouble throw in parseValue.
     */
    public boolean hasInputError(EditText inputField) {
        // The regex matches only "", "-", "." and "-.", none of which Double.parseDouble accepts.
        if (TextUtils.isEmpty(inputField.getText().toString()) ||
                inputField.getText().toString().matches("-?\\.?")) {
            inputField.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    public void clearFields() {
        // Hiding the layout and clearing both result labels keeps an old result from showing
        // beside new inputs.
        resultLayout.setVisibility(View.GONE);
        resultLabel1.setText(null);
        resultLabel2.setText(null);
        voltageInput.setText(null);
        resistorAInput.setText(null);
        resistorBInput.setText(null);
        resistorCInput.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateBridge(double voltage, double resistorA, double resistorB, double resistorC) {
        // Resistor A is the divisor, so an entered 0 yields an infinite or NaN resistance.
        bridgeResistance = (resistorB * resistorC) / resistorA;
        resultLabel1.setText(bridgeResistance + "");
        // With the balance value above, the two ratios are algebraically equal, so the voltage is
        // zero up to floating-point rounding. For V=10, A=100, B=200, C=300, Rx is 600 and 10 ×
        // (600/900 − 200/300) = 0.
        bridgeVoltage = voltage * ((bridgeResistance / (bridgeResistance + resistorC)) - (resistorB / (resistorA + resistorB)));
        // Only the voltage goes through roundResult; the resistance above is shown with full
        // Double.toString precision.
        resultLabel2.setText(roundResult(bridgeVoltage) + "");
        resultLayout.setVisibility(View.VISIBLE);
    }

    public double parseValue(EditText inputField) {
        return Double.parseDouble(inputField.getText().toString());
    }

    double roundResult(double value) {
        // Locale.US fixes the decimal separator to '.', which Double.valueOf parses whatever the
        // device locale. The pattern keeps at most five fraction digits, so 12.3456789 formats as
        // "12.34568" and comes back as 12.34568.
        DecimalFormat decimalFormat = new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format(value));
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
        setContentView(R.layout.activity_resistance);
        initViews();

        loadBannerAd();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // || stops at the first failing field, checked in the order voltage, A, B, C, so
                // each click flags at most one field.
                if (hasInputError(voltageInput) ||
                        hasInputError(resistorAInput) ||
                        hasInputError(resistorBInput) ||
                        hasInputError(resistorCInput)) {
                    return;
                }

                double voltage = parseValue(voltageInput);
                double resistorA = parseValue(resistorAInput);
                double resistorB = parseValue(resistorBInput);
                double resistorC = parseValue(resistorCInput);

                // calculateBridge receives the four parsed values in the order voltage, A, B, C,
                // matching its parameter list.
                calculateBridge(voltage, resistorA, resistorB, resistorC);
                AppUtils.hideKeyboard(getApplicationContext(), v);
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
