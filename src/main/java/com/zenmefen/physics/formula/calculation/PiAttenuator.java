/*
 * Computes the three resistors of a pi attenuator from an attenuation and the input and output
 * impedances. setupViews binds the widgets and writes a default unit into each of the five unit
 * labels. Tapping a label opens a picker that writes the chosen unit name back into that label.
 * The calculate handler checks and parses the three fields and passes them to calculateAttenuator,
 * which turns each label's text back into an index into unitFactors, converts the impedances to
 * ohms and writes each result in the unit chosen for it.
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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import app.util.AppUtils;

public class PiAttenuator extends AppCompatActivity {

    /**
     * Last computed resistances in ohms, before division by an output unit factor; each
     * calculation overwrites them.
     */
    double seriesResistance;
    double outputShuntResistance;
    double inputShuntResistance;

    Dialog unitDialog;
    /**
     * Positions into unitNames and unitFactors: 1 and 2 scale the input and output impedances, 3
     * the input shunt result, 4 the series result and 5 the output shunt result; they are rebuilt
     * from the label text on every calculation.
     */
    int unitIndex1 = 0 , unitIndex2 = 0 , unitIndex3 = 0 ,unitIndex4 = 0, unitIndex5 = 0;
    /**
     * The two arrays run in parallel, so a name and its multiplier to ohms must share a position;
     * a new unit needs an entry in both.
     */
    String[] unitNames = {"ohm","Kohm","Mohm"};
    double[] unitFactors = {1,1000,1000000};

    EditText inputZi;
    EditText inputA;
    EditText inputZo;

    @SuppressLint("SetTextI18n")
    private void setupViews() {
        screenTitle =getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(screenTitle);

        inputZi = findViewById(R.id.edt_zi);
        inputA = findViewById(R.id.edt_a);
        inputZo = findViewById(R.id.edt_zo);

        unit1Label = findViewById(R.id.txt_spinner1);
        unit2Label = findViewById(R.id.txt_spinner2);
        unit3Label = findViewById(R.id.txt_spinner3);
        unit4Label = findViewById(R.id.txt_spinner4);
        unit5Label = findViewById(R.id.txt_spinner5);

        // buttons
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);

        result1View = findViewById(R.id.txt_result1);
        result2View = findViewById(R.id.txt_result2);
        result3View = findViewById(R.id.txt_result3);
        label1View = findViewById(R.id.txt1);
        label2View = findViewById(R.id.txt2);
        label3View = findViewById(R.id.txt3);

        resultLayout = findViewById(R.id.result_layout);

        // All five indices start at 0, so every label first reads "ohm".
        unit1Label.setText(unitNames[unitIndex1]);
        unit2Label.setText(unitNames[unitIndex2]);
        unit3Label.setText(unitNames[unitIndex3]);
        unit4Label.setText(unitNames[unitIndex4]);
        unit5Label.setText(unitNames[unitIndex5]);

        // Concatenating the Spanned from Html.fromHtml with ":" turns it into a plain String, so
        // no styling from the resource reaches these labels.
        label1View.setText(Html.fromHtml(getString(R.string.r_a))+":");
        label2View.setText(Html.fromHtml(getString(R.string.r_b))+":");
        label3View.setText(Html.fromHtml(getString(R.string.r_c))+":");
    }

    /**
     * Returns true when the field can't be used, that is when it is empty or holds only "-" or ".".
     * The error is shown on the field itself.
     */
    public boolean hasInputError(EditText editText) {
        // matches tests the whole text, so "-5" or "0.5" pass while "-." is also rejected.
        if (TextUtils.isEmpty(editText.getText().toString())
                || editText.getText().toString().matches("-?\\.?")) {
            editText.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    /**
     * Empties the three inputs as well as the outputs; unit labels and indices keep their current
     * values.
     */
    public void clearResults() {
        resultLayout.setVisibility(View.GONE);
        result1View.setText(null);
        result2View.setText(null);
        result3View.setText(null);
        inputA.setText(null);
        inputZi.setText(null);
        inputZo.setText(null);
    }

    /**
     * With K = 10^(a/10), a is read as decibels. An a of 0 gives K = 1, a series value of 0 and
     * NaN for both shunts, since their formula then subtracts infinity from infinity.
     */
    @SuppressLint("SetTextI18n")
    public void calculateAttenuator(double a,double zi,double zo) {
        // Each loop looks up the label text in unitNames; if nothing matches, the index keeps its
        // previous value rather than returning to 0.
        for (int i = 0; i <unitNames.length; i++) {
            if (unit1Label.getText().toString().equals(unitNames[i])) {
                unitIndex1 = i;
            }
        }
        for (int i = 0; i <unitNames.length; i++) {
            if (unit2Label.getText().toString().equals(unitNames[i])) {
                unitIndex2 = i;
            }
        }
        for (int i = 0; i <unitNames.length; i++) {
            if (unit3Label.getText().toString().equals(unitNames[i])) {
                unitIndex3 = i;
            }
        }
        for (int i = 0; i <unitNames.length; i++) {
            if (unit4Label.getText().toString().equals(unitNames[i])) {
                unitIndex4 = i;
            }
        }
        for (int i = 0; i <unitNames.length; i++) {
            if (unit5Label.getText().toString().equals(unitNames[i])) {
                unitIndex5 = i;
            }
        }

        // Only the impedances are scaled; a is used as typed. For example 50 with Kohm selected
        // becomes 50000 ohms.
        zi*=unitFactors[unitIndex1];
        zo*=unitFactors[unitIndex2];
        // Series arm = 0.5·(K−1)·√(zi·zo/K). For a = 10 and zi = zo = 50 ohm, K = 10 and the
        // result is 0.5·9·√250 ≈ 71.15 ohm.
        seriesResistance = 0.5*(Math.pow(10,(a/10)) - 1)* (Math.sqrt((zi* zo)/Math.pow(10,(a/10))));
        // Each result is divided by its output factor and printed in Double's full text form
        // without rounding; 71.15 ohm shown in Kohm reads about 0.07115.
        result2View.setText(""+seriesResistance / unitFactors[unitIndex4]);
        // Shunt arm = 1 / ((K+1)/(z·(K−1)) − 1/series), so it needs the series value computed
        // above. For the 10 dB, 50 ohm case: 11/450 ≈ 0.024444 minus 1/71.15 ≈ 0.014055 leaves ≈
        // 0.010390, giving ≈ 96.25 ohm.
        outputShuntResistance = 1 / (((Math.pow(10,(a/10))+1)/(zo*(Math.pow(10,(a/10))-1))) - (1/seriesResistance));
        result3View.setText(""+outputShuntResistance / unitFactors[unitIndex5]);
        // Same formula with zi in place of zo; when zi equals zo both shunt values are identical.
        inputShuntResistance = 1 / (((Math.pow(10,(a/10))+1)/(zi*(Math.pow(10,(a/10))-1))) - (1/seriesResistance));
        result1View.setText(""+ inputShuntResistance / unitFactors[unitIndex3]);
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Double.parseDouble throws NumberFormatException on text that is not a number, so callers
     * check with hasInputError first.
     */
    public double parseInput(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    public void showUnitDialog(final TextView target) {
        // A new Dialog is built on each tap and stored in unitDialog; the caller shows it right
        // after this returns, and the item listener dismisses that same instance.
        unitDialog = new Dialog(this);
        unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unitDialog.setContentView(R.layout.dialog_watt);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(unitDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        unitDialog.getWindow().setAttributes(layoutParams);
        unitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView recyclerView = unitDialog.findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), unitNames,
                new Watts.SpinnerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Only the label text changes here; the matching index is set when
                        // calculateAttenuator next reads the labels.
                        target.setText(unitNames[position]);
                        unitDialog.dismiss();
                    }
                });
        recyclerView.setAdapter(adapter);
    }

    AdView adView;

    public void setupAdView() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    String screenTitle;

    TextView unit1Label;
    TextView unit2Label;
    TextView unit3Label;
    TextView unit4Label;
    TextView unit5Label;

    // buttons
    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;

    TextView result1View;
    TextView result2View;
    TextView result3View;

    TextView label1View;
    TextView label2View;
    TextView label3View;

    RelativeLayout resultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        // setupViews must run after setContentView because every lookup it does depends on this
        // layout, and the listeners below use the views it assigns.
        setContentView(R.layout.activity_pi);

        setupViews();
        setupAdView();

        unit1Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unit1Label);
                unitDialog.show();
            }
        });

        unit2Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unit2Label);
                unitDialog.show();
            }
        });

        unit3Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unit3Label);
                unitDialog.show();
            }
        });

        unit4Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unit4Label);
                unitDialog.show();
            }
        });

        unit5Label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(unit5Label);
                unitDialog.show();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && chain stops at the first failing field, so only that field is marked;
                // parsing runs only when all three pass, and the attenuation is passed first.
                if (!hasInputError(inputA) && !hasInputError(inputZi)
                        && !hasInputError(inputZo)) {

                    calculateAttenuator(parseInput(inputA), parseInput(inputZi), parseInput(inputZo));
                    AppUtils.hideKeyboard(getApplicationContext(), v);
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearResults();

            }
        });
    }
}
