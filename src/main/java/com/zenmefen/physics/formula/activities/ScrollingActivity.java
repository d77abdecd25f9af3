/*
 * Looks up a term by the "list_id" string extra through DataRepository and closes the repository
 * right after the read. It then shows the first match's word in the toolbar and its meaning in a
 * TextView.
 */
package com.zenmefen.physics.formula.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.Term;

import java.util.List;

/**
 * Shows one term, found by the "list_id" extra: its word as the title and its meaning below.
 */
public class ScrollingActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView meaningText;
    DataRepository dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        // The id arrives as a string and is passed unchanged to getTermById.
        String listId = getIntent().getStringExtra("list_id");

        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        // The lookup returns a list; only index 0 is used, for both the title and the meaning
        // below.
        List<Term> terms = dataManager.getTermById(listId);
        dataManager.close();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(terms.get(0).getWord());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        meaningText = findViewById(R.id.txt_meaning);
        meaningText.setText(terms.get(0).getMeaning());
    }
}
