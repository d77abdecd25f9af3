/*
 * Converts a typed number by the factor of a conversion picked from conversionNames, whose entries
 * are pressure units. firstSpinner shows the chosen entry, and tapping it opens
 * AppUtils.showSearchDialog with that list and that view. On calculate, the handler finds
 * firstSpinner's current text in conversionNames to set selectedIndex, then checks and parses the
 * typed number. It passes both to convert, which multiplies by the factor for that index and shows
 * the product in resultText. Reset returns the selection to the first entry and clears the input
 * and result text. onCreate must call initViews before attaching listeners, because every listener
 * uses views that initViews looks up.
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

public class Molecular extends AppCompatActivity {
    EditText inputField;
    RelativeLayout resultLayout;
    OmegaCenterIconButton calculateButton, resetButton;
    TextView resultText, firstSpinner, secondSpinner, formulaText;
    /**
     * Position in conversionNames of the chosen conversion; findConversionIndex writes it only on
     * a match, so text that matches no entry keeps the previous index.
     */
    int selectedIndex = 0;
    /**
     * A field, so the last value stays between presses.
     */
    double result;
    /**
     * Order matters: entry i is the conversion done by branch i of convert, and
     * findConversionIndex compares firstSpinner's text to these strings exactly, so renaming or
     * reordering an entry needs the matching change in convert.
     */
    String[] conversionNames = {"Atmodperer to Feet Of Water", "Feet Of Water to Atmodperer", "Feet of water to inches of Mercury", "inches of mercury of feet of water", "inches of mercury to PSI", "PSI to inches of mercury", "Feet of water to PSI", "PSI to Feet of water", "PSI to inche of water", "Inches of water to PSI", "KSC to PSI", "Bars to PSI", "PSI to Bars", "PSI to KSC", "kilopascal to PSI", "PSI to kilopascal", "Ksm to feet of water", "Feet of water to ksm"};
    String[] compoundNames = {"Abietic acid (C19H29COOH)", "Acenaphthene (C12H10)", "Acenaphthoquinone (C12H6O2)", "Acenaphthylene (C12H8)", "Acetaldehyde (CH3CHO)", "Acetanilide (C8H9NO)", "Acetic acid (CH3COOH)", "Acetone (CH3COCH3)", "C6H5CHO", "Benzaldehyde (C6H5CHO)", "Benzene (C6H6)", "C6H5COOH", "C7H8O", "C6H5Br", "CH3Br", "C4H8O", "Butane (C4H10) ", "C4H10O", "Carbon Dioxide (CO2)", "Carbonic Acid (H2CO3)", "Cellulose (C6H10O5)", "C2HCl3O.H2O", "Chloroethene (C2H3Cl)", "Chloroform", "Citric Acid (C3H4OH(COOH)3)", "Cyclohexane (C6H12)", "Diethyl Ether (C4H10O)", "Ethane (C2H6)", "Ethanol (CH3CH2OH)", "Ethene (C2H4)", "Ethidium Bromide (C21H20BrN3)", "Ethyl Acetate (C4H8O2)", "Ethylamine (C2H7N)", "Ethylbenzene (C8H10)", "Ethylene (C2H4)", "Ethylene Glycol (HOCH2CH2OH)", "Formaldehyde (HCHO)", "Glucose (C6H12O6)", "Glycerol (C3H8O3)", "Glycine (NH2CH2COOH)", "Heptane (C7H14)", "Hexane (C6H12)", "Histidine (NH2CH(C4H5N2)COOH)", "Isoborneol (C10H18O)", "Lactic Acid (CH3CH(OH)COOH)", "Lactose (C12H22O11)", "Lysine (C6H14N2O2)", "Maleic Anhydride (C4H2O3)", "Methane (CH4)", "Methanol (CH3OH)", "Methyl Acetate (C3H6O2)", "2-Methylpropene (CH3CH(CH3)CH3)", "Naphthalene (C10H8)", "Octane (C8H18)", "Pentane (C5H12)", "Phenacetin (CH3CONHC6H4OC2H5)", "Propane (C3H8)", "Propionic Acid (CH3CH2COOH)", "Salicylie Acid (C7H6O3)", "Styrene (C8H8)", "Sucrose (C12H22O11)", "Toluene (C6H5CH3)", "Valine (C5H11NO2)", "Water (H2O)"};
    String[] elementNames = {"Actinium (Ac)", "Aluminum (Al)", "Americium (Am)", "Antimony (Sb)", "Argon (Ar)", "Arsenic (As)", "Astatine (At)", "Barium (Ba)", "Berkelium (Bk)", "Beryllium (Be)", "Bismuth (Bi)", "Bohrium (Bh)", "Boron (B)", "Bromine (Br)", "Cadmium (Cd)", "Calcium (Ca)", "Californium (Cf)", "", "Cerium (Ce)", "Cesium (Cs)", "Chlorine (Cl)", "Chromium (Cr)", "Cobalt (Co)", "Copper (Cu)", "Curium (Cm)", "Dubnium (Db)", "Dysprosium (Dy)", "Einsteinium (Es)", "Erbium (Er)", "Europium (Eu)", "Fermium (Fm)", "Fluorine (F)", "Francium (Fr)", "Gadolinium (Gd)", "Gallium (Ga)", "Germanium (Ge)", "Gold (Au)", "Hafnium (Hf)", "Hassium (Hs)", "Helium (He)", "Holmium (Ho)", "Hydrogen (H)", "Indium (In)", "Iodine (I)", "Iridium (Ir)", "Iron (Fe)", "Krypton (Kr)", "Lanthanum (La)", "Lawrencium (Lr)", "Lead (Pb)", "Lithium (Li)", "Lutetium (Lu", "Magnesium (Mg)", "Manganese (Mn)", "Meitnerium (Mt)", "Mendelevium (Md)", "Mercury (Hg)", "Molybdenum (Mo)", "Neodymium (Nd)", "Neon (Ne)", "Neptunium (Np)", "Nickel (Ni)", "Niobium (Nb)", "Nitrogen (N)", "Nobelium (No)", "Osmium (Os)", "Oxygen (O)", "Palladium (Pd)", "Phosphorus (P)", "Platinum (Pt)", "Plutonium (Pu)", "Polonium (Po)", "Potassium (K)", "Praseodymium (Pr)", "Promethium (Pm)", "Protactinium (Pa)", "Radium (Ra)", "Radon (Rn)", "Rhenium (Re)", "Rhodium (Rh)", "Rubidium (Rb)", "Ruthenium (Ru)", "Rutherfordium (Rf)", "Samarium (Sm)", "Scandium (Sc)", "Seaborgium (Sg)", "Selenium (Se)", "Silicon (Si)", "Silver (Ag)", "Sodium (Na)", "Strontium (Sr)", "Sulfur (S)", "Tantalum (Ta)", "Technetium (Tc)", "Tellurium (Te)", "Terbium (Tb)", "Thallium (Tl)", "Thorium (Th)", "Thulium (Tm)", "Tin (Sn)", "Titanium (Ti)", "Tungsten (W)", "Uranium (U)", "Vanadium (V)", "Xenon (Xe)", "Ytterbium (Yb)", "Yttrium (Y)", "Zinc (Zn)", "Zirconium (Zr)"};
    String[] compoundFormulas = {"C19H29COOH", "C12H10", "C12H6O2", "C12H8", "CH3CHO", "C8H9NO", "CH3COOH", "CH3COCH3", "CH3CN", "C8H8O", "C6H5CHO", "C6H6", "C6H5COOH", "C7H8O", "C6H5Br", "CH3Br", "C4H8O", "C4H10", "C4H10O", "CO2", "H2CO3", "C6H10O5", "C2HCl3O.H2O", "C2H3Cl", "CHCl3", "C3H4OH(COOH)3", "C6H12", "C4H10O", "C2H6", "CH3CH2OH", "C2H4", "C21H20BrN3", "C4H8O2", "C2H7N", "C8H10", "C2H4", "HOCH2CH2OH", "HCHO", "C6H12O6", "C3H8O3", "NH2CH2COOH", "C7H14", "C6H12", "NH2CH(C4H5N2)COOH", "C10H18O", "CH3CH(OH)COOH", "C12H22O11", "C6H14N2O2", "C4H2O3", "CH4", "CH3OH", "C3H6O2", "CH3CH(CH3)CH3", "C10H8", "C8H18", "C5H12", "CH3CONHC6H4OC2H5", "C3H8", "CH3CH2COOH", "C7H6O3", "C8H8", "C12H22O11", "C6H5CH3", "C5H11NO2", "H2O"};
    String[] elementSymbols = {"Ac", "Al", "Am", "Sb", "Ar", "As", "At", "Ba", "Bk", "Be", "Bi", "Bh", "B", "Br", "Cd", "Ca", "Cf", "C", "Ce", "Cs", "Cl", "Cr", "Co", "Cu", "Cm", "Db", "Dy", "Es", "Er", "Eu", "Fm", "F", "Fr", "Gd", "Ga", "Ge", "Au", "Hf", "Hs", "He", "Ho", "H", "In", "I", "Ir", "Fe", "Kr", "La", "Lr", "Pb", "Li", "Lu", "Mg", "Mn", "Mt", "Md", "Hg", "Mo", "Nd", "Ne", "Np", "Ni", "Nb", "N", "No", "Os", "O", "Pd", "P", "Pt", "Pu", "Po", "K", "Pr", "Pm", "Pa", "Ra", "Rn", "Re", "Rh", "Rb", "Ru", "Rf", "Sm", "Sc", "Sg", "Se", "Si", "Ag", "Na", "Sr", "S", "Ta", "Tc", "Te", "Tb", "Tl", "Th", "Tm", "Sn", "Ti", "W", "U", "V", "Xe", "Yb", "Y", "Zn", "Zr"};
    /**
     * Assigned in setupAdBanner and null until then.
     */
    AdView adView;
    String title;

    private void initViews() {

        // getStringExtra returns null when the launching intent lacks the calcNameKey extra, and
        // title is then null.
        title = getIntent().getStringExtra(AppUtils.calcNameKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The toolbar's up arrow behaves like the system back button.
                onBackPressed();
            }
        });
        getSupportActionBar().setTitle(title);
        inputField = findViewById(R.id.edt);
        firstSpinner = findViewById(R.id.txt_spinner1);
        secondSpinner = findViewById(R.id.txt_spinner2);
        formulaText = findViewById(R.id.text_formula);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);
        // Both labels start on the first conversion, matching selectedIndex = 0.
        firstSpinner.setText(conversionNames[selectedIndex]);
        secondSpinner.setText(conversionNames[selectedIndex]);
    }

    /**
     * Restores the starting state; the result field keeps its last number, but it is no longer
     * shown.
     */
    public void reset() {
        resultLayout.setVisibility(View.GONE);
        selectedIndex = 0;
        firstSpinner.setText(conversionNames[0]);
        secondSpinner.setText(conversionNames[selectedIndex]);
        resultText.setText(null);
        inputField.setText(null);
    }

    // Unknown indices leave the previous result unchanged.
    @SuppressLint("SetTextI18n")
    public void convert(int index, double value) {
        // Index i pairs with conversionNames[i], and each branch is one multiplication, e.g. index
        // 0 with value = 2 gives 2 × 33.9 = 67.8. The branches cover all 18 entries of
        // conversionNames.
        if (index == 0) {
            result = value * 33.9;

        } else if (index == 1) {
            result = value * 0.0295;

        } else if (index == 2) {
            result = value * 0.8826;

        } else if (index == 3) {
            result = value * 1.133;

        } else if (index == 4) {
            result = value * 0.491;

        } else if (index == 5) {
            result = value * 2.036;

        } else if (index == 6) {
            result = value * 0.4335;

        } else if (index == 7) {
            result = value * 2.3067;

        } else if (index == 8) {
            result = value * 27.677;

        } else if (index == 9) {
            result = value * 0.03613;

        } else if (index == 10) {
            result = value * 14.22;

        } else if (index == 11) {
            result = value * 14.5;

        } else if (index == 12) {
            // E.g. 100 × 0.069 gives 6.9.
            result = value * 0.069;

        } else if (index == 13) {
            result = value * 0.07031;

        } else if (index == 14) {
            result = value * 0.145;

        } else if (index == 15) {
            result = value * 6.8948;

        } else if (index == 16) {
            result = value * 0.003281;

        } else if (index == 17) {
            result = value * 304.8;

        }

        // The panel is made visible on every call, whichever branch ran.
        resultLayout.setVisibility(View.VISIBLE);
        // String concatenation uses Double.toString, so magnitudes of 10^7 and above, or below
        // 10^-3, appear in E notation, e.g. 1.0E7.
        resultText.setText("" + result);
    }

    /**
     * Scans the whole array without stopping; callers pass getText().toString(), which is never
     * null, so from.equals cannot throw here.
     */
    public void findConversionIndex(String from) {
        for (int i = 0; i < conversionNames.length; i++) {
            if (from.equals(conversionNames[i])) {
                selectedIndex = i;
            }
        }
    }


    public void setupAdBanner() {
        // The ad uses the placement id from R.string.facebook_banner and a 90dp banner size, and
        // it is attached to the rel_facebook_ad container before loadAd starts the request.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout container = findViewById(R.id.rel_facebook_ad);
        container.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme comes before setContentView so the inflated views use the orange theme.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_molecular);
        initViews();
        setupAdBanner();

        firstSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the same array that findConversionIndex later searches.
                AppUtils.showSearchDialog(Molecular.this, conversionNames,firstSpinner);
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The index is read from the label's text at press time, so whatever firstSpinner
                // shows then decides the conversion.
                findConversionIndex(firstSpinner.getText().toString());

                // Empty text and a lone "-" or "." (a number not yet typed) are turned away here
                // because Double.parseDouble cannot read them.
                if (!TextUtils.isEmpty(inputField.getText().toString()) && !(inputField.getText().toString()).matches("-?\\.?")) {

                    // E.g. "2" parses to 2.0; with the first conversion chosen, convert(0, 2.0)
                    // shows 67.8.
                    double value = Double.parseDouble(inputField.getText().toString());

                    // selectedIndex was refreshed just above, so convert receives the current
                    // match or the last matched index.
                    convert(selectedIndex, value);

                } else {
                    // Only the error marker is set, and any earlier result stays visible.
                    inputField.setError(getString(R.string.ErrorofEditText));

                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                reset();
            }
        });

    }

}
