/*
 * Decodes a four-band resistor colour code, chosen through tap-to-pick labels, into a resistance
 * and tolerance. Each label opens showColorPicker with its own colour list and stores the chosen
 * name as its text. calculateResistance maps each label's text back to an index in that list and
 * reads the number at the same index in a parallel value array. The colour arrays and value arrays
 * must therefore stay aligned and equal in length. Reset returns every label to the first entry of
 * its list.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import app.util.AppUtils;

public class ResistorColor extends AppCompatActivity {

    TextView digit1Spinner, digit2Spinner, multiplierSpinner, toleranceSpinner, resultText;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    AdView adView;
    String title;
    String[] digitColors = new String[]{"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gray", "White"};
    String[] multiplierColors = new String[]{"Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Gold", "Silver"};
    String[] toleranceColors = new String[]{"Tolerance", "None", "Silver", "Gold"};
    /**
     * Index i gives 10·i here and i in secondDigitValues, so adding the two forms the two-digit
     * number: Yellow then Violet gives 40 + 7 = 47.
     */
    double[] firstDigitValues = new double[]{0.0, 10.0, 20.0, 30.0, 40.0, 50.0, 60.0, 70.0, 80.0, 90.0};
    double[] secondDigitValues = new double[]{0.0, 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0};
    /**
     * This is aligned with multiplierColors: Black through Violet give powers of ten from 1 to
     * 10^7, Gold gives 0.1 and Silver 0.01.
     */
    double[] multiplierValues = new double[]{1.0, 10.0, 100.0, 1000.0, 10000.0, 100000.0, 1000000.0, 10000000.0, 0.1, 0.01};
    /**
     * This is aligned with toleranceColors; the "Tolerance" placeholder at index 0 gives 20, the
     * same as None.
     */
    double[] toleranceValues = new double[]{20.0, 20.0, 10.0, 5.0};
    /**
     * These are fields, not locals, so they keep their values between calculations.
     */
    double displayValue, digit1Value, digit2Value, multiplierValue, toleranceValue, ohmsValue;
    int digit1Index, digit2Index, multiplierIndex, toleranceIndex;
    Dialog colorDialog;

    private void initViews() {
        digit1Index = 0;
        digit2Index = 0;
        multiplierIndex = 0;
        toleranceIndex = 0;
        digit1Value = 0.0;
        digit2Value = 0.0;
        multiplierValue = 0.0;
        toleranceValue = 0.0;
        displayValue = 0.0;
        ohmsValue = 0.0;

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

        digit1Spinner = findViewById(R.id.txt_spinner1);
        digit2Spinner = findViewById(R.id.txt_spinner2);
        multiplierSpinner = findViewById(R.id.txt_spinner3);
        toleranceSpinner = findViewById(R.id.txt_spinner4);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);

        // Each label starts on entry 0, matching the zero indices set above.
        digit1Spinner.setText(digitColors[0]);
        digit2Spinner.setText(digitColors[0]);
        multiplierSpinner.setText(multiplierColors[0]);
        toleranceSpinner.setText(toleranceColors[0]);
    }

    private void loadBannerAd() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Indices and labels return to entry 0, while the value fields keep their last numbers until
     * the next calculation overwrites them.
     */
    public void resetAll() {
        resultLayout.setVisibility(View.GONE);
        digit1Index = 0;
        digit2Index = 0;
        multiplierIndex = 0;
        toleranceIndex = 0;

        digit1Spinner.setText(digitColors[0]);
        digit2Spinner.setText(digitColors[0]);
        multiplierSpinner.setText(multiplierColors[0]);
        toleranceSpinner.setText(toleranceColors[0]);
        resultText.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateResistance() {
        // An index is left unchanged when no entry matches. Texts written by initViews, resetAll
        // and the picker always come from the same array, so a match is found.
        for (int i = 0; i < digitColors.length; i++) {
            if (digit1Spinner.getText().toString().equals(digitColors[i])) {
                digit1Index = i;
            }
        }
        digit1Value = firstDigitValues[digit1Index];

        for (int i = 0; i < digitColors.length; i++) {
            if (digit2Spinner.getText().toString().equals(digitColors[i])) {
                digit2Index = i;
            }
        }
        digit2Value = secondDigitValues[digit2Index];

        for (int i = 0; i < multiplierColors.length; i++) {
            if (multiplierSpinner.getText().toString().equals(multiplierColors[i])) {
                multiplierIndex = i;
            }
        }
        multiplierValue = multiplierValues[multiplierIndex];

        for (int i = 0; i < toleranceColors.length; i++) {
            if (toleranceSpinner.getText().toString().equals(toleranceColors[i])) {
                toleranceIndex = i;
            }
        }
        toleranceValue = toleranceValues[toleranceIndex];

        // Example: Yellow, Violet, Red, Gold gives (40 + 7) × 100 = 4700 ohms with tolerance 5.0.
        ohmsValue = (digit1Value + digit2Value) * multiplierValue;
        displayValue = ohmsValue;
        String unitLabel = "";
        // Both comparisons are strict, and the second overrides the first. 4700 shows as 4.7 K,
        // exactly 1000 stays 1000.0 with no unit, and exactly 1000000 shows as 1000.0 K. Brown,
        // Black, Blue gives 10 × 1000000, shown as 10.0 MEG.
        if (ohmsValue > 1000.0) {
            displayValue = ohmsValue / 1000.0;
            unitLabel = " K";
        }
        if (ohmsValue > 1000000.0) {
            displayValue = ohmsValue / 1000000.0;
            unitLabel = " MEG";
        }

        resultLayout.setVisibility(View.VISIBLE);
        // Doubles print through Double.toString, so whole numbers carry ".0", as in "5.0 %
        // tolerance".
        resultText.setText(displayValue + "  " + unitLabel + " ohms and " + toleranceValue + " % tolerance");
    }

    @SuppressLint("SetTextI18n")
    public void showColorPicker(final String[] options, final TextView target) {
        // A new dialog is built on every tap and stored in colorDialog, the field the item
        // callback dismisses. The window is stretched to full width, centred and given a
        // transparent background.
        colorDialog = new Dialog(this);
        colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorDialog.setContentView(R.layout.dialog_watt);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(colorDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        colorDialog.getWindow().setAttributes(layoutParams);
        colorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView recyclerView = colorDialog.findViewById(R.id.listView);
        // The list scrolls vertically in one column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), options, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The callback uses position as an index into the same options array passed in, so
                // the label always receives an entry of its own list.
                target.setText(options[position]);
                colorDialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        colorDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_resistorcolor);
        initViews();

        // AppUtils.showEmptyState runs on the ad container before the banner view is added to it.
        RelativeLayout emptyView = findViewById(R.id.rel_facebook_ad);
        AppUtils.showEmptyState(this, emptyView);
        loadBannerAd();

        digit1Spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(digitColors, digit1Spinner);
            }
        });

        digit2Spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(digitColors, digit2Spinner);
            }
        });

        multiplierSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(multiplierColors, multiplierSpinner);
            }
        });

        toleranceSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPicker(toleranceColors, toleranceSpinner);
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is validated first, because every label always holds a valid colour
                // name.
                calculateResistance();
                AppUtils.hideKeyboard(getApplicationContext(), v);
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAll();
            }
        });
    }
}
