/*
 * Computes the change in a spring's elastic potential energy, half of k times the difference of
 * the squared final and initial lengths, from three typed values and two selectable units. Each
 * unit choice lives as the text of a label. showUnitDialog builds a list dialog that writes the
 * picked unit into a label, and calculateEnergy maps each label back to an index into the factor
 * tables. The calculate button validates and parses the fields, then calculateEnergy converts the
 * lengths, scales the constant, rounds the result and shows the panel. Reset empties the fields
 * and hides the panel but leaves both unit choices unchanged.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.AppUtils;

public class SpringPotential extends AppCompatActivity {
    /**
     * Indices into the unit and factor arrays. They keep their last value between calculations,
     * and clearFields does not reset them.
     */
    int energyPosition = 0,lengthPosition=0;
    String title;
    TextView txt_spinnerEnergy,txt_spinnerLength,txt_result;
    EditText edtSpringConstant, edtInitialLength,edtFinalLength;
    OmegaCenterIconButton calculate, reset;
    RelativeLayout res_layout;
    /**
     * Label texts, index-aligned with springUnitEquation; lengthUnit below is aligned the same way
     * with lengthUnitEquation.
     */
    String[] energyUnits = {"N-m", "dyne-cm", "lbf-in"};
    String[] lengthUnit = {"m", "cm", "mm", "in", "ft"};
    // factors converting the selected unit to its SI base unit
    double[] lengthUnitEquation = {1, .01, .001, .0254, .3048};
    /**
     * Multipliers applied to the spring constant for the selected energy unit, index-aligned with
     * energyUnits.
     */
    double[] springUnitEquation = {1, .001, 175.125};
    /**
     * Rebuilt by each showUnitDialog call and shown by the caller afterwards, so the field refers
     * only to the most recently built dialog.
     */
    Dialog dialog;
    @SuppressLint("SetTextI18n")
    private void init() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        getSupportActionBar().setTitle(title);


        edtSpringConstant = findViewById(R.id.edt_const);
        edtInitialLength = findViewById(R.id.edt_min);
        edtFinalLength = findViewById(R.id.edt_max);
        txt_spinnerEnergy= findViewById(R.id.txt_spinner1);
        txt_spinnerLength= findViewById(R.id.txt_spinner2);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);
        txt_result = findViewById(R.id.txt_result);
        res_layout = findViewById(R.id.result_layout);

        txt_spinnerEnergy.setText(energyUnits[energyPosition]);
        txt_spinnerLength.setText(lengthUnit[lengthPosition]);
    }

    public boolean hasInputError(EditText inp) {
        boolean invalid = false;
        // Same check as the other calculators use: the full-match pattern flags "", "-", "." and
        // "-." and puts an error mark on the field.
        if (TextUtils.isEmpty(inp.getText().toString()) || inp.getText().toString().matches("-?\\.?")) {
            invalid = true;
            inp.setError(getString(R.string.ErrorofEditText));
        }
        return invalid;
    }

    public void clearFields() {
        res_layout.setVisibility(View.GONE);
        txt_result.setText(null);
        edtSpringConstant.setText(null);
        edtInitialLength.setText(null);
        edtFinalLength.setText(null);

    }

    @SuppressLint("SetTextI18n")
    public void calculateEnergy(double springConst, double initialval, double finalval) {
        // The label text is matched against the unit names; if nothing matches, the previous index
        // stays in use.
        for (int i = 0; i < energyUnits.length; i++) {
            if (txt_spinnerEnergy.getText().toString().equals(energyUnits[i])) {

                energyPosition = i;
            }
        }
        for (int i = 0; i < lengthUnit.length; i++) {
            if (txt_spinnerLength.getText().toString().equals(lengthUnit[i])) {

                lengthPosition = i;
            }
        }
        // Both lengths are converted with the same factor because one length unit applies to both
        // fields.
        initialval=initialval*lengthUnitEquation[lengthPosition];
        finalval=finalval*lengthUnitEquation[lengthPosition];

        springConst=springConst*springUnitEquation[energyPosition];
        // Halving here folds the 1/2 of the energy formula into the constant.
        springConst=springConst*.5;

        // Example: k 100 in N-m with lengths 10 and 20 in cm gives 0.1 and 0.2 m. k becomes 50, so
        // result = 50 * 0.04 - 50 * 0.01 = 1.5. A final length shorter than the initial one gives
        // a negative result.
        double result=springConst*(finalval*finalval)-springConst*(initialval*initialval);

        // Rounding trims binary floating-point noise before display; for example, 0.2 * 0.2
        // evaluates to 0.04000000000000001.
        txt_result.setText(roundValue(result) + " " + getString(R.string.joules));
        res_layout.setVisibility(View.VISIBLE);

    }

    public double parseValue(EditText input) {
        return Double.parseDouble(input.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    public void showUnitDialog(String[] units, TextView textview) {
        // A new Dialog is created on every call and stored in the field that the label listeners
        // then show.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // The transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RecyclerView listView = dialog.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), units, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Writing the unit into the label is the only place the choice is recorded;
                // calculateEnergy reads it back.
                textview.setText(units[position]);
                dialog.dismiss();
            }
        });
        listView.setAdapter(adapter);
    }

    // rounds to at most five decimal places
    double roundValue(double valueToRound)
    {
        // Locale.US symbols make the decimal separator a period, so Double.valueOf parses the
        // formatted text on any device locale. The pattern has no grouping, so no thousands
        // separators appear. Example: 1.23456789 formats as "1.23457".
        DecimalFormat df = new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(valueToRound));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_spring_potential);

        init();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));

        txt_spinnerEnergy.setOnClickListener(v -> {
            showUnitDialog(energyUnits,txt_spinnerEnergy);
            // dialog is assigned only inside showUnitDialog, so show must come after that call.
            dialog.show();
        });
        txt_spinnerLength.setOnClickListener(v -> {
            showUnitDialog(lengthUnit,txt_spinnerLength);
            dialog.show();
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short-circuits at the first invalid field, so each click marks one field at
                // most, and parsing runs only when all three pass.
                if (!(hasInputError(edtSpringConstant) || hasInputError(edtInitialLength) || hasInputError(edtFinalLength))) {

                    double springConst = parseValue(edtSpringConstant);
                    double initialval = parseValue(edtInitialLength);
                    double finalval = parseValue(edtFinalLength);

                    calculateEnergy(springConst, initialval, finalval);
                    AppUtils.hideKeyboard(getApplicationContext(), v);
                }
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });

    }
}
