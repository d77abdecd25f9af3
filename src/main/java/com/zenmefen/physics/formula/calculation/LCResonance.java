/*
 * Computes the resonant frequency of an LC circuit, f = 1 / (2π√(LC)), from a capacitance and an
 * inductance. Each input, and the output frequency, has a picker that opens a list dialog and only
 * rewrites the picker's label. On Calculate, both fields are validated and parsed, then
 * calculateResonantFrequency maps each label back to a unit index, scales the inputs to farads and
 * henries and writes the frequency in the chosen unit to the result panel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class LCResonance extends AppCompatActivity {

    /**
     * Factors from the chosen unit to farads and henries, and from hertz to the chosen frequency
     * unit; they are recomputed on every calculation.
     */
    double capacitanceScale;
    double inductanceScale;
    double frequencyScale;
    /**
     * Inputs converted to farads and henries.
     */
    double capacitanceSI;
    double inductanceSI;
    /**
     * Chosen unit indices; they start at Microfarads, Henries and Herz and are refreshed from the
     * picker labels on each calculation.
     */
    int capacitanceIndex = 0;
    int inductanceIndex = 0;
    int frequencyIndex = 0;
    RelativeLayout resultLayout;
    Dialog optionsDialog;
    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;
    TextView resultText;
    String[] capacitanceUnits;
    String[] inductanceUnits;
    String[] frequencyUnits;
    String title;
    EditText capacitanceInput;
    EditText inductanceInput;
    TextView capacitanceSpinner;
    TextView inductanceSpinner;
    TextView frequencySpinner;
    AdView adView;

    /**
     * Order matters: index i stands for a step of 10^(3i) in calculateResonantFrequency, so
     * inserting or reordering entries changes the conversion.
     */
    public LCResonance() {
        capacitanceUnits = new String[]{"Microfarads", "Nanofarads", "Picofarads"};
        inductanceUnits = new String[]{"Henries", "Millihenries", "Microhenries", "Nanohenries"};
        frequencyUnits = new String[]{"Herz", "Kiloherz", "Megaherz", "Gigaherz"};
    }

    /**
     * Must run after setContentView; it shows the default unit in each picker.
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
                LCResonance.this.onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);
        capacitanceInput = findViewById(R.id.edt_cap);
        inductanceInput = findViewById(R.id.edt_in);

        capacitanceSpinner = findViewById(R.id.txt_spinner1);
        inductanceSpinner = findViewById(R.id.txt_spinner2);
        frequencySpinner = findViewById(R.id.txt_spinner3);

        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);

        resultText = findViewById(R.id.txt_result1);
        resultLayout = findViewById(R.id.result_layout);

        this.capacitanceSpinner.setText(this.capacitanceUnits[this.capacitanceIndex]);
        this.inductanceSpinner.setText(this.inductanceUnits[this.inductanceIndex]);
        this.frequencySpinner.setText(this.frequencyUnits[this.frequencyIndex]);
    }

    /**
     * Sets an error on the field and returns true when its text is empty or exactly "-", "." or
     * "-.", the strings "-?\\.?" matches; otherwise it returns false and leaves the field
     * untouched.
     */
    public boolean hasInputError(EditText editText) {
        if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().matches("-?\\.?")) {
            return false;
        }
        editText.setError(getString(R.string.ErrorofEditText));
        return true;
    }

    /**
     * Unit choices are left as they are.
     */
    public void clearFields() {
        this.resultLayout.setVisibility(View.GONE);
        this.resultText.setText(null);
        this.capacitanceInput.setText(null);
        this.inductanceInput.setText(null);
    }

    /**
     * A label that matches no name keeps the old index. 6.283185307179586 is 2π. For example 1
     * Microfarads with 1 Millihenries gives LC = 1e-9 and f ≈ 5032.9 Hz, shown as about 5.0329
     * with Kiloherz chosen. The text is unrounded and has no unit, and a zero product prints
     * Infinity and a negative one NaN.
     */
    @SuppressLint("SetTextI18n")
    public void calculateResonantFrequency(double capacitanceValue, double inductanceValue) {
        int i;
        for (i = 0; i < this.capacitanceUnits.length; i++) {
            if (this.capacitanceSpinner.getText().toString().equals(this.capacitanceUnits[i])) {
                this.capacitanceIndex = i;
            }
        }
        for (i = 0; i < this.inductanceUnits.length; i++) {
            if (this.inductanceSpinner.getText().toString().equals(this.inductanceUnits[i])) {
                this.inductanceIndex = i;
            }
        }
        for (i = 0; i < this.frequencyUnits.length; i++) {
            if (this.frequencySpinner.getText().toString().equals(this.frequencyUnits[i])) {
                this.frequencyIndex = i;
            }
        }
        // Indices 0, 1 and 2 give 1e-6, 1e-9 and 1e-12.
        this.capacitanceScale = 1.0d / (Math.pow(10.0d, this.capacitanceIndex * 3) * 1000000.0d);
        // Indices 0 to 3 give 1, 1e-3, 1e-6 and 1e-9.
        this.inductanceScale = 1.0d / Math.pow(10.0d, this.inductanceIndex * 3);
        // Multiplying hertz by this divides by 1000 per step, so Megaherz (index 2) scales by
        // 1e-6.
        this.frequencyScale = 1.0d / Math.pow(10.0d, this.frequencyIndex * 3);
        this.capacitanceSI = this.capacitanceScale * capacitanceValue;
        this.inductanceSI = this.inductanceScale * inductanceValue;
        this.resultText.setText("" + (1.0d / (6.283185307179586d * Math.sqrt(this.inductanceSI * this.capacitanceSI))) * this.frequencyScale);
        this.resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Throws NumberFormatException on text Double.parseDouble cannot read; the Calculate listener
     * validates the fields first.
     */
    public double parseInput(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    /**
     * Opens a full-width, centered list built with Watts.SpinnerAdapter; tapping an item writes it
     * into target and dismisses the dialog stored in optionsDialog, which each call replaces.
     */
    @SuppressLint("SetTextI18n")
    public void showOptionsDialog(final String[] options, final TextView target) {
        this.optionsDialog = new Dialog(this);
        this.optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.optionsDialog.setContentView(R.layout.dialog_watt);
        // Copies the current window attributes so that only the size and gravity change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.optionsDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        this.optionsDialog.getWindow().setAttributes(lp);
        this.optionsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RecyclerView recyclerView = this.optionsDialog.findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new Watts.SpinnerAdapter(getApplicationContext(), options, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                target.setText(options[position]);
                LCResonance.this.optionsDialog.dismiss();
            }
        }));
        this.optionsDialog.show();
    }

    /**
     * Creates a BANNER_HEIGHT_50 com.facebook.ads banner with the facebook_banner placement ID,
     * adds it to rel_facebook_ad and starts loading it.
     */
    public void loadAdBanner() {
        this.adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(this.adView);
        this.adView.loadAd();
    }

    /**
     * setTheme precedes setContentView so the layout uses that theme, and initViews runs before
     * the listeners that read its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_lc);
        initViews();
        this.loadAdBanner();
        this.capacitanceSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LCResonance.this.showOptionsDialog(LCResonance.this.capacitanceUnits, LCResonance.this.capacitanceSpinner);
            }
        });
        this.inductanceSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LCResonance.this.showOptionsDialog(LCResonance.this.inductanceUnits, LCResonance.this.inductanceSpinner);
            }
        });
        this.frequencySpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LCResonance.this.showOptionsDialog(LCResonance.this.frequencyUnits, LCResonance.this.frequencySpinner);
            }
        });
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields pass hasInputError before parseInput, which would throw on empty
                // text or a lone minus sign or point.
                if (!LCResonance.this.hasInputError(LCResonance.this.capacitanceInput) && !LCResonance.this.hasInputError(LCResonance.this.inductanceInput)) {
                    AppUtils.hideKeyboard(getApplicationContext(), view);
                    LCResonance.this.calculateResonantFrequency(LCResonance.this.parseInput(LCResonance.this.capacitanceInput), LCResonance.this.parseInput(LCResonance.this.inductanceInput));
                }
            }
        });
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LCResonance.this.clearFields();
            }
        });
    }
}
