package com.drarodor.ysz.familydoctor.bean;

/**
 * modifyLabel接口的返回值
 */

public class ModifyLabelResult {
}
