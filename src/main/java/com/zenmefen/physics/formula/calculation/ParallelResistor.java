/*
 * Computes the equivalent resistance of two resistors in parallel, or solves one resistor entered
 * as 0 from a total already shown. Each of the three unit labels opens a dialog of unitNames, and
 * picking a row writes that name into the label. The calculate handler validates both fields with
 * hasInputError, parses them and calls calculate. calculate maps the label texts to unit indices,
 * scales inputs to ohms with unitMultipliers and writes results back. resultText is both output
 * and input for the next press; reset clears it and the inputs but keeps the unit choices.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class ParallelResistor extends AppCompatActivity {
    EditText input1, input2;
    RelativeLayout resultLayout;

    OmegaCenterIconButton calculateButton, resetButton;

    TextView resultText, spinner1, spinner2, spinner3, label1, label2, label3;

    /**
     * Indices into unitNames and unitMultipliers for the two inputs and the result; calculate
     * rereads them from the labels on each press, and a label matching no name keeps its previous
     * index.
     */
    int unit1Index = 0, unit2Index = 0, unit3Index = 0;

    AdView adView;

    /**
     * knownCount is set to 3 at the start of each press and counts down once for each missing
     * value.
     */
    double value1, value2, knownCount = 3;

    /**
     * Rebuilt by every showUnitDialog call, and each caller shows it right after building it.
     */
    Dialog unitDialog;

    String title;

    String[] unitNames = {"µohm", "mohm", "ohm", "Kohm", "Mohm"};
    /**
     * Parallel to unitNames: multiplier i turns a value in unit i into ohms, e.g. 2 Kohm × 1000 =
     * 2000 ohm, and dividing by it converts back.
     */
    double[] unitMultipliers = {0.000001, 0.001, 1.0, 1000.0, 1000000.0};

    @SuppressLint("SetTextI18n")
    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);
        input1 = findViewById(R.id.edt_r1);
        input2 = findViewById(R.id.edt_r2);
        spinner1 = findViewById(R.id.txt_spinner1);
        spinner2 = findViewById(R.id.txt_spinner2);
        spinner3 = findViewById(R.id.txt_spinner3);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        label1 = findViewById(R.id.txt1);
        label2 = findViewById(R.id.txt2);
        label3 = findViewById(R.id.txt3);
        resultLayout = findViewById(R.id.result_layout);

        spinner1.setText(unitNames[unit1Index]);
        spinner2.setText(unitNames[unit2Index]);
        spinner3.setText(unitNames[unit3Index]);

        // Html.fromHtml parses the markup in r_a, r_b and r_p; joining the result into a String
        // keeps just its characters.
        label1.setText(getString(R.string.resistor) + " " + Html.fromHtml(getString(R.string.r_a)) + ":");
        label2.setText(getString(R.string.resistor) + " " + Html.fromHtml(getString(R.string.r_b)) + ":");
        label3.setText(Html.fromHtml(getString(R.string.r_p)) + ":");
    }

    /**
     * Returns true when the field is rejected (empty or a lone "-" or ".") and marks the field with
     * an error, so callers proceed on false.
     */
    public boolean hasInputError(EditText editText) {
        // The regex must match the whole text, so "", "-", "." and "-." are rejected, while "-5"
        // or "0.5" pass.
        if (TextUtils.isEmpty(editText.getText().toString()) || (editText.getText().toString()).matches("-?\\.?")) {
            editText.setError(getString(R.string.ErrorofEditText));
            return true;
        }

        return false;
    }

    /**
     * Unit labels and their indices are left as chosen.
     */
    public void reset() {
        resultLayout.setVisibility(View.GONE);
        resultText.setText(null);
        input1.setText(null);
        input2.setText(null);
    }

    // A zero resistor is solved from the shown result, then the parallel resistance is computed.
    @SuppressLint("SetTextI18n")
    public void calculate(double first, double second) {
        for (int i = 0; i < unitNames.length; i++) {
            if (spinner1.getText().toString().equals(unitNames[i])) {
                unit1Index = i;
            }
        }

        for (int i = 0; i < unitNames.length; i++) {
            if (spinner2.getText().toString().equals(unitNames[i])) {
                unit2Index = i;
            }
        }

        for (int i = 0; i < unitNames.length; i++) {
            if (spinner3.getText().toString().equals(unitNames[i])) {
                unit3Index = i;
            }
        }

        knownCount = 3;
        // Each zero input, and an empty result or one of exactly "0", lowers the count by one; at
        // 1 or less at most one value is known, so a toast is shown and nothing is calculated.
        if (first == 0) {
            knownCount--;
        }

        if (second == 0) {
            knownCount--;
        }


        if (TextUtils.isEmpty(resultText.getText().toString()) || resultText.getText().toString().equals("0")) {
            knownCount--;
        }

        // Both inputs become ohms here, before the count check, e.g. 2 with Kohm becomes 2000.
        value1 = first * unitMultipliers[unit1Index];
        value2 = second * unitMultipliers[unit2Index];

        // E.g. two nonzero inputs always leave at least 2; one zero input reaches 2 only with a
        // result shown; two zero inputs leave at most 1.
        if (knownCount <= 1) {
            Toast.makeText(this, "Missing a value. Two values are required!", Toast.LENGTH_SHORT).show();
            return;
        }

        // value1 is 0 when first was 0, since no multiplier is 0; when both scaled inputs are
        // nonzero, neither branch runs and any shown result is replaced.
        if (value1 == 0) {
            // Rearranged from 1/Rp = 1/R1 + 1/R2, giving R1 = Rp·R2 / (R2 − Rp); e.g. Rp = 2 and
            // R2 = 6 give 12 / 4 = 3. Rp is read from resultText in the result unit and scaled to
            // ohms.
            value1 = (readValue(resultText) * unitMultipliers[unit3Index] * value2) / (value2 - readValue(resultText) * unitMultipliers[unit3Index]);

            // The solved value is divided by the first input's multiplier so the field shows it in
            // its own chosen unit, e.g. 3 ohm with Kohm selected shows 0.003.
            input1.setText("" + value1 / unitMultipliers[unit1Index]);
        } else if (value2 == 0) {
            // Same rearrangement with the roles of the two resistors swapped.
            value2 = (readValue(resultText) * unitMultipliers[unit3Index] * value1) / (value1 - readValue(resultText) * unitMultipliers[unit3Index]);

            input2.setText("" + value2 / unitMultipliers[unit2Index]);
        }

        // E.g. 3 and 6 ohms give 18 / 9 = 2, shown in the result unit.
        double result = (value1 / unitMultipliers[unit3Index] * value2) / (value1 + value2);

        // After a solve, this recomputes the total from both resistors, which gives back the shown
        // value up to rounding.
        resultText.setText("" + result);
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Used only on the solve path, where resultText is nonempty and not "0"; Double.parseDouble
     * throws NumberFormatException on text it cannot read.
     */
    public double readValue(TextView textView) {
        return Double.parseDouble(textView.getText().toString());
    }

    /**
     * Called only after hasInputError has passed the field.
     */
    public double readInputValue(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }


    @SuppressLint("SetTextI18n")
    public void showUnitDialog(final TextView target) {

        // A new Dialog with the dialog_watt layout is built on each call.
        unitDialog = new Dialog(this);
        unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        unitDialog.setContentView(R.layout.dialog_watt);

        // Starts from the window's current attributes, then sets full width, content height and
        // centered placement.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(unitDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        unitDialog.getWindow().setAttributes(lp);
        unitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView listView = unitDialog.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        // The click position indexes the same unitNames array the adapter lists, so picking a row
        // writes that name into target and closes the dialog.
        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), unitNames, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                target.setText(unitNames[position]);
                unitDialog.dismiss();
            }
        });

        listView.setAdapter(adapter);
    }


    public void setupAdBanner() {

        // The placement id comes from R.string.facebook_banner, and the view is attached before
        // loadAd runs.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout container =  findViewById(R.id.rel_facebook_ad);
        container.addView(adView);
        adView.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_parallel);
        initViews();
        setupAdBanner();

        spinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showUnitDialog must run first, because it assigns the unitDialog that show()
                // uses.
                showUnitDialog(spinner1);
                unitDialog.show();
            }
        });

        spinner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(spinner2);
                unitDialog.show();
            }
        });

        spinner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitDialog(spinner3);
                unitDialog.show();
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The second field is checked only when the first passes, so at most one error
                // marker appears per press.
                if (!hasInputError(input1)) {
                    if (!hasInputError(input2)) {
                        calculate(readInputValue(input1), readInputValue(input2));
                        // The keyboard is hidden only after a calculation ran.
                        AppUtils.hideKeyboard(getApplicationContext(),view);
                    }
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                reset();
            }
        });

    }

}
