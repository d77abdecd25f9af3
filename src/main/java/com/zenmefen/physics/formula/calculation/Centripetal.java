/*
 * Activity that solves a = v² / r for one of its three quantities, chosen from a dialog. It finds
 * acceleration from velocity and radius, velocity from acceleration and radius, or radius from
 * velocity and acceleration. Each input has a unit picker backed by a name array and a parallel
 * factor array that converts the value to SI before the formula runs. Picking a quantity relabels
 * the fields, resets both units to their first entry and clears the inputs. Picking a unit only
 * changes the picker's text, which computeForQuantity turns back into an index when Calculate is
 * pressed. Results are rounded to five decimals and shown with the current mode's unit symbol.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.util.AppUtils;

public class Centripetal extends AppCompatActivity {
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    EditText firstInput;
    EditText secondInput;
    /**
     * Last computed SI value, stored by each compute method as it is passed to show.
     */
    double result;
    TextView firstLabel, secondLabel, resultLabel;
    TextView resultText;
    String title;
    boolean pickingQuantity = false;
    /**
     * Indexed by quantityIndex: 0 is acceleration, 1 is velocity, 2 is radius.
     */
    String[] quantityOptions = {"Calculate Centripetal Acceleration", "Calculate Velocity", "Calculate Radius"};
    /**
     * Parallel to lengthFactors. A unit picker's text must equal one of these names exactly for
     * computeForQuantity to find its index.
     */
    String[] lengthUnits = {"Meter", "Centimeter", "Attometer", "Dekameter", "Decimeter", "Exameter", "Femtometer", "Foot", "Hectometer", "Inch",
            "Kilometer", "Megameter", "Micrometer", "Mile", "Millimeter", "Nanometer", "Petameter", "Picometer", "Yard"};
    /**
     * Parallel to speedFactors; for example, "Mile / Hour" at index 10 maps to 0.44704 m/s.
     */
    String[] speedUnits = {"Meter / Second", "Foot / Second", "Centimeter / Hour", "Centimeter / Second", "Foot / Day", "Inch / Hour",
            "Inch / Second", "Kilometer / Second", "Knot", "Meter / Day", "Mile / Hour", "Mile / Second", "Millimeter / Second",
            "Yard / Second"};
    /**
     * Parallel to accelerationFactors, which gives m/s² per unit. For example, "Foot / Second^2" at
     * index 2 is 0.3048.
     */
    String[] accelerationUnits = {"Meter / Second^2", "Centimeter / Second^2", "Foot / Second^2", "Inch / Second^2", "Kilometer / Second^2",
            "Mile / Second^2", "Millimeter / Second^2", "Yard / Second^2"};
    /**
     * TextViews used as pickers: a click opens showOptionsDialog, and the chosen name is written
     * into the view.
     */
    TextView quantitySpinner, firstUnitSpinner, secondUnitSpinner;
    /**
     * quantityIndex starts at 0, so the screen opens in acceleration mode. The unit indices are
     * refreshed from the picker text only in computeForQuantity, and reset to 0 by applyQuantity.
     */
    int quantityIndex, firstUnitIndex, secondUnitIndex;
    /**
     * Meters per unit, parallel to lengthUnits; for example, "Inch" at index 9 is 0.0254.
     */
    double[] lengthFactors = {1, 0.01, 1E-18, 10, 0.10, 1E+18, 1E-15, 0.3048, 100, 2.5400E-2, 1000, 1E+6, 1E-6, 1609.3440, 1.0E-3, 1E-9, 1E+15, 1E-12, 0.9144};
    double[] speedFactors = {1.0, 0.3048, 2.7777777777e-06, 0.01, 3.52777777778e-06, 7.05555555556e-06, 0.0254, 1000.0,
            0.514444444, 1.15740740741e-05, 0.44704, 1609.344, 0.001, 0.9144};
    double[] accelerationFactors = {1, 0.01, 0.3048, 0.0254, 1000, 1609.344, 0.001, 0.9144};
    /**
     * Holds the R.string.m_s, meter_sec or Meter text depending on the mode; show compares it with
     * the m_s text to decide on the superscript.
     */
    String unitSymbol;
    Dialog unitDialog;
    com.facebook.ads.AdView adView;

    /**
     * Squares the first input after scaling it by speedFactors and divides by the second input
     * scaled by lengthFactors. For example, 10 Foot / Second and 2 Meter give 3.048² / 2 =
     * 4.645152, which is shown as 4.64515. A zero radius yields Infinity or NaN, and roundValue
     * passes these through.
     */
    @SuppressLint("SetTextI18n")
    private void computeAcceleration() {
        show(result = parseValue(firstInput) * speedFactors[firstUnitIndex]
                * parseValue(firstInput) * speedFactors[firstUnitIndex] / (parseValue(secondInput) * lengthFactors[secondUnitIndex]), unitSymbol);
    }

    /**
     * Example: 2 Meter and 8 Meter / Second^2 give √16 = 4. A negative product yields NaN, which
     * roundValue passes through unchanged.
     */
    private void computeVelocity() {
        // v = sqrt(r * a): second input is the radius, first input the acceleration
        show(result = Math.sqrt(parseValue(secondInput) * lengthFactors[secondUnitIndex] * (parseValue(firstInput) * accelerationFactors[firstUnitIndex])), unitSymbol);
    }

    /**
     * A zero acceleration divides by zero and gives Infinity, or NaN when the speed is also zero.
     */
    private void computeRadius() {
        // r = v² / a, with v scaled by speedFactors and a by accelerationFactors. For example, v = 10
        // m/s and a = 20 m/s² give 5.
        show(result = parseValue(firstInput) * speedFactors[firstUnitIndex] * parseValue(firstInput) * speedFactors[firstUnitIndex] / (parseValue(secondInput) * accelerationFactors[secondUnitIndex]), unitSymbol);
    }

    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);

        firstInput = findViewById(R.id.edt_1);
        secondInput = findViewById(R.id.edt_2);
        quantitySpinner = findViewById(R.id.txt_spinner);
        firstUnitSpinner = findViewById(R.id.txt_spinner1);
        secondUnitSpinner = findViewById(R.id.txt_spinner2);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        firstLabel = findViewById(R.id.txt_1);
        secondLabel = findViewById(R.id.txt_2);
        resultLabel = findViewById(R.id.txt_res_text);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);

        // These starting texts match what applyQuantity(0) sets, so a first Calculate in the
        // default mode finds indices 0 and 0.
        quantitySpinner.setText(quantityOptions[quantityIndex]);
        firstUnitSpinner.setText(speedUnits[firstUnitIndex]);
        secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
        unitSymbol = getString(R.string.m_s);
    }

    /**
     * For the given mode, looks up each picker's text in the unit array that mode uses and stores
     * the matching index, then runs that mode's formula. If the text matches no entry, the
     * previous index is kept; a mode other than 0 to 2 does nothing.
     */
    public void computeForQuantity(int quantityIndex) {
        if (quantityIndex == 0) {
            for (int i = 0; i < speedUnits.length; i++) {
                if (firstUnitSpinner.getText().toString().equals(speedUnits[i])) {
                    firstUnitIndex = i;
                }
            }
            for (int i = 0; i < lengthUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(lengthUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            computeAcceleration();
            return;
        } else if (quantityIndex == 1) {
            // In velocity mode the first picker holds an acceleration unit and the second holds a
            // length unit.
            for (int i = 0; i < accelerationUnits.length; i++) {
                if (firstUnitSpinner.getText().toString().equals(accelerationUnits[i])) {
                    firstUnitIndex = i;
                }
            }

            for (int i = 0; i < lengthUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(lengthUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            computeVelocity();
            return;
        } else if (quantityIndex == 2) {
            for (int i = 0; i < speedUnits.length; i++) {
                if (firstUnitSpinner.getText().toString().equals(speedUnits[i])) {
                    firstUnitIndex = i;
                }
            }

            // In radius mode the second picker holds an acceleration unit instead of a length
            // unit.
            for (int i = 0; i < accelerationUnits.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(accelerationUnits[i])) {
                    secondUnitIndex = i;
                }
            }
            computeRadius();
            return;
        }
    }

    public boolean hasInputError(EditText ed) {
        // Rejects an empty field or one holding only "-", "." or "-." and marks it with an error;
        // any other text goes on to parseValue.
        if (TextUtils.isEmpty(ed.getText().toString()) || ed.getText().toString().matches("-?\\.?")) {
            ed.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    /**
     * Unit pickers and the current mode are left as they are; only the inputs and the result are
     * cleared.
     */
    public void resetFields() {
        resultLayout.setVisibility(View.GONE);
        firstInput.setText(null);
        secondInput.setText(null);
        resultText.setText(null);
    }

    public double parseValue(EditText ed) {
        return Double.parseDouble(ed.getText().toString());
    }

    /**
     * Opens a full-width, centered dialog that lists options through Watts.SpinnerAdapter; a tap
     * writes the chosen option into target and closes the dialog. Only when isQuantity is true
     * does the tap also switch mode through applyQuantity and record the new quantityIndex.
     */
    @SuppressLint("SetTextI18n")
    public void showOptionsDialog(final String[] options, final TextView target, final boolean isQuantity) {
        unitDialog = new Dialog(this);
        unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unitDialog.setContentView(R.layout.dialog_watt);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(unitDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        unitDialog.getWindow().setAttributes(lp);
        // A transparent window background leaves only the dialog_watt layout's own drawing
        // visible.
        unitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView lv = unitDialog.findViewById(R.id.listView);
        lv.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), options, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                target.setText(options[pos]);
                if (isQuantity) {
                    applyQuantity(pos);
                    // Stored so that the unit pickers open the right unit list and Calculate runs
                    // the matching formula.
                    quantityIndex = pos;
                }
                unitDialog.dismiss();
            }
        });
        lv.setAdapter(adapter);
        unitDialog.show();
    }

    /**
     * Formats the value with at most five decimals and parses the text back. For example,
     * 3.14159265 becomes 3.14159, and 0.5 is formatted as ".5", which still parses to 0.5.
     */
    double roundValue(double value) {
        // Infinite results (e.g. a zero radius) cannot be parsed back after formatting
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Locale.US symbols keep "." as the decimal separator, which Double.valueOf requires.
        DecimalFormat df = new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(value));
    }

    /**
     * Switches the form to a mode: clears the inputs and result, resets both unit indices to 0 and
     * relabels the two fields and the result. It also fills the pickers with the first name of the
     * arrays that mode uses and sets the unit symbol. Values other than 0 to 2 change nothing.
     */
    public void applyQuantity(int pos) {
        if (pos == 0) {
            resetFields();
            firstUnitIndex = 0;
            secondUnitIndex = 0;
            firstLabel.setText(getString(R.string.velocity));
            secondLabel.setText(getString(R.string.radius));
            resultLabel.setText(getString(R.string.c_a));
            firstUnitSpinner.setText(speedUnits[firstUnitIndex]);
            secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
            unitSymbol = getString(R.string.m_s);
        } else if (pos == 1) {
            resetFields();
            firstUnitIndex = 0;
            secondUnitIndex = 0;
            firstLabel.setText(getString(R.string.c_a));
            secondLabel.setText(getString(R.string.radius));
            resultLabel.setText(getString(R.string.velocity));
            firstUnitSpinner.setText(accelerationUnits[firstUnitIndex]);
            secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
            unitSymbol = getString(R.string.meter_sec);
        } else if (pos == 2) {
            resetFields();
            firstUnitIndex = 0;
            secondUnitIndex = 0;
            firstLabel.setText(getString(R.string.velocity));
            secondLabel.setText(getString(R.string.c_a));
            resultLabel.setText(getString(R.string.radius));
            firstUnitSpinner.setText(speedUnits[firstUnitIndex]);
            secondUnitSpinner.setText(accelerationUnits[secondUnitIndex]);
            unitSymbol = getString(R.string.Meter);
        }
    }

    /**
     * Rounds the result through roundValue and places it before the unit symbol, then makes the
     * result panel visible.
     */
    @SuppressLint("SetTextI18n")
    public void show(double result, String unit) {
        if (unit.equals(getString(R.string.m_s))) {
            // Html.fromHtml renders the sup and small tags, so the 2 appears raised and smaller
            // after the m_s symbol.
            resultText.setText(Html.fromHtml(roundValue(result) + " " + unit + "<sup><small>2</small></sup>"));
        } else {
            resultText.setText(roundValue(result) + " " + unit);
        }
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a 50dp-high Audience Network banner for the R.string.facebook_banner placement to
     * rel_facebook_ad and starts loading it.
     */
    public void loadBannerAd() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        RelativeLayout relativeLayout = this.findViewById(R.id.rel_facebook_ad);
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated views use it.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_centripetal);

        initViews();
        loadBannerAd();
        quantitySpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingQuantity = true;
                showOptionsDialog(quantityOptions, quantitySpinner, true);
            }
        });

        firstUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingQuantity = false;
                // The first picker lists acceleration units only in velocity mode and speed units
                // in the other two modes.
                if (quantityIndex == 1) {
                    showOptionsDialog(accelerationUnits, firstUnitSpinner, false);
                } else {
                    showOptionsDialog(speedUnits, firstUnitSpinner, false);
                }
            }
        });

        secondUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingQuantity = false;
                // The second picker lists acceleration units only in radius mode and length units
                // otherwise.
                if (quantityIndex == 2) {
                    showOptionsDialog(accelerationUnits, secondUnitSpinner, false);
                } else {
                    showOptionsDialog(lengthUnits, secondUnitSpinner, false);
                }
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasInputError(firstInput)) {
                    if (!hasInputError(secondInput)) {
                        // computeForQuantity re-reads both pickers, so unit choices made since the
                        // last press take effect here.
                        computeForQuantity(quantityIndex);
                        AppUtils.hideKeyboard(getApplicationContext(), v);
                    }
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset keeps the mode and the chosen units and only empties the values.
                resetFields();
            }
        });
    }
}
