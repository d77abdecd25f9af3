/*
 * Shows a result screen for a score read from the launching intent. setupViews binds the toolbar
 * and views and reads the score, then onCreate picks the pass or fail string and writes the score
 * followed by a percent string.
 */
package com.zenmefen.physics.formula.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import com.zenmefen.physics.formula.R;

/**
 * Shows pass or fail and the score passed in the intent. Back, the toolbar arrow and the home
 * button all start MCQTestActivity and finish this screen.
 */
public class FinishActivity extends AppCompatActivity {

    TextView  passText;
    TextView percentageText;
    Button homeButton;
    /**
     * Set only in setupViews from the result extra. It is 0.0 until then, and stays 0.0 when the
     * extra is absent, which shows the fail text.
     */
    double score;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(FinishActivity.this, MCQTestActivity.class);
        FinishActivity.this.startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.AppTheme_skyBlue);
        setContentView(R.layout.activity_finish);
        // Must run before the lines below because it assigns passText, percentageText, homeButton
        // and score. Without it the views are null and the score stays 0.0.
        setupViews();
        // Only a score strictly greater than 60 passes: 60.0 shows the fail text and 60.5 shows
        // pass.
        if (score > 60) {
            passText.setText(getString(R.string.pass));
        } else {
            passText.setText(getString(R.string.fail));
        }
        // Concatenating a double keeps Java's decimal form, so a score of 80 shows as 80.0 and
        // 72.5 as 72.5, each followed by the perc string.
        percentageText.setText(score + getString(R.string.perc));

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinishActivity.this, MCQTestActivity.class);
                FinishActivity.this.startActivity(intent);
                finish();
            }
        });

    }

    private void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.finish));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinishActivity.this, MCQTestActivity.class);
                FinishActivity.this.startActivity(intent);
                finish();
            }
        });
        score = getIntent().getDoubleExtra(AppUtils.resultKey, 0.0);
        passText = findViewById(R.id.txt_pass);
        percentageText = findViewById(R.id.txt_percentage);
        homeButton = findViewById(R.id.btn_home);
    }
}
