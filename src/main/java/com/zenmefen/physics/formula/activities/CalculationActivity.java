/*
 * Lists calculation topics loaded from DataRepository, lets the user filter them by typed prefix,
 * and opens a calculator activity found by reflection from the tapped name. onCreate loads three
 * lists from the repository: filteredItems is shown, allItems is searched, and searchItems maps a
 * name to an index in AppUtils.topicNames. It then installs the search watcher and the first list
 * adapter. onResume creates and loads an interstitial when ads are enabled and ADS_VISIBILITY is
 * "YES", and onPause drops it; in the adapter built by onCreate, every second tap shows that ad
 * when it is ready and opens the calculator once it is dismissed. A native banner is requested in
 * onCreate and inflated into the layout when its load callback fires for the current ad, while the
 * static lists and tap counter are shared by every instance.
 */
package com.zenmefen.physics.formula.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.Symbol;

import app.adapter.CalcLevelAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CalculationActivity extends AppCompatActivity {
    private final String tag = CalculationActivity.class.getSimpleName();

    ListView listView;
    DataRepository dataManager;
    /**
     * Static list replaced in onCreate; openCalculator uses an entry's position here as the index
     * into AppUtils.topicNames, so its order has to line up with that array.
     */
    public static List<Symbol> searchItems = new ArrayList<>();
    Class<?> calculatorClass;
    CalcLevelAdapter adapter;
    Toolbar toolbar;
    EditText searchField;
    ImageView clearButton;
    /**
     * List the adapters show, and the one tap positions index into; onCreate replaces the empty
     * list from initViews with repository data, and the search watcher clears and refills it in
     * place.
     */
    List<Symbol> filteredItems;
    /**
     * Unfiltered source the search watcher scans; it is static, so it is shared across instances
     * and replaced on each onCreate.
     */
    public static List<Symbol> allItems = new ArrayList<>();
    Context context;
    /**
     * Static tap counter that only the onCreate adapter increments and nothing here resets, so the
     * every-second-tap cadence carries on across new instances.
     */
    public static int clickCount = 0;
    /**
     * Position of the last tap, kept so the dismissal callback can open the same entry after the
     * ad closes.
     */
    int selectedIndex = 0;
    boolean paused;
    /**
     * Built on an ad-gated tap; onResume attaches whichever listener is held here when it loads a
     * new interstitial.
     */
    InterstitialAdListener interstitialListener;
    private NativeAdLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private NativeBannerAd nativeBannerAd;
    /**
     * Created in onResume and set to null in onPause and after dismissal; while it is null, gated
     * taps open the calculator at once.
     */
    private InterstitialAd interstitialAd;
    AdHelper adHelper;
    /**
     * Static copy of the pass_string extra from the launching intent, which this activity only
     * logs.
     */
    public static String passString;

    /**
     * Called from onAdLoaded, so the ad's assets are ready; it fills the banner layout from the ad
     * and registers the title and button as the clickable views, with the icon as the media view.
     */
    private void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Detaches any views registered earlier for this ad before the new layout is registered.
        nativeBannerAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with the container as parent for its layout params but not attached, so the
        // explicit addView below adds it exactly once.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdContainer);
        // The holder is emptied first so the ad-options view ends up as its only child, at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }

    /**
     * Looks views up in the activity layout, so it has to run after setContentView.
     */
    private void initViews() {
        filteredItems = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        searchField = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.btn_clear);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.calculation));
        // The up arrow starts HomeActivity without finishing this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(CalculationActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });
        listView = findViewById(R.id.listView);
    }

    /**
     * Refilters on every text change and swaps in a new adapter; the clear button only empties the
     * field and lets the watcher restore the full list.
     */
    private void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {


                // Cleared in place first so the list holds only this pass's matches.
                filteredItems.clear();

                // Empty input shows every entry from allItems again.
                if (searchField.length() == 0) {

                    filteredItems.addAll(allItems);
                } else {
                    Log.e("searchCurrences_names", "" + allItems.size());
                    for (int i = 0; i < allItems.size(); i++) {
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                            // The lower-cased typed text is compared with the lower-cased name, so
                            // for "Force" the input "fo", "Fo" or "FO" matches.
                            if (allItems.get(i).equals(searchField.getText().toString()) || allItems.get(i).getName().toLowerCase().startsWith(searchField.getText().toString().toLowerCase()) || allItems.get(i).getName().toUpperCase().startsWith(searchField.getText().toString())
                            ) {

                                filteredItems.add(allItems.get(i));
                            }
                        } else {
                            if (allItems.get(i).equals(searchField.getText().toString()) || allItems.get(i).getName().toLowerCase().startsWith(searchField.getText().toString().toLowerCase()) || allItems.get(i).getName().toUpperCase().startsWith(searchField.getText().toString())
                            ) {

                                filteredItems.add(allItems.get(i));
                            }
                        }
                    }
                    Log.e("currenceName", "" + filteredItems.size());
                }


                // This replacement adapter opens the calculator straight away on tap, with none of
                // the interstitial counting done by the adapter from onCreate; positions index the
                // filtered list.
                adapter = new CalcLevelAdapter(getApplicationContext(), CalculationActivity.this, filteredItems, new CalcLevelAdapter.OnLevelClickListener() {
                    public void onItemClick(View view, int position) {
                        openCalculator(filteredItems.get(position).getName());

                    }
                });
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
     * Requests a native banner with the facebook_native placement id; only onAdLoaded acts and
     * renders the ad, and failures are ignored, so the container stays empty.
     */
    private void loadNativeBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Skips callbacks for any ad other than the one held in nativeBannerAd, so
                    // only the current request is rendered.
                    return;
                }
                showNativeBannerAd(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Every entry whose name equals itemTitle starts an activity. The class name is the
     * cal_packagename string with the topic name appended directly, so that string must end with
     * its own separator.
     */
    public void openCalculator(String itemTitle) {
        for (int i = 0; i < searchItems.size(); i++) {
            if (itemTitle.equals(searchItems.get(i).getName())) {
                // The match position picks the topic name, e.g. the third entry of searchItems
                // maps to AppUtils.topicNames[2]; the name is appended to the package string to
                // form the class name.
                String calcTopicName = AppUtils.topicNames[i];
                String className = getResources().getString(R.string.cal_packagename)+calcTopicName;
                try {
                    calculatorClass = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getApplicationContext(), calculatorClass);
                intent.putExtra(AppUtils.calcNameKey, searchItems.get(i).getName());
                startActivity(intent);
                Log.e("activity==", searchItems.get(i).getName());
            }
        }
    }

    /**
     * Back starts HomeActivity instead of calling super, so this activity is not finished by the
     * back key.
     */
    public void onBackPressed() {
        startActivity(new Intent(CalculationActivity.this, HomeActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the orange theme applies to the inflated
        // layout.
        setTheme(R.style.AppTheme_orange);
        setContentView(R.layout.activity_calculation);
        context = CalculationActivity.this;
        // Must run after setContentView, and before setupSearch and setAdapter, which use the
        // fields it binds.
        initViews();
        loadNativeBannerAd();
        passString = getIntent().getStringExtra("pass_string");
        Log.e("pass_string111", "" +  passString);
        dataManager = DataRepository.getInstance(getApplicationContext());
        // The repository is opened just for the three queries below and closed right after them.
        dataManager.open();
        filteredItems = dataManager.getCalculations();
        allItems = dataManager.getCalculations();
        searchItems = dataManager.getCalculations();
        dataManager.close();
        setupSearch();
        // This adapter stays in place until the first text change replaces it; its taps go through
        // the interstitial counter.
        adapter = new CalcLevelAdapter(getApplicationContext(), this, filteredItems, new CalcLevelAdapter.OnLevelClickListener() {
            public void onItemClick(View view, int position) {
                // Worked cadence: with clickCount at 0, the first tap makes it 1 and opens at
                // once, the second makes it 2 and shows a ready ad, and the third opens at once
                // again.
                selectedIndex = position;
                Symbol item;
                // Every second click shows a loaded interstitial before opening the calculator.
                if ((++clickCount) % 2 == 0) {
                    // The ad has to exist, be valid and be loaded; otherwise the tap falls through
                    // and opens the calculator directly.
                    if (interstitialAd != null && !interstitialAd.isAdInvalidated() && interstitialAd.isAdLoaded()) {
                        // A new listener per gated tap lets dismissal open the entry saved in
                        // selectedIndex.
                        interstitialListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // With the shown ad dropped, no further interstitial appears until
                                // onResume creates a new one.
                                interstitialAd = null;
                                openCalculator(filteredItems.get(selectedIndex).getName());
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
                        // The dismissal listener is attached through another loadAd call on the ad
                        // before show, because onResume loaded it with the earlier listener.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                        interstitialAd.show();


                        // Returns so the calculator opens only from onInterstitialDismissed.
                        return;
                    }
                    // selectedIndex equals position here, so both branches pick the tapped entry.
                    item = filteredItems.get(selectedIndex);
                } else {
                    item = filteredItems.get(position);
                }
                openCalculator(item.getName());
            }
        });
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Releases a still-held interstitial before the activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // With the ad dropped, every onResume creates and loads a fresh one.
        interstitialAd = null;
        paused = true;
        super.onPause();
    }

    /**
     * A new AdHelper is made on each resume; when ads are off it returns early, so interstitialAd
     * stays null and every gated tap opens directly.
     */
    protected void onResume() {
        super.onResume();
        adHelper = new AdHelper(CalculationActivity.this);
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

}
