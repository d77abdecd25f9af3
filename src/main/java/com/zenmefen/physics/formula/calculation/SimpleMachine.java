/*
 * Reads four numbers from text fields, rejects unreadable input, and computes two ratios and a
 * percentage that appear in a result panel. The calculate button runs the check, parses the
 * fields, calls calculateResults and hides the keyboard. Reset hides the panel and empties the
 * inputs. init must run after setContentView because it looks up every view that the listeners and
 * the other methods use later.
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

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import app.util.AppUtils;

/**
 * Screen that reads work, distance, lift and force, and shows two ratios and a percentage only
 * after every field passes hasInputError.
 */
public class SimpleMachine extends AppCompatActivity {
    String title;
    EditText edtWork, edtDistance, edtLift, edtforce;
    TextView txt_result1, txt_result2, txt_result3;
    OmegaCenterIconButton calculate, reset;
    RelativeLayout res_layout;
    /**
     * Set only by calculateResults and kept until the next calculation; result3 is derived from
     * the other two.
     */
    double result1, result2, result3;

    @SuppressLint("SetTextI18n")
    private void init() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Relies on the toolbar installed on the line above being the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        getSupportActionBar().setTitle(title);


        edtWork = findViewById(R.id.edt_w);
        edtDistance = findViewById(R.id.edt_s);
        edtLift = findViewById(R.id.edt_lift);
        edtforce = findViewById(R.id.edt_force);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);

        txt_result1 = findViewById(R.id.txt_result1);
        txt_result2 = findViewById(R.id.txt_result2);
        txt_result3 = findViewById(R.id.txt_result3);
        res_layout = findViewById(R.id.result_layout);

    }

    /**
     * Returns true when the field is empty or holds only "-" or ".", which parseDouble would
     * reject. In that case it also puts an error mark on the field.
     */
    public boolean hasInputError(EditText inp) {
        boolean invalid = false;
        // matches needs the whole string to fit the pattern, so it accepts exactly "", "-", "."
        // and "-.", the sign-and-point prefixes that parseDouble cannot read.
        if (TextUtils.isEmpty(inp.getText().toString()) || inp.getText().toString().matches("-?\\.?")) {
            invalid = true;
            inp.setError(getString(R.string.ErrorofEditText));
        }
        return invalid;
    }

    public void clearFields() {
        res_layout.setVisibility(View.GONE);
        txt_result1.setText(null);
        txt_result2.setText(null);
        edtWork.setText(null);
        edtDistance.setText(null);
        edtLift.setText(null);
        edtforce.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateResults(double work, double distance, double lift, double force) {

        // Example: work 10, distance 6, lift 30, force 10 gives result1 = 20 / 4 = 5, result2 = 30
        // / 10 = 3 and result3 = 3 / 5 * 100 = 60.0, shown as "60.0 %". When work equals distance,
        // double division gives Infinity or NaN instead of throwing.
        result1 = (2 * work) / (work - distance);
        result2 = lift / force;
        result3 = (result2 / result1) * 100;

        // String concatenation shows the full unrounded double, so long fractions appear in full.
        txt_result1.setText(result1 + "");
        txt_result2.setText(result2 + "");
        txt_result3.setText(result3 + " " + "%");

        res_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Expects text already accepted by hasInputError; any other unreadable text makes parseDouble
     * throw NumberFormatException.
     */
    public double parseValue(EditText input) {
        return Double.parseDouble(input.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated views pick it up.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_machine);

        init();

        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The || chain stops at the first failing field, so each click marks only that
                // field with an error. Parsing runs only when all four fields pass.
                if (!(hasInputError(edtWork) || hasInputError(edtDistance) || hasInputError(edtLift) || hasInputError(edtforce))) {

                    double work = parseValue(edtWork);
                    double distance = parseValue(edtDistance);
                    double lift = parseValue(edtLift);
                    double force = parseValue(edtforce);
                    calculateResults(work, distance, lift, force);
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
