/*
 * Holds shared static keys and name arrays, plus helpers for hiding the keyboard, filling numbered
 * lists and running a search dialog. showSearchDialog builds a full-width, centred dialog and
 * copies results into two lists. It binds a SpinnerAdapter over the filtered list through
 * bindSearchAdapter, then rebuilds that list and rebinds after each text change. Picking a row
 * dismisses the dialog and writes the chosen string into tvName. The search state lives in local
 * lists captured by the listeners, so each dialog call has its own.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.SpinnerAdapter;

import com.zenmefen.physics.formula.R;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {
    public static String positionKey="position";
    public static String calcNameKey="calc_name";
    public static String levelNoKey="level_no";
    public static String refIdKey="ref_id";
    public static String titleKey="title";
    public static String timeKey="time";
    public static String trueCountKey="true_count";
    public static String falseCountKey="false_count";
    public static String resultKey="result";
    public static String stringKey="string";
    public static String tableNameKey="table_name";
    public static String levelNameKey="level_name";
    /**
     * levelNames and topicNames both hold 25 entries.
     */
    public static String[] levelNames={"level_1","level_2","level_3","level_4","level_5","level_6","level_7", "level_8", "level_9", "level_10","level_11","level_12","level_13","level_14","level_15","level_16","level_17","level_18","level_19","level_20","level_21","level_22","level_23","level_24","level_25"};

    public static String[] topicNames={"UnitofPressure","VoltageCurrent","Watts","PiAttenuator","Capacitance","ConvertUnit","Resistance","Resistance_Frequency","ConvertTempreture","TimeFromDistance","ResistorColor","LCResonance","TeeAttenuator",
            "ParallelResistor","Centripetal","Force","StaticFriction","KineticFrictional","Torque","Pressure","SpecificHeat","SpringPotential","Lensmaker","Thermal","SimpleMachine"};
    public static String[] activityNames={"FormulaActivity","CalculationActivity","Physics_symbols","TermsActivity","MCQTestActivity"};

    public static void hideKeyboard(Context mContext, View view) {
        // The view supplies the window token, and flag 0 asks for hiding with no extra conditions.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Appends to strings without clearing it. For size 3 and text "Level" it adds "Level 1",
     * "Level 2" and "Level 3", and a size of 0 or below adds nothing.
     */
    public static void fillList(int size, String text, List<String> strings) {
        for (int i = 0; i < size; i++) {
            String str = text + " " + (i+1);
            Log.e("string", "" + str);
            strings.add(str);
        }
        Log.e("array", "" + strings.size());
    }

    @SuppressLint("SetTextI18n")
    public static void showSearchDialog(Activity activity, String[] results, TextView tvName){
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_search);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width, height and gravity change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final ListView listView = dialog.findViewById(R.id.listView);
        EditText searchEdit = dialog.findViewById(R.id.edt_search);
        ImageView clearButton = dialog.findViewById(R.id.btn_clear);
        RelativeLayout relFound = dialog.findViewById(R.id.rel_found);
        ImageView backButton = dialog.findViewById(R.id.back_image);

        dialog.show();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // filteredItems backs the shown list and is refilled on every edit; allItems
        // keeps the full copy, so the two must stay separate lists.
        ArrayList<String> filteredItems= new ArrayList<>();
        ArrayList<String> allItems = new ArrayList<>();
        // Every entry goes into both lists, so before any typing the filtered list equals the full
        // one.
        for (String key : results) {
            filteredItems.add(key);
            allItems.add(key);
        }

        // This first binding shows all results before any text is entered.
        bindSearchAdapter(listView, tvName, dialog, activity, filteredItems, results);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing first makes every edit rebuild from allItems instead of narrowing the
                // previous result.
                filteredItems.clear();
                // An empty query restores the full list and hides the clear button.
                if (searchEdit.length() == 0) {
                    filteredItems.addAll(allItems);
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    Log.e("searchCurrences_names", ""+allItems.size());
                    for (int i = 0; i < allItems.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // A name matches if it equals the query, or if its lower-cased form
                            // starts with the lower-cased query. For "Force", "fo", "Fo" and "FO"
                            // match.
                            if (allItems.get(i).equals(searchEdit.getText().toString()) || allItems.get(i).toLowerCase().startsWith(searchEdit.getText().toString().toLowerCase()) || allItems.get(i).toUpperCase().startsWith(searchEdit.getText().toString())) {
                                filteredItems.add(allItems.get(i));
                            }
                        } else {
                            if (allItems.get(i).equals(searchEdit.getText().toString()) || allItems.get(i).toLowerCase().startsWith(searchEdit.getText().toString().toLowerCase()) || allItems.get(i).toUpperCase().startsWith(searchEdit.getText().toString())) {
                                filteredItems.add(allItems.get(i));
                            }
                        }
                    }

                    Log.e("currenceName",""+filteredItems.size());
                }

                // With no matches the not-found layout is shown and the list hidden, and no new
                // adapter is bound.
                if (filteredItems.size()==0) {
                    relFound.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);

                } else {
                    relFound.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // A new adapter is set on each edit over the same filteredItems list.
                    bindSearchAdapter(listView, tvName, dialog, activity, filteredItems, results);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null empties the field, which fires afterTextChanged and so restores the
                // full list and hides this button.
                searchEdit.setText(null);
            }
        });
    }

    public static void showEmptyState(Context context, RelativeLayout layout) {
    }

    /**
     * The click handler reads filteredItems at click time, so position indexes the filtered list as
     * it is currently shown.
     */
    public static void bindSearchAdapter(ListView listView, TextView tvName, Dialog dialog, Activity activity, ArrayList<String> filteredItems, String[] result) {
        // The adapter and the click handler share the filteredItems list passed in, so later
        // clears and refills inside it change what both see.
        listView.setAdapter(new SpinnerAdapter(activity, filteredItems, new SpinnerAdapter.OnSpinnerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog closes first, and then tvName receives the exact string stored at
                // that filtered position.
                dialog.dismiss();
                tvName.setText(filteredItems.get(position));
            }
        }));
    }

}
