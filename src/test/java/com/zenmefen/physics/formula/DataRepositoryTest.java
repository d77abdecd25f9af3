/*
 * Checks the database behind DataRepository on a fresh install and after answers are written. It
 * reaches the database through the singleton that FreshRepository clears before each test. Each
 * test opens the repository through open, reads or writes, and closes it at the end, so opening
 * must come before any query.
 */
package com.zenmefen.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenmefen.physics.formula.utils.DataRepository;
import com.zenmefen.physics.formula.utils.QuizItem;
import com.zenmefen.physics.formula.utils.SubData;
import com.zenmefen.physics.formula.utils.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest extends FreshRepository {

    /**
     * getInstance is handed the Robolectric application, and open is called before returning
     * because every query below runs on the opened repository.
     */
    private DataRepository open() {
        DataRepository repository = DataRepository.getInstance(RuntimeEnvironment.getApplication());
        repository.open();
        return repository;
    }

    @Test
    public void aFreshInstallReadsEveryTable() {
        DataRepository repository = open();
        List<Symbol> groups = repository.getMainData();
        assertEquals(7, groups.size());
        assertEquals("1", groups.get(0).getId());
        List<SubData> formulas = repository.getSubData("1");
        assertFalse(formulas.isEmpty());
        assertFalse(repository.getDataParts(formulas.get(0).getId()).isEmpty());
        assertEquals(25, repository.getCalculations().size());
        assertFalse(repository.getSymbols().isEmpty());
        assertFalse(repository.getAllTerms().isEmpty());
        assertEquals("Acceleration", repository.getTermById("1").get(0).getWord());
        List<QuizItem> level1 = repository.getOnlineQuizzes(1);
        assertEquals(3, level1.size());
        for (QuizItem item : level1) {
            // Each level-1 question's answer must equal one of its four option texts, so answers
            // are kept as option text and can be compared with a chosen option directly.
            assertTrue(List.of(item.getOption1(), item.getOption2(), item.getOption3(), item.getOption4()).contains(item.getAnswer()));
        }
        // No attempt has been saved yet, so the stored level table reads back empty on a fresh
        // install.
        assertTrue(repository.getQuizzes("level_1").isEmpty());
        repository.close();
    }

    @Test
    public void anAnswerWrittenToTheQuizAndItsLevelReadsBack() {
        DataRepository repository = open();
        QuizItem first = repository.getOnlineQuizzes(2).get(0);
        // Marks the first level-2 question as clicked with "1" and records its second option as
        // the chosen one; the reread must show both values.
        repository.updateOnlineQuiz("1", first.getOption2(), first.getId());
        QuizItem updated = repository.getOnlineQuizzes(2).get(0);
        assertEquals("1", updated.getUpdateClick());
        assertEquals(first.getOption2(), updated.getUpdateId());

        repository.insertQuiz("level_2", first.getQuestion(), first.getOption1(), first.getOption2(), first.getOption3(),
                first.getOption4(), first.getAnswer(), "1", first.getOption2(), "1");
        // Reading back by level and try "1" must give exactly the one row just inserted, with the
        // chosen option kept as its updateId.
        List<QuizItem> saved = repository.getQuizzesByLevel("level_2", "1");
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).getId());
        assertEquals(first.getOption2(), saved.get(0).getUpdateId());
        repository.close();
    }
}
