/*
 * Solves for watts, amps, volts or ohms from two of three typed values, with the mode picked from
 * a list in a dialog. setupViews binds the toolbar and views and builds that dialog once; tapping
 * a row stores its position in selectedIndex, copies its name to spinnerText and relabels the
 * inputs and result unit through updateLabels. A calculate press passes selectedIndex to
 * calculate, which hands off to one per-mode method; that method decides from which fields are
 * blank which formula applies, stores the value in result and shows it through showResult, or else
 * shows a toast or returns without a message. Reset empties the inputs and hides the result but
 * keeps the chosen mode.
 */
package com.zenmefen.physics.formula.calculation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.omega_r.libs.OmegaCenterIconButton;
import com.zenmefen.physics.formula.R;

public class Watts extends AppCompatActivity {
    String title;

    Dialog unitDialog;
    /**
     * Starts at 0, so until a row is tapped calculate runs the watts mode; holds the tapped
     * adapter position, which indexes modeNames.
     */
    int selectedIndex;
    TextView spinnerText;
    EditText input1;
    EditText input2;
    EditText input3;
    TextView hintText;
    TextView labelFirst;
    TextView labelSecond;
    TextView labelThird;
    TextView resultUnit;
    TextView resultText;
    RelativeLayout resultLayout;
    OmegaCenterIconButton calculateButton;
    OmegaCenterIconButton resetButton;

    double result;

    private void setupViews(){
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

        input1 = findViewById(R.id.edt_1);
        input2 = findViewById(R.id.edt_2);
        input3 = findViewById(R.id.edt_3);
        spinnerText = findViewById(R.id.txt_spinner);
        calculateButton = findViewById(R.id.calculate);
        resetButton = findViewById(R.id.reset);
        hintText = findViewById(R.id.txt_enter_hint);
        labelFirst = findViewById(R.id.txt_1);
        labelSecond = findViewById(R.id.txt_2);
        labelThird = findViewById(R.id.txt_3);
        resultUnit = findViewById(R.id.txt_res_text);
        resultText = findViewById(R.id.txt_result);
        resultLayout = findViewById(R.id.result_layout);

        // Built last because its row taps write to spinnerText and the label views, which must
        // already be found; it is only shown when spinnerText is clicked.
        setupUnitDialog();
    }

    /**
     * Case numbers follow the order of modeNames and of updateLabels, so the three must stay
     * aligned; an index outside 0 to 3 does nothing and shows no message.
     */
    public void calculate(int type){
        switch (type){
            case 0: calculateWatts(); break;
            case 1: calculateAmps(); break;
            case 2: calculateVolts(); break;
            case 3: calculateOhms(); break;
        }
    }

    /**
     * A lone minus sign or point counts as empty because Double.parseDouble cannot read it.
     */
    public boolean isEmpty(EditText editText){
        return TextUtils.isEmpty(editText.getText().toString()) || editText.getText().toString().matches("-?\\.?");
    }

    /**
     * selectedIndex, the labels and the mode name stay as they were, so the next press uses the
     * same mode.
     */
    public void clearFields(){
        resultLayout.setVisibility(View.GONE);
        input1.setText(null);
        input2.setText(null);
        input3.setText(null);
        resultText.setText(null);
    }

    String[] modeNames = {"Calculate Watts w/ Ohm's Law", "Calculate Amps w/ Ohm's Law", "Calculate Volts w/ Ohm's Law", "Calculate Ohms w/ Ohm's Law"};

    /**
     * Callers check isEmpty first, but text that passes that check and is still not a number, such
     * as "1.2.3", makes Double.parseDouble throw NumberFormatException.
     */
    public double parseValue(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    @SuppressLint("SetTextI18n")
    private void calculateWatts() {
        if (!isEmpty(input1) || !isEmpty(input2) || !isEmpty(input3)) {
            if (isEmpty(input1)) {
                if (!isEmpty(input2) && !isEmpty(input3)) {
                    result = parseValue(input2) * parseValue(input2) * parseValue(input3);
                    showResult(result);
                    return;
                }
            } else if (!isEmpty(input2)) {
                // all three filled ends without a message
                if (!isEmpty(input3) || isEmpty(input1) || isEmpty(input2)) {
                    return;
                }
                result = parseValue(input1) * parseValue(input2);
                showResult(result);
                return;
            } else if (!isEmpty(input1) && !isEmpty(input3)) {
                result = (parseValue(input1) * parseValue(input1)) / parseValue(input3);
                showResult(result);
                return;
            }
        }
        Toast.makeText(Watts.this, "Please enter only two of E, I, and R", Toast.LENGTH_SHORT).show();
    }
    /**
     * Fields hold E, W and R. All blank and all filled are each turned away with a toast before
     * any value is parsed.
     */
    @SuppressLint("SetTextI18n")
    private void calculateAmps() {
        if (isEmpty(input1) && isEmpty(input2) && isEmpty(input3)){
            Toast.makeText(Watts.this, "Please enter only two of E, W, and R", Toast.LENGTH_SHORT).show();
        } else if (!isEmpty(input1) && !isEmpty(input2) && !isEmpty(input3)) {
            Toast.makeText(Watts.this, "Only enter E and W when using the 3-phase calculation", Toast.LENGTH_SHORT).show();
        } else if (input1.getText().toString().equals("0")) {
            // Reached only when the first field's text is exactly "0", so "0.0" or "00" go on to
            // the branches below; with W filled the result is W divided by the first field times
            // 1.73.
            if (isEmpty(input1) || isEmpty(input2)) {
                Toast.makeText(Watts.this, "Only enter E and W when using the 3-phase calculation", Toast.LENGTH_SHORT).show();
            } else {
                result = parseValue(input2) / (parseValue(input1) * 1.73);
                showResult(result);
            }
        } else if (isEmpty(input1)) {
            if (!isEmpty(input3) && !isEmpty(input2)) {
                // E blank: the square root of W / R, so 24 and 6 give 2.
                result = Math.sqrt(parseValue(input2) / parseValue(input3));
                showResult(result);
            } else {
                Toast.makeText(Watts.this, "Please enter only two value", Toast.LENGTH_SHORT).show();
            }
        } else if (!isEmpty(input3)) {
            // E and R filled and, as not all three are, W blank: E / R, so 12 and 6 give 2.
            result = parseValue(input1) / parseValue(input3);
            showResult(result);
        } else {
            if (isEmpty(input1) || isEmpty(input2)) {
                Toast.makeText(Watts.this, "Please enter only two value", Toast.LENGTH_SHORT).show();
            } else {
                // E and W filled with R blank: 24 / 12 gives 2.
                result = parseValue(input2) / parseValue(input1);
                showResult(result);
            }
        }
    }

    private void calculateVolts() {
        if (!isEmpty(input1) || !isEmpty(input2) || !isEmpty(input3)) {
            if (isEmpty(input1)) {
                if (!isEmpty(input3) && !isEmpty(input2)) {
                    result = parseValue(input2) * parseValue(input3);
                    showResult(result);
                    return;
                }
            } else if (isEmpty(input2)) {
                if (!isEmpty(input3) && !isEmpty(input1)) {
                    // Square root of W times R, e.g. 100 and 4 give 20.
                    result = Math.sqrt(parseValue(input1) * parseValue(input3));
                    showResult(result);
                    return;
                }
            } else {
                // all three filled ends without a message
                if (!isEmpty(input3)) {
                    return;
                }
                if (!isEmpty(input2) && !isEmpty(input1)) {
                    result = parseValue(input1) / parseValue(input2);
                    showResult(result);
                    return;
                }
            }
        }
        Toast.makeText(Watts.this, "Please enter only two of E, I, and W", Toast.LENGTH_SHORT).show();
    }

    private void calculateOhms() {
        if (!isEmpty(input1) || !isEmpty(input2) || !isEmpty(input3)) {
            if (isEmpty(input1)) {
                if (!isEmpty(input2) && !isEmpty(input3)) {
                    result = parseValue(input3) / (parseValue(input2) * parseValue(input2));
                    showResult(result);
                    return;
                }
            } else if (isEmpty(input2)) {
                if (!isEmpty(input1) && !isEmpty(input3)) {
                    result = (parseValue(input1) * parseValue(input1)) / parseValue(input3);
                    showResult(result);
                    return;
                }
            } else {
                // all three filled ends without a message
                if (!isEmpty(input3)) {
                    return;
                }
                if (!isEmpty(input1) && !isEmpty(input2)) {
                    result = parseValue(input1) / parseValue(input2);
                    showResult(result);
                    return;
                }
            }
        }
        Toast.makeText(Watts.this, "Please enter only two of E, I, and W", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    public void setupUnitDialog(){
        unitDialog = new Dialog(this);
        unitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        unitDialog.setContentView(R.layout.dialog_watt);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the window's current attributes first keeps its other settings, so only width,
        // height and gravity change.
        lp.copyFrom(unitDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        unitDialog.getWindow().setAttributes(lp);
        unitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        RecyclerView recyclerView = unitDialog.findViewById(R.id.listView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SpinnerAdapter(getApplicationContext(), modeNames, new SpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The adapter position becomes the mode index, so row order must match the cases
                // in calculate and updateLabels.
                selectedIndex = pos;
                spinnerText.setText(modeNames[selectedIndex]);
                updateLabels(selectedIndex);
                unitDialog.dismiss();
            }
        }));
    }

    /**
     * Each mode renames the three input labels and the result unit; the order set here is the
     * order each per-mode method reads input1, input2 and input3.
     */
    public void updateLabels(int type) {
        switch (type) {
            case 0:
                hintText.setText(getString(R.string.enter_hint1));
                labelFirst.setText(getString(R.string.str_E));
                labelSecond.setText(getString(R.string.str_I));
                labelThird.setText(getString(R.string.str_R));
                resultUnit.setText(getString(R.string.watts));
                break;
            case 1:
                hintText.setText(getString(R.string.enter_hint2));
                labelFirst.setText(getString(R.string.str_E));
                labelSecond.setText(getString(R.string.str_W));
                labelThird.setText(getString(R.string.str_R));
                resultUnit.setText(getString(R.string.amperes));
                break;
            case 2:
                hintText.setText(getString(R.string.enter_hint3));
                labelFirst.setText(getString(R.string.str_W));
                labelSecond.setText(getString(R.string.str_I));
                labelThird.setText(getString(R.string.str_R));
                resultUnit.setText(getString(R.string.volts));
                break;
            case 3:
                hintText.setText(getString(R.string.enter_hint4));
                labelFirst.setText(getString(R.string.str_E));
                labelSecond.setText(getString(R.string.str_I));
                labelThird.setText(getString(R.string.str_W));
                resultUnit.setText(getString(R.string.ohms));
                break;
        }
    }

    /**
     * Concatenation turns the double into text such as 24.0.
     */
    @SuppressLint("SetTextI18n")
    public void showResult(double result){
        resultLayout.setVisibility(View.VISIBLE);
        resultText.setText(result+"");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_watt);
        setupViews();
        AppUtils.showEmptyState(this, findViewById(R.id.rel_facebook_ad));
        spinnerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitDialog.show();
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No field check is made here, since each per-mode method checks blanks itself;
                // the keyboard is hidden whether or not a result appeared.
                calculate(selectedIndex);
                AppUtils.hideKeyboard(getApplicationContext(), v);
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });
    }

    /**
     * Shows the given strings as tappable rows and reports the tapped position through
     * OnItemClickListener.
     */
    public static class SpinnerAdapter extends RecyclerView.Adapter<Watts.SpinnerAdapter.SpinnerViewHolder> {
        private Context context;
        private String[] items;
        private OnItemClickListener listener;

        public SpinnerAdapter(Context context, String[] items, OnItemClickListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(Watts.SpinnerAdapter.SpinnerViewHolder holder, int position) {
            holder.label.setText(items[position]);
            // Even rows get a grey background and odd rows white; both branches set a color
            // because a recycled holder would otherwise keep the color of its previous row.
            if (position % 2 == 0)
                holder.cell.setBackgroundColor(Color.parseColor("#e5e5e5"));
            else
                holder.cell.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        @Override
        public Watts.SpinnerAdapter.SpinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_list, parent, false);
            return new Watts.SpinnerAdapter.SpinnerViewHolder(view);
        }

        class SpinnerViewHolder extends RecyclerView.ViewHolder {
            TextView label;
            RelativeLayout cell;

            /**
             * The click listener is attached once per holder and reads the adapter position at tap
             * time, so a recycled holder reports the row it is currently bound to.
             */
            SpinnerViewHolder(View view) {
                super(view);
                label = view.findViewById(R.id.txt_country);
                cell = view.findViewById(R.id.rel_cell);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onItemClick(v, getAdapterPosition());
                    }
                });
            }
        }

        interface OnItemClickListener {
            void onItemClick(View v, int pos);
        }
    }
}
