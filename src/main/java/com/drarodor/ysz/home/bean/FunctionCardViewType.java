/*
 * Integer view-type codes for home function cards, ranging from 17 to 25; cards set theirs through
 * setFunctionType, for example familyDoctor 20 and deadRecord 21.
 */
package com.drarodor.ysz.home.bean;

public class FunctionCardViewType {
    public final static int operationArrange=17;
    public final static int clinicArrange=18;
    public final static int hospitalizedPatient=19;
    public final static int familyDoctor=20;
    public final static int deadRecord=21;
    public final static int antibiotic=22;
    public final static int blank=23;
    public final static int nurseBed=24;
    public final static int nethosRegist=25;
}
