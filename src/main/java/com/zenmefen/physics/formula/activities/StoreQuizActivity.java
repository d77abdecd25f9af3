/*
 * A timed multiple-choice quiz screen for one category and level. onCreate loads the category's
 * questions from DataRepository, then either resumes from intent extras and answer lists saved in
 * default SharedPreferences, or starts a fresh 15-minute level. When the string key extra is
 * present it starts fresh and increments a level counter stored under the screen title. Tapping an
 * option marks the question's online row, inserts or updates a row in the level table, records
 * right or wrong, then relaunches this screen with the same position and remaining time.
 * Finishing, quitting or destroying the screen resets the answered online rows to "0" and "None".
 */
package com.zenmefen.physics.formula.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuestionAdapter2;

import app.util.AppUtils;

import com.zenmefen.physics.formula.R;
import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.QuizItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All quiz state lives in fields, and each answer tap replaces this instance with a new one. Only
 * what restartActivity puts in the intent, plus what is saved to preferences, reaches the next
 * screen.
 */
public class StoreQuizActivity extends AppCompatActivity {

    TextView timerView, questionNumberView, trueCountView, falseCountView;
    TextView endView, questionView, option1View, option2View, option3View, option4View;
    /**
     * The four option views in display order, filled by initViews; resetOptionStyles walks this
     * list to restyle them all.
     */
    List<TextView> optionViews = new ArrayList<>();
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    Button nextButton, previousButton;

    /**
     * Category from the intent, used to load the online questions. It must be 1 or more, because
     * initViews reads tableName from levelNames at categoryIndex - 1.
     */
    int categoryIndex;
    List<QuizItem> questionList;
    QuestionAdapter2 adapter;

    /**
     * Kept index-aligned with answeredIds: entry i is "1" or "0" for the question id at
     * answeredIds entry i. Persisted under the "Status_result" keys.
     */
    List<String> resultStatuses = new ArrayList<>();
    /**
     * Ids of questions answered in this run, persisted under the "Status_id" keys. onDestroy,
     * finishQuiz and exitToMcqTest reset the online row of each id.
     */
    List<String> answeredIds = new ArrayList<>();
    /**
     * Filled once per screen by updateScoreTexts from resultStatuses. The sizes of this list and
     * correctAnswers are the counts shown on screen and used for the score.
     */
    List<String> wrongAnswers = new ArrayList<>();
    List<String> correctAnswers = new ArrayList<>();
    /**
     * Zero-based position in questionList of the question on screen.
     */
    int currentIndex = 0;
    CountDownTimer countDownTimer;
    /**
     * Starts true so the first onResume after onCreate does not start a second countdown. onStop
     * and onDestroy set it to false.
     */
    boolean timerRunning = true;
    boolean quizFinished = false;
    /**
     * Updated on every tick and handed to the relaunched screen, so the countdown carries over.
     */
    long remainingMillis = 0;
    double trueCount = 0;
    /**
     * Stays 0 when finishQuiz finds no counted answers.
     */
    double scorePercent;
    double falseCount = 0;
    /**
     * highlightedOption holds the current item's update id, which is the text of the option chosen
     * earlier. It is also stored as-is when Next saves a level row.
     */
    String highlightedOption, questionText, option1Text, option2Text, option3Text, option4Text;
    /**
     * answerStatus is the current item's update click: "0" means not answered, anything else lets
     * showQuestion highlight highlightedOption.
     */
    String title, answerStatus;
    int levelNumber = 0;
    /**
     * savedLevelKey is non-empty only when the screen is opened to start a level; restartActivity
     * does not pass it, so relaunches take the resume branch.
     */
    String correctAnswer, selectedAnswer, questionId, savedLevelKey;
    /**
     * Id of the level table row that isAlreadyAnswered last found.
     */
    String answeredRowId;
    /**
     * Shared repository instance; every access here opens it, makes one call and closes it again.
     */
    DataRepository dataManager;
    List<QuizItem> previousAnswers, levelAnswers, cachedQuestions, pendingQuestions, tableQuestions;
    List<QuizItem> filteredQuestions;
    String tableName;

    /**
     * All four option handlers run the same order of steps. They restyle, remember the choice,
     * mark the online row, then insert or update the level-table row, record the result and
     * relaunch.
     */
    private void bindOptionListeners() {
        option1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOptionStyles();
                highlightOption(option1View);
                selectedAnswer = option1Text;
                // Marks the online row as clicked with the chosen text. After the relaunch,
                // showQuestion reads this back as answerStatus and highlightedOption to redraw the
                // highlight.
                updateOnlineQuiz("1", selectedAnswer, questionId);
                // isAlreadyAnswered also sets answeredRowId as a side effect, and updateLevelQuiz
                // needs that value. So the check must run right before the update.
                if (isAlreadyAnswered(levelNumber, questionText)) {
                    updateLevelQuiz(tableName, "1", option1Text, answeredRowId);
                } else {
                    // A new level row stores the whole question, its correct answer, "1", the
                    // chosen text and the level number as a string.
                    saveQuizRecord(tableName, questionText,
                            option1Text,
                            option2Text,
                            option3Text,
                            option4Text, correctAnswer, "1", option1Text, String.valueOf(levelNumber));
                }

                // recordAnswer must come before restartActivity, which saves resultStatuses and so
                // carries the new result to the next screen.
                recordAnswer();
                restartActivity();

            }
        });
        option2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOptionStyles();
                highlightOption(option2View);
                selectedAnswer = option2Text;
                updateOnlineQuiz("1", selectedAnswer, questionId);

                if (isAlreadyAnswered(levelNumber, questionText)) {
                    updateLevelQuiz(tableName, "1", option2Text, answeredRowId);
                } else {
                    saveQuizRecord(tableName, questionText,
                            option1Text,
                            option2Text,
                            option3Text,
                            option4Text, correctAnswer, "1", option2Text, String.valueOf(levelNumber));
                }

                recordAnswer();
                restartActivity();
            }
        });
        option3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOptionStyles();
                highlightOption(option3View);
                selectedAnswer = option3Text;
                updateOnlineQuiz("1", selectedAnswer, questionId);

                if (isAlreadyAnswered(levelNumber, questionText)) {
                    updateLevelQuiz(tableName, "1", option3Text, answeredRowId);
                } else {
                    saveQuizRecord(tableName, questionText,
                            option1Text,
                            option2Text,
                            option3Text,
                            option4Text, correctAnswer, "1", option3Text, String.valueOf(levelNumber));
                }

                recordAnswer();
                restartActivity();
            }
        });
        option4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetOptionStyles();
                highlightOption(option4View);
                selectedAnswer = option4Text;
                updateOnlineQuiz("1", selectedAnswer, questionId);

                if (isAlreadyAnswered(levelNumber, questionText)) {
                    updateLevelQuiz(tableName, "1", option4Text, answeredRowId);
                } else {
                    saveQuizRecord(tableName, questionText,
                            option1Text,
                            option2Text,
                            option3Text,
                            option4Text, correctAnswer, "1", option4Text, String.valueOf(levelNumber));
                }

                recordAnswer();
                restartActivity();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Next writes a level row even for an unanswered question, using its current
                // answerStatus and highlightedOption. A level with only skipped questions still
                // has rows, which confirmQuit checks.
                if (!isAlreadyAnswered(levelNumber, questionText)) {

                    saveQuizRecord(tableName, questionText,
                            option1Text,
                            option2Text,
                            option3Text,
                            option4Text, correctAnswer, answerStatus, highlightedOption, String.valueOf(levelNumber));
                }
                // On the last question this ends the quiz instead of moving on.
                goToNextQuestion();

            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPreviousQuestion();
            }
        });
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmQuit();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {

        questionList = new ArrayList<>();
        previousAnswers = new ArrayList<>();
        levelAnswers = new ArrayList<>();
        cachedQuestions = new ArrayList<>();
        pendingQuestions = new ArrayList<>();
        tableQuestions = new ArrayList<>();

        filteredQuestions = new ArrayList<>();

        // A missing extra gives null here, and 0 for the number extras that follow. A missing
        // timeKey therefore starts the resume countdown at 0 ms.
        savedLevelKey = getIntent().getStringExtra(AppUtils.stringKey);
        currentIndex = getIntent().getIntExtra(AppUtils.positionKey, 0);
        remainingMillis = getIntent().getLongExtra(AppUtils.timeKey, 0);

        categoryIndex = getIntent().getIntExtra(AppUtils.refIdKey, 0);
        trueCount = getIntent().getIntExtra(AppUtils.trueCountKey, 0);
        falseCount = getIntent().getIntExtra(AppUtils.falseCountKey, 0);
        title = getIntent().getStringExtra(AppUtils.titleKey);

        levelNumber = getIntent().getIntExtra(AppUtils.levelNoKey, 0);

        // Example: a categoryIndex of 1 selects the first entry of levelNames.
        tableName = AppUtils.levelNames[categoryIndex - 1];
        Log.e("tablename", "" + tableName);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        // The toolbar's up arrow asks for confirmation like the back key does, instead of leaving
        // at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmQuit();
            }
        });
        questionNumberView = findViewById(R.id.txt_ques_no);
        trueCountView = findViewById(R.id.txt_true);
        falseCountView = findViewById(R.id.txt_false);
        endView = findViewById(R.id.txt_end);
        questionView = findViewById(R.id.txt_question);
        option1View = findViewById(R.id.op_1);
        option2View = findViewById(R.id.op_2);
        option3View = findViewById(R.id.op_3);
        option4View = findViewById(R.id.op_4);
        timerView = findViewById(R.id.txt_timer);
        recyclerView = findViewById(R.id.recycler);
        // A horizontal strip of question numbers, filled by setupRecyclerAdapter.
        layoutManager = new LinearLayoutManager(this.getApplicationContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        nextButton = findViewById(R.id.btn_next);
        previousButton = findViewById(R.id.btn_previous);
        optionViews.add(option1View);
        optionViews.add(option2View);
        optionViews.add(option3View);
        optionViews.add(option4View);
    }

    /**
     * Does nothing when no option has been chosen. Example: with ids ["a","b"] and statuses
     * ["1","0"], answering "b" correctly gives statuses ["1","1"], while a correct new id "c"
     * gives ids ["a","b","c"] and statuses ["1","0","1"].
     */
    public void recordAnswer() {

        if (!TextUtils.isEmpty(selectedAnswer)) {

            // answeredIds and resultStatuses grow together, one entry per answer: "1" when the
            // choice equals correctAnswer, "0" otherwise. The entry of an id already present is
            // overwritten; otherwise both lists get a new entry at the end.
            if (answeredIds.contains(questionId)) {
                if (selectedAnswer.equals(correctAnswer)) {
                    resultStatuses.set(answeredIds.indexOf(questionId), "1");
                } else {
                    resultStatuses.set(answeredIds.indexOf(questionId), "0");
                }
            } else {
                answeredIds.add(questionId);
                if (!selectedAnswer.equals(correctAnswer)) {
                    resultStatuses.add("0");
                } else {
                    resultStatuses.add("1");
                }
            }
            // Ids are saved to preferences here; resultStatuses are saved later in
            // restartActivity.
            saveAnsweredIds(answeredIds);

        }
    }

    /**
     * Resets every answered online row to "0" and "None", then replaces this screen with
     * MCQTestActivity.
     */
    public void exitToMcqTest() {
        for (int i = 0; i < answeredIds.size(); i++) {
            updateOnlineQuiz("0", "None", answeredIds.get(i));
        }
        Intent intent = new Intent(this, MCQTestActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Compares the saved text with the four option texts in order, so the first equal option is
     * highlighted. No match leaves every option unhighlighted.
     */
    public void highlightOptionFor(String savedAnswer) {
        if (savedAnswer.equals(option1Text)) {
            highlightOption(option1View);
        } else if (savedAnswer.equals(option2Text)) {
            highlightOption(option2View);
        } else if (savedAnswer.equals(option3Text)) {
            highlightOption(option3View);
        } else if (savedAnswer.equals(option4Text)) {
            highlightOption(option4View);
        }
    }

    /**
     * Reads every row of tableName on each call. It returns true at the first row whose refLevel,
     * parsed as an int, equals level and whose question text equals ques, and stores that row's id
     * in answeredRowId. Each refLevel must parse as an integer. Example: level 3 and question "X"
     * match a row with refLevel "3" and question "X".
     */
    public boolean isAlreadyAnswered(int level, String ques) {
        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        tableQuestions = dataManager.getQuizzes(tableName);
        dataManager.close();
        if (tableQuestions.size() > 0) {
            for (int i = 0; i < tableQuestions.size(); i++) {
                if (level == Integer.parseInt(tableQuestions.get(i).getRefLevel())) {
                    if (ques.equals(tableQuestions.get(i).getQuestion())) {
                        answeredRowId = tableQuestions.get(i).getId();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Restores the default option background and black text on all four options.
     */
    public void resetOptionStyles() {
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setBackgroundDrawable(getResources().getDrawable(R.drawable.option_bg));
            optionViews.get(i).setTextColor(Color.BLACK);
        }
    }

    /**
     * Example: 20 questions with 12 correct and 4 wrong give 12 - 1.0 = 11.0 obtained, so 55.0%.
     * With 0 correct and 4 wrong out of 20 the score is -5.0%. The counts come from this screen's
     * onCreate, and every answer relaunches the screen, so they include all answers so far.
     */
    public void finishQuiz() {
        // every wrong answer costs a quarter point
        double obtained = correctAnswers.size();
        for (int i = 0; i < wrongAnswers.size(); i++) {
            obtained = obtained - 0.25;
        }

        if (wrongAnswers.size() != 0 || correctAnswers.size() != 0) {
            scorePercent = (obtained * 100.0) / questionList.size();
        }


        // Clears the answered marks from the online rows before leaving, so the next run starts
        // unanswered.
        for (int i = 0; i < answeredIds.size(); i++) {
            updateOnlineQuiz("0", "None", answeredIds.get(i));
        }

        Intent intent = new Intent(this, FinishActivity.class);
        // FinishActivity receives the percentage as a double extra.
        intent.putExtra(AppUtils.resultKey, scorePercent);
        startActivity(intent);
        finish();
    }

    /**
     * Reads key "no" from a preferences file named by savedStringKey, which callers pass as the
     * title; the default is 0.
     */
    public void loadLevelNumber(String savedStringKey) {
        SharedPreferences sharedPref = getSharedPreferences(
                savedStringKey, Context.MODE_PRIVATE);
        levelNumber = sharedPref.getInt("no", 0);
    }

    /**
     * Adds one row to the given level table; the list that insertQuiz returns is kept in
     * filteredQuestions.
     */
    public void saveQuizRecord(String tableName, String question, String option1, String option2, String option3, String option4
            , String answer, String updateClick, String updateId, String levelNo) {
        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        filteredQuestions = dataManager.insertQuiz(tableName, question, option1, option2, option3, option4
                , answer, updateClick, updateId, levelNo);
        dataManager.close();
    }

    /**
     * Clears first, then reads the count under "Status_size_result" and entries "Status_result0"
     * onward; a missing entry is added as null.
     */
    public void loadResultStatuses(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        resultStatuses.clear();
        int size = sharedPref.getInt("Status_size_result", 0);

        for (int i = 0; i < size; i++) {
            resultStatuses.add(sharedPref.getString("Status_result" + i, null));
        }
        Log.e("array==", "" + resultStatuses.size());
    }

    /**
     * Same layout as loadResultStatuses, using "Status_size_id" and the "Status_id" keys.
     */
    public void loadAnsweredIds(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        answeredIds.clear();
        int size = sharedPref.getInt("Status_size_id", 0);

        for (int i = 0; i < size; i++) {
            answeredIds.add(sharedPref.getString("Status_id" + i, null));
        }
        Log.e("array==", "" + answeredIds.size());
    }

    /**
     * Example: with 20 questions, index 18 moves to 19, and index 19 finishes the quiz.
     */
    @SuppressLint("SetTextI18n")
    public void goToNextQuestion() {
        if (currentIndex < questionList.size() - 1) {
            currentIndex++;
            showQuestion(currentIndex);
            // Styles are reset after showQuestion here, so a saved answer that showQuestion just
            // highlighted is cleared. goToPreviousQuestion resets first and keeps the highlight.
            resetOptionStyles();
        } else {
            finishQuiz();
        }
    }

    /**
     * Does nothing at the first question.
     */
    public void goToPreviousQuestion() {
        if (currentIndex > 0) {
            currentIndex--;
            resetOptionStyles();
            showQuestion(currentIndex);
        }
    }

    // relaunches this screen so the answered state and timer carry over
    public void restartActivity() {
        // The new instance has no string key extra, so its onCreate takes the resume branch. There
        // it reloads these statuses and the ids saved by recordAnswer.
        saveResultStatuses(resultStatuses);
        Intent intent = new Intent(this, StoreQuizActivity.class);
        intent.putExtra(AppUtils.positionKey, currentIndex);
        intent.putExtra(AppUtils.refIdKey, categoryIndex);
        // remainingMillis holds the last tick, so the new countdown resumes within a second of
        // where this one was.
        intent.putExtra(AppUtils.timeKey, remainingMillis);
        intent.putExtra(AppUtils.trueCountKey, trueCount);
        intent.putExtra(AppUtils.falseCountKey, falseCount);
        intent.putExtra(AppUtils.titleKey, title);
        intent.putExtra(AppUtils.levelNoKey, levelNumber);
        // Skips the transition animation, so the relaunch looks like an in-place refresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // The stored answers now belong to the new screen, so this one's onDestroy must not reset
        // them.
        answeredIds.clear();
        finish();
    }

    /**
     * Back asks for confirmation instead of closing the quiz.
     */
    @Override
    public void onBackPressed() {
        confirmQuit();
    }

    /**
     * Writes the size, then one string per index, and commits synchronously so a screen started
     * right after reads the new values. Entries past the new size stay stored, but the loaders
     * read only up to the saved size.
     */
    @SuppressLint("ApplySharedPref")
    public void saveAnsweredIds(List<String> list) {


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("Status_size_id", list.size());


        for (int i = 0; i < list.size(); i++) {
            editor.remove("Status__id" + i);
            editor.putString("Status_id" + i, list.get(i));
        }
        editor.commit();
    }

    /**
     * Same layout as saveAnsweredIds, using the "Status_size_result" and "Status_result" keys.
     */
    @SuppressLint("ApplySharedPref")
    public void saveResultStatuses(List<String> list) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("Status_size_result", list.size());


        for (int i = 0; i < list.size(); i++) {
            editor.remove("Status__result" + i);
            editor.putString("Status_result" + i, list.get(i));
        }
        editor.commit();
    }

    /**
     * Stores levelNumber under "no" in the preferences file named by savedStringKey, the same
     * place loadLevelNumber reads.
     */
    @SuppressLint("ApplySharedPref")
    public void saveLevelNumber(String savedStringKey) {
        SharedPreferences sharedPref = getSharedPreferences(
                savedStringKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("no", levelNumber);
        editor.commit();
        editor.apply();

    }

    /**
     * Tapping a number in the strip jumps to that question. Styles are reset before showQuestion,
     * so a saved answer stays highlighted.
     */
    public void setupRecyclerAdapter() {
        adapter = new QuestionAdapter2(this.getApplicationContext(), questionList, new QuestionAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                resetOptionStyles();
                currentIndex = position;
                showQuestion(currentIndex);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Marks an option as chosen with a green background and white text; resetOptionStyles undoes
     * this.
     */
    public void highlightOption(TextView optionView) {
        optionView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.getApplicationContext(),
                R.color.green));
        optionView.setTextColor(Color.WHITE);
    }

    /**
     * Copies the item's fields into the fields the listeners use, so it must run before any option
     * or Next tap. Example: index 2 of 20 shows "3/20" after the question label. The item's update
     * click must not be null, since it is compared with "0".
     */
    @SuppressLint("SetTextI18n")
    public void showQuestion(int currentIndex) {

        questionText = questionList.get(currentIndex).getQuestion();
        option1Text = questionList.get(currentIndex).getOption1();
        option2Text = questionList.get(currentIndex).getOption2();
        option3Text = questionList.get(currentIndex).getOption3();
        option4Text = questionList.get(currentIndex).getOption4();
        correctAnswer = questionList.get(currentIndex).getAnswer();
        questionId = questionList.get(currentIndex).getId();
        answerStatus = questionList.get(currentIndex).getUpdateClick();
        highlightedOption = questionList.get(currentIndex).getUpdateId();
        Log.e("update_Click====", "" + answerStatus);
        questionView.setText(questionText);
        option1View.setText(option1Text);
        option2View.setText(option2Text);
        option3View.setText(option3Text);
        option4View.setText(option4Text);
        questionNumberView.setText(getString(R.string.ques) + " " + (currentIndex + 1) + "/" + questionList.size());
        if (!answerStatus.equals("0") && !TextUtils.isEmpty(highlightedOption)) {
            highlightOptionFor(highlightedOption);
        }
    }

    /**
     * Ticks once a second and stores each remaining time. Reaching zero ends the quiz as if the
     * last question were passed.
     */
    public void startCountdown(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Seconds round up, so a fresh level shows "TIME : 15:00" and 125,000 ms left shows
                // "TIME : 02:05".
                int timeSeconds = (int) ((millisUntilFinished + 999) / 1000);
                int minutes = timeSeconds / 60;
                int seconds = timeSeconds % 60;
                timerView.setText("TIME : " + String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                finishQuiz();
            }
        }.start();
    }

    /**
     * Appends to the two lists without clearing them, so it must run only once per screen;
     * onCreate is its only caller. Entries other than "0" and "1" go into neither list.
     */
    @SuppressLint("SetTextI18n")
    public void updateScoreTexts() {
        for (int i = 0; i < resultStatuses.size(); i++) {
            if (resultStatuses.get(i).equals("0")) {
                wrongAnswers.add(resultStatuses.get(i));
            } else if (resultStatuses.get(i).equals("1")) {
                correctAnswers.add(resultStatuses.get(i));
            }
        }
        trueCountView.setText(getString(R.string.true_text) + correctAnswers.size());
        falseCountView.setText(getString(R.string.false_text) + wrongAnswers.size());
    }

    /**
     * Yes leaves the level, and No only dismisses the dialog.
     */
    public void confirmQuit() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(StoreQuizActivity.this);
        dialog.setTitle(getString(R.string.app_name))
                .setMessage("Are you sure you want to quite level?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        List<QuizItem> list = new ArrayList<>();

                        dataManager = DataRepository.getInstance(getApplicationContext());
                        dataManager.open();
                        // Fetches the level table rows stored for this level number.
                        list = dataManager.getQuizzesByLevel(tableName, String.valueOf(levelNumber));
                        dataManager.close();

                        // nothing was stored for this level, so it does not count
                        if (list.size() == 0) {
                            // Undoes the increment made when this level started, so the next start
                            // reuses the same number.
                            levelNumber--;
                            saveLevelNumber(title);
                        }
                        exitToMcqTest();
                    }
                }).setNegativeButton("No", null).show();
    }


    /**
     * Sets the update click and update id of the online row with id quesId. It is called with "1"
     * and the option text on an answer, and with "0" and "None" on a reset.
     */
    public void updateOnlineQuiz(String updateClick, String updateId, String quesId) {
        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        previousAnswers = dataManager.updateOnlineQuiz(updateClick, updateId, quesId);
        dataManager.close();
    }

    /**
     * Updates the level-table row whose id is quesId; callers pass answeredRowId.
     */
    public void updateLevelQuiz(String tableName, String updateClick, String updateId, String quesId) {
        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        levelAnswers = dataManager.updateQuiz(tableName, updateClick, updateId, quesId);
        dataManager.close();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_skyBlue);
        setContentView(R.layout.activity_physics_quiz);
        // initViews must run first, because the repository call below needs categoryIndex and the
        // later steps need the views.
        initViews();
        dataManager = DataRepository.getInstance(getApplicationContext());
        dataManager.open();
        questionList = dataManager.getOnlineQuizzes(categoryIndex);
        dataManager.close();

        // An empty key means a relaunch or resume: the countdown continues from the passed time,
        // and the saved answer lists are reloaded.
        if (TextUtils.isEmpty(savedLevelKey)) {
            Log.e("count", "" + remainingMillis);
            startCountdown(remainingMillis);
            loadResultStatuses(getApplicationContext());
            loadAnsweredIds(getApplicationContext());
        } else {
            // A fresh level gets 15 minutes (900,000 ms) and empty lists. Example: a stored level
            // number of 2 makes this level 3, which is saved back at once.
            startCountdown(15 * 60 * 1000);
            resultStatuses.clear();
            answeredIds.clear();
            wrongAnswers.clear();
            correctAnswers.clear();
            loadLevelNumber(title);
            levelNumber++;
            saveLevelNumber(title);
        }

        showQuestion(currentIndex);
        setupRecyclerAdapter();
        // Scrolls the number strip so that it starts about four places before the current
        // question.
        recyclerView.scrollToPosition(currentIndex - 4);
        // Must follow the list loading above, so that the counts reflect the saved statuses.
        updateScoreTexts();
        bindOptionListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every answered question is reset to "0" and "None" by id when this screen goes away.
        // finishQuiz and exitToMcqTest do the same; restartActivity clears answeredIds first.
        for (int i = 0; i < answeredIds.size(); i++) {
            updateOnlineQuiz("0", "None", answeredIds.get(i));
        }
        timerRunning = false;
        // Stops the countdown so it cannot call finishQuiz after the screen is gone.
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the countdown from the last tick after onStop cancelled it.
        if (!timerRunning) {
            startCountdown(remainingMillis);
            timerRunning = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The cancelled countdown keeps its last value in remainingMillis for onResume to continue
        // from.
        timerRunning = false;
        countDownTimer.cancel();
    }
}
