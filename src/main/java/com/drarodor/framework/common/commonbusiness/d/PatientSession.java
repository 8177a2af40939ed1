/*
 * Keeps the patient the doctor is working on in an ObjectCache named "patient", under
 * "currentPatient", with a separate slot under "currentPatientOfFile". Callers reach the shared
 * instance through getInstance. Reads lock on the class, and setters ignore null, so an earlier
 * patient stays stored until it is replaced.
 */
package com.drarodor.framework.common.commonbusiness.d;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.ObjectCache;

public class PatientSession
{
	private static String storeKey = "patient";

	private ObjectCache store;

	private static volatile PatientSession instance = new PatientSession();

	public static PatientSession getInstance()
	{
		if (instance == null)
		{
			synchronized (PatientSession.class)
			{
				if (instance == null)
					instance = new PatientSession();
			}
		}
		return instance;
	}

	public PatientSession()
	{
		// The cache is opened with the application instance, so BaseApplication must be ready when
		// this class is first used.
		store = ObjectCache.get(BaseApplication.getInstance(), storeKey);
	}

	/**
	 * @describe:获取当前的病人
	 */
	public HospitalizedPatient getCurrentPatient()
	{
		synchronized (PatientSession.class)
		{
			HospitalizedPatient result = (HospitalizedPatient) store.getAsObject("currentPatient");
			// Every read is logged at error level, including a null result when nothing has been
			// stored.
			LogUtils.logError("从磁盘读取hospitalizedPatient结果====="+ result);

			return result;
		}
	}

	/**
	 * @describe:设置当前的病人
	 */
	public void setCurrentPatient(HospitalizedPatient patient)
	{
		if (patient != null)
		{
			store.put("currentPatient", patient);
		}
	}

	public  void setCurrentPatientOfFile(HospitalizedPatient patient)
	{
		if (patient != null)
		{
			store.put("currentPatientOfFile", patient);
		}
	}
	public HospitalizedPatient getCurrentPatientOfFile() {
		synchronized (PatientSession.class) {
			return (HospitalizedPatient) store.getAsObject("currentPatientOfFile");
		}
	}
}
