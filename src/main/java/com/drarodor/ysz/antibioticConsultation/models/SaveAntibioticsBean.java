package com.drarodor.ysz.antibioticConsultation.models;

//保存抗菌药物
public class SaveAntibioticsBean {
}
