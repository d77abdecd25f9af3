/*
 * Looks up fixed properties of a chosen liquid and shows them in a result panel; nothing is
 * computed from typed input. The four arrays are parallel tables: materials[i] pairs with
 * specificHeat[i], density[i] and weightPerGallon[i], and each array holds 26 entries. The text of
 * the material label is the only record of the choice. The calculate button maps that text back to
 * an index with selectMaterial, and showProperties then fills the panel from that index. Reset
 * returns the label to the first material and hides the panel.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

import app.util.AppUtils;

public class SpecificHeat extends AppCompatActivity {
    /**
     * Index shared by all four tables. It starts at 0 so init can show the first material in the
     * label.
     */
    int selectedPosition = 0;
    String title;
    TextView txt_selectMaterial, txt_specificHeat, txt_density, txt_weightPerGallon;
    OmegaCenterIconButton calculate, reset;
    RelativeLayout res_layout;
    String[] materials = {"Acetic Acid 20%", "Acetic Acid", "Alcohol (etheyl)", "Benzine", "Brine (25% NaCt)", "Caustic Soda (18% NaOH)", "Dowtherm A", "Ether", "Freon 12", "Glue (2/3 Water)", "GlycerineI", "Mercury", "Nak (78% k )", "Nitric Acid, 7%", "Oil,Cottenseed", "Oil,Machine", "Oil, Olive", "Paraffin (Melted)", "Petroleum", "Potassium (k)", "Sodium (Na)", "Sulfur (Melted)", "Thermonol FR-2", "Turpentine", "Vegetable Oil", "Water"};
    /**
     * Must stay index-aligned with materials. Adding or removing an entry in one array without the
     * others shifts every later lookup or throws ArrayIndexOutOfBoundsException.
     */
    double[] specificHeat = {.91, .472, .6, .45, .81, .84, .472, .503, .23, .895, .58, .0333, .21, .92, .47, .4, .471, .71, .43, .18, .18, .22, .3, .41, .43, 1};
    double[] density = {64.1, 66, 49.6, 56, 74, 74.9, 66.1, 46, 82.7, 69, 78.7, 845, 46.2, 64.7, 60, 58, 58, 47.1, 58.2, 44.6, 51.2, 112, 90.6, 54.3, 57.5, 62.3};
    double[] weightPerGallon = {8.57, 8.81, 6.63, 7.49, 9.89, 10, 8.83, 6.15, 11, 9.21, 10.5, 112.9, 6.17, 8.64, 8.01, 7.75, 7.75, 6.29, 7.78, 5.96, 6.84, 15, 12.1, 7.25, 7.68, 8.32};

    private void init() {
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        getSupportActionBar().setTitle(title);

        txt_selectMaterial = findViewById(R.id.txt_spinner);
        calculate = findViewById(R.id.calculate);
        reset = findViewById(R.id.reset);

        txt_specificHeat = findViewById(R.id.txt_result);
        txt_density = findViewById(R.id.txt_result1);
        txt_weightPerGallon = findViewById(R.id.txt_result2);
        res_layout = findViewById(R.id.result_layout);

        txt_selectMaterial.setText(materials[selectedPosition]);

    }

    public void clearFields() {
        res_layout.setVisibility(View.GONE);
        // Resetting the index along with the label keeps the two in step for the next calculate.
        selectedPosition = 0;
        txt_selectMaterial.setText(materials[0]);
        txt_specificHeat.setText(null);
        txt_density.setText(null);
        txt_weightPerGallon.setText(null);

    }

    @SuppressLint("SetTextI18n")
    public void showProperties(int position) {
        res_layout.setVisibility(View.VISIBLE);
        // Example: for "Water", index 25, the panel shows 1.0, then 62.3 with the density unit and
        // 8.32 with the per-gallon unit.
        txt_specificHeat.setText(specificHeat[position] + "");
        // The superscript 3 is written as HTML markup, so the text goes through Html.fromHtml to
        // become styled.
        txt_density.setText(Html.fromHtml(density[position] + " " + getString(R.string.lbs_ft) + "<sup><small>3</small></sup>"));
        txt_weightPerGallon.setText(weightPerGallon[position] + " " + getString(R.string.lbs_gal));

    }

    public void selectMaterial(String name) {
        // Linear search over the names. The names are distinct, so at most one index matches.
        // Without a match, selectedPosition keeps its previous value and the last shown material
        // is displayed again.
        for (int i = 0; i < materials.length; i++) {
            if (name.equals(materials[i])) {

                selectedPosition = i;

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_specific_heat);

        init();

        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));

        // txt_selectMaterial is passed to AppUtils.showSearchDialog. Whatever text the label holds
        // when calculate is clicked decides which material is shown.
        txt_selectMaterial.setOnClickListener(view -> {
            AppUtils.showSearchDialog(SpecificHeat.this, materials, txt_selectMaterial);
        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is resolved before showing because nothing else updates
                // selectedPosition when the label changes.
                selectMaterial(txt_selectMaterial.getText().toString());
                showProperties(selectedPosition);
                AppUtils.hideKeyboard(getApplicationContext(), v);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });

    }
}
