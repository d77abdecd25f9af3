/*
 * Names the bundled SQLite database, with version 1, for SQLiteAssetHelper.
 */
package com.zenmefen.physics.formula.utils;

import android.content.Context;

class DatabaseHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper  {

  DatabaseHelper(Context context) {
    super(context,"desk324" , null, 1);
  }
}
