/*
 * Shows a searchable list of terms read from DataRepository, with a native banner ad from the
 * Audience Network SDK above or beside it. onCreate sets the theme and layout, wires the toolbar
 * and views, starts the ad request, and reads every term into the static terms list and into
 * filteredTerms. It then installs the search listeners and a DictionaryAdapter. Each edit of the
 * search field rebuilds filteredTerms from terms and sets a fresh adapter on the list view. When
 * the ad arrives, renderNativeAd inflates an ad unit and fills it with the ad's metadata.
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
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.Term;

import app.adapter.DictionaryAdapter;

import java.util.ArrayList;
import java.util.List;

public class TermsActivity extends AppCompatActivity {

    /**
     * Static, so the list loaded by the latest onCreate stays reachable through the class; the
     * search filter reads it as its full, unfiltered source.
     */
    public static List<Term> terms = new ArrayList<>();
    /**
     * Set in onCreate from the launching intent's "pass_string" extra, and null when that extra is
     * absent.
     */
    public static String passString;
    private final String TAG = TermsActivity.class.getSimpleName();
    EditText searchInput;
    ImageView clearButton;
    Toolbar toolbar;
    ListView listView;
    DictionaryAdapter adapter;
    /**
     * Backs the list view's adapter; afterTextChanged clears and refills this list on every edit.
     */
    List<Term> filteredTerms;
    DataRepository dataManager;
    Context context;
    int position = 0;
    /**
     * Kept as a field so onAdLoaded can tell the current ad from other callbacks and onDestroy can
     * release it.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    private LinearLayout adUnitView;
    /**
     * Inflates R.layout.native_banner_ad_unit, appends it to the banner container and puts a fresh
     * AdOptionsView first in its AdChoices slot. It then copies the advertiser name, social
     * context, sponsored label and call-to-action text from the ad. Registering the title and the
     * button as clickable views, together with the icon MediaView, lets the SDK handle clicks on
     * them.
     */
    private void renderNativeAd(NativeBannerAd ad) {
        // Unregister last ad
        ad.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adUnitView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }


    /**
     * Must run after setContentView, since every lookup is made against the inflated layout;
     * setupListeners relies on searchInput, clearButton and listView being set here.
     */
    private void initViews() {
        filteredTerms = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        searchInput = findViewById(R.id.edt_search);
        clearButton = findViewById(R.id.btn_clear);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed bar because setSupportActionBar ran on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.dictionary));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens HomeActivity as a new activity and finishes this screen.
                Intent intent = new Intent(TermsActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();

            }
        });
        listView = findViewById(R.id.listView);
    }

    private void setupListeners() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is rebuilt from scratch on each edit: an empty field restores every
                // term, otherwise each term is tested against the query.
                filteredTerms.clear();
                if (searchInput.length() == 0) {
                    filteredTerms.addAll(terms);
                } else {
                    Log.e("searchCurrences_names", "" + terms.size());
                    // A term matches on an exact name, or when its lower-cased name starts with the
                    // lower-cased query. For example, "ohm", "Ohm" and "OHM" all match "Ohm's law".
                    for (int i = 0; i < terms.size(); i++) {
                        // Both SDK branches apply the same test, so the match result does not
                        // depend on the device version.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (terms.get(i).getName().equals(searchInput.getText().toString()) || terms.get(i).getName().toLowerCase().startsWith(searchInput.getText().toString().toLowerCase())
                                    || terms.get(i).getName().toUpperCase().startsWith(searchInput.getText().toString())) {
                                filteredTerms.add(terms.get(i));
                            }

                        } else if (terms.get(i).getName().equals(searchInput.getText().toString()) || terms.get(i).getName().toLowerCase().startsWith(searchInput.getText().toString().toLowerCase())
                                || terms.get(i).getName().toUpperCase().startsWith(searchInput.getText().toString())) {
                            filteredTerms.add(terms.get(i));
                        }
                    }
                    Log.e("currenceName", "" + filteredTerms.size());
                }
                // A new adapter is built over filteredTerms and set each time instead of notifying
                // the existing one.
                adapter = new DictionaryAdapter(TermsActivity.this, filteredTerms);
                listView.setAdapter(adapter);
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting null empties the field, which fires afterTextChanged with length 0 and
                // so refills the list with every term.
                searchInput.setText(null);
            }
        });

    }

    /**
     * Requests a native banner ad for the R.string.facebook_native placement. Loading is
     * asynchronous, and the outcome arrives through the listener built here.
     */
    private void loadAd() {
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

            // Ignores a loaded callback for any ad object other than the one held in
            // nativeBannerAd.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderNativeAd(nativeBannerAd);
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


        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated views pick it up.
        setTheme(R.style.AppTheme_Green);
        setContentView(R.layout.activity_terms_list);
        // context must be set before loadAd, because renderNativeAd inflates with it once the ad
        // arrives.
        context = TermsActivity.this;

        initViews();
        passString = getIntent().getStringExtra("pass_string");
        Log.e("pass_string111", passString + "");
        loadAd();
        dataManager = DataRepository.getInstance(getApplicationContext());
        // The repository is opened only for the two reads and closed right after. terms and
        // filteredTerms each come from their own getAllTerms call.
        dataManager.open();
        filteredTerms = dataManager.getAllTerms();
        terms = dataManager.getAllTerms();
        dataManager.close();
        setupListeners();
        adapter = new DictionaryAdapter(this, filteredTerms);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // loadAd assigns nativeBannerAd during onCreate, so the ad is released here before the
        // activity goes away.
        nativeBannerAd.destroy();
        super.onDestroy();
    }

}
