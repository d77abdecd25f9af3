/*
 * Computes kinetic friction in one of three modes: the friction force from a coefficient and a
 * force, the coefficient from a friction force and a force, or the force from a friction force and
 * a coefficient. Choosing a mode in the options dialog calls onModeChanged, which relabels the
 * inputs, resets both unit indices to 0 and shows only the unit pickers that mode uses. On
 * Calculate, both fields pass hasInputError, and then selectCalculation turns the picker labels
 * back into indices into unitFactors and runs the formula for calculationMode. Every force is
 * converted to newtons, and showResult prints the value rounded by roundValue, followed by
 * unitSymbol.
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
import android.widget.LinearLayout;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KineticFrictional extends AppCompatActivity {

    /**
     * Last unrounded result, stored by each calculate method before showResult rounds it for
     * display.
     */
    double computedValue;
    /**
     * Most recent picker dialog, kept so the item click listener can dismiss it; each
     * showOptionsDialog call replaces it.
     */
    Dialog optionsDialog;
    /**
     * Index into calculationOptions (0 friction, 1 coefficient, 2 force); it starts at 0 and
     * changes only when a mode is picked in the dialog.
     */
    int calculationMode;
    /**
     * Indices into unitNames and unitFactors for the two inputs; onModeChanged resets them to 0,
     * and selectCalculation re-reads them from the picker labels before each calculation.
     */
    int firstUnitIndex;
    int secondUnitIndex;
    RelativeLayout resultLayout;
    boolean modeSelectionActive = false;
    /**
     * Unit picker containers; onModeChanged hides the one whose input has no unit.
     */
    LinearLayout firstUnitLayout;
    LinearLayout secondUnitLayout;

    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;
    TextView firstLabel;
    TextView secondLabel;
    TextView resultLabel;
    TextView resultText;
    // Calculation Modes
    String[] calculationOptions;
    // Units For Inputs and Results ( Force )
    String[] unitNames;
    // Unit Symbol shown after the result
    String unitSymbol;
    // Unit Values To Newton
    double[] unitFactors;
    String title;
    EditText firstInput;
    EditText secondInput;
    TextView modeSpinner;
    TextView firstUnitSpinner;
    TextView secondUnitSpinner;
    AdView adView;

    /**
     * unitFactors[i] is how many newtons one unitNames[i] equals, so both arrays must keep the
     * same length and order; for example index 4, Kilograms Force, gives 9.80665, so 2 of them
     * convert to 19.6133 N.
     */
    public KineticFrictional() {
        calculationOptions = new String[]{"Calculate Kinetic Frictional Force", "Calculate Kinetic Friction Coefficient", "Calculate Force"};
        unitNames = new String[]{"Newton", "Dyne", "Gram Force", "Kgs-Meter/sec^2", "Kilograms Force", "Kip", "Pound Force", "Poundal"};
        unitFactors = new double[]{1.0d, 1.0E-5d, 0.00980665d, 1.0d, 9.80665d, 4448.22161526d, 4.44822162d, 0.138254954376d};
    }

    /**
     * Mode 1: friction force over force, both converted to newtons first, so the result has no
     * unit. For example 1 Kilograms Force over 19.6133 Newton gives 9.80665 / 19.6133 = 0.5. A
     * second input of 0 gives Infinity or NaN, which roundValue returns unchanged.
     */
    private void calculateCoefficient() {
        double mu = (parseInput(firstInput) * this.unitFactors[this.firstUnitIndex]) / (parseInput(secondInput) * this.unitFactors[this.secondUnitIndex]);
        this.computedValue = mu;
        showResult(mu, this.unitSymbol);
    }

    /**
     * Mode 2: friction force in newtons divided by the unitless coefficient, so secondUnitIndex
     * plays no part; 2 Kilograms Force with 0.5 gives 2 × 9.80665 / 0.5 = 39.2266 N.
     */
    private void calculateForce() {
        double force = (parseInput(firstInput) * this.unitFactors[this.firstUnitIndex]) / parseInput(secondInput);
        this.computedValue = force;
        showResult(force, this.unitSymbol);
    }

    /**
     * Mode 0: the coefficient from the first input times the second input converted to newtons, so
     * firstUnitIndex plays no part; 0.3 with 100 Dyne gives 0.3 × 100 × 1.0E-5 = 0.0003 N.
     */
    @SuppressLint("SetTextI18n")
    private void calculateFriction() {
        double friction = parseInput(secondInput) * this.unitFactors[this.secondUnitIndex] * parseInput(firstInput);
        this.computedValue = friction;
        showResult(friction, this.unitSymbol);
    }

    /**
     * Binds the toolbar and views and sets up the mode 0 form with the same labels that
     * onModeChanged(0) uses; it must run after setContentView, or findViewById returns null.
     */
    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KineticFrictional.this.onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);

        firstInput = findViewById(R.id.edt_1);
        secondInput = findViewById(R.id.edt_2);

        modeSpinner = findViewById(R.id.txt_spinner);
        firstUnitSpinner = findViewById(R.id.txt_spinner1);
        secondUnitSpinner = findViewById(R.id.txt_spinner2);

        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);

        firstLabel = findViewById(R.id.txt_1);
        secondLabel = findViewById(R.id.txt_2);
        resultLabel = findViewById(R.id.txt_res_text);
        resultText = findViewById(R.id.txt_result);

        firstUnitLayout = findViewById(R.id.lv_spinner_1);
        secondUnitLayout = findViewById(R.id.lv_spinner_2);
        resultLayout = findViewById(R.id.result_layout);

        this.modeSpinner.setText(this.calculationOptions[this.calculationMode]);
        this.firstUnitSpinner.setText(this.unitNames[this.firstUnitIndex]);
        this.secondUnitSpinner.setText(this.unitNames[this.secondUnitIndex]);
        this.firstUnitLayout.setVisibility(View.GONE);
        this.unitSymbol = getString(R.string.Newton);
        this.firstLabel.setText(getString(R.string.kinetic_fr_co));
        this.secondLabel.setText(getString(R.string.force));
        this.resultLabel.setText(getString(R.string.kinetic_fr));
    }

    /**
     * The unit dialog only rewrites label text, so this lookup is what makes a new unit choice
     * take effect. A label that matches no name keeps the previous index, and a calcMode outside 0
     * to 2 does nothing.
     */
    public void selectCalculation(int calcMode) {
        int i = 0;
        int j = 0;
        if (calcMode == 0) {
            while (j < this.unitNames.length) {
                if (this.secondUnitSpinner.getText().toString().equals(this.unitNames[j])) {
                    this.secondUnitIndex = j;
                }
                j++;
            }
            calculateFriction();
        } else if (calcMode == 1) {
            for (j = 0; j < this.unitNames.length; j++) {
                if (this.firstUnitSpinner.getText().toString().equals(this.unitNames[j])) {
                    this.firstUnitIndex = j;
                }
            }
            while (i < this.unitNames.length) {
                if (this.secondUnitSpinner.getText().toString().equals(this.unitNames[i])) {
                    this.secondUnitIndex = i;
                }
                i++;
            }
            calculateCoefficient();
        } else if (calcMode == 2) {
            while (i < this.unitNames.length) {
                if (this.firstUnitSpinner.getText().toString().equals(this.unitNames[i])) {
                    this.firstUnitIndex = i;
                }
                i++;
            }
            calculateForce();
        }
    }

    /**
     * Returns true and marks the field when it is empty or holds only a minus sign or point, since
     * parseInput cannot read either.
     */
    public boolean hasInputError(EditText editText) {
        // The pattern matches only "", "-", "." and "-.".
        if (!TextUtils.isEmpty(editText.getText().toString()) && !editText.getText().toString().matches("-?\\.?")) {
            return false;
        }
        editText.setError(getString(R.string.ErrorofEditText));
        return true;
    }

    /**
     * Leaves the mode, the unit indices and the picker labels as they are.
     */
    public void clearFields() {
        this.resultLayout.setVisibility(View.GONE);
        this.firstInput.setText(null);
        this.secondInput.setText(null);
        this.resultText.setText(null);
    }

    /**
     * Double.parseDouble throws NumberFormatException on text it cannot read, so callers check the
     * field with hasInputError first.
     */
    public double parseInput(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    /**
     * Opens a full-width, centered list built with Watts.SpinnerAdapter, and tapping an item
     * writes options[position] into target. When updateMode is true, onModeChanged rebuilds the
     * form and calculationMode is then set; unit pickers pass false, so only the label changes.
     */
    @SuppressLint("SetTextI18n")
    public void showOptionsDialog(final String[] options, final TextView target, final boolean updateMode) {
        this.optionsDialog = new Dialog(this);
        // FEATURE_NO_TITLE must be requested before setContentView.
        this.optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.optionsDialog.setContentView(R.layout.dialog_watt);
        // Copies the current window attributes so that only the width, height and gravity change.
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
                if (updateMode) {
                    KineticFrictional.this.onModeChanged(position);
                    KineticFrictional.this.calculationMode = position;
                }
                KineticFrictional.this.optionsDialog.dismiss();
            }
        }));
        this.optionsDialog.show();
    }

    /**
     * Rounds to at most five decimals by formatting with ".#####" and parsing the text back.
     * Locale.US fixes '.' as the separator so Double.valueOf can read the text under any device
     * locale; for example 0.1234567 becomes ".12346", which parses to 0.12346.
     */
    double roundValue(double value) {
        // Infinite results (e.g. division by zero) cannot be parsed back after formatting
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return Double.valueOf(new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US)).format(value)).doubleValue();
    }

    /**
     * Each branch clears the fields, resets both unit indices to 0 (Newton), sets the labels and
     * unitSymbol, hides the picker of the input without a unit and stores the picker to show in
     * linearLayout. A mode outside 0 to 2 returns with nothing changed.
     */
    public void onModeChanged(int mode) {
        LinearLayout linearLayout;
        if (mode == 0) {
            clearFields();
            this.firstUnitIndex = 0;
            this.secondUnitIndex = 0;
            this.firstLabel.setText(getString(R.string.kinetic_fr_co));
            this.secondLabel.setText(getString(R.string.force));
            this.resultLabel.setText(getString(R.string.kinetic_fr));
            this.secondUnitSpinner.setText(this.unitNames[this.secondUnitIndex]);
            this.unitSymbol = getString(R.string.Newton);
            this.firstUnitLayout.setVisibility(View.GONE);
            linearLayout = this.secondUnitLayout;
        } else if (mode != 1) {
            if (mode == 2) {
                clearFields();
                this.firstUnitIndex = 0;
                this.secondUnitIndex = 0;
                this.firstLabel.setText(getString(R.string.kinetic_fr));
                this.secondLabel.setText(getString(R.string.kinetic_fr_co));
                this.resultLabel.setText(getString(R.string.force));
                this.firstUnitSpinner.setText(this.unitNames[this.firstUnitIndex]);
                this.secondUnitSpinner.setText(this.unitNames[this.secondUnitIndex]);
                this.unitSymbol = getString(R.string.Newton);
                this.secondUnitLayout.setVisibility(View.GONE);
                linearLayout = this.firstUnitLayout;
            } else {
                return;
            }
        } else {
            // Mode 1: both inputs are forces, so both pickers show and the result carries no
            // symbol.
            clearFields();
            this.firstUnitIndex = 0;
            this.secondUnitIndex = 0;
            this.firstLabel.setText(getString(R.string.kinetic_fr));
            this.secondLabel.setText(getString(R.string.force));
            this.resultLabel.setText(getString(R.string.kinetic_fr_co));
            this.firstUnitSpinner.setText(this.unitNames[this.firstUnitIndex]);
            this.secondUnitSpinner.setText(this.unitNames[this.secondUnitIndex]);
            this.unitSymbol = "";
            this.firstUnitLayout.setVisibility(View.VISIBLE);
            linearLayout = this.secondUnitLayout;
        }
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Double concatenation uses Double.toString, so a result of 0.0003 appears as 3.0E-4, then two
     * spaces and the symbol; mode 1 leaves only the trailing spaces.
     */
    @SuppressLint("SetTextI18n")
    public void showResult(double value, String symbol) {
        this.resultText.setText(roundValue(value) + "  " + symbol);
        this.resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a BANNER_HEIGHT_50 com.facebook.ads banner with the placement ID from the
     * facebook_banner string, adds it to rel_facebook_ad and starts loading it.
     */
    public void loadAdBanner() {
        this.adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(this.adView);
        this.adView.loadAd();
    }

    /**
     * setTheme comes before setContentView so the layout inflates with that theme, and initViews
     * runs before the listeners that use its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_static_friction);
        initViews();
        this.loadAdBanner();
        this.modeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KineticFrictional.this.modeSelectionActive = true;
                KineticFrictional.this.showOptionsDialog(KineticFrictional.this.calculationOptions, KineticFrictional.this.modeSpinner, true);
            }
        });
        this.firstUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KineticFrictional.this.modeSelectionActive = false;
                KineticFrictional.this.showOptionsDialog(KineticFrictional.this.unitNames, KineticFrictional.this.firstUnitSpinner, false);
            }
        });
        this.secondUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KineticFrictional.this.modeSelectionActive = false;
                KineticFrictional.this.showOptionsDialog(KineticFrictional.this.unitNames, KineticFrictional.this.secondUnitSpinner, false);
            }
        });
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && stops at the first invalid field, so only that field gets an error mark, and
                // the keyboard is hidden only after a calculation runs.
                if (!KineticFrictional.this.hasInputError(KineticFrictional.this.firstInput) && !KineticFrictional.this.hasInputError(KineticFrictional.this.secondInput)) {
                    KineticFrictional.this.selectCalculation(KineticFrictional.this.calculationMode);
                    AppUtils.hideKeyboard(getApplicationContext(), view);
                }
            }
        });
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KineticFrictional.this.clearFields();
            }
        });
    }
}
