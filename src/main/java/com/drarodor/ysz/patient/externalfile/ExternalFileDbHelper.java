/*
 * Opens the external_file.db database at version 1 and creates the external_file table on first
 * open. content_name is the primary key, which the DAO's REPLACE statements depend on.
 */
package com.drarodor.ysz.patient.externalfile;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * ExternalFileDbHelper
 *
 * 本地资料  数据库
 */
public class ExternalFileDbHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "external_file.db";
    private static int DB_VERSION = 1;
    private static String createTableSql = "create table external_file (patient_id varchar(30),content_type varchar(10),content_class varchar(10),content_class_name varchar(20),file_path text,content_name varchar(50) primary key,create_date int(18),external_Desc text,uploading_flag varchar(1),delete_flag varchar(1))";


    public ExternalFileDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    //如果数据库不存在调用一次这个方法
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. onUpgrade is empty, so raising
        // DB_VERSION would leave the existing table as it is.
        db.execSQL(createTableSql);
    }

    //数据库版本发生变化时候 调用这个方法
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
