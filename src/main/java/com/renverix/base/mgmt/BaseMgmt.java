/*
 * Base class for the mgmt layer: it is serializable, and each subclass gets a logger named after
 * its runtime class.
 */
package com.renverix.base.mgmt;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 类 <code>BaseMgmt.java</code>
 * 
 * 所有mgmt 的基类
 * 
 */
public class BaseMgmt implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	protected Log logger = LogFactory.getLog(this.getClass());
}
