/*
 * Holds one quiz row. DataRepository sets the package-private fields directly, and the getters
 * expose them read-only. A field that a query does not read stays null: getOnlineQuizzes leaves
 * refLevel null and getQuizzes leaves refId null. refId has no getter.
 */
package com.zenmefen.physics.formula.utils;

public class QuizItem {
    String id;
    String answer;
    String question;
    String option1;
    String option2;
    String option3;
    String option4;
    String refId;
    String updateClick;
    String updateId;
    String refLevel;

    public String getAnswer(){
        return answer;
    }

    public String getId(){
        return id;
    }

    public String getOption1(){
        return option1;
    }

    public String getOption2(){
        return option2;
    }

    public String getOption3(){
        return option3;
    }

    public String getOption4(){
        return option4;
    }

    public String getQuestion(){
        return question;
    }

    public String getRefLevel() {
        return refLevel;
    }

    public String getUpdateClick() {
        return updateClick;
    }

    public String getUpdateId() {
        return updateId;
    }
}
