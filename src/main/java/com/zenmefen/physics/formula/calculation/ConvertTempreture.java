/*
 * Runs a temperature converter screen: the user picks one of three conversions from a dialog list,
 * types a number and taps calculate to see the converted value. onCreate applies the theme and
 * inflates the layout. setupViews then binds the widgets and builds the picker dialog, and only
 * after that are the click listeners attached, since they use those fields. The chosen conversion
 * lives in selectedIndex. The dialog callback, selectOption and resetForm all write it, convert
 * reads it, and the label text mirrors it. A banner ad is loaded into its own container once the
 * views exist.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class ConvertTempreture extends AppCompatActivity {

    AdView adView;
    /**
     * Position in options of the chosen conversion; it stays 0 until the user picks another.
     */
    int selectedIndex = 0;
    /**
     * Kept as a field, so a convert call with an index outside 0 to 2 shows the previous result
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
    Dialog unitDialog;

    /**
     * Order matters: convert's case numbers and the dialog's click positions both index into this
     * array.
     */
    String[] options = {"Celcius to Fahrenheit","Fahrenheit to Celcius","Celcius to Kelvin"};

    /**
     * Must run after setContentView, since every findViewById here depends on the inflated layout.
     */
    private void setupViews(){

        title = getIntent().getStringExtra(AppUtils.calcNameKey);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // Non-null here because the toolbar was installed as the action bar just before.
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
        // Shows the first option so the label and selectedIndex start in agreement.
        unitSpinner.setText(options[selectedIndex]);
        setupUnitDialog();

    }


    /**
     * Returns the screen to its opening state: result hidden, first conversion chosen, input and
     * output emptied.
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


        // There is no default case, so unknown indexes leave result unchanged. For example, case 0
        // with 0 gives (0 + 17.78) × 1.8 = 32.004, case 1 with 212 gives 180 × 0.5556 = 100.008,
        // and case 2 with 25 gives 298.
        switch (index){
            case 0:
                result = (value+17.78)*1.8;
                break;

            case 1:
                result = (value-32)*0.5556;

                break;

            case 2:
                result = value+273;
                break;
        }

        resultLayout.setVisibility(View.VISIBLE);
        // Concatenation uses Double.toString, so results below 0.001 or from ten million up appear
        // in scientific notation.
        resultText.setText(result+"");
    }

    @SuppressLint("SetTextI18n")
    public void setupUnitDialog(){

        // Dialog
        unitDialog = new Dialog(this);
        // Built once in setupViews and reused; each tap on the label only shows it again, and
        // without a title bar only the list layout is visible.
        unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unitDialog.setContentView(R.layout.dialog_watt);

        // Position
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so only width, height and gravity change:
        // full width, as tall as the list, centered.
        wmlp.copyFrom(unitDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity= Gravity.CENTER;
        unitDialog.getWindow().setAttributes(wmlp);
        // A transparent window background lets the dialog layout's own background show through.
        unitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // List
        RecyclerView list = unitDialog.findViewById(R.id.listView);
        list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL,false));
        // A tapped row stores its position as the selection, copies that option's text to the
        // label and closes the dialog.
        list.setAdapter(new Watts.SpinnerAdapter(getApplicationContext(), options, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedIndex=position;
                unitSpinner.setText(options[position]);
                unitDialog.dismiss();
            }
        }));
    }


    /**
     * Maps the displayed label text back to its index. Every entry is checked, so with duplicates
     * the last match wins; text matching no option leaves selectedIndex as it was.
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
        // Set before setContentView so the inflated views take the orange theme.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_unitpressure);
        setupViews();
        setupAd();

        unitSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                unitDialog.show();

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label text decides the conversion used, not only the dialog callback.
                selectOption(unitSpinner.getText().toString());

                // Empty text, a lone minus sign and a lone point are rejected before parseDouble,
                // which cannot parse any of them.
                if (!TextUtils.isEmpty(input.getText().toString())&&!input.getText().toString().matches("-?\\.?")) {

                    double t = Double.parseDouble(input.getText().toString());
                    convert(selectedIndex, t);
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
