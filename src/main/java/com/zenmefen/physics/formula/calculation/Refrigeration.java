/*
 * Converts a power typed into any one of six unit fields into all six units at once. A calculate
 * click checks the fields. calculateAll then multiplies the entered number by its factor in
 * conversionFactors to get a common base value, and writes that base divided by each field's own
 * factor back into every field. The inputs array in calculateAll and conversionFactors are
 * parallel by index, so reordering either one shifts every conversion. Reset empties all fields.
 */
package com.zenmefen.physics.formula.calculation;

import android.os.Bundle;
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

import app.util.AppUtils;

public class Refrigeration extends AppCompatActivity {

    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    TextView resultText;
    AdView adView;
    String title;
    EditText frigorieInput, kwInput, btuPerMinuteInput, btuPerHourInput, kcalInput, tonInput;
    /**
     * There is one factor per input field, in the order of the inputs array built in calculateAll;
     * entry 0 pairs with kwInput.
     */
    double[] conversionFactors = new double[]{1000.0, 17.584333333333333, 0.29307222222222223,
            1.1622222222222223, 35168.666666666664, 1.1622222222222223};
    /**
     * This is the loop bound for both passes in calculateAll, so it must match the length of
     * conversionFactors and of the inputs array.
     */
    double conversionCount = 6.0;
    double unitTypeCount = 3.0;

    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.getSupportActionBar().setTitle(title);

        kwInput = findViewById(R.id.edt_kw);
        btuPerMinuteInput = findViewById(R.id.edt_btu_m);
        btuPerHourInput = findViewById(R.id.edt_btu_h);
        kcalInput = findViewById(R.id.edt_kcal);
        tonInput = findViewById(R.id.edt_ton);
        frigorieInput = findViewById(R.id.edt_frigorie);

        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);
    }

    /**
     * A lone "-" or "." is rejected like an empty field. The field gets the error marker and true
     * is returned.
     */
    public boolean showErrorIfEmpty(EditText inputField) {
        // The regex matches only "", "-", "." and "-.", so any text containing a digit passes this
        // check.
        if (TextUtils.isEmpty(inputField.getText().toString()) ||
                inputField.getText().toString().matches("-?\\.?")) {
            inputField.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    public void clearInputs() {
        resultLayout.setVisibility(View.GONE);
        resultText.setText(null);
        kwInput.setText(null);
        btuPerMinuteInput.setText(null);
        btuPerHourInput.setText(null);
        kcalInput.setText(null);
        tonInput.setText(null);
        frigorieInput.setText(null);
    }

    public void calculateAll() {
        // Fields in the order of conversionFactors, which turn each unit into watts.
        EditText[] inputs = {kwInput, btuPerMinuteInput, btuPerHourInput, kcalInput, tonInput, frigorieInput};
        double initialValue = 0.0;
        // Every field holding a number overwrites initialValue, so when several are filled the
        // last one in array order wins; the frigorie field beats all others.
        for (int index = 0; index < conversionCount; ++index) {
            if (!TextUtils.isEmpty(inputs[index].getText().toString()) && !inputs[index].getText().toString().matches("-?\\.?")) {
                initialValue = Double.parseDouble(inputs[index].getText().toString()) * conversionFactors[index];
            }
        }
        // A zero product, as from an entered 0, leaves every field untouched. Example: "2" in
        // kwInput alone gives 2 × 1000 = 2000, so btuPerHourInput receives 2000 / 0.29307… ≈
        // 6824.3 and kwInput is rewritten as "2.0".
        if (initialValue != 0.0) {
            // Each field then shows the same power in its own unit
            for (int index = 0; index < conversionCount; ++index) {
                // Concatenation uses Double.toString, so very small or large results appear in
                // scientific notation, such as 1.0E-4.
                inputs[index].setText("" + initialValue / conversionFactors[index]);
            }
        }
    }

    // Brings the value to a mantissa between 1 and 10 and counts the decimal exponent
    public double scaleToRange(double value) {
        // Example: 0.0456 is multiplied twice, giving 4.56 with exponent -2; 12345 is divided four
        // times, giving 1.2345 with exponent 4. Exactly 10 passes both loops unchanged.
        double exponent = 0.0;
        if (value < 0.0) {
            value = -value;
        }
        while (value < 1.0) {
            value *= 10.0;
            exponent -= 1.0;
        }
        while (value > 10.0) {
            value /= 10.0;
            exponent += 1.0;
        }
        return roundMantissa(value, exponent);
    }

    // Rounds the mantissa to three decimals and returns it negated
    public double roundMantissa(double mantissa, double exponent) {
        // Example: 4.5678 becomes 4568 and then 4.568. 9.9996 rounds to 10.0, is folded to 1.0,
        // and -1.0 is returned. The exponent change stays inside this method.
        double rounded = Math.round(mantissa * 1000.0) / 1000.0;
        if (rounded == 10.0) {
            exponent += 1.0;
            rounded = 1.0;
        }
        return -rounded;
    }

    public void loadBannerAd() {
        // The container is looked up in the current content view, so this must run after
        // setContentView.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_refrigration);
        initViews();

        loadBannerAd();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stops when every field is empty
                if (showErrorIfEmpty(kwInput) &&
                        showErrorIfEmpty(btuPerMinuteInput) &&
                        showErrorIfEmpty(btuPerHourInput) &&
                        showErrorIfEmpty(kcalInput) &&
                        showErrorIfEmpty(tonInput) &&
                        showErrorIfEmpty(frigorieInput)) {
                    return;
                }
                // This is reached once any field passes. && stops at the first false result, so
                // only empty fields before the first filled one get the marker: with kwInput empty
                // and btuPerMinuteInput filled, only kwInput is flagged.
                calculateAll();
                AppUtils.hideKeyboard(getApplicationContext(), v);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputs();
            }
        });
    }
}
