/*
 * Builds a two-level expandable list. The first seven groups from DataRepository become headers,
 * and each header holds the names of the formulas loaded for group ids "1" to "7". onCreate sets
 * up the toolbar and lists, starts an asynchronous native banner load, reads the groups, builds
 * the child map and installs the adapter. A child tap re-reads that group's formulas, stores the
 * choice in static fields and opens ChildDataActivity, showing a loaded interstitial first on
 * every second tap. onResume creates and loads the interstitial and onPause drops it, so each
 * resume starts with a fresh ad.
 */
package com.zenmefen.physics.formula.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.adapter.ExpandableMenuAdapter;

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
import com.zenmefen.physics.formula.utils.SubData;
import com.zenmefen.physics.formula.utils.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormulaActivity extends AppCompatActivity {
    private final String TAG = FormulaActivity.class.getSimpleName();
    ExpandableListView expandableListView;
    ExpandableListAdapter listAdapter;
    private List<String> groupTitles;
    DataRepository dataManager;
    List<Symbol> groups;
    List<SubData> formulas;
    /**
     * The four selected fields are static. The child-click handler writes them, and they keep the
     * last tap's values across instances of this activity.
     */
    public static int selectedGroupIndex;
    public static int selectedChildIndex;
    public static String selectedFormulaName;
    public static String selectedTitle;
    AdHelper adHelper;
    /**
     * Keyed by group title. Two groups with the same title share one entry, and the later put
     * wins.
     */
    HashMap<String, List<String>> childMap;

    Context context;
    private LinearLayout nativeAdView;
    private NativeAdLayout nativeAdContainer;
    private NativeBannerAd nativeBannerAd;
    private InterstitialAd interstitialAd;

    boolean isPaused;

    /**
     * Called only from the banner listener once the current ad has loaded. It detaches the ad from
     * earlier views, inflates one banner unit into the container, fills the text fields and
     * registers the unit for clicks.
     */
    private void inflateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        nativeAdView =
                (LinearLayout)
                        inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(context, nativeBannerAd, nativeAdContainer);
        // Clearing first leaves a single options view in the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Ad Text
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are passed as clickable. The icon view is
        // given as the media view.
        nativeBannerAd.registerViewForInteraction(
                nativeAdView, nativeAdMedia, clickableViews);
    }

    /**
     * Besides the toolbar, this creates the empty formulas and groups lists and finds the list
     * view. loadFormulas calls formulas.clear(), so this must run before buildChildMap.
     */
    private void setupToolbar() {
        formulas = new ArrayList<>();
        groups = new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.formulas));
        // Starts HomeActivity without calling finish, so this screen stays on the back stack, as
        // it does with the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FormulaActivity.this, HomeActivity.class);
                FormulaActivity.this.startActivity(intent);
            }
        });
        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        expandableListView = findViewById(R.id.expand_list);

    }

    /**
     * Assigned only on an even-numbered tap while an ad is loaded. onResume passes whatever this
     * holds at that moment, which is null until that first assignment.
     */
    InterstitialAdListener interstitialListener;

    /**
     * Loads the literal group ids "1" to "7" in turn, copies each group's names into a fresh list
     * and maps it to the title at index id minus one. The click handler looks formulas up by
     * groups.get(i).getId() instead, so listed rows and opened formulas match only while the i-th
     * group's id is i + 1. groupTitles must hold at least seven entries.
     */
    private HashMap<String, List<String>> buildChildMap() {
        HashMap<String, List<String>> childMap = new HashMap<>();
        List<String> cat1 = new ArrayList<>();
        // Each loadFormulas call replaces the formulas field, so the names must be copied out
        // before the next call.
        loadFormulas("1");
        List<String> child1 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child1.add(formulas.get(i).getName());
        }
        cat1.addAll(new ArrayList<>(child1));
        List<String> cat2 = new ArrayList<>();
        loadFormulas("2");
        List<String> child2 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child2.add(formulas.get(i).getName());
        }
        cat2.addAll(new ArrayList<>(child2));
        List<String> cat3 = new ArrayList<>();
        loadFormulas("3");
        List<String> child3 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child3.add(formulas.get(i).getName());
        }
        cat3.addAll(new ArrayList<>(child3));
        List<String> cat4 = new ArrayList<>();
        loadFormulas("4");
        List<String> child4 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child4.add(formulas.get(i).getName());
        }
        cat4.addAll(new ArrayList<>(child4));
        List<String> cat5 = new ArrayList<>();
        loadFormulas("5");
        List<String> child5 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child5.add(formulas.get(i).getName());
        }
        cat5.addAll(new ArrayList<>(child5));
        List<String> cat6 = new ArrayList<>();
        loadFormulas("6");
        List<String> child6 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child6.add(formulas.get(i).getName());
        }
        cat6.addAll(new ArrayList<>(child6));
        List<String> cat7 = new ArrayList<>();
        loadFormulas("7");
        List<String> child7 = new ArrayList<String>();
        for (int i = 0; i < formulas.size(); i++) {
            child7.add(formulas.get(i).getName());
        }
        cat7.addAll(new ArrayList<>(child7));
        // Titles are paired by position: index 0 gets group "1" and index 6 gets group "7".
        childMap.put(groupTitles.get(0), cat1);
        childMap.put(groupTitles.get(1), cat2);
        childMap.put(groupTitles.get(2), cat3);
        childMap.put(groupTitles.get(3), cat4);
        childMap.put(groupTitles.get(4), cat5);
        childMap.put(groupTitles.get(5), cat6);
        childMap.put(groupTitles.get(6), cat7);
        return childMap;
    }

    /**
     * The load is asynchronous and the banner is inflated in onAdLoaded. onError is empty, so a
     * failed load leaves the container without a unit.
     */
    private void loadNativeBanner() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one this field currently
                // holds.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateNativeAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Passes the formula id and title under the keys "id" and "title".
     */
    public void openChildData(String id, String title) {
        Intent intent = new Intent(this, ChildDataActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Opens the repository, fetches one group's formulas and closes the repository again on every
     * call. The old list is emptied before the field is pointed at the returned list.
     */
    public void loadFormulas(String groupId) {
        formulas.clear();
        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        formulas = dataManager.getSubData(groupId);
        dataManager.close();
    }

    /**
     * There is no super call and no finish, so back opens HomeActivity and leaves this screen on
     * the stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(FormulaActivity.this, HomeActivity.class);
        FormulaActivity.this.startActivity(intent);
    }

    /**
     * Static, so the count carries over between instances for the life of the process. The click
     * handler increments it before testing parity.
     */
    public static int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electrical_calculator);
        context = this;

        setupToolbar();

        loadNativeBanner();

        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        groups = dataManager.getMainData();
        dataManager.close();

        groupTitles = new ArrayList<>();
        // Uses indices 0 to 6, so fewer than seven groups throw IndexOutOfBoundsException here.
        groupTitles.add(groups.get(0).getGroupName());
        groupTitles.add(groups.get(1).getGroupName());
        groupTitles.add(groups.get(2).getGroupName());
        groupTitles.add(groups.get(3).getGroupName());
        groupTitles.add(groups.get(4).getGroupName());
        groupTitles.add(groups.get(5).getGroupName());
        groupTitles.add(groups.get(6).getGroupName());
        childMap = buildChildMap();
        listAdapter = new ExpandableMenuAdapter(getApplicationContext(), groupTitles, childMap);
        expandableListView.setAdapter(listAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                selectedGroupIndex = groupPosition;
                selectedChildIndex = childPosition;
                // Re-reads the group's formulas by its real id on each tap rather than reusing the
                // child map, and selectedChildIndex indexes this fresh list.
                String groupId = groups.get(selectedGroupIndex).getId();
                dataManager = DataRepository.getInstance(getApplicationContext());
                dataManager.open();
                formulas = dataManager.getSubData(groupId);
                dataManager.close();
                // selectedFormulaName takes the formula's extra value, while selectedTitle takes
                // its display name.
                selectedFormulaName = formulas.get(selectedChildIndex).getExtra();
                selectedTitle = formulas.get(selectedChildIndex).getName();
                Log.e("model", formulas.size() + "");
                // Pre-increment makes the count 1 on the first tap, which opens the formula
                // directly. The second tap makes it 2, which is even, so a valid loaded
                // interstitial is shown first; with no such ad, even taps also open directly.
                if (++clickCount % 2 == 0) {
                    if (interstitialAd != null && !interstitialAd.isAdInvalidated() && interstitialAd.isAdLoaded()) {
                        interstitialListener = new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Dropping the reference keeps a spent ad from being shown again.
                                // A new one is created only in the next onResume.
                                interstitialAd = null;
                                // Reads formulas and selectedChildIndex at the moment the ad is
                                // dismissed, not at the moment the row was tapped.
                                openChildData(formulas.get(selectedChildIndex).getId(), selectedTitle);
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
                        // The listener, whose dismissal callback opens the formula, is attached
                        // through this loadAd call, and show follows at once. This tap opens the
                        // child screen only when that dismissal callback runs.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
                        interstitialAd.show();
                    } else {
                        openChildData(formulas.get(selectedChildIndex).getId(), selectedTitle);
                    }
                } else {
                    openChildData(formulas.get(selectedChildIndex).getId(), selectedTitle);
                }
                Log.e("id===", formulas.get(selectedChildIndex).getId() + "");
                // Returning false reports the child click to the list view as not consumed.
                return false;
            }
        });
    }

    /**
     * Clearing the ad here means an interstitial never carries over a pause.
     */
    @Override
    public void onPause() {
        interstitialAd = null;
        isPaused = true;
        super.onPause();
    }



    @Override
    protected void onResume() {
        super.onResume();
        adHelper = new AdHelper(this);
        isPaused = false;
        // An ad is created only when AdHelper allows ads and the ADS_VISIBILITY string is exactly
        // "YES", case sensitive.
        if (adHelper.shouldShowAds()) {
            if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
                interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
            }
        }
    }
}
