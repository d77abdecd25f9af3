/*
 * Applies the lensmaker's equation, power = (1/R1 − 1/R2)(lens index / medium index − 1), to four
 * inputs and shows the focal length and a power value. The Calculate listener checks every field
 * with hasInputError, parses them in order and passes them to calculateLens, which writes both
 * results and shows the result panel. Reset clears all inputs and results.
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

import app.util.AppUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

/**
 * Lens calculator taking two radii, the lens index and, from mediumIndexInput, the surrounding
 * index.
 */
public class Lensmaker extends AppCompatActivity {

    /**
     * Results of the last calculation: focalLength is 1/power, and magnification holds power ×
     * 100, which is shown in powerText.
     */
    double focalLength;
    double magnification;
    RelativeLayout resultLayout;
    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;
    TextView focalLengthLabel;
    TextView powerLabel;
    TextView focalLengthText;
    TextView powerText;
    String title;
    EditText firstRadiusInput;
    EditText secondRadiusInput;
    EditText lensIndexInput;
    EditText mediumIndexInput;
    AdView adView;


    /**
     * Must run after setContentView so that findViewById finds the inputs and result views.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Lensmaker.this.onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);
        firstRadiusInput = findViewById(R.id.edt_first);
        secondRadiusInput = findViewById(R.id.edt_sec);
        lensIndexInput = findViewById(R.id.edt_lens);
        mediumIndexInput = findViewById(R.id.edt_am);
        calculateButton = findViewById(R.id.calculate);

        resetButton = findViewById(R.id.reset);
        focalLengthText = findViewById(R.id.txt_result1);
        powerText = findViewById(R.id.txt_result2);
        focalLengthLabel = findViewById(R.id.txt1);
        powerLabel = findViewById(R.id.txt2);
        resultLayout = findViewById(R.id.result_layout);
    }

    /**
     * Returns true and sets an error on the field when its text is empty or exactly "-", "." or
     * "-.", which parseInput cannot read.
     */
    public boolean hasInputError(EditText editText) {
        if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().matches("-?\\.?")) {
            return false;
        }
        editText.setError(getString(R.string.ErrorofEditText));
        return true;
    }

    /**
     * Hides the result panel and empties both results and all four inputs.
     */
    public void clearFields() {
        this.resultLayout.setVisibility(View.GONE);
        this.focalLengthText.setText(null);
        this.powerText.setText(null);
        this.firstRadiusInput.setText(null);
        this.secondRadiusInput.setText(null);
        this.lensIndexInput.setText(null);
        this.mediumIndexInput.setText(null);
    }

    /**
     * For example R1 = 10, R2 = −10, lens index 1.5 and medium 1 give (0.1 + 0.1) × 0.5 = 0.1, so
     * the focal length is 10 and the power value is 10. Equal radii make power 0 and the focal
     * length Infinity, and both values print unrounded through Double.toString.
     */
    @SuppressLint("SetTextI18n")
    public void calculateLens(double firstRadius, double secondRadius, double lensIndex, double mediumIndex) {
        double power = (1.0d / firstRadius - 1.0d / secondRadius) * ((lensIndex / mediumIndex) - 1.0d);
        this.focalLength = 1.0d / power;
        this.magnification = power * 100.0d;
        this.focalLengthText.setText("" + this.focalLength);
        this.powerText.setText("" + this.magnification);
        this.resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Throws NumberFormatException on text Double.parseDouble cannot read, so the fields are
     * validated first.
     */
    public double parseInput(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    /**
     * Creates a BANNER_HEIGHT_90 com.facebook.ads banner with the facebook_banner placement ID,
     * adds it to rel_facebook_ad and starts loading it.
     */
    public void loadAdBanner() {
        this.adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(this.adView);
        this.adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_lensmaker);
        initViews();
        this.loadAdBanner();
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && stops at the first invalid field, so only that field is marked, and nothing
                // is parsed unless all four pass.
                if (!Lensmaker.this.hasInputError(Lensmaker.this.firstRadiusInput) && !Lensmaker.this.hasInputError(Lensmaker.this.secondRadiusInput) && !Lensmaker.this.hasInputError(Lensmaker.this.lensIndexInput) && !Lensmaker.this.hasInputError(Lensmaker.this.mediumIndexInput)) {
                    Lensmaker.this.calculateLens(Lensmaker.this.parseInput(Lensmaker.this.firstRadiusInput), Lensmaker.this.parseInput(Lensmaker.this.secondRadiusInput), Lensmaker.this.parseInput(Lensmaker.this.lensIndexInput), Lensmaker.this.parseInput(Lensmaker.this.mediumIndexInput));
                    AppUtils.hideKeyboard(getApplicationContext(), view);
                }
            }
        });
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Lensmaker.this.clearFields();
            }
        });
    }
}
