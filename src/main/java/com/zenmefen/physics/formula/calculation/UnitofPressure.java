/*
 * Converts one pressure value between two units by multiplying it by a fixed factor, with the
 * conversion chosen by its label. onCreate sets up the toolbar and views, then wires the label
 * picker, calculate and reset. On a calculate press the text in spinnerText is matched back to its
 * position in unitName, that position selects a factor in calculate, and the product is shown in
 * the result panel. unitType carries the chosen position between these steps, and resetValues sets
 * it back to the first conversion.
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
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class UnitofPressure extends AppCompatActivity {

    String title;

    TextView resultTextView;
    EditText unitValue;
    TextView spinnerText;
    RelativeLayout resultViewLayout;
    OmegaCenterIconButton calculate;
    OmegaCenterIconButton reset;
    double result;
    /**
     * Position in unitName and case number in calculate; if the shown label matches no entry it
     * keeps its previous value.
     */
    int unitType = 0;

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
        unitValue = findViewById(R.id.edt);
        spinnerText = findViewById(R.id.txt_spinner);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);
        resultTextView = findViewById(R.id.txt_result);
        resultViewLayout = findViewById(R.id.result_layout);
        // unitName is already filled here because field initializers run when the activity is
        // constructed, before onCreate.
        spinnerText.setText(unitName[unitType]);
    }

    public void resetValues(){
        resultViewLayout.setVisibility(View.GONE);
        // Setting the index and the label together keeps them in step for the next press.
        unitType = 0;
        spinnerText.setText(unitName[unitType]);
        resultTextView.setText(null);
        unitValue.setText(null);
    }

    /**
     * Case numbers follow the order of unitName, so both lists must change together; case 10 with
     * value 2 gives 2 × 14.22 = 28.44.
     */
    @SuppressLint("SetTextI18n")
    public void calculate(int type, double value){
        // Each case scales by its factor, e.g. type 0 with value 2 gives 67.8.
        switch (type){
            case 0: {result = value * 33.9; break;}
            case 1: {result = value * 0.0295; break;}
            case 2: {result = value * 0.8826; break;}
            case 3: {result = value * 1.133; break;}
            case 4: {result = value * 0.491; break;}
            case 5: {result = value * 2.036; break;}
            case 6: {result = value * 0.4335; break;}
            case 7: {result = value * 2.3067; break;}
            case 8: {result = value * 27.677; break;}
            case 9: {result = value * 0.03613; break;}
            case 10: {result = value * 14.22; break;}
            case 11: {result = value * 14.5; break;}
            case 12: {result = value * 0.069; break;}
            case 13: {result = value * 0.07031; break;}
            case 14: {result = value * 0.145; break;}
            case 15: {result = value * 6.8948; break;}
            case 16: {result = value * 0.003281; break;}
            case 17: {result = value * 304.8; break;}
        }
        resultViewLayout.setVisibility(View.VISIBLE);
        // Concatenation prints the double's full form, such as 28.44, or 1.0E-4 for small results.
        resultTextView.setText(""+result);
    }

    /**
     * Matches by exact text, and the loop does not stop at a hit, so if two labels were equal the
     * later position would be kept.
     */
    public void unitSelect(String clickedElement){
        for (int i = 0; i < unitName.length; i++){
            if (clickedElement.equals(unitName[i])){
                unitType = i;
            }
        }
    }

    /**
     * These labels are also the keys unitSelect compares against, so editing one changes what it
     * recognises.
     */
    String[] unitName = { "Atmodperer to Feet Of Water", "Feet Of Water to Atmodperer"
            , "Feet of water to inches of Mercury", "inches of mercury of feet of water",
            "inches of mercury to PSI", "PSI to inches of mercury", "Feet of water to PSI",
            "PSI to Feet of water", "PSI to inche of water", "Inches of water to PSI",
            "KSC to PSI", "Bars to PSI", "PSI to Bars", "PSI to KSC",
            "kilopascal to PSI", "PSI to kilopascal", "Ksm to feet of water",
            "Feet of water to ksm"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_unitpressure);
        init();
        findViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));
        spinnerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.showSearchDialog(UnitofPressure.this, unitName, spinnerText);
            }
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read back from spinnerText on every press rather than stored when
                // picked, so the visible text decides the conversion.
                unitSelect(spinnerText.getText().toString());
                // Empty text, a lone minus sign and a lone point are turned away here because
                // Double.parseDouble throws on each.
                if (TextUtils.isEmpty(unitValue.getText().toString()) || unitValue.getText().toString().matches("-?\\.?")){
                    unitValue.setError(getString(R.string.ErrorofEditText));
                } else {
                    calculate(unitType, Double.parseDouble(unitValue.getText().toString()));
                    AppUtils.hideKeyboard(getApplicationContext(), v);
                }
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetValues();
            }
        });
    }
}
