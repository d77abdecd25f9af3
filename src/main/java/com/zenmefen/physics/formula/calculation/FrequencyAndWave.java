/*
 * Computes a frequency from a wavelength entered with a unit from units. On Calculate, selectUnit
 * maps the spinner's text to unitIndex, empty or lone "-"/"." input is rejected, and
 * calculateWaveValues converts the value to centimeters and divides the speed of light in cm/s by
 * it. Reset clears the input and returns the unit to its first entry.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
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

import app.util.AppUtils;

public class FrequencyAndWave extends AppCompatActivity {


    TextView unitSpinner, resultText;
    EditText inputField;
    OmegaCenterIconButton calculateButton, resetButton;
    RelativeLayout  resultLayout;
    /**
     * unitIndex indexes both units and toCentimeters in calculateWaveValues. The picker and
     * selectUnit set it.
     */
    int unitIndex = 0;
    double lastResult;
    String title;
    android.app.Dialog dialog;
    AdView adView;
    /**
     * Positions in units must line up with the entries of toCentimeters.
     */
    String[]      units = new String[]{ "Centimeter", "Feet", "Meter", "Hertz", "KiloHertz", "MegaHertz",};

    private void initViews() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                FrequencyAndWave.this.onBackPressed();
            }
        });
        this.getSupportActionBar().setTitle(title);

        inputField=findViewById(R.id.edt);
        unitSpinner=findViewById(R.id.txt_spinner);
        calculateButton=findViewById(R.id.calculate);
        resetButton=findViewById(R.id.reset);
        resultText=findViewById(R.id.txt_result);
        resultLayout=findViewById(R.id.result_layout);

        unitSpinner.setText(units[unitIndex]);

    }
    public void clearInputs() {
        resultLayout.setVisibility(View.GONE);
        // Unlike the field reset alone, this also puts the unit back to Centimeter.
        unitIndex=0;
        unitSpinner.setText(units[unitIndex]);
        resultText.setText(null);
        inputField.setText(null);
    }

    @SuppressLint("SetTextI18n")
    public void calculateWaveValues(int index, double wavelength){


        // The loop reads divisors only at positions 1 to 3, that is 1, 1000 and 1000000.
        double[] divisors = new double[]
                {0,
                1,
                1000,
                1000000};

        double[] toCentimeters = new double[]
                {1,
                        30.48,
                        100,
                        1,
                        1000,
                        1000000};

        // For example, 2 Feet gives 2 * 30.48 = 60.96 cm. The Hertz entries (1, 1000, 1000000)
        // scale the input through the same product.
        double lengthInCentimeters=toCentimeters[index]*wavelength;

        // speed of light in cm/s divided by the wavelength, shown per divisor as a toast
        for(double st=1 ; st<4;st++){
            double f = ((299792458.0 * 100)/(divisors[(int) st]*lengthInCentimeters));
            Toast.makeText(this, f+"   st=="+(st+1), Toast.LENGTH_SHORT).show();
            lastResult = f;
        }
        resultLayout.setVisibility(View.VISIBLE);
        // The shown text is the raw Double.toString value with no unit.
        resultText.setText(""+lastResult);
    }

    @SuppressLint("SetTextI18n")
    public void showUnitPicker(final TextView spinner) {
        dialog=new android.app.Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_watt);
        LayoutParams lp = new LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width=LayoutParams.MATCH_PARENT;
        lp.height=LayoutParams.WRAP_CONTENT;
        lp.gravity=Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView listView=dialog.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        Watts.SpinnerAdapter adapter=new Watts.SpinnerAdapter(this.getApplicationContext(), units, new Watts.SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                spinner.setText(units[position]);
                unitIndex=position;
                dialog.dismiss();
            }
        });
        listView.setAdapter(adapter);
        dialog.show();
    }
    /**
     * Leaves unitIndex unchanged when no label matches.
     */
    public void selectUnit(String unit) {
        for(int i=0;i<units.length; i++)
            if(unit.equals(units[i]))
                unitIndex=i;
    }

    public void loadAd(){
        // Builds a 50dp banner from the placement id in the string resources, adds it to the ad
        // container and requests an ad.
        adView = new AdView(this.getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.rel_facebook_ad);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_freq_wave);

        initViews();
        loadAd();
        unitSpinner.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {showUnitPicker(unitSpinner);}
        });
        calculateButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                selectUnit(unitSpinner.getText().toString());
                // Empty text and a lone "-" or "." are rejected before parseDouble and marked with
                // an error on the field.
                if(!TextUtils.isEmpty(inputField.getText().toString())&&!inputField.getText().toString().matches("-?\\.?")) {
                    double wavelength = Double.parseDouble(inputField.getText().toString());
                    calculateWaveValues(unitIndex, wavelength);
                    AppUtils.hideKeyboard(getApplicationContext(), view);
                }
                else{
                    inputField.setError(getString(R.string.ErrorofEditText));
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
