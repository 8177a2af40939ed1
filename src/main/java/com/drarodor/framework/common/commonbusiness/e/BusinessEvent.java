/*
 * A MsgEvent subtype that adds no fields or methods.
 */
package com.drarodor.framework.common.commonbusiness.e;

import com.drarodor.framework.common.commonBean.MsgEvent;

public class BusinessEvent extends MsgEvent
{
}
