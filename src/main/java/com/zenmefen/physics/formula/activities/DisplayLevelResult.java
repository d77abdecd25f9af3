/*
 * Shows the quiz items of one level and table in a vertical RecyclerView, with a title taken from
 * the launching intent. onCreate sets the theme and layout, then calls setupRecycler to read the
 * level and title and prepare the toolbar and layout manager. It then queries DataRepository with
 * the table name and the level as a string, and attaches a QuestionAdapter whose item clicks do
 * nothing.
 */
package com.zenmefen.physics.formula.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.QuizItem;

import app.adapter.QuestionAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DisplayLevelResult extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    QuestionAdapter adapter;
    List<QuizItem> results;
    DataRepository dataManager;
    int levelNumber;
    String tableName;
    String title;

    /**
     * Reads the level and title from the intent; levelNumber is 0 when no refIdKey extra was sent.
     */
    private void setupRecycler() {
        results = new ArrayList<>();
        levelNumber = getIntent().getIntExtra(AppUtils.refIdKey,0);
        title = getIntent().getStringExtra(AppUtils.titleKey);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The intent title replaces the app name shown on the toolbar.
        getSupportActionBar().setTitle(title);
         toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The up arrow acts like the back key, which finishes this screen.
                DisplayLevelResult.this.onBackPressed();
            }
         });
         recyclerView = findViewById(R.id.recycler);
         layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
         recyclerView.setLayoutManager(layoutManager);
    }



    public void onBackPressed() {
        super.onBackPressed();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The theme is set before setContentView so the sky-blue theme applies to the inflated
       // layout.
       setTheme(R.style.AppTheme_skyBlue);
       setContentView(R.layout.activity_display);
       // Must run before the query, which uses levelNumber.
       setupRecycler();
       tableName = getIntent().getStringExtra(AppUtils.tableNameKey);
       dataManager = DataRepository.getInstance(getApplicationContext());
       dataManager.open();
       // The level is passed as its decimal string; for example, level 3 queries with "3".
       results = dataManager.getQuizzesByLevel(tableName,String.valueOf(levelNumber));
       dataManager.close();

       // Item clicks are ignored, and the adapter only displays the results.
       adapter = new QuestionAdapter(getApplicationContext(), results, new QuestionAdapter.OnQuestionClickListener() {
            public void onItemClick(View view, int position) {

        }
    });
    recyclerView.setAdapter(adapter);

    }

}
