/*
 * Converts between distance, speed and travel time in three modes chosen from a dialog: time from
 * distance and speed, distance from speed and an hours/minutes/seconds duration, and speed from
 * distance and such a duration. Picker TextViews open showSelectionDialog, which writes the chosen
 * name into the picker; the mode picker also calls setMode to relabel the form and show or hide
 * rows. On calculate, runCalculation turns the visible unit names back into array indexes and
 * calls the matching calculate method. That method scales the inputs by factor arrays to metres,
 * metres per second and seconds, then writes the result. The index fields are shared by these
 * steps and point into different arrays in different modes.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class TimeFromDistance extends AppCompatActivity {

    TextView unitSpinner;
    TextView speedUnitSpinner;
    TextView label1;
    TextView label2;
    TextView label3;
    TextView resultLabel;
    TextView result, result2, result3;
    EditText distanceInput, speedInput, minutesInput, secondsInput, hoursInput;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout resultLayout;
    /**
     * modeIndex holds 0, 1 or 2 in modeNames order. unitIndex points into unitNames in modes 0 and
     * 2 but into speedUnitNames in mode 1. secondUnitIndex points into unitNames in mode 1 and
     * into speedUnitNames in mode 2. speedUnitIndex is used only in mode 0. All start at 0, so the
     * screen opens in mode 0.
     */
    int modeIndex, unitIndex, speedUnitIndex, secondUnitIndex;
    LinearLayout resultRow3;
    LinearLayout secCalculationLayout;
    TextView secondUnitSpinner;
    String title;
    LinearLayout resultRow2;
    /**
     * Scratch values of the last calculation: hours, minutes and seconds are written only by
     * calculateTime, and totalSeconds only by the two duration-based modes.
     */
    double hours, minutes, seconds, totalSeconds;
    LinearLayout row1;
    LinearLayout row2;
    Dialog dialog;
    TextView modeSpinner;
    boolean pickingMode =false;
    String[] modeNames= {"Calculate Time from Distance and Speed",
            "Calculate Distance from Speed and Time",
            "Calculate Speed from Distance and Time"};

    /**
     * Must stay in the same order as unitFactors, because runCalculation finds a name's position
     * here and uses that position as the factor index.
     */
    String[] unitNames = {"Metres","Millimetres", "Centimetres", "Kilometres", "Inches", "Feet", "Yards",
           "Fathoms", "Statute Miles", "Nautical Miles", "Light Second", "Light Minute",
            "Light Hour","Light Year", "ParSec", "Astronomical Unitl"};
    String[] speedUnitNames ={"Metres per Second", "Metres per Minute", "Kilometre per Hour",
            "Feet per Second", "Feet per Minute", "Yard per Minute", "Statute Mile per Hour",
            "Knot", "Speed of Light"};


    /**
     * Metres in one of each unit of unitNames, index for index; for example Kilometres at index 3
     * is 1e3, and Light Minute is 60 times the Light Second value.
     */
    double[] unitFactors = {1, 0.001, 0.01, 1e3, 25.4e-3, 0.3048, 0.9144, 1.8288,
            1609.344, 1852, 2.99792458e+8, 1.798754748e+10,
            1.0792528488e+12, 9.46089520854e+15, 3.08425183798e+16, 1.4959787e+11};

    /**
     * Metres per second in one of each speedUnitNames unit; Kilometre per Hour is 5/18 = 1000 m /
     * 3600 s. The casts make 1/60 and 5/18 floating-point divisions, since integer division would
     * give 0.
     */
    double[] speedFactors = {1, (double)1/60, (double)5/18, 0.3048, 0.00508, 0.01524, 0.44704, 0.514444444444, 299792458};




    @SuppressLint("SetTextI18n")
    private void calculateDistance() {
        // Modes 1 and 2 need all three duration fields filled in, and 0 is accepted. Because ||
        // stops at the first failing check, only that field gets an error mark.
        if (showErrorIfEmpty(distanceInput) || showErrorIfEmpty(minutesInput) || showErrorIfEmpty(hoursInput) || showErrorIfEmpty(secondsInput)) {
            return;
        }

        totalSeconds = parseValue(hoursInput)*3600+ parseValue(minutesInput)*60 + parseValue(secondsInput);
        // In mode 1 the first input holds the speed, as setMode labels it. It is scaled to m/s,
        // multiplied by seconds to give metres, then divided by the metres in one target unit.
        // Example: 2 Metres per Second for 1 h 0 min 30 s gives totalSeconds 3630, and with
        // Kilometres (1e3) the result is 2 × 1 × 3630 / 1000 = 7.26.
        double distance = ((parseValue(distanceInput))*(speedFactors[unitIndex])*(totalSeconds))/unitFactors[secondUnitIndex];
        // The rounded double becomes text through concatenation, so a whole number shows with a
        // trailing .0.
        result.setText(roundValue(distance,5) + "");
        resultLayout.setVisibility(View.VISIBLE);
  }

    @SuppressLint("SetTextI18n")
    private void calculateSpeed() {
        if (showErrorIfEmpty(distanceInput) || showErrorIfEmpty(minutesInput) || showErrorIfEmpty(hoursInput) || showErrorIfEmpty(secondsInput)) {
            return;
        }
        totalSeconds = parseValue(hoursInput)*3600+ parseValue(minutesInput)*60 + parseValue(secondsInput);
        // Metres over seconds gives m/s, and dividing by the target unit's m/s converts it.
        // Example: 100 Metres in 8 s shown in Kilometre per Hour is 100 / (8 × 5/18) = 45. A total
        // of 0 seconds shows Infinity, or NaN when the distance is also 0, since double division
        // does not throw.
        double speed = ((parseValue(distanceInput))*(unitFactors[unitIndex]))/((totalSeconds)*speedFactors[secondUnitIndex]);
        result.setText(roundValue(speed,5) + "");
        resultLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void calculateTime() {
        // Mode 0 checks only the distance and speed fields; the duration fields are not read here.
        if (showErrorIfEmpty(distanceInput) || showErrorIfEmpty(speedInput)) {
            return;
        }
        // distance is in metres, speed in m/s, and time is the travel time in seconds.
        // A speed of 0 makes time Infinity.
        double distance = parseValue(distanceInput)*unitFactors[unitIndex];
        double speed = parseValue(speedInput)* speedFactors[speedUnitIndex];
        double time = distance/speed;
        // split the time in seconds into whole hours, minutes and seconds
        hours = time /3600;
        // Only whole units are shown, and each lower unit is taken from the remainder. For
        // example, time = 3725.9 gives 1 h, then 125.9 s left, which is 2 min and 5 s. The fractional
        // 0.9 s is dropped.
        hours = Math.floor(hours);
        // hours stays a double after flooring, so the text reads like 1.0 rather than 1.
        result.setText(hours+"" );
        // The minutes are taken from the time left after the whole hours. The seconds below then
        // subtract both the hours and the minutes from the full time.
        minutes = time-hours*3600;
        minutes=  minutes/60;
        minutes = Math.floor(minutes);
        result2.setText(minutes+"");
        seconds= time-hours*3600-  minutes*60;
        seconds = Math.floor(seconds);
        result3.setText(seconds +"");
        resultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after setContentView and before onCreate sets its listeners, since it assigns every
     * view field they use. The pickers start on entry 0 of their lists, which matches the initial
     * mode 0.
     */
    private void initViews() {
        Intent intent = getIntent();
        title = intent.getStringExtra(AppUtils.calcNameKey);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, which is why
        // setSupportActionBar must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getSupportActionBar().setTitle(title);

        distanceInput = findViewById(R.id.edt_1);
        speedInput = findViewById(R.id.edt_2);
        minutesInput = findViewById(R.id.edt_minutes);
        secondsInput = findViewById(R.id.edt_sec);
        hoursInput = findViewById(R.id.edt_hour);
        modeSpinner = findViewById(R.id.txt_spinner);
        unitSpinner = findViewById(R.id.txt_spinner1);
        speedUnitSpinner = findViewById(R.id.txt_spinner2);
        secondUnitSpinner = findViewById(R.id.txt_spinner3);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        label1 = findViewById(R.id.txt_1);
        label2 = findViewById(R.id.txt_2);
        label3 = findViewById(R.id.txt_3);

        resultLabel = findViewById(R.id.txt_res_text);
        result = findViewById(R.id.txt_result);
        result2 = findViewById(R.id.txt_result2);
        result3 = findViewById(R.id.txt_result3);

        resultLayout = findViewById(R.id.result_layout);
        resultRow3 = findViewById(R.id.lv_res_3);
        resultRow2 = findViewById(R.id.lv_res_2);
        secCalculationLayout = findViewById(R.id.lv_sec_calculation);
        row1 = findViewById(R.id.lv_1);
        row2 = findViewById(R.id.lv_2);

        modeSpinner.setText(modeNames[modeIndex]);
        unitSpinner.setText(unitNames[unitIndex]);
        speedUnitSpinner.setText(speedUnitNames[speedUnitIndex]);

    }
     /**
      * Before each calculation the unit indexes are rebuilt from the visible picker text, so that
      * text decides the units, not the values setMode left. A name that matches no entry leaves
      * the index at its previous value.
      */
     public void runCalculation(int mode){
        if (mode==0){
            for (int i = 0; i < unitNames.length; i++) {
                if (unitSpinner.getText().toString().equals(unitNames[i])) {
                    unitIndex = i;
                }
            }
            for (int i = 0; i < speedUnitNames.length; i++) {
            if (speedUnitSpinner.getText().toString().equals(speedUnitNames[i])) {
                speedUnitIndex = i;

            }
        }
            calculateTime();
        }
         else if(mode==1){
        // In mode 1 the first picker lists speed units, so it is matched against speedUnitNames.
        // The second picker holds the length unit for the result.
        for (int i = 0; i < speedUnitNames.length; i++) {
            if (unitSpinner.getText().toString().equals(speedUnitNames[i])) {
                unitIndex = i;
            }
        }
            for (int i = 0; i < unitNames.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(unitNames[i])) {
                    secondUnitIndex = i;
                }
            }
        calculateDistance();
     }
         else if(mode==2){
            for (int i = 0; i < unitNames.length; i++) {
                if (unitSpinner.getText().toString().equals(unitNames[i])) {
                    unitIndex = i;
                }
            }
            // In mode 2 the roles swap: the first picker is the length unit of the input and the
            // second is the speed unit for the result.
            for (int i = 0; i < speedUnitNames.length; i++) {
                if (secondUnitSpinner.getText().toString().equals(speedUnitNames[i])) {
                    secondUnitIndex = i;
                }
            }
            calculateSpeed();
        }
    }

    /**
     * Flags the field and returns true when it is empty or holds only "-" or ".", the state after
     * typing a sign or point before any digit.
     */
    public boolean showErrorIfEmpty(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString()) ||
                editText.getText().toString().matches("-?\\.?")) {
            editText.setError(getString(R.string.ErrorofEditText));
            return true;
        }
        return false;
    }
    public void reset() {
        resultLayout.setVisibility(View.GONE);
        // Only the inputs and results are cleared; the picker texts and index fields stay as they
        // are.
        distanceInput.setText(null);
        speedInput.setText(null);
        minutesInput.setText(null);
        hoursInput.setText(null);
        secondsInput.setText(null);
        result.setText(null);
        result2.setText(null);
        result3.setText(null);
    }

    public double parseValue(EditText editText) {
        // Callers screen the text with showErrorIfEmpty first. Any other text that
        // Double.parseDouble rejects throws NumberFormatException.
        return Double.parseDouble(editText.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    public void showSelectionDialog(final String[] list, final TextView spinner, final boolean isMode) {
        // A new Dialog is built on each call and kept in the field so the item listener can
        // dismiss it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The layout starts from the dialog window's own attributes, then widens the window to the
        // full screen width and centres it. The transparent resource replaces the window's default
        // background.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView listView = dialog.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        listView.setAdapter(new Watts.SpinnerAdapter(getApplicationContext(), list, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen name is written into the picker, and runCalculation later maps that
                // text back to an index.
                spinner.setText(list[position]);
                if (isMode) {
                    // For the mode list, setMode relabels and resets the form before modeIndex is
                    // stored. setMode takes only the position, so this order does not change its
                    // result.
                    setMode(position);
                    modeIndex = position;
                }

                dialog.dismiss();

            }

        }));
        dialog.show();
    }

    /**
     * Rounds to the given decimal places, for example 2.123456 with 5 places gives 2.12346.
     * Math.floor keeps a double, so large values are not capped the way a long would cap them.
     */
    public double roundValue(double value, double places) {
        // Adding 0.5 before flooring rounds halves toward positive infinity, so -2.5 at 0 places
        // gives -2.
        return Math.floor(value * Math.pow(10, places) + 0.5)
                / Math.pow(10, places);
    }

    /**
     * Each branch calls reset, sets its indexes back to 0 and puts list entry 0 into unitSpinner.
     * Modes 1 and 2 also put entry 0 into secondUnitSpinner.
     */
    public void setMode(int mode) {
        if (mode == 0) {
            reset();
            unitIndex = 0;
            speedUnitIndex =0;
            unitSpinner.setText(unitNames[unitIndex]);
            label1.setText(getString(R.string.distance));
            label2.setText(getString(R.string.speed));
            resultLabel.setText(getString(R.string.hour));
            unitSpinner.setVisibility(View.VISIBLE);
            speedUnitSpinner.setVisibility(View.VISIBLE);
            resultRow2.setVisibility(View.VISIBLE);
            resultRow3.setVisibility(View.VISIBLE);
            row1.setVisibility(View.VISIBLE);
            row2.setVisibility(View.VISIBLE);
            // Mode 0 shows both input rows and three result rows for hours, minutes and seconds,
            // and hides secCalculationLayout, which modes 1 and 2 show.
            secCalculationLayout.setVisibility(View.GONE);


        } else if (mode == 1) {
            reset();
            unitIndex = 0;
            secondUnitIndex =0;
            label1.setText(getString(R.string.speed));
            row1.setVisibility(View.VISIBLE);
            // Modes 1 and 2 hide the second input row and the second and third result rows,
            // because their result is a single number.
            row2.setVisibility(View.GONE);
            secCalculationLayout.setVisibility(View.VISIBLE);
            resultLabel.setText(getString(R.string.distance));
            resultRow2.setVisibility(View.GONE);
            resultRow3.setVisibility(View.GONE);
            // secondUnitIndex and unitIndex are both 0 here, so the pickers show the first speed
            // unit and the first length unit.
            unitSpinner.setText(speedUnitNames[secondUnitIndex]);
            secondUnitSpinner.setText(unitNames[unitIndex]);

        }
        else if (mode == 2) {
            reset();
            unitIndex=0;
            secondUnitIndex =0;
            label1.setText(getString(R.string.distance));
            row1.setVisibility(View.VISIBLE);
            row2.setVisibility(View.GONE);
            secCalculationLayout.setVisibility(View.VISIBLE);
            resultLabel.setText(getString(R.string.speed));
            resultRow2.setVisibility(View.GONE);
            resultRow3.setVisibility(View.GONE);
            secondUnitSpinner.setText(speedUnitNames[secondUnitIndex]);
            unitSpinner.setText(unitNames[unitIndex]);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the views inflated from the layout use it.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_time);
        initViews();
        AppUtils.showEmptyState(this,findViewById(R.id.rel_facebook_ad));
        modeSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode=true;
                showSelectionDialog(modeNames,modeSpinner, true);

            }
        });
        unitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode=false;
                // The list offered must match the array runCalculation searches in this mode:
                // length units in modes 0 and 2, speed units in mode 1.
                if (modeIndex == 0) { // Mode : calculate time
                    showSelectionDialog(unitNames, unitSpinner,false);
                } else if(modeIndex == 1) { // Mode : calculate distance
                    showSelectionDialog(speedUnitNames, unitSpinner,false);
                }
                else if(modeIndex == 2) { // Mode : calculate speed
                    showSelectionDialog(unitNames, unitSpinner, false);
                }

            }
        });
        speedUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode=false;
                showSelectionDialog(speedUnitNames, speedUnitSpinner,false);
            }
        });
        secondUnitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingMode=false;
                // In mode 0 a tap on this picker opens no dialog.
                if (modeIndex == 1) { // Mode : calculate distance
                    showSelectionDialog(unitNames, secondUnitSpinner,false);
                }
                else if(modeIndex == 2){
                    showSelectionDialog(speedUnitNames, secondUnitSpinner,false);//Mode : calculate speed
                }
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // modeIndex decides which calculation runs. Input checks happen inside each
                // calculate method, and the keyboard is hidden whether or not they pass.
                runCalculation(modeIndex);
                AppUtils.hideKeyboard(getApplicationContext(), v);
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
    }
}
