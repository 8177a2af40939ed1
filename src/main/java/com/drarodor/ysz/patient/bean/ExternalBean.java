/*
 * Describes one attached external file and turns its raw fields into display values. contentType
 * selects the icon: getExternalFile and getImageRes choose an ImageResProvider on first use by
 * substring match and cache it in externalFile. contentName drives getContentTypeFormat, which
 * maps Office extensions to MIME strings and otherwise falls back to contentType. contentSize, in
 * bytes, becomes a readable string once through getContentSizeStr and getPrintSize.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.DateFormatConstant;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.patient.callback.ImageResProvider;

import java.math.BigDecimal;

public class ExternalBean {


	private String patientId;
	private String createDate;
	private String visitNo;// 就诊号
	private String encounterNo;// 就诊流水号
	private String externalDesc;// 描述
	private long timeStamp;// 时间戳

	private String contentTitle;// 内容标题
	private String contentType;// 数据格式

	private String contentSequence;// 内容序列号
	private String contentClass;// 内容分类
	private String contentAuthor;// 内容责任人
	private String contentSource;// 内容来源
	private String externalDataId;// 文件标识号
	private String doctorId;// 开单人编号(记录医生编号)
	private String doctor;// 开单人姓名(记录医生姓名)
	private String clinicCate;// 门诊住院标志
	private String visitDept;// 就诊科室
	private String upLoadingFlag;// 文件上传标记
	private String deleteFlag;// 删除标志 0已删除;1未删除

	private String filePath;// 文件位置
	private String contentName;// 文件名
	private String contentSize;// 文件大小
	private String sortNo;// 排列次序
	private String parentType;// 所在大类

	/**
	 * Once computed, the provider is not recomputed if contentType changes later; setExternalFile
	 * can replace it.
	 */
	private ImageResProvider externalFile;

	private String createDateFormat;
	private String codeName;// 类型

	public String getContentSize() {
		return contentSize;
	}

	public void setContentSize(String contentSize) {
		this.contentSize = contentSize;
	}

	public String getParentType() {
		return parentType;
	}

	public void setParentType(String parentType) {
		this.parentType = parentType;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	private String fileName;// 文件名

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * Formats createDate with the shared standard pattern; a null or empty result gives the
	 * unknown-time label instead of a blank.
	 */
	public String getCreateDateFormat() {

		if (TextUtils.isEmpty(createDateFormat)) {

			String time = DateUtil.formatTimestamp(createDate, DateFormatConstant.standardTimeFormatStr_mm);

			if (TextUtils.isEmpty(time)) {
				return "未知时间";
			}
			return time;
		} else {
			return "未知时间";
		}

	}

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}



	public ImageResProvider getExternalFile() {

		if (externalFile == null) {
			externalFile = computerExternalFile();
		}

		return externalFile;
	}

	public void setExternalFile(ImageResProvider externalFile) {
		this.externalFile = externalFile;
	}

	/**
	 * Fills the same cache as getExternalFile, so both calls share one provider, and it is never
	 * null because the last case is the unknown-file provider.
	 */
	public int getImageRes() {
		if (externalFile == null) {
			externalFile = computerExternalFile();
		}

		return externalFile.getImageRes();
	}


	/**
	 * Runs case-sensitive contains checks in a fixed order, and the first match wins. Example:
	 * "text/plain" gives the text provider, "application/msword" matches "word", and
	 * "application/vnd.ms-excel" matches "excel". "application/vnd.ms-powerpoint", null or empty
	 * gives the unknown provider.
	 */
	private ImageResProvider computerExternalFile() {

		if (!TextUtils.isEmpty(contentType)) {
			if (contentType.contains("image")) {
				return new ImageExternalFile();
			} else if (contentType.contains("pdf")) {
				return new PdfExternalFile();
			} else if (contentType.contains("word")) {
				return new WordExternalFile();
			} else if (contentType.contains("text")) {
				return new TxtExternalFile();
			} else if (contentType.contains("excel") || contentType.contains("spreadsheetml")) {
				return new ExcelExternalFile();
			}else if(contentType.contains("video")){
				return new VideoExternalFile();
			}
		}

		return new UnknowExternalFile();
	}

	/**
	 * This pair and getUpLoadingFlag/setUpLoadingFlag read and write the same field.
	 */
	public String getUploadingFlag() {
		return upLoadingFlag;
	}

	public void setUploadingFlag(String isUploadingFlag) {
		this.upLoadingFlag = isUploadingFlag;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getSortNo() {
		return sortNo;
	}

	public void setSortNo(String sortNo) {
		this.sortNo = sortNo;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}

	public String getEncounterNo() {
		return encounterNo;
	}

	public void setEncounterNo(String encounterNo) {
		this.encounterNo = encounterNo;
	}

	public String getExternalDesc() {
		return externalDesc;
	}

	public void setExternalDesc(String externalDesc) {
		this.externalDesc = externalDesc;
	}

	public String getContentTitle() {
		return contentTitle;
	}

	public void setContentTitle(String contentTitle) {
		this.contentTitle = contentTitle;
	}

	public String getContentName() {
		return contentName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * The extension is everything after the last dot, so "a.b.docx" yields "docx". Matching is
	 * case-sensitive, so "DOCX" falls through to contentType.
	 */
	public String getContentTypeFormat() {

		if (!TextUtils.isEmpty(contentName) && contentName.contains(".")) {
			String extension = contentName.substring(contentName.lastIndexOf(".") + 1);
			if ("doc".equals(extension) || "docx".equals(extension) || "docm".equals(extension) ||
					"dotx".equals(extension) || "dotm".equals(extension)) {

				return "application/msword";

			} else if ("ppt".equals(extension) || "pptx".equals(extension) || "pptm".equals(extension) ||
					"ppsx".equals(extension) || "ppsm".equals(extension) || "potx".equals(extension) ||
					"potm".equals(extension) || "ppam".equals(extension)) {

				return "application/vnd.ms-powerpoint";

			} else if ("xls".equals(extension) || "xlsx".equals(extension) || "xlsm".equals(extension) ||
					"xltx".equals(extension) || "xltm".equals(extension) || "xlsb".equals(extension) ||
					"xlam".equals(extension)) {

				return "application/vnd.ms-excel";

			}
		}

		// Any other extension, a name without a dot, or a trailing dot, which yields an empty
		// extension, returns the stored contentType; that may be null.
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentSequence() {
		return contentSequence;
	}

	public void setContentSequence(String contentSequence) {
		this.contentSequence = contentSequence;
	}

	public String getContentClass() {
		return contentClass;
	}

	public void setContentClass(String contentClass) {
		this.contentClass = contentClass;
	}

	public String getContentAuthor() {
		return contentAuthor;
	}

	public void setContentAuthor(String contentAuthor) {
		this.contentAuthor = contentAuthor;
	}

	public String getContentSource() {
		return contentSource;
	}

	public void setContentSource(String contentSource) {
		this.contentSource = contentSource;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctor() {
		return doctor;
	}

	public void setDoctor(String doctor) {
		this.doctor = doctor;
	}

	public String getClinicCate() {
		return clinicCate;
	}

	public void setClinicCate(String clinicCate) {
		this.clinicCate = clinicCate;
	}

	public String getVisitDept() {
		return visitDept;
	}

	public void setVisitDept(String visitDept) {
		this.visitDept = visitDept;
	}

	public String getUpLoadingFlag() {
		return upLoadingFlag;
	}

	public void setUpLoadingFlag(String isUploadingFlag) {
		this.upLoadingFlag = isUploadingFlag;
	}

	public String getExternalDataId() {
		return externalDataId;
	}

	public void setExternalDataId(String externalDataId) {
		this.externalDataId = externalDataId;
	}


	/**
	 * Cache for getContentSizeStr; stays null until contentSize parses.
	 */
	private String contentSizeStr;

	// contentSize 单位为B
	public String getContentSizeStr() {

		// Computed only while the cache is empty. A null contentSize makes Double.parseDouble
		// throw NullPointerException, and non-numeric text throws NumberFormatException. Both are
		// swallowed, the cache stays null, and each later call tries again.
		if (TextUtils.isEmpty(contentSizeStr)) {
			try {
				contentSizeStr = getPrintSize(Double.parseDouble(contentSize));
			} catch (Exception e) {
			}
		}

		return contentSizeStr;

	}


	// 获取文件大小
	public String getPrintSize(double length) {

		// Divides by 1024 for each step up, stopping at GB. Bytes are not rounded: 500 gives
		// "500.0B". Example: 1100 bytes becomes 1.07421875, rounded up to "1.1KB"; 1536 gives
		// "1.5KB"; 3145728 gives "3.0MB".
		if (length < 1024) {
			// 如果小于1KB转化成B
			return String.valueOf(length) + "B";
		} else {
			length = length / 1024;
		}

		// 如果小于1024那么转化成KB
		if (length < 1024) {
			// new BigDecimal(double) keeps the exact binary value, and ROUND_UP moves away from
			// zero, so any remainder past the first decimal raises it: 1.01 becomes 1.1.
			BigDecimal data = new BigDecimal(length);
			double value = data.setScale(1, BigDecimal.ROUND_UP).doubleValue();
			return String.valueOf(value) + "KB";
		} else {
			// 如果大于了1024那么就转化成MB
			length = length / 1024;
		}

		if (length < 1024) {

			BigDecimal data = new BigDecimal(length);
			double value = data.setScale(1, BigDecimal.ROUND_UP).doubleValue();
			return String.valueOf(value) + "MB";
		} else {
			// 如果大于1024MB那么就转化成GB
			length = length / 1024;
		}

		// GB is the last unit, so anything larger shows as a bigger GB count, such as "2048.0GB".
		BigDecimal data = new BigDecimal(length);
		double value = data.setScale(1, BigDecimal.ROUND_UP).doubleValue();
		return String.valueOf(value) + "GB";
	}

}
