/*
 * Stores locally captured patient files in the external_file SQLite table through one shared
 * data-access object. Files are saved with upload and delete flags, and listed and counted per
 * patient while neither uploaded nor deleted. Marking a file uploaded or deleted then hides it
 * from those queries. The REPLACE writes key on content_name, the table's primary key, so saving
 * the same name twice keeps only the last row.
 */
package com.drarodor.ysz.patient.externalfile;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.bean.ExternalBean;

import java.util.ArrayList;

/**
 * ExternalFileDao
 *
 * 本地资料 数据库操作
 */
public class ExternalFileDao {
    /**
     * Volatile so the double-checked lock below publishes the fully built instance to other
     * threads.
     */
    private static volatile ExternalFileDao instance;
    private ExternalFileDbHelper dbHelper = new ExternalFileDbHelper(BaseApplication.getAppContext());
    /**
     * The writable database is opened while the single instance is constructed and kept in this
     * field, and no method here closes it.
     */
    private SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

    public static ExternalFileDao getInstance() {
        if (instance == null) {
            synchronized (ExternalFileDao.class) {
                if (instance == null) {
                    instance = new ExternalFileDao();
                }
            }
        }

        return instance;
    }

    public boolean saveExternalFile(ExternalBean externalBean) {
        try {
            // All columns but create_date go through String.valueOf. The timestamp is bound as
            // returned, matching the getLong read in queryFilesByPatient.
            String sql = "replace into external_file(" +
                    "patient_id," +
                    "content_type," +
                    "content_class," +
                    "content_class_name," +
                    "file_path," +
                    "content_name," +
                    "create_date," +
                    "external_Desc," +
                    "uploading_flag," +
                    "delete_flag" +
                    ")" + " values " +
                    "(?,?,?,?,?,?,?,?,?,?)";
            // 参数绑定，文本值为 null 时按字符串 "null" 存储
            sqLiteDatabase.execSQL(sql, new Object[]{
                    String.valueOf(externalBean.getPatientId()),
                    String.valueOf(externalBean.getContentType()),
                    String.valueOf(externalBean.getContentClass()),
                    String.valueOf(externalBean.getCodeName()),
                    String.valueOf(externalBean.getFilePath()),
                    String.valueOf(externalBean.getFileName()),
                    externalBean.getTimeStamp(),
                    String.valueOf(externalBean.getExternalDesc()),
                    String.valueOf(externalBean.getUploadingFlag()),
                    String.valueOf(externalBean.getDeleteFlag())
            });
            return true;
        } catch (Exception e) {
            // Any exception is swallowed and reported only as false.
            return false;
        }
    }

    public boolean markUploaded(ExternalBean externalBean) {
        try {
            // Only three columns are written. REPLACE deletes any row with the same content_name
            // first, so that row's other columns come back null. The flag '1' keeps the row out of
            // both queries below.
            String sql = "replace into external_file(" +
                    "patient_id," +
                    "content_name," +
                    "uploading_flag" +
                    ")" + " values " +
                    "(?,?,'1')";
            sqLiteDatabase.execSQL(sql, new Object[]{
                    String.valueOf(externalBean.getPatientId()),
                    String.valueOf(externalBean.getContentName())
            });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public ArrayList<ExternalBean> queryFilesByPatient(String patientId) {
        // Returns the patient's rows that are not uploaded and have delete flag 0, newest
        // create_date first. An unknown patient gives an empty list.
        Cursor cursor = sqLiteDatabase.rawQuery("select * from external_file where uploading_flag!=1 and delete_flag=0 and patient_id=? order by create_date DESC", new String[]{patientId});
        ArrayList<ExternalBean> textBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            ExternalBean textBean = new ExternalBean();
            textBean.setPatientId(cursor.getString(cursor.getColumnIndex("patient_id")));
            textBean.setContentClass(cursor.getString(cursor.getColumnIndex("content_class")));
            textBean.setFilePath(cursor.getString(cursor.getColumnIndex("file_path")));
            textBean.setFileName(cursor.getString(cursor.getColumnIndex("content_name")));
            textBean.setCodeName(cursor.getString(cursor.getColumnIndex("content_class_name")));
            textBean.setContentClass(cursor.getString(cursor.getColumnIndex("content_class")));
            textBean.setTimeStamp(cursor.getLong(cursor.getColumnIndex("create_date")));
            textBean.setExternalDesc(cursor.getString(cursor.getColumnIndex("external_Desc")));
            textBean.setUploadingFlag(cursor.getString(cursor.getColumnIndex("uploading_flag")));
            textBean.setDeleteFlag(cursor.getString(cursor.getColumnIndex("delete_flag")));
            textBeans.add(textBean);
        }
        cursor.close();
        return textBeans;
    }

    public int countFilesByPatient(String patientId) {
        // Uses the same filter as queryFilesByPatient without ordering. Rows are counted by
        // stepping the cursor, so the result matches the size that query returns.
        Cursor cursor = sqLiteDatabase.rawQuery("select file_path from external_file where uploading_flag!=1 and delete_flag=0 and patient_id=?",new String[]{patientId});

        int count = 0;

        while (cursor.moveToNext()){
            count++;
        }

        cursor.close();
        return count;
    }

    public boolean markDeleted(String filePath) {
        String sql = "update " +
                "external_file " +
                "set delete_flag=1 " +
                "where " +
                "file_path=?";

        // A soft delete: the row stays, but delete_flag 1 hides it from both queries. Every row
        // with that path is marked, and a path with no row is not an error.
        sqLiteDatabase.execSQL(sql, new Object[]{String.valueOf(filePath)});

        // Returns true whenever execSQL does not throw, and unlike the save methods, exceptions
        // propagate to the caller.
        return true;
    }


}
