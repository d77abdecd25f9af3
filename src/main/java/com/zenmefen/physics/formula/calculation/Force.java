/*
 * Implements a Hooke's-law calculator screen that solves F = -k(x - x0) for one of force, spring
 * constant, position or equilibrium position, given the other three. Picking a quantity calls
 * setCalculationMode, which relabels the three inputs and resets each unit spinner to the first
 * entry of the unit array that field uses in that mode. On Calculate the three fields are
 * validated, calculate maps each spinner's text back to an index into the matching factor array,
 * and the mode's solver converts the inputs to SI units and passes the value to showResult. The
 * unit arrays, the factor arrays and the per-mode array choices in onCreate, calculate and
 * setCalculationMode must stay aligned.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class Force extends AppCompatActivity {

    TextView      quantitySpinner, firstUnitSpinner, secondUnitSpinner, thirdUnitSpinner, firstLabel, secondLabel, thirdLabel, resultLabel, resultText;
    EditText      firstInput, secondInput, thirdInput;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout        resultLayout;
    /**
     * Indices into the unit and factor arrays for the three input fields. quantityIndex selects
     * one of the four modes in quantityNames and starts at 0 (force).
     */
    int           quantityIndex, firstUnitIndex = 0, secondUnitIndex = 0, thirdUnitIndex = 0;
    double        computedValue;
    /**
     * resultUnit is the unit label appended to the result, and each mode sets its own.
     */
    String        title, resultUnit;
    boolean quantityPicked = false;
    Dialog        dialog;
    AdView        adView;
    String[] quantityNames        = new String[]{
            "Calculate Force",
            "Calculate Spring Constanty",
            "Calculate Distance from Equilibrium",
            "Calculate Spring Equilibrium Position"};
    /**
     * Each name array is parallel to the factor array of the same kind: entry i converts a value
     * in that unit to SI by multiplication. For example, Foot sits at index 7 with 0.3048, so 10
     * ft becomes 3.048 m.
     */
    String[] lengthUnits          = new String[]{"Meter", "Centimeter", "Attometer", "Dekameter", "Decimeter", "Exameter", "Femtometer", "Foot", "Hectometer", "Inch", "Kilometer", "Megameter", "Micrometer", "Mile", "Millimeter", "Nanometer", "Petameter", "Picometer", "Yard"};
    String[] springConstantUnits  = new String[]{"Newton / Meter", "Pound / Foot", "Pound / Inch"};
    String[] forceUnits           = new String[]{"Newton", "Dyne", "Gram Force", "Kgs-Meter/sec^2", "Kilograms Force", "Kip", "Pound Force", "Poundal"};
    double[] lengthFactors        = new double[]{1, 0.01, 0.000000000000000001, 10, 0.1, 1000000000000000000.000000, 0.000000000000001, 0.3048, 100, 0.0254, 1000, 1000000, 0.000001, 1609.344, 0.001, 0.000000001, 1000000000000000.000000, 0.000000000001, 0.9144};
    /**
     * Newtons per meter for each spring constant unit, e.g. 1 Pound / Inch is 175.126835246 N/m.
     */
    double[] springConstantFactors= new double[]{1,14.5939029372, 175.126835246};
    /**
     * Newtons per force unit. Kgs-Meter/sec^2 equals a newton, so it shares the factor 1 with
     * Newton.
     */
    double[] forceFactors         = new double[]{1, 0.00001, 0.00980665, 1, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};

    /**
     * Solves k = -F / (x - x0) in N/m. Equal positions make the divisor zero, so the quotient is
     * not finite.
     */
    private void calculateSpringConstant() {
        computedValue = -(parseInput(firstInput) * forceFactors[firstUnitIndex]) / ((parseInput(secondInput) * lengthFactors[secondUnitIndex]) - (parseInput(thirdInput) * lengthFactors[thirdUnitIndex]));
        showResult(computedValue, resultUnit);
    }

    /**
     * Solves x = x0 - F/k with x0 in the first field, F in the second and k in the third, giving
     * meters. For example, x0 = 0.5 m, F = 2 N and k = 4 N/m give 0.5 - 0.5 = 0 m. A zero spring
     * constant makes the quotient infinite.
     */
    private void calculateDistanceFromEquilibrium() {
        computedValue = parseInput(firstInput) * lengthFactors[firstUnitIndex] - (parseInput(secondInput) * forceFactors[secondUnitIndex]) / (parseInput(thirdInput) * springConstantFactors[thirdUnitIndex]);
        showResult(computedValue, resultUnit);
    }

    @SuppressLint("SetTextI18n")
    private void calculateForce() {

        // Both positions are converted to meters before subtracting, so they may use different
        // units. For example, k = 2 N/m, x = 10 cm = 0.1 m and x0 = 0 give F = -2 * 0.1 = -0.2 N.
        double distance = parseInput(secondInput) * lengthFactors[secondUnitIndex];
        double equilibrium = parseInput(thirdInput) * lengthFactors[thirdUnitIndex];

        computedValue = -(parseInput(firstInput) * springConstantFactors[firstUnitIndex]) * (distance - equilibrium);
        showResult(computedValue, resultUnit);
    }

    private void calculateEquilibriumPosition() {
        // The toast shows F/k before the full result. x0 = x + F/k follows from F = -k(x - x0),
        // e.g. F = 2 N, k = 4 N/m and x = 1 m give 0.5 + 1 = 1.5 m.
        Toast.makeText(this, (parseInput(firstInput) * forceFactors[firstUnitIndex] / (parseInput(secondInput) * springConstantFactors[secondUnitIndex]))+"", Toast.LENGTH_SHORT).show();
        computedValue = (parseInput(firstInput) * forceFactors[firstUnitIndex] / (parseInput(secondInput) * springConstantFactors[secondUnitIndex])) + (parseInput(thirdInput) * lengthFactors[thirdUnitIndex]);
        showResult(computedValue, resultUnit);
    }


    private void initViews() {
        // The title comes from the launching intent's extra and is shown in the toolbar.
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                Force.this.onBackPressed();
            }
        });
        this.getSupportActionBar().setTitle(title);
        firstInput=findViewById(R.id.edt_1);
        secondInput=findViewById(R.id.edt_2);
        thirdInput=findViewById(R.id.edt_3);
        quantitySpinner=findViewById(R.id.txt_spinner);
        firstUnitSpinner=findViewById(R.id.txt_spinner1);
        secondUnitSpinner=findViewById(R.id.txt_spinner2);
        thirdUnitSpinner=findViewById(R.id.txt_spinner3);

        calculateButton=findViewById(R.id.calculate);
        resetButton=findViewById(R.id.reset);
        firstLabel=findViewById(R.id.txt_1);
        secondLabel=findViewById(R.id.txt_2);
        thirdLabel=findViewById(R.id.txt_3);
        resultLabel=findViewById(R.id.txt_res_text);
        resultText=findViewById(R.id.txt_result);
        resultLayout=findViewById(R.id.result_layout);

        // These starting texts match setCalculationMode(0): spring constant units first, lengths
        // for the other two fields, and a result in newtons. quantityIndex is still 0 at this
        // point.
        quantitySpinner.setText(quantityNames[quantityIndex]);
        firstUnitSpinner.setText(springConstantUnits[firstUnitIndex]);
        secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
        thirdUnitSpinner.setText(lengthUnits[secondUnitIndex]);
        resultUnit=getString(R.string.Newton);
    }
    /**
     * Reads each spinner's text back into an index by scanning the unit array that field uses in
     * the given mode. If no entry matches, the previous index stays. The arrays chosen per mode
     * must match the ones the unit pickers in onCreate offer, or a label would be looked up in the
     * wrong array.
     */
    public void calculate(int quantityIndex) {

        //calculating force
        if(quantityIndex==0){
            for(int i=0;i<springConstantFactors.length;i++)
                if(firstUnitSpinner.getText().toString().equals(springConstantUnits[i])) firstUnitIndex=i;
            for(int i=0;i<lengthUnits.length;i++) if(secondUnitSpinner.getText().toString().equals(lengthUnits[i])) secondUnitIndex=i;
            for(int i=0;i<lengthUnits.length; i++)
                if(thirdUnitSpinner.getText().toString().equals(lengthUnits[i])) thirdUnitIndex=i;
            calculateForce();
        }

        //calculating spring constant
        else if(quantityIndex==1){
            for(int i=0;i<forceFactors.length;i++)
                if(firstUnitSpinner.getText().toString().equals(forceUnits[i])) firstUnitIndex=i;
            for(int i=0;i<lengthUnits.length;i++) if(secondUnitSpinner.getText().toString().equals(lengthUnits[i])) secondUnitIndex=i;
            for(int i=0;i<lengthUnits.length; i++)
                if(thirdUnitSpinner.getText().toString().equals(lengthUnits[i])) thirdUnitIndex=i;
            calculateSpringConstant();
        }
        else if(quantityIndex==2){
            for(int i=0;i<lengthUnits.length;i++)
                if(firstUnitSpinner.getText().toString().equals(lengthUnits[i])) firstUnitIndex=i;
            for(int i=0;i<forceUnits.length;i++) if(secondUnitSpinner.getText().toString().equals(forceUnits[i])) secondUnitIndex=i;
            for(int i=0;i<springConstantUnits.length; i++)
                if(thirdUnitSpinner.getText().toString().equals(springConstantUnits[i])) thirdUnitIndex=i;
            calculateDistanceFromEquilibrium();
        }
        else if(quantityIndex==3){
            for(int i=0;i<forceUnits.length;i++)
                if(firstUnitSpinner.getText().toString().equals(forceUnits[i])) firstUnitIndex=i;
            for(int i=0;i<springConstantUnits.length;i++) if(secondUnitSpinner.getText().toString().equals(springConstantUnits[i])) secondUnitIndex=i;
            for(int i=0;i<lengthUnits.length; i++)
                if(thirdUnitSpinner.getText().toString().equals(lengthUnits[i])) thirdUnitIndex=i;
            calculateEquilibriumPosition();
        }
    }

    /**
     * Returns true when the field is invalid. It flags empty text and a lone "-" or ".", which a
     * user can type while starting a number.
     */
    public boolean hasInputError(EditText edt) {

        // matches() has to fit the whole text, so "-", ".", "-." and "" are flagged, while "-.5"
        // passes.
        if (TextUtils.isEmpty(edt.getText().toString())||edt.getText().toString().matches("-?\\.?")) {
            edt.setError(getString(R.string.ErrorofEditText));
            return true;
        } else {
            return false;
        }
    }
    /**
     * Hides the result and empties the three fields. Unit spinners, unit indices and the mode are
     * left as they are.
     */
    public void clearInputs() {
        resultLayout.setVisibility(View.GONE);
        firstInput.setText(null);
        secondInput.setText(null);
        thirdInput.setText(null);
        resultText.setText(null);
    }
    /**
     * Double.parseDouble throws NumberFormatException on text it cannot parse. The calculate
     * button calls this only after hasInputError has passed all three fields.
     */
    public double parseInput(EditText e){
        return Double.parseDouble(e.getText().toString());
    }
    @SuppressLint("SetTextI18n")
    public void showPicker(final String[] units,final TextView spinner, final boolean isQuantityPicker) {
        dialog=new Dialog(this);
        // FEATURE_NO_TITLE drops the dialog title. It has to be requested before setContentView, or
        // the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);
        LayoutParams lp = new LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Full width, height fitting the list.
        lp.width=LayoutParams.MATCH_PARENT;
        lp.height=LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView listView=dialog.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        Watts.SpinnerAdapter adapter=new Watts.SpinnerAdapter(this.getApplicationContext(), units, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                spinner.setText(units[position]);
                // setCalculationMode takes the position directly, so it does not rely on
                // quantityIndex being set first. The unit pickers in onCreate read quantityIndex
                // on later clicks.
                if(isQuantityPicker){
                    setCalculationMode(position);
                    quantityIndex=position;
                }
                dialog.dismiss();
            }
        });
        listView.setAdapter(adapter);
        dialog.show();
    }
    /**
     * Keeps at most five fraction digits. Locale.US makes the separator '.', so Double.valueOf can
     * parse the formatted text; for example, 1.234567 formats to "1.23457" and returns 1.23457.
     */
    double roundValue(double value){
        // Infinite results (e.g. equal positions) cannot be parsed back after formatting
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        DecimalFormat df = new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(value));
    }
    /**
     * Each branch clears the inputs, resets the three unit indices to 0, relabels the fields and
     * result, and sets the result unit. An index outside 0 to 3 changes nothing.
     */
    public void setCalculationMode(int index) {


        //calculating force
        if(index ==0){
            clearInputs();
            firstUnitIndex=0;
            secondUnitIndex=0;
            thirdUnitIndex=0;
            firstLabel.setText(getString(R.string.spring_con));
            secondLabel.setText(getString(R.string.dist_equ));
            thirdLabel.setText(getString(R.string.spring));
            resultLabel.setText(getString(R.string.force));
            firstUnitSpinner.setText(springConstantUnits[firstUnitIndex]);
            secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
            thirdUnitSpinner.setText(lengthUnits[thirdUnitIndex]);
            resultUnit=getString(R.string.Newton);
        }

        //calculating spring constant
        else if (index == 1) {
            clearInputs();
            firstUnitIndex=0;
            secondUnitIndex=0;
            thirdUnitIndex=0;
            firstLabel.setText(getString(R.string.force));
            secondLabel.setText(getString(R.string.dist_equ));
            thirdLabel.setText(getString(R.string.spring));
            resultLabel.setText(getString(R.string.spring_con));
            firstUnitSpinner.setText(forceUnits[firstUnitIndex]);
            secondUnitSpinner.setText(lengthUnits[secondUnitIndex]);
            thirdUnitSpinner.setText(lengthUnits[thirdUnitIndex]);
            resultUnit=getString(R.string.Newton_me);
        }
        else if(index==2){
            clearInputs();
            firstUnitIndex=0;
            secondUnitIndex=0;
            thirdUnitIndex=0;
            firstLabel.setText(getString(R.string.spring));
            secondLabel.setText(getString(R.string.force));
            thirdLabel.setText(getString(R.string.spring_con));
            resultLabel.setText(getString(R.string.dist_equ));
            firstUnitSpinner.setText(lengthUnits[firstUnitIndex]);
            secondUnitSpinner.setText(forceUnits[secondUnitIndex]);
            thirdUnitSpinner.setText(springConstantUnits[thirdUnitIndex]);
            resultUnit=getString(R.string.Meter);
        }
        else if(index==3){
            clearInputs();
            firstUnitIndex=0;
            secondUnitIndex=0;
            thirdUnitIndex=0;
            firstLabel.setText(getString(R.string.force));
            secondLabel.setText(getString(R.string.spring_con));
            thirdLabel.setText(getString(R.string.dist_equ));
            resultLabel.setText(getString(R.string.spring));
            firstUnitSpinner.setText(forceUnits[firstUnitIndex]);
            secondUnitSpinner.setText(springConstantUnits[secondUnitIndex]);
            thirdUnitSpinner.setText(lengthUnits[thirdUnitIndex]);
            resultUnit=getString(R.string.Meter);
        }

    }

    @SuppressLint("SetTextI18n")
    public void showResult(double result, String unit) {
        // Double-to-string concatenation uses scientific notation below 10^-3 or from 10^7 up,
        // e.g. 0.00012 shows as 1.2E-4.
        resultText.setText(roundValue(result) + "  "+unit);
        resultLayout.setVisibility(View.VISIBLE);
    }
    public void loadAd(){
        // Builds a 50dp-high banner from the placement id in the string resources, attaches it to
        // the ad container and requests an ad.
        adView = new AdView(this.getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_force);

        initViews();
        loadAd();
        quantitySpinner.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                quantityPicked=true;
                showPicker(quantityNames, quantitySpinner, true);
            }
        });
        firstUnitSpinner.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                quantityPicked=false;
                // Each unit spinner offers the array its field uses in the current mode. These
                // choices must match calculate and setCalculationMode.
                if(quantityIndex==0){showPicker(springConstantUnits, firstUnitSpinner, false);}
                else if(quantityIndex==1){showPicker(forceUnits, firstUnitSpinner, false);}
                else if(quantityIndex==2){showPicker(lengthUnits, firstUnitSpinner, false);}
                else if(quantityIndex==3){showPicker(forceUnits, firstUnitSpinner, false);}
            }
        });
        secondUnitSpinner.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                quantityPicked=false;
                // The else covers mode 3, where the second field is a spring constant.
                if(quantityIndex==0 || quantityIndex==1){showPicker(lengthUnits, secondUnitSpinner, false);}
                else if(quantityIndex==2){showPicker(forceUnits, secondUnitSpinner, false);}
                else{showPicker(springConstantUnits, secondUnitSpinner, false);}
            }
        });
        thirdUnitSpinner.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                quantityPicked=false;

                // Only mode 2 uses spring constant units in the third field.
                if(quantityIndex==0 || quantityIndex==1  || quantityIndex==3 ){showPicker(lengthUnits, thirdUnitSpinner, false);}
                else {showPicker(springConstantUnits, thirdUnitSpinner, false);}
            }
        });

        calculateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // && stops at the first invalid field, so only that field gets an error mark. The
                // calculation runs only when all three pass.
                if(!hasInputError(firstInput)&&!hasInputError(secondInput)&&!hasInputError(thirdInput)) {
                    calculate(quantityIndex);
                    AppUtils.hideKeyboard(getApplicationContext(), view);
                }
            }
        });

        resetButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                clearInputs();
            }
        });
    }
}
