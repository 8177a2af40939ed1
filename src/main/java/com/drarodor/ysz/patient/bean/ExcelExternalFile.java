/*
 * Supplies the spreadsheet drawable and the excel type; ExternalBean picks it when contentType
 * contains "excel" or "spreadsheetml".
 */
package com.drarodor.ysz.patient.bean;

import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.callback.ImageResProvider;

public class ExcelExternalFile implements ImageResProvider {


    @Override
    public int getImageRes() {

        return PatientResources.Drawable2.external_excel;
    }

    public ExternalFileType getType(){
        return ExternalFileType.excel;
    }
}
