/*
 * Solves the relation pressure = force / area for whichever of the three quantities the user
 * picks, from two entered values with a unit each. Choosing a mode in the top picker calls
 * setCalculationMode, which clears the inputs, resets both unit indices to 0 and relabels the
 * fields and unit pickers; modeIndex then decides which unit list each picker offers. On
 * calculate, calculateByMode resolves each picker's text to an index in the list that fits the
 * mode, and the matching formula multiplies each input by its factor to newtons, pascals or square
 * metres before combining them. showResult rounds the value and appends the symbol chosen with the
 * mode.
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

public class Pressure extends AppCompatActivity {

    Dialog optionDialog;
    /**
     * unitIndex1 and unitIndex2 point into different arrays by mode: force and area in mode 0,
     * pressure and area in mode 1, force and pressure in mode 2. modeIndex is the position in
     * quantityModes.
     */
    int unitIndex1 = 0, unitIndex2 = 0,modeIndex = 0;
    String[] areaUnits = {"Metre^2", "Are", "Barn", "Centimetre^2", "Foot^2", "Hectare", "Inch^2", "Mile^2", "Kilometre^2", "Yard^2"};
    String[] quantityModes = {"Calculate Pressure","Calculate Force","Calculate Area"};
    String[] pressureUnits = {"Pascal", "Atmosphere", "Bar", "Dyne/Centimeter^2", "Foot of Water", "Inch of Mercury", "Inch of Water",
            "Kilonewton/Meter^2", "Millibar", "Newton/Meter^2", "Pound/Foot^2", "Pound/Inch^2", "Torr"};
    String[] forceUnits = {"Newton", "Dyne", "Gram Force", "Kgs-Meter/sec^2", "Kilograms Force", "Kip", "Pound Force", "Poundal"};
    /**
     * Each factor converts one unit of the name at the same position to square metres, newtons or
     * pascals, so each factor array must keep the length and order of its name array: 10 areas, 8
     * forces, 13 pressures.
     */
    double[] areaFactors = {1.0, 100.0, 1e-28, 0.0001, 0.09290304, 10000.0, 0.00064516, 2.58998811034E06, 1E06, 0.83612736};
    double[] forceFactors = {1.0, 1e-05, 0.00980665, 1.0, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
    double[] pressureFactors = {1.0, 101325.00000005, 100000.0, 0.1, 2986.0800000014, 3386.3881578967, 248.84000000046, 1000.0, 100.0,
            1.0, 47.880258980374, 6894.7572931783, 133.32236842109};
    /**
     * resultValue holds the unrounded SI result of the last calculation; unitSymbol is set only in
     * setupViews and setCalculationMode and decides in showResult whether a superscript 2 is
     * added.
     */
    double resultValue;
    String unitSymbol;
    boolean isPickingQuantity = false;


    EditText input1;
    EditText input2;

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

        input1 = findViewById(R.id.edt_1);
        input2 = findViewById(R.id.edt_2);

        quantitySpinner = findViewById(R.id.txt_spinner);
        unit1Spinner = findViewById(R.id.txt_spinner1);
        unit2Spinner = findViewById(R.id.txt_spinner2);

        // buttons
        calculateButton = findViewById(R.id.calculate);

        resetButton = findViewById(R.id.reset);

        label1View = findViewById(R.id.txt_1);
        label2View = findViewById(R.id.txt_2);
        resultLabelView = findViewById(R.id.txt_res_text);
        resultTextView = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);

        // The start-up state matches mode 0 of setCalculationMode, without clearing anything.
        quantitySpinner.setText(quantityModes[modeIndex]);
        label1View.setText(getString(R.string.force));
        label2View.setText(getString(R.string.area));
        resultLabelView.setText(getString(R.string.pressure));
        unit1Spinner.setText(forceUnits[unitIndex1]);
        unit2Spinner.setText(areaUnits[unitIndex2]);
        unitSymbol = getString(R.string.n_m);

    }

    // Calculations
    private void calculateArea(){
        // Area = force / pressure in square metres; 100 Newton over 1 Bar gives 100 / 100000 =
        // 0.001.
        resultValue = (parseInput(input1) * forceFactors[unitIndex1]) / (parseInput(input2) * pressureFactors[unitIndex2]);
        showResult(resultValue,unitSymbol);
    }

    private void calculateForce(){
        // Force = pressure × area in newtons; 1 Atmosphere on 1 Foot^2 gives 101325.00000005 ×
        // 0.09290304 ≈ 9413.4.
        resultValue = (parseInput(input1) * pressureFactors[unitIndex1]) * (parseInput(input2) * areaFactors[unitIndex2]);
        showResult(resultValue,unitSymbol);
    }

    @SuppressLint("SetTextI18n")
    private void calculatePressure(){
        // Pressure = force / area in pascals; 10 Kilograms Force on 2 Centimetre^2 gives 98.0665 /
        // 0.0002 = 490332.5. A zero area gives an infinite value, or NaN when the force is zero
        // too.
        resultValue = (parseInput(input1) * forceFactors[unitIndex1]) / (parseInput(input2) * areaFactors[unitIndex2]);
        showResult(resultValue,unitSymbol);
    }

    /**
     * Before each formula both indices are looked up again from the picker text in the lists the
     * mode uses, so an index left over from another list is replaced; if no name matches, the old
     * index stays. An index outside 0 to 2 does nothing.
     */
    public void calculateByMode(int index){
        if (index == 0){
            for (int i = 0; i <forceUnits.length; i++) {
                if (unit1Spinner.getText().toString().equals(forceUnits[i])) {
                    unitIndex1 = i;
                }
            }
            for (int i = 0; i <areaUnits.length; i++) {
                if (unit2Spinner.getText().toString().equals(areaUnits[i])) {
                    unitIndex2 = i;
                }
            }
            calculatePressure();
        }else if (index == 1){
            for (int i = 0; i <pressureUnits.length; i++) {
                if (unit1Spinner.getText().toString().equals(pressureUnits[i])) {
                    unitIndex1 = i;
                }
            }
            for (int i = 0; i <areaUnits.length; i++) {
                if (unit2Spinner.getText().toString().equals(areaUnits[i])) {
                    unitIndex2 = i;
                }
            }
            calculateForce();
        }else if (index == 2){
            for (int i = 0; i <forceUnits.length; i++) {
                if (unit1Spinner.getText().toString().equals(forceUnits[i])) {
                    unitIndex1 = i;
                }
            }
            for (int i = 0; i <pressureUnits.length; i++) {
                if (unit2Spinner.getText().toString().equals(pressureUnits[i])) {
                    unitIndex2 = i;
                }
            }
            calculateArea();
        }
    }

    public boolean hasInputError(EditText editText) {
        // Empty text or any of "-", ".", "-." counts as an error and marks the field with the
        // error string.
        if (TextUtils.isEmpty(editText.getText().toString())
                || editText.getText().toString().matches("-?\\.?")) {
            editText.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }

    /**
     * Unit pickers and their indices are left unchanged; setCalculationMode resets them after
     * calling this.
     */
    public void clearResults() {
        resultLayout.setVisibility(View.GONE);
        input1.setText(null);
        input2.setText(null);
        resultTextView.setText(null);
    }

    public double parseInput(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    /**
     * Builds and shows a new picker on each call, stored in optionDialog so the item listener can
     * dismiss it. With isMode true the chosen position becomes the mode: setCalculationMode runs
     * first, then modeIndex is updated, so the unit pickers offer the new lists on their next tap.
     */
    @SuppressLint("SetTextI18n")
     public void showOptionDialog(final String[] units, final TextView target, final boolean isMode) {
        optionDialog = new Dialog(this);
        optionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        optionDialog.setContentView(R.layout.dialog_watt);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        optionDialog.getWindow().setAttributes(layoutParams);
        optionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView recyclerView = optionDialog.findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        Watts.SpinnerAdapter adapter = new Watts.SpinnerAdapter(getApplicationContext(), units,
                new Watts.SpinnerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        target.setText(units[position]);
                        if (isMode){
                            setCalculationMode(position);
                            modeIndex = position;
                        }
                        optionDialog.dismiss();
                    }
                });
        recyclerView.setAdapter(adapter);

        optionDialog.show();
    }

    /**
     * Keeps at most five digits after the point, rounding with DecimalFormat's default half-even
     * mode; for example 1234.567891 becomes 1234.56789.
     */
    double roundValue(double value) {
        String format = ".#####";
        // Infinite results (e.g. a zero area) cannot be parsed back after formatting
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // fixed symbols so the formatted text can always be parsed back
        DecimalFormat decimalFormat = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format(value));
    }

    /**
     * Each branch resets both indices to 0 before relabeling, so the pickers show the first name
     * of their new lists; a value outside 0 to 2 changes nothing.
     */
    public void setCalculationMode(int calculationMode) {
        if (calculationMode == 0) {
            clearResults();
            unitIndex1 = 0;
            unitIndex2 = 0;
            label1View.setText(getString(R.string.force));
            label2View.setText(getString(R.string.area));
            resultLabelView.setText(getString(R.string.pressure));
            unit1Spinner.setText(forceUnits[unitIndex1]);
            unit2Spinner.setText(areaUnits[unitIndex2]);
            unitSymbol = getString(R.string.n_m);
        }else if (calculationMode == 1) {
            clearResults();
            unitIndex1 = 0;
            unitIndex2 = 0;
            label1View.setText(getString(R.string.pressure));
            label2View.setText(getString(R.string.area));
            resultLabelView.setText(getString(R.string.force));
            unit1Spinner.setText(pressureUnits[unitIndex1]);
            unit2Spinner.setText(areaUnits[unitIndex2]);
            // showResult compares against this exact string to leave force results without a
            // superscript.
            unitSymbol = getString(R.string.Newton);
        }else if (calculationMode == 2) {
            clearResults();
            unitIndex1 = 0;
            unitIndex2 = 0;
            label1View.setText(getString(R.string.force));
            label2View.setText(getString(R.string.pressure));
            resultLabelView.setText(getString(R.string.area));
            unit1Spinner.setText(forceUnits[unitIndex1]);
            unit2Spinner.setText(pressureUnits[unitIndex2]);
            unitSymbol = getString(R.string.me);

        }
    }

    @SuppressLint("SetTextI18n")
    public void showResult(double result,String text) {
        // Only the Newton symbol is shown plain; any other symbol, as set for modes 0 and 2, is
        // followed by a superscript 2 through Html.fromHtml.
        if (text.equals(getString(R.string.Newton))){
            resultTextView.setText(roundValue(result) + " " + text);
        }else {
            resultTextView.setText(Html.fromHtml(roundValue(result) + " " + text + "<sup><small>2</small></sup>"));
        }
        resultLayout.setVisibility(View.VISIBLE);
    }

    AdView adView;

    public void setupAdView() {
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    String screenTitle;

    TextView quantitySpinner;
    TextView unit1Spinner;
    TextView unit2Spinner;

    // buttons
    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;

    TextView label1View;
    TextView label2View;
    TextView resultLabelView;
    TextView resultTextView;

    RelativeLayout resultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        // setupViews must run after setContentView, since every view it looks up comes from this
        // layout.
        setContentView(R.layout.activity_torque);

        setupViews();
        setupAdView();

        quantitySpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPickingQuantity = true;
                showOptionDialog(quantityModes,quantitySpinner,true);

            }
        });

         unit1Spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPickingQuantity = false;
                // The first field holds a force in modes 0 and 2 and a pressure in mode 1, so the
                // offered list follows modeIndex.
                if (modeIndex == 0 || modeIndex == 2){
                    showOptionDialog(forceUnits,unit1Spinner,false);
                }else {
                    showOptionDialog(pressureUnits,unit1Spinner,false);
                }
            }
        });

        unit2Spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPickingQuantity = false;
                // The second field holds an area in modes 0 and 1 and a pressure in mode 2.
                if (modeIndex == 0 || modeIndex == 1){
                    showOptionDialog(areaUnits,unit2Spinner,false);
                }else {
                    showOptionDialog(pressureUnits,unit2Spinner,false);
                }
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && stops at the first failing field, so only that field is marked, and
                // calculateByMode runs only when both pass.
                if (!hasInputError(input1) && !hasInputError(input2)) {
                     calculateByMode(modeIndex);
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
