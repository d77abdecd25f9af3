/*
 * Shows a two-column grid of six menu tiles. The sixth tile opens the app's store listing. Each
 * other tile builds a class name from a package prefix string and AppUtils.activityNames, loads it
 * by reflection and starts it with the tile position as the "pos" extra. onCreate also makes calls
 * on c.b.a.c_2.e() with a dialog built from the privacy string, and the callbacks e and h respond
 * to their results.
 */
package com.zenmefen.physics.formula.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeAdapter;
import app.util.AppUtils;

import c.b.a.e;
import c.b.a.f;
import c.b.a.k;
import c.b.a.p.h;

import com.zenmefen.physics.formula.R;

public class HomeActivity extends AppCompatActivity implements c.b.a.c_2.c_3 {
    /**
     * Tile positions follow this order. Index 5 is handled specially, and indices 0 to 4 index
     * AppUtils.activityNames.
     */
    int[] menuIcons = {
            R.drawable.formula,
            R.drawable.calculation,
            R.drawable.symbols,
            R.drawable.terms,
            R.drawable.mcq,
            R.drawable.ratting};
    AdHelper adHelper;
    Class<?> clazz;
    String packageNamePrefix;
    k dialog;

    /**
     * The prefix and name are joined with nothing between them. If Class.forName fails, the stack
     * trace is printed and clazz keeps its previous value, which is null before the first success.
     */
    public void openActivity(int pos, String name, String packagePrefix) {
        String className = packagePrefix + name;
            try {
                clazz = Class.forName(className);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Log.e("activity==", className);

            Intent intent = new Intent(getApplicationContext(), clazz);
            intent.putExtra("pos", pos);
            startActivity(intent);


    }

    String targetActivityName;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        c.b.a.c_2.e().g(getApplicationContext());
        dialog =
                new k(f.i)
                        .C(getResources().getString(R.string.privacy))
                        .B(R.style.MyDialogTheme);
        c.b.a.c_2.e().b(this, dialog);
        int numberOfColumns = 2;

        RecyclerView recyclerView = findViewById(R.id.main_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), numberOfColumns));
        HomeAdapter adapter = new HomeAdapter(getApplicationContext(), menuIcons, new HomeAdapter.OnHomeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 5) {
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        // Tries the store app's URI scheme first. When no activity handles it,
                        // ActivityNotFoundException falls through to the web page for the same
                        // package.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    packageNamePrefix = getResources().getString(R.string.pacakgename);
                    targetActivityName = AppUtils.activityNames[position];
                    openActivity(position, targetActivityName, packageNamePrefix);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void e(e consentStatus, boolean userPrefersAdFree) {
        Log.e("bolean==", consentStatus.a().a() + "");
        if (consentStatus.a().a()) {
            adHelper = new AdHelper(getApplicationContext());
            adHelper.shouldShowAds();
        } else {
            c.b.a.c_2.e().h();
            finishAffinity();
        }
    }

    @Override
    public void h(h formError) {
        // Passes this activity, the same dialog object and formError.a() on to j.
        c.b.a.c_2.e().j(this, dialog, formError.a());
    }
}
