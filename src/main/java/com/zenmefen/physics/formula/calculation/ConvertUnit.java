/*
 * Runs a length, area and mass converter screen with eighteen fixed conversions, each a single
 * multiplication. onCreate sets the theme and layout, binds widgets in setupViews and loads a
 * banner ad. It then wires three listeners: the label opens a picker over options, calculate
 * converts the typed number, and reset restores the defaults. The selected conversion is never
 * taken from the picker directly. On each calculate tap, selectOption turns the label's text back
 * into selectedIndex, which convert uses to choose its factor before revealing the result layout.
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
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class ConvertUnit extends AppCompatActivity{

    AdView adView;
    int selectedIndex = 0;
    /**
     * Holds the last product; an index with no matching case leaves the previous value in place
     * (0.0 at first).
     */
    double result;


    RelativeLayout resultLayout;
    TextView resultText;
    EditText input;
    String title;

    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;

    TextView unitSpinner;

    /**
     * Eighteen entries. Each position must match its case number in convert, and the label text
     * must equal an entry exactly for selectOption to find it.
     */
    String[] options = {"Centimeters to Feet","Feet to Centimeter","Inches to Centimeters","Centimeters to Inches","Millimeters to Inches","Inches to Millimeters",
                        "Centimeters to Yard", "Yards to Centimeters","Meters to Feet", "Feet to Meters", "Meters to Yards","Yards to Meters","Sq. Centimeters to Sq. Feet","Sq. Feet to Sq. Centimeters",
                        "Sq. Inches to Sq. Centimeter","Sq. Centimeters to Sq. Inches","Kilograms to Pound","Pounds to Kilograms"};

    /**
     * Called after setContentView so findViewById can find the inflated widgets; the action bar is
     * non-null once setSupportActionBar has run.
     */
    private void setupViews(){

        title = getIntent().getStringExtra(AppUtils.calcNameKey);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getSupportActionBar().setTitle(title);

        input = findViewById(R.id.edt);

        unitSpinner = findViewById(R.id.txt_spinner);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);
        // Starts the label on option 0 to match selectedIndex.
        unitSpinner.setText(options[selectedIndex]);

    }


    /**
     * Hides the result, returns to option 0 and clears both text fields, matching the state right
     * after setupViews.
     */
    public void resetForm(){
        resultLayout.setVisibility(View.GONE);
        selectedIndex=0;
        unitSpinner.setText(options[selectedIndex]);
        resultText.setText(null);
        input.setText(null);
    }


    @SuppressLint("SetTextI18n")
    public void convert(int index , double value){


        // Each case multiplies by a fixed factor. For example, case 1 with 2 feet gives 60.96 cm,
        // case 16 with 10 kg gives 22.05 lb, and case 13 with 1 sq. foot gives 929.03 sq. cm.
        // Paired cases such as 2 and 3 use reciprocal factors rounded to a few digits, so
        // converting there and back returns the input only approximately.
        switch (index){
            case 0:
                result = value*0.0328;
                break;

            case 1:
                result = value*30.48;
                break;

            case 2:
                result = value*2.54;
                break;

            case 3:
                result = value*0.3937;
                break;

            case 4:
                result = value*0.03937;
                break;

            case 5:
                result = value*25.4;
                break;

            case 6:
                result = value*0.01094;
                break;

            case 7:
                result = value*91.44;
                break;

            case 8:
                result = value*3.281;
                break;

            case 9:
                result = value*0.3048;
                break;


            case 10:
                result = value*1.094;
                break;

            case 11:
                result = value*0.9144;
                break;

            case 12:
                result = value*0.001076;
                break;

            case 13:
                result = value*929.03;
                break;

            case 14:
                result = value*6.452;
                break;

            case 15:
                result = value*0.155;
                break;

            case 16:
                result = value*2.205;
                break;

            case 17:
                result = value*0.4536;
                break;


        }

        resultLayout.setVisibility(View.VISIBLE);
        // Double.toString formatting applies, so a tiny result such as 0.01 mm through case 4,
        // about 0.0004, displays in scientific notation.
        resultText.setText(result+"");
    }





    /**
     * Turns label text back into an index. The loop checks every entry, so the last equal entry
     * wins, and unmatched text keeps the current selectedIndex.
     */
    public void selectOption(String option){
        for (int i=0; i<options.length; i++) {
            if (option.equals(options[i])){
                selectedIndex=i;
            }
        }
    }

    public void setupAd() {
        //Facebook Banner Ad
        adView = new com.facebook.ads.AdView(getApplicationContext(),getResources().getString(R.string.facebook_banner) , AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView for the inflated layout to use it.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_unitpressure);
        setupViews();
        setupAd();

        unitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the options and the label to AppUtils.showSearchDialog; the chosen
                // conversion is read back from the label's text on calculate, not from a callback
                // here.
                AppUtils.showSearchDialog(ConvertUnit.this,options,unitSpinner);
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resolves the conversion from the label text at calculation time, so a label
                // changed by the picker takes effect here.
                selectOption(unitSpinner.getText().toString());

                // Empty text, a lone minus sign and a lone point are rejected before parseDouble,
                // which cannot parse any of them.
                if (!TextUtils.isEmpty(input.getText().toString())&&!input.getText().toString().matches("-?\\.?")) {

                    // Parsing happens only after the checks above pass.
                    double t = Double.parseDouble(input.getText().toString());
                    convert(selectedIndex, t);
                    // The keyboard is hidden only after a successful conversion; on rejected input
                    // it stays open beside the error.
                    AppUtils.hideKeyboard(getApplicationContext(),v);

                } else {

                    input.setError(getString(R.string.ErrorofEditText));

                }

            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetForm();

            }
        });

    }



}
