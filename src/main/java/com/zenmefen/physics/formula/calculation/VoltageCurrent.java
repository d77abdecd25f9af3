/*
 * Derives resistance and power by Ohm's law from a typed voltage and current. onCreate wires a
 * calculate button that checks the current field and then the voltage field for usable text before
 * calling calculate, and a reset button that empties the inputs and hides the result panel.
 * calculate keeps voltage, current, resistance and power in fields, fills them from the inputs,
 * works them out from one another in several passes and then prints power and resistance.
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

import app.util.AppUtils;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class VoltageCurrent extends AppCompatActivity {

    String title;

    EditText voltageInput;
    EditText currentInput;
    TextView resistanceText;
    TextView powerText;
    OmegaCenterIconButton calculate;
    OmegaCenterIconButton reset;
    RelativeLayout resultViewLayout;

    private void init(){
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
    }

    private void findViews() {
        currentInput = findViewById(R.id.edt_current);
        voltageInput = findViewById(R.id.edt_voltage);
        powerText = findViewById(R.id.txt_power);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);
        resistanceText = findViewById(R.id.txt_resistance);
        resultViewLayout = findViewById(R.id.result_layout);
    }

    /**
     * reset() clears only the views. calculate() sets count, resistance and power back before each
     * press, so only that press's inputs are counted and used.
     */
    double current;
    double voltage;
    double power;
    double resistance;
    // counts down once for every quantity that is still zero
    double count = 4;

    @SuppressLint("SetTextI18n")
    public void calculate(){
        // Count starts at four and drops once per zero quantity; resistance and power are zeroed
        // just below, so after the four checks it is 2 when both inputs are nonzero, 1 when one
        // input is zero and 0 when both are.
        count = 4;
        resistance = 0;
        power = 0;
        current = (Double.parseDouble(currentInput.getText().toString()));
        voltage = (Double.parseDouble(voltageInput.getText().toString()));
        if (voltage == 0){
            count = count - 1;
        }
        if (current == 0){
            count = count - 1;
        }
        if (resistance == 0){
            count = count - 1;
        }
        if (power == 0){
            count = count - 1;
        }

        // Both inputs zero ends with nothing shown; one zero input raises the toast, but the
        // method still goes on to the formulas.
        if (count == 0) {
            return;
        } else if (count != 2){
            Toast.makeText(VoltageCurrent.this, "Error in values provided ! Enter only Two", Toast.LENGTH_SHORT).show();
        }
        // While resistance and power are still zero, either the first branch runs or nothing
        // changes; voltage 12 and current 2 give resistance 12 / 2 = 6 and power 12 × 2 = 24.
        if (voltage != 0){
            if (current != 0) {
                resistance = voltage / current;
                power = voltage * current;
            } else if (resistance == 0){
                if (power != 0) {
                    current = power / voltage;
                    resistance = (voltage * voltage) / power;
                }
            } else {
                current = voltage / resistance;
                power = (voltage * voltage) / resistance;
            }
        }
        // With resistance now set, this recomputes the same pair: 2 × 6 = 12 volts and 4 × 6 = 24
        // watts.
        if (current != 0){
            if (resistance != 0){
                voltage = current * resistance;
                power = (current * current) * resistance;
            } else if (power != 0){
                voltage = power / current;
                resistance = power / (current * current);
            }
        }
        // Recovers current and voltage from power and resistance, giving sqrt(24 / 6) = 2 and
        // sqrt(24 × 6) = 12 for the example. When one input was zero, power and resistance are
        // still 0 and the panel shows 0.0 for both.
        current = Math.sqrt(power/resistance);
        voltage = Math.sqrt(power * resistance);
        resultViewLayout.setVisibility(View.VISIBLE);
        // Appending to a double gives text such as "24.0 Power".
        powerText.setText(power + " Power");
        resistanceText.setText(resistance + " Resistance");
    }

    public void reset(){
        resultViewLayout.setVisibility(View.GONE);
        resistanceText.setText(null);
        powerText.setText(null);
        voltageInput.setText(null);
        currentInput.setText(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_voltage_current);
        init();
        findViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Current is checked first, so only one field at a time gets the error.
                if (TextUtils.isEmpty(currentInput.getText().toString()) || currentInput.getText().toString().matches("-?\\.?")){
                    currentInput.setError(getString(R.string.ErrorofEditText));
                } else if (TextUtils.isEmpty(voltageInput.getText().toString()) || voltageInput.getText().toString().matches("-?\\.?")){
                    // Voltage is only checked once current passes, and calculate runs only when
                    // both pass.
                    voltageInput.setError(getString(R.string.ErrorofEditText));
                } else {
                    calculate();
                    AppUtils.hideKeyboard(getApplicationContext(), v);
                }
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }
}
