/*
 * Plays MCQ levels through StoreQuizActivity and checks how answers, counts, the timer, stored
 * tries and result screens fit together. Tapping an option relaunches the quiz screen with the
 * answer, so answer follows the started intent into the new screen, and every later step acts on
 * that screen. Finished tries are read back from MCQTestActivity: its level list opens a try list,
 * and each try opens DisplayLevelResult. Each test starts with a new repository instance and
 * expects no tries saved before its own.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.physics.formula.activities.DisplayLevelResult;
import com.zenmefen.physics.formula.activities.FinishActivity;
import com.zenmefen.physics.formula.activities.MCQTestActivity;
import com.zenmefen.physics.formula.activities.StoreQuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class McqTest extends FreshRepository {

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        return followed(from, type).get();
    }

    /**
     * Checks that the last started intent targets the expected class and builds that activity from
     * it, returning the controller so callers can drive its lifecycle further.
     */
    private <T extends Activity> ActivityController<T> followed(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Measured and laid out by hand because RecyclerView binds no rows before layout; the
        // returned view is the bound item at that adapter position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int color(View view) {
        // Only answered options carry a ColorDrawable background; an untouched option keeps a
        // different background, and this cast would fail on it.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Opens a level (counting from 0) from the MCQ screen. */
    private StoreQuizActivity startLevel(int index) {
        return levelScreen(index).get();
    }

    /** The same, keeping the controller that drives the screen's lifecycle. */
    private ActivityController<StoreQuizActivity> levelScreen(int index) {
        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        ListView levels = mcq.findViewById(R.id.list_level);
        levels.getChildAt(index).performClick();
        return followed(mcq, StoreQuizActivity.class);
    }

    /** Opens the result screen of a level's try (both counting from 0) from past results. */
    private DisplayLevelResult openTry(int level, int attempt) {
        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        // The level row must be clicked first so the try list holds that level's tries before one
        // is picked.
        row(mcq, R.id.recycler_level, level).performClick();
        row(mcq, R.id.recycler_try, attempt).performClick();
        return follow(mcq, DisplayLevelResult.class);
    }

    /**
     * From question 1 of a three-question level, three taps reach questions 2 and 3 and then start
     * FinishActivity, which is built but not checked.
     */
    private void finishWithNext(StoreQuizActivity quiz, int taps) {
        for (int i = 0; i < taps; i++) {
            quiz.findViewById(R.id.btn_next).performClick();
        }
        follow(quiz, FinishActivity.class);
    }

    /** Taps an option and returns the screen relaunched with the answer. */
    private StoreQuizActivity answer(StoreQuizActivity quiz, int option) {
        quiz.findViewById(option).performClick();
        return follow(quiz, StoreQuizActivity.class);
    }

    @Test
    public void level1QuizEndsWithTheScoreLessAQuarterPerWrongAnswer() {
        StoreQuizActivity quiz = startLevel(0);
        assertEquals("Level 1", quiz.getSupportActionBar().getTitle().toString());
        assertEquals("TIME : 15:00", text(quiz, R.id.txt_timer));
        assertEquals("Question 1/3", text(quiz, R.id.txt_ques_no));
        assertEquals("What is the SI unit of force?", text(quiz, R.id.txt_question));
        assertEquals("Newton", text(quiz, R.id.op_2));
        // Idling a minute before answering shows the clock keeps running across the relaunch: the
        // new screen starts at 14:00, not 15:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        quiz = answer(quiz, R.id.op_2);
        assertEquals("TIME : 14:00", text(quiz, R.id.txt_timer));
        assertEquals(ContextCompat.getColor(quiz, R.color.green), color(quiz.findViewById(R.id.op_2)));
        assertEquals("True: 1", text(quiz, R.id.txt_true));
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals("Question 2/3", text(quiz, R.id.txt_ques_no));
        // Question 2 answered with op_2 is wrong; the relaunched screen stays on question 2 and
        // counts one false.
        quiz = answer(quiz, R.id.op_2);
        assertEquals("Question 2/3", text(quiz, R.id.txt_ques_no));
        assertEquals("False: 1", text(quiz, R.id.txt_false));
        quiz.findViewById(R.id.btn_previous).performClick();
        assertEquals("Question 1/3", text(quiz, R.id.txt_ques_no));
        // Tapping row 2 of the question strip jumps straight to question 3 without stepping
        // through Next.
        row(quiz, R.id.recycler, 2).performClick();
        assertEquals("What is the SI unit of power?", text(quiz, R.id.txt_question));
        quiz = answer(quiz, R.id.op_3);
        quiz.findViewById(R.id.btn_next).performClick();

        FinishActivity finish = follow(quiz, FinishActivity.class);
        assertEquals("Fail", text(finish, R.id.txt_pass));
        // Two right and one wrong score 2 - 0.25 = 1.75 marks, and 1.75 * 100 / 3 is about 58.33,
        // shown the way Java prints that double; the level shows Fail.
        assertEquals((2 - 0.25) * 100 / 3 + "%", text(finish, R.id.txt_percentage));
        finish.onBackPressed();
        assertTrue(finish.isFinishing());
    }

    @Test
    public void pastResultsListLevel1WithItsTryAndItsAnswers() {
        finishWithNext(answer(startLevel(0), R.id.op_1), 3);

        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        View level1 = row(mcq, R.id.recycler_level, 0);
        assertEquals(View.VISIBLE, level1.findViewById(R.id.card).getVisibility());
        assertEquals("Level 1", ((TextView) level1.findViewById(R.id.txt_level)).getText().toString());
        View level2 = row(mcq, R.id.recycler_level, 1);
        // A level without tries hides its card and collapses to zero height, so only played levels
        // take up room in the list.
        assertEquals(View.GONE, level2.findViewById(R.id.card).getVisibility());
        assertEquals(0, level2.getHeight());
        level1.performClick();
        View try1 = row(mcq, R.id.recycler_try, 0);
        assertEquals("Try 1", ((TextView) try1.findViewById(R.id.txt_level)).getText().toString());
        assertEquals(1, ((RecyclerView) mcq.findViewById(R.id.recycler_try)).getAdapter().getItemCount());
        try1.performClick();

        DisplayLevelResult result = follow(mcq, DisplayLevelResult.class);
        assertEquals("Level 1", result.getSupportActionBar().getTitle().toString());
        View first = row(result, R.id.recycler, 0);
        assertEquals("Joule", ((TextView) first.findViewById(R.id.op_1)).getText().toString());
        // op_1, Joule, was the chosen answer and is shown red, while the correct op_2 is shown
        // green.
        assertEquals(ContextCompat.getColor(result, R.color.red), color(first.findViewById(R.id.op_1)));
        assertEquals(ContextCompat.getColor(result, R.color.green), color(first.findViewById(R.id.op_2)));
        assertEquals(3, ((RecyclerView) result.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void answersGivenOutOfOrderCountEachQuestionOnce() {
        StoreQuizActivity quiz = startLevel(1);
        // Starts at question 2 through the strip and answers it wrong, then goes back to question
        // 1 and answers it right, then jumps to question 3; each answer counts once whatever the
        // order.
        row(quiz, R.id.recycler, 1).performClick();
        quiz = answer(quiz, R.id.op_1);
        assertEquals("True: 0", text(quiz, R.id.txt_true));
        assertEquals("False: 1", text(quiz, R.id.txt_false));
        quiz.findViewById(R.id.btn_previous).performClick();
        quiz = answer(quiz, R.id.op_2);
        assertEquals("True: 1", text(quiz, R.id.txt_true));
        assertEquals("False: 1", text(quiz, R.id.txt_false));
        row(quiz, R.id.recycler, 2).performClick();
        quiz = answer(quiz, R.id.op_1);
        assertEquals("True: 2", text(quiz, R.id.txt_true));
        assertEquals("False: 1", text(quiz, R.id.txt_false));
        quiz.findViewById(R.id.btn_next).performClick();

        FinishActivity finish = follow(quiz, FinishActivity.class);
        assertEquals("Fail", text(finish, R.id.txt_pass));
        assertEquals((2 - 0.25) * 100 / 3 + "%", text(finish, R.id.txt_percentage));
        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        // Level 2 now has a try and sits at the top, because Level 1, untried in this test, is
        // collapsed to zero height.
        assertEquals(0, row(mcq, R.id.recycler_level, 1).getTop());
        // A new try of Level 2 starts unanswered: its options carry no colour from the saved try.
        quiz = startLevel(1);
        assertEquals("Pascal", text(quiz, R.id.op_2));
        assertFalse(quiz.findViewById(R.id.op_2).getBackground() instanceof ColorDrawable);
    }

    @Test
    public void aChangedAnswerIsCountedAndStoredInItsOwnTry() {
        finishWithNext(answer(startLevel(0), R.id.op_1), 3);
        // In the second try, question 1 gets option 1 and then option 2; the change replaces the
        // earlier answer, so the counts show one true and no false.
        StoreQuizActivity quiz = answer(startLevel(0), R.id.op_1);
        quiz = answer(quiz, R.id.op_2);
        assertEquals("True: 1", text(quiz, R.id.txt_true));
        assertEquals("False: 0", text(quiz, R.id.txt_false));
        finishWithNext(quiz, 3);

        int red = ContextCompat.getColor(quiz, R.color.red);
        // The first try keeps its red wrong choice, while in the second try the dropped option 1
        // is white and the final option 2 is green, so each try is stored on its own.
        View firstTry = row(openTry(0, 0), R.id.recycler, 0);
        assertEquals(red, color(firstTry.findViewById(R.id.op_1)));
        View secondTry = row(openTry(0, 1), R.id.recycler, 0);
        assertEquals(Color.WHITE, color(secondTry.findViewById(R.id.op_1)));
        assertEquals(ContextCompat.getColor(quiz, R.color.green), color(secondTry.findViewById(R.id.op_2)));
    }

    @Test
    public void endThenNoKeepsTheTry() {
        StoreQuizActivity quiz = startLevel(0);
        quiz.findViewById(R.id.txt_end).performClick();
        // Pressing No in the end dialog keeps the quiz running; the try then finishes normally and
        // is the only one stored for Level 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        finishWithNext(answer(quiz, R.id.op_2), 3);

        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        View level1 = row(mcq, R.id.recycler_level, 0);
        assertEquals(View.VISIBLE, level1.findViewById(R.id.card).getVisibility());
        level1.performClick();
        assertEquals(1, ((RecyclerView) mcq.findViewById(R.id.recycler_try)).getAdapter().getItemCount());
    }

    @Test
    public void anAnsweredScreenGivesWayToItsRelaunchAndEndYesLeavesTheQuiz() {
        ActivityController<StoreQuizActivity> first = levelScreen(0);
        StoreQuizActivity quiz = answer(first.get(), R.id.op_2);
        // The answered screen finishes itself in favour of its relaunch. Destroying it afterwards
        // must leave the new screen working: Next, another answer and Previous still show question
        // 1's green op_2.
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();
        quiz.findViewById(R.id.btn_next).performClick();
        quiz = answer(quiz, R.id.op_2);
        quiz.findViewById(R.id.btn_previous).performClick();
        assertEquals(ContextCompat.getColor(quiz, R.color.green), color(quiz.findViewById(R.id.op_2)));
        quiz.findViewById(R.id.txt_end).performClick();
        // Yes in the end dialog, once the looper has run the work it posted, finishes the quiz
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aQuizResumedAgainAfterComingBackRunsOutOnce() {
        ActivityController<StoreQuizActivity> quiz = levelScreen(0);
        // Stopping, restarting and an extra pause and resume make the screen resume more than
        // once. After the full 15 minutes exactly one FinishActivity must start, and the null
        // check below shows no second run-out started another.
        quiz.pause().stop().restart().resume().pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        follow(quiz.get(), FinishActivity.class);
        assertNull(shadowOf(quiz.get()).getNextStartedActivity());
        assertTrue(quiz.get().isFinishing());
    }
}
