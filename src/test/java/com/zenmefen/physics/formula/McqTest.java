package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class McqTest extends FreshRepository {

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Opens Level 1 from the MCQ screen. */
    private StoreQuizActivity startLevel1() {
        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        ListView levels = mcq.findViewById(R.id.list_level);
        levels.getChildAt(0).performClick();
        return follow(mcq, StoreQuizActivity.class);
    }

    /** Taps an option and returns the screen relaunched with the answer. */
    private StoreQuizActivity answer(StoreQuizActivity quiz, int option) {
        quiz.findViewById(option).performClick();
        return follow(quiz, StoreQuizActivity.class);
    }

    @Test
    public void level1QuizEndsWithTheScoreLessAQuarterPerWrongAnswer() {
        StoreQuizActivity quiz = startLevel1();
        assertEquals("Level 1", quiz.getSupportActionBar().getTitle().toString());
        assertEquals("TIME : 15:00", text(quiz, R.id.txt_timer));
        assertEquals("Question 1/3", text(quiz, R.id.txt_ques_no));
        assertEquals("What is the SI unit of force?", text(quiz, R.id.txt_question));
        assertEquals("Newton", text(quiz, R.id.op_2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        quiz = answer(quiz, R.id.op_2);
        assertEquals("TIME : 14:00", text(quiz, R.id.txt_timer));
        assertEquals(ContextCompat.getColor(quiz, R.color.green), color(quiz.findViewById(R.id.op_2)));
        assertEquals("True: 1", text(quiz, R.id.txt_true));
        quiz.findViewById(R.id.btn_next).performClick();
        assertEquals("Question 2/3", text(quiz, R.id.txt_ques_no));
        quiz = answer(quiz, R.id.op_2);
        assertEquals("Question 2/3", text(quiz, R.id.txt_ques_no));
        assertEquals("False: 1", text(quiz, R.id.txt_false));
        quiz.findViewById(R.id.btn_previous).performClick();
        assertEquals("Question 1/3", text(quiz, R.id.txt_ques_no));
        row(quiz, R.id.recycler, 2).performClick();
        assertEquals("What is the SI unit of power?", text(quiz, R.id.txt_question));
        quiz = answer(quiz, R.id.op_3);
        quiz.findViewById(R.id.btn_next).performClick();

        FinishActivity finish = follow(quiz, FinishActivity.class);
        assertEquals("Fail", text(finish, R.id.txt_pass));
        assertEquals((2 - 0.25) * 100 / 3 + "%", text(finish, R.id.txt_percentage));
    }

    @Test
    public void pastResultsListLevel1WithItsTryAndItsAnswers() {
        StoreQuizActivity quiz = answer(startLevel1(), R.id.op_1);
        quiz.findViewById(R.id.btn_next).performClick();
        quiz.findViewById(R.id.btn_next).performClick();
        quiz.findViewById(R.id.btn_next).performClick();
        follow(quiz, FinishActivity.class);

        MCQTestActivity mcq = Robolectric.buildActivity(MCQTestActivity.class).setup().get();
        View level1 = row(mcq, R.id.recycler_level, 0);
        assertEquals(View.VISIBLE, level1.getVisibility());
        assertEquals("Level 1", ((TextView) level1.findViewById(R.id.txt_level)).getText().toString());
        assertEquals(View.GONE, row(mcq, R.id.recycler_level, 1).getVisibility());
        level1.performClick();
        View try1 = row(mcq, R.id.recycler_try, 0);
        assertEquals("Try 1", ((TextView) try1.findViewById(R.id.txt_level)).getText().toString());
        assertEquals(1, ((RecyclerView) mcq.findViewById(R.id.recycler_try)).getAdapter().getItemCount());
        try1.performClick();

        DisplayLevelResult result = follow(mcq, DisplayLevelResult.class);
        assertEquals("Level 1", result.getSupportActionBar().getTitle().toString());
        View first = row(result, R.id.recycler, 0);
        assertEquals("Joule", ((TextView) first.findViewById(R.id.op_1)).getText().toString());
        assertEquals(ContextCompat.getColor(result, R.color.red), color(first.findViewById(R.id.op_1)));
        assertEquals(ContextCompat.getColor(result, R.color.green), color(first.findViewById(R.id.op_2)));
        assertEquals(3, ((RecyclerView) result.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
