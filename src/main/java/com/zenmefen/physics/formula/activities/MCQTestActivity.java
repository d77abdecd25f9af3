/*
 * Shows the quiz levels in a ListView and a RecyclerView. When a level row is tapped, a second
 * RecyclerView fills with one row per recorded try. The level titles live in a static list built
 * in onCreate, and showTries and its listener read it by index together with AppUtils.levelNames.
 * Tapping a try opens DisplayLevelResult with the try number, the level's table name and its
 * title. Back and the up arrow both go to HomeActivity.
 */
package com.zenmefen.physics.formula.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LevelAdapter;
import app.adapter.McqAdapter;
import app.adapter.TryAdapter;
import app.util.AppUtils;

import com.zenmefen.physics.formula.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the quiz levels and, below them, the levels already tried with their tries.
 */
public class MCQTestActivity extends AppCompatActivity {

    public static List<String> titleList = new ArrayList<>();
    ListView levelList;
    RecyclerView levelRecycler, tryRecycler;
    /**
     * Kept in a field because the try listener's own position parameter hides the level position
     * passed to showTries.
     */
    int selectedLevel;

    @Override
    public void onBackPressed() {
        // The MCQ screen a quiz was opened from stays below this one, so Back returns to the home
        // grid.
        Intent intent = new Intent(this, HomeActivity.class);
        // If HomeActivity is already in the task, CLEAR_TOP removes every activity above it
        // instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_skyBlue);
        setContentView(R.layout.activity_mcq_test);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.mcq_test));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up behaves exactly like Back.
                onBackPressed();
            }
        });

        titleList = new ArrayList<>();
        // One title is added per entry of levelNames, so titleList and levelNames share indexes.
        AppUtils.fillList(AppUtils.levelNames.length, getString(R.string.level), titleList);

        levelList = findViewById(R.id.list_level);
        levelList.setAdapter(new McqAdapter(this, titleList));

        levelRecycler = findViewById(R.id.recycler_level);
        levelRecycler.setLayoutManager(new LinearLayoutManager(this));
        tryRecycler = findViewById(R.id.recycler_try);
        tryRecycler.setLayoutManager(new LinearLayoutManager(this));
        levelRecycler.setAdapter(new LevelAdapter(this, titleList, new LevelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showTries(position);
            }
        }));
    }

    /**
     * Lists one try per attempt counted in the level's "no" preference.
     */
    public void showTries(int position) {
        selectedLevel = position;
        // Each level has its own preference file named by its title; a level never tried has no
        // "no" key, which gives 0 and an empty try list.
        int count = getSharedPreferences(titleList.get(position), Context.MODE_PRIVATE).getInt("no", 0);
        List<String> tries = new ArrayList<>();
        AppUtils.fillList(count, getString(R.string.str_try), tries);
        tryRecycler.setAdapter(new TryAdapter(this, tries, new TryAdapter.OnTryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MCQTestActivity.this, DisplayLevelResult.class);
                // Tries are numbered from 1, so row 0 sends refId 1.
                intent.putExtra(AppUtils.refIdKey, position + 1);
                intent.putExtra(AppUtils.tableNameKey, AppUtils.levelNames[selectedLevel]);
                intent.putExtra(AppUtils.titleKey, titleList.get(selectedLevel));
                startActivity(intent);
            }
        }));
    }
}
