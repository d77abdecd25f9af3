/*
 * Reads and writes a bundled SQLite database of terms, formula parts, symbols and quizzes, and
 * turns each row into a plain holder object. One lazily created instance wraps a DatabaseHelper.
 * open() has to run before any query, because every method uses the database field that open()
 * sets; close() releases that handle. Each read calls rawQuery, walks the cursor from its first
 * row, copies the named columns as strings into a new holder, and returns a list that is empty
 * when no row matches. The write methods also go through rawQuery and return the same kind of
 * list.
 */
package com.zenmefen.physics.formula.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DataRepository {

    /**
     * Set on the first getInstance call and reused from then on.
     */
    private static DataRepository instance;
    /**
     * Null until open() runs. Every query method uses it without a null check, so calling one
     * before open() throws a NullPointerException.
     */
    private SQLiteDatabase database;
    /**
     * Built once in the constructor. open() asks it for the writable database each time it is
     * called.
     */
    private SQLiteOpenHelper helper;

    private DataRepository(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /**
     * Only the first call's Context reaches the helper. Later calls return the same object
     * whatever context they pass.
     */
    public static DataRepository getInstance(Context context) {
        if (instance == null) {
            instance = new DataRepository(context);
        }
        return instance;
    }


    /**
     * Closes the handle but keeps the reference, so open() has to be called again to get a fresh
     * handle before the next query.
     */
    public void close() {
        if (database != null) {
            database.close();
        }
    }


    public List<Term> getAllTerms() {
        Cursor cursor = database.rawQuery(" SELECT * FROM terms", null);
        List<Term> terms = new ArrayList<>();

        // The getCount check makes an empty table give an empty list. moveToFirst then moves to
        // the first row, and the do-while reads each row once until moveToNext returns false.
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    Term term = new Term();
                    // getColumnIndex returns -1 for a missing column and getString(-1) throws, so
                    // the terms table must have every column read here. Values come back as text,
                    // and SQL NULL comes back as Java null.
                    term.id = cursor.getString(cursor.getColumnIndex("id"));
                    term.word = cursor.getString(cursor.getColumnIndex("word"));
                    term.meaning = cursor.getString(cursor.getColumnIndex("meaning"));
                    term.favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                    term.recent = cursor.getString(cursor.getColumnIndex("recent"));
                    terms.add(term);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return terms;
    }

    public List<QuizItem> getQuizzes(String type){

        // type is spliced into the SQL as the table name, so it must name a quiz table that has
        // all ten columns read below. refId is not read here and stays null.
        Cursor cursor = database.rawQuery("select * from " + type,null);
        List<QuizItem> quizItems = new ArrayList<>();

        if ((cursor.getCount() != 0)) {
            if (cursor.moveToFirst()) {
                do {
                    QuizItem quizItem = new QuizItem();
                    quizItem.id = cursor.getString(cursor.getColumnIndex("id"));
                    quizItem.question = cursor.getString(cursor.getColumnIndex("ques"));
                    quizItem.option1 = cursor.getString(cursor.getColumnIndex("op_1"));
                    quizItem.option2 = cursor.getString(cursor.getColumnIndex("op_2"));
                    quizItem.option3 = cursor.getString(cursor.getColumnIndex("op_3"));
                    quizItem.option4 = cursor.getString(cursor.getColumnIndex("op_4"));
                    quizItem.answer = cursor.getString(cursor.getColumnIndex("answer"));
                    quizItem.updateClick = cursor.getString(cursor.getColumnIndex("update_click"));
                    quizItem.updateId = cursor.getString(cursor.getColumnIndex("update_id"));
                    quizItem.refLevel = cursor.getString(cursor.getColumnIndex("ref_level"));
                    quizItems.add(quizItem);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return quizItems;


    }

    public List<ChildFormulaItem> getDataParts(String dataId) {

        // dataId is bound as a parameter. String.valueOf turns a null argument into the
        // four-letter text "null", which only matches rows that hold that text.
        Cursor cursor = database.rawQuery("select * from dataparts where dataid = ?", new String[]{String.valueOf(dataId)});
        List<ChildFormulaItem> dataItems = new ArrayList<>();

        // This if has no braces, so its body is the whole moveToFirst block. cursor.close() below
        // runs on both paths.
        if ((cursor.getCount() != 0))
            if (cursor.moveToFirst()) {
            do{
                ChildFormulaItem item = new ChildFormulaItem();
                // dataparts keys its rows by _id, while the other tables use id.
                item.id = cursor.getString(cursor.getColumnIndex("_id"));
                item.dataId = cursor.getString(cursor.getColumnIndex("dataid"));
                item.subHeader = cursor.getString(cursor.getColumnIndex("subheader"));
                item.header = cursor.getString(cursor.getColumnIndex("header"));
                item.mainCategory = cursor.getString(cursor.getColumnIndex("maincategory"));
                item.content = cursor.getString(cursor.getColumnIndex("content"));
                item.imageFile = cursor.getString(cursor.getColumnIndex("imagefile"));
                item.refId = cursor.getString(cursor.getColumnIndex("refid"));
                item.folder = cursor.getString(cursor.getColumnIndex("folder"));
                item.fav = cursor.getString(cursor.getColumnIndex("fav"));
                dataItems.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataItems;

    }

    public List<Symbol> getSymbols(){
        Cursor cursor = database.rawQuery("select * from symbols",null);
        List<Symbol> itemSymbols = new ArrayList<>();

        if ((cursor.getCount() != 0)){
            if (cursor.moveToFirst()){
                do {
                    Symbol itemSymbol = new Symbol();
                    itemSymbol.id = cursor.getString(cursor.getColumnIndex("id"));
                    itemSymbol.name = cursor.getString(cursor.getColumnIndex("name"));
                    itemSymbol.symbol = cursor.getString(cursor.getColumnIndex("symbol"));
                    itemSymbols.add(itemSymbol);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        return itemSymbols;
    }

    public List<Symbol> getCalculations(){
        Cursor cursor =  database.rawQuery(" SELECT * FROM calculation",null);
        List<Symbol> symbols = new ArrayList<>();

        if (cursor.getCount() != 0){
            if (cursor.moveToFirst()) {
                do{
                    Symbol symbol = new Symbol();
                    // Only id and name are filled, so symbol stays null for calculation rows.
                    symbol.id = cursor.getString(cursor.getColumnIndex("id"));
                    symbol.name = cursor.getString(cursor.getColumnIndex("name"));

                    symbols.add(symbol);

                }while (cursor.moveToNext());
            }
        }
        return symbols;
    }

    public List<Term> getTermById(String id) {
        // Returns a list rather than a single Term: an unknown id gives an empty list, and every
        // row that matches is included.
        Cursor c = database.rawQuery("SELECT * FROM terms where id = ?", new String[]{String.valueOf(id)});
        List<Term> terms =  new ArrayList<>();
        if (c.getCount()!=0){
            if (c.moveToFirst()){
                do {
                    Term term =  new Term();
                    term.id = c.getString(c.getColumnIndex("id"));
                    term.word = c.getString(c.getColumnIndex("word"));
                    term.meaning = c.getString(c.getColumnIndex("meaning"));
                    term.favourite = c.getString(c.getColumnIndex("favourite"));
                    term.recent = c.getString(c.getColumnIndex("recent"));

                    terms.add(term);
                }while (c.moveToNext());
            }
        }
        return terms;
    }

    public List<QuizItem> getOnlineQuizzes(int refId) {
        // refId is an int written into the SQL text instead of bound; for example, refId 3 gives
        // "... where ref_id= 3".
        Cursor cursor = database.rawQuery("select * from online_quiz where ref_id= " + refId, null);
        List<QuizItem> quizItems = new ArrayList<>();
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    QuizItem item = new QuizItem();
                    item.id = cursor.getString(cursor.getColumnIndex("id"));
                    item.question = cursor.getString(cursor.getColumnIndex("ques"));
                    item.option1 = cursor.getString(cursor.getColumnIndex("op_1"));
                    item.option2 = cursor.getString(cursor.getColumnIndex("op_2"));
                    item.option3 = cursor.getString(cursor.getColumnIndex("op_3"));
                    item.option4 = cursor.getString(cursor.getColumnIndex("op_4"));
                    item.answer = cursor.getString(cursor.getColumnIndex("answer"));
                    // Fills refId but not refLevel, the reverse of getQuizzes.
                    item.refId = cursor.getString(cursor.getColumnIndex("ref_id"));
                    item.updateClick = cursor.getString(cursor.getColumnIndex("update_click"));
                    item.updateId = cursor.getString(cursor.getColumnIndex("update_id"));
                    quizItems.add(item);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return quizItems;
    }

    // The statement is run by rawQuery once the cursor is first read (getCount).
    public List<QuizItem> updateOnlineQuiz(String updateClick, String updateId, String id) {
        Cursor c = database.rawQuery("UPDATE online_quiz SET update_click = ? , update_id = ?  where id = ?",
                new String[]{String.valueOf(updateClick), String.valueOf(updateId), String.valueOf(id)});
        // An UPDATE yields no result rows, so the loop is skipped and the returned list is always
        // empty. The change to the table is the only effect.
        List<QuizItem> quizItems = new ArrayList<>();
        if (c.getCount()!=0){
            if (c.moveToFirst()){
                do {
                    QuizItem quiz = new QuizItem();
                    quiz.id = c.getString(c.getColumnIndex("id"));
                    quiz.question = c.getString(c.getColumnIndex("ques"));
                    quiz.option1 = c.getString(c.getColumnIndex("op_1"));
                    quiz.option2 = c.getString(c.getColumnIndex("op_2"));
                    quiz.option3 = c.getString(c.getColumnIndex("op_3"));
                    quiz.option4 = c.getString(c.getColumnIndex("op_4"));
                    quiz.answer = c.getString(c.getColumnIndex("answer"));
                    quiz.refId = c.getString(c.getColumnIndex("ref_id"));
                    quiz.updateClick = c.getString(c.getColumnIndex("update_click"));
                    quiz.updateId = c.getString(c.getColumnIndex("update_id"));


                    quizItems.add(quiz);
                }while (c.moveToNext());
            }
        }
        c.close();

        return quizItems;
    }

    public List<SubData> getSubData(String refId){
        // Rows are matched on ref_id. Each holder keeps id, name and refId.
        Cursor c = database.rawQuery("select * from sub_data where ref_id = ?", new String[]{String.valueOf(refId)});
        List<SubData> subData = new ArrayList<>();
        if (c.getCount()!=0){
            if (c.moveToFirst()){
                do{
                    SubData sub = new SubData();
                    sub.id = c.getString(c.getColumnIndex("id"));
                    sub.name = c.getString(c.getColumnIndex("name"));
                    sub.refId = c.getString(c.getColumnIndex("ref_id"));
                    subData.add(sub);
                }while (c.moveToNext());
            }
        }
        c.close();
        return subData;
    }

    /**
     * The name column goes into groupName, not name, so getName() is null for these items and
     * getGroupName() holds the name.
     */
    public List<Symbol> getMainData(){
        Cursor c =   database.rawQuery("select * from main_data",null);
        List<Symbol> mainData = new ArrayList<>();
        if (c.getCount()!=0){
            if (c.moveToFirst()){
                do{
                    Symbol symbol = new Symbol();
                    symbol.id = c.getString(c.getColumnIndex("id"));
                    symbol.groupName = c.getString(c.getColumnIndex("name"));
                    mainData.add(symbol);
                }while (c.moveToNext());
            }
        }
        c.close();


        return mainData;
    }

    public List<QuizItem> insertQuiz(String type, String ques, String op1, String op2, String op3, String op4, String answer, String update_click, String update_id, String ref_level) {
        // The table name comes from type, as in getQuizzes. id is not in the column list, so a new
        // row gets whatever the table's schema assigns. The nine placeholders match the nine
        // columns in order, and String.valueOf stores a null argument as the text "null" rather
        // than SQL NULL.
        Cursor c = database.rawQuery("INSERT INTO  " + type + " (ques,op_1,op_2,op_3,op_4,answer,update_click,update_id,ref_level) VALUES (?,?,?,?,?,?,?,?,?)",
                new String[]{String.valueOf(ques), String.valueOf(op1), String.valueOf(op2), String.valueOf(op3), String.valueOf(op4),
                        String.valueOf(answer), String.valueOf(update_click), String.valueOf(update_id), String.valueOf(ref_level)});
        List<QuizItem> quizItems = new ArrayList<>();
        // As in updateOnlineQuiz, an INSERT yields no rows, so this list comes back empty.
        if (c.getCount()!=0){
            if (c.moveToFirst()){
                do {
                    QuizItem quiz = new QuizItem();
                    quiz.id = c.getString(c.getColumnIndex("id"));
                    quiz.question = c.getString(c.getColumnIndex("ques"));
                    quiz.option1 = c.getString(c.getColumnIndex("op_1"));
                    quiz.option2 = c.getString(c.getColumnIndex("op_2"));
                    quiz.option3 = c.getString(c.getColumnIndex("op_3"));
                    quiz.option4 = c.getString(c.getColumnIndex("op_4"));
                    quiz.answer = c.getString(c.getColumnIndex("answer"));
                    quiz.updateClick = c.getString(c.getColumnIndex("update_click"));
                    quiz.updateId = c.getString(c.getColumnIndex("update_id"));
                    quiz.refLevel = c.getString(c.getColumnIndex("ref_level"));

                    quizItems.add(quiz);
                }while (c.moveToNext());
            }
        }
        c.close();

        return quizItems;
    }

    public List<QuizItem> getQuizzesByLevel(String type, String ref_level) {
        // type is spliced in as the table name and ref_level is bound as a string. A level with no
        // rows gives an empty list.
        Cursor cursor = database.rawQuery("select * from "+ type + " where ref_level= ?", new String[]{String.valueOf(ref_level)});
        List<QuizItem> quizItems = new ArrayList<>();
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    QuizItem item = new QuizItem();
                    item.id = cursor.getString(cursor.getColumnIndex("id"));
                    item.question = cursor.getString(cursor.getColumnIndex("ques"));
                    item.option1 = cursor.getString(cursor.getColumnIndex("op_1"));
                    item.option2 = cursor.getString(cursor.getColumnIndex("op_2"));
                    item.option3 = cursor.getString(cursor.getColumnIndex("op_3"));
                    item.option4 = cursor.getString(cursor.getColumnIndex("op_4"));
                    item.answer = cursor.getString(cursor.getColumnIndex("answer"));
                    item.updateClick = cursor.getString(cursor.getColumnIndex("update_click"));
                    item.updateId = cursor.getString(cursor.getColumnIndex("update_id"));
                    item.refLevel = cursor.getString(cursor.getColumnIndex("ref_level"));
                    quizItems.add(item);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return quizItems;
    }

    /**
     * Must be called before any query. SQLiteAssetHelper's getWritableDatabase opens the database
     * and installs it from the app assets the first time.
     */
    public void open() {
        database = helper.getWritableDatabase();
    }

    public List<QuizItem> updateQuiz(String type, String updateClick, String updateId, String id) {
        // Works like updateOnlineQuiz on any quiz table named by type. The list it returns is
        // empty, and the changed row is the only result.
        Cursor c = database.rawQuery("UPDATE " + type + " SET update_click = ? , update_id = ?  where id = ?",
                new String[]{String.valueOf(updateClick), String.valueOf(updateId), String.valueOf(id)});
        List<QuizItem> quizItems = new ArrayList<>();
        if (c.getCount()!=0){
            if (c.moveToFirst()){
                do {
                    QuizItem quiz = new QuizItem();
                    quiz.id = c.getString(c.getColumnIndex("id"));
                    quiz.question = c.getString(c.getColumnIndex("ques"));
                    quiz.option1 = c.getString(c.getColumnIndex("op_1"));
                    quiz.option2 = c.getString(c.getColumnIndex("op_2"));
                    quiz.option3 = c.getString(c.getColumnIndex("op_3"));
                    quiz.option4 = c.getString(c.getColumnIndex("op_4"));
                    quiz.answer = c.getString(c.getColumnIndex("answer"));
                    quiz.refId = c.getString(c.getColumnIndex("ref_id"));
                    quiz.updateClick = c.getString(c.getColumnIndex("update_click"));
                    quiz.updateId = c.getString(c.getColumnIndex("update_id"));
                    quiz.refLevel = c.getString(c.getColumnIndex("ref_level"));

                    quizItems.add(quiz);
                }while (c.moveToNext());
            }
        }
        c.close();

        return quizItems;
    }
}
