/*
 * Shows the child formula items of one category, whose id and title come from the launching
 * intent, with prefix search, and opens ImageDetail for a tapped item. onCreate reads the extras,
 * binds views, loads the items twice from DataRepository (one list is shown and one is searched),
 * and installs the search watcher and the inner ItemAdapter. The adapter's row click records
 * selectedIndex; on every second click, when an interstitial loaded in onResume is ready, it shows
 * that ad and defers openDetail until the ad is dismissed. openDetail reads the entry from
 * filteredItems and launches through the static currentActivity that the adapter constructor
 * stores.
 */
package com.zenmefen.physics.formula.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.ChildFormulaItem;
import com.zenmefen.physics.formula.utils.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class ChildDataActivity extends AppCompatActivity {
    private final String tag = ChildDataActivity.class.getSimpleName();
    ListView listView;
    ItemAdapter adapter;
    String categoryTitle;
    String categoryId;
    /**
     * Static, unfiltered items of the current category; replaced on each onCreate and scanned by
     * the search watcher.
     */
    public static List<ChildFormulaItem> allItems = new ArrayList<>();
    /**
     * Shown items; click positions and openDetail index into this list, and the watcher refills it
     * in place.
     */
    List<ChildFormulaItem> filteredItems;
    Toolbar toolbar;
    EditText searchField;
    /**
     * Static counter shared across instances of this activity and separate from
     * CalculationActivity's counter.
     */
    public static int clickCount = 0;
    DataRepository dataManager;
    ImageView clearButton;
    InterstitialAdListener interstitialListener;
    /**
     * Static activity set by each ItemAdapter constructor and used by openDetail as the intent's
     * context.
     */
    public static Activity currentActivity;
    /**
     * Row of the last click; openDetail reads it, including after an interstitial is dismissed.
     */
    int selectedIndex = 0;
    boolean paused;
    AdHelper adHelper;
    /**
     * Created in onResume and set to null in onPause and after dismissal; while it is null, every
     * click opens the detail directly.
     */
    private InterstitialAd interstitialAd;
    public static String passString;

    /**
     * Has to run after categoryTitle is read from the intent, because that value becomes the
     * action-bar title.
     */
    private void initViews() {
        filteredItems = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        searchField = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.btn_clear);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(categoryTitle);
        // The up arrow starts FormulaActivity without finishing this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ChildDataActivity.this, FormulaActivity.class);
                startActivity(intent);
            }
        });
        listView = findViewById(R.id.listView);
    }

    /**
     * Refilters on every text change by title prefix and swaps in a new adapter; the clear button
     * empties the field and lets the watcher restore the full list.
     */
    private void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {


                // Cleared in place first so the list holds only this pass's matches.
                filteredItems.clear();

                // Empty input shows every item from allItems again.
                if (searchField.length() == 0) {

                    filteredItems.addAll(allItems);
                } else {
                    Log.e("searchCurrences_names", "" + allItems.size());
                    for (int i = 0; i < allItems.size(); i++) {
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                            // Lower-cased titles are matched against the lower-cased input, so
                            // for "Speed" the input "sp", "Sp" or "SP" matches.
                            if (allItems.get(i).getTitle().equals(searchField.getText().toString()) || allItems.get(i).getTitle().toLowerCase().startsWith(searchField.getText().toString().toLowerCase()) || allItems.get(i).getTitle().toUpperCase().startsWith(searchField.getText().toString())
                            ) {

                                filteredItems.add(allItems.get(i));
                            }
                        } else {
                            if (allItems.get(i).getTitle().equals(searchField.getText().toString())|| allItems.get(i).getTitle().toLowerCase().startsWith(searchField.getText().toString().toLowerCase()) || allItems.get(i).getTitle().toUpperCase().startsWith(searchField.getText().toString())
                            ) {

                                filteredItems.add(allItems.get(i));
                            }
                        }
                    }
                    Log.e("currenceName", "" + filteredItems.size());
                }


                // Each new adapter wraps the same filtered list and, through its constructor,
                // resets currentActivity to this activity.
                adapter = new ChildDataActivity.ItemAdapter(ChildDataActivity.this, filteredItems);
                listView.setAdapter(adapter);

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Setting null empties the field, which fires afterTextChanged and refills the
                // list with all items.
                searchField.setText(null);
            }
        });
    }

    /**
     * Back starts FormulaActivity instead of calling super, so this activity is not finished by
     * the back key.
     */
    public void onBackPressed() {
        startActivity(new Intent(ChildDataActivity.this, FormulaActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_child_list);
        passString = getIntent().getStringExtra("pass_string");

        // The id picks which category's items are loaded, and the title is read before initViews
        // uses it.
        categoryId = getIntent().getStringExtra("id");
        categoryTitle = getIntent().getStringExtra("title");
        initViews();

        dataManager = DataRepository.getInstance(getApplicationContext());
        // Two separate queries fill the shown and searched lists while the repository is open, and
        // it is closed right after them.
        dataManager.open();
        filteredItems = dataManager.getDataParts(categoryId);
        allItems = dataManager.getDataParts(categoryId);
        dataManager.close();
        Log.e("pass_string111", "" +  filteredItems.size());
        setupSearch();

        // Built after the lists are loaded; this constructor call also sets currentActivity before
        // any click can reach openDetail.
        adapter = new ChildDataActivity.ItemAdapter(ChildDataActivity.this,filteredItems);

        listView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        // With the ad dropped, every onResume creates and loads a fresh one.
        interstitialAd = null;
        paused = true;
        super.onPause();
    }


    public void onResume() {
        super.onResume();
        // When ads are off this returns before creating an interstitial, so every click opens the
        // detail directly.
        adHelper = new AdHelper(ChildDataActivity.this);
        paused = false;
        if (!adHelper.isAdEnabled()) {
            return;
        }

        // Ads also need the ADS_VISIBILITY string resource to equal exactly "YES".
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialListener)
                            .build());
        }
    }

    /**
     * Takes no parameter and uses selectedIndex, so it opens whichever row was clicked last;
     * ImageDetail gets the item's image and title plus a fixed "formula" extra.
     */
    private void openDetail() {
        String itemTitle = filteredItems.get(selectedIndex).getTitle();
        String image = filteredItems.get(selectedIndex).getImage();
        Intent intent = new Intent(currentActivity, ImageDetail.class);
        intent.putExtra("image", image);
        intent.putExtra("title", itemTitle);
        intent.putExtra("formula", "formula");
        startActivity(intent);

    }

    /**
     * Renders each item as its title plus the title's first character, and handles row clicks
     * itself rather than through the ListView.
     */
    public class ItemAdapter extends BaseAdapter {

        private final List<ChildFormulaItem> items;
        private final LayoutInflater inflater;

        public ItemAdapter(Activity currentActivity, List<ChildFormulaItem> items) {
            // Stores the passed activity in the static field that openDetail uses.
            ChildDataActivity.currentActivity = currentActivity;
            this.items = items;
            inflater = (LayoutInflater) currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Log.d("my list size", "" + getCount());
        }


        /**
         * Caches the two text views of a row so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView wordView;
            TextView initialView;
        }

        public int getCount() {

            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {

            // Row ids are positions, so they change when the list is refiltered.
            return position;
        }

        /**
         * Reuses the recycled view when one is passed and otherwise inflates a new row without a
         * parent, which the InflateParams suppression covers.
         */
        @SuppressLint({"InflateParams", "SetTextI18n"})
        public View getView(final int position, View view, ViewGroup parent) {

            ViewHolder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.item_child_formula, null);
                holder = new ViewHolder();
                holder.wordView = view.findViewById(R.id.txt_word);
                holder.initialView = view.findViewById(R.id.txt);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.wordView.setText(items.get(position).getTitle());
                // charAt(0) needs a non-empty title; an empty one throws
                // StringIndexOutOfBoundsException.
                holder.initialView.setText(items.get(position).getTitle().charAt(0) + "");
            } else {
                holder.wordView.setText(items.get(position).getTitle());
                holder.initialView.setText(items.get(position).getTitle().charAt(0) + "");
            }

            // A fresh listener per bind captures this position, so a recycled row reports the
            // position it now shows.
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    selectedIndex = position;

                    // Every second click shows a loaded interstitial before opening the detail.
                    if ((++clickCount) % 2 == 0) {
                        // The ad has to exist, be valid and be loaded; otherwise the click falls
                        // through to openDetail.
                        if (interstitialAd != null && !interstitialAd.isAdInvalidated() && interstitialAd.isAdLoaded()) {
                            interstitialListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // With the shown ad dropped, no further interstitial appears
                                    // until onResume creates a new one.
                                    interstitialAd = null;
                                    openDetail();
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // The dismissal listener is attached through another loadAd call
                            // before show, and the return leaves opening the detail to
                            // onInterstitialDismissed.
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                            interstitialAd.show();
                            return;
                        }
                    }
                    // Reached on odd clicks, and on even clicks when no ad is ready.
                    openDetail();

                }

            });
            return view;
        }

    }


}
