/*
 * Serializable base class whose instances each get a commons-logging Log named after their runtime
 * class.
 */
package com.renverix.base.adapt;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base Adapt 
 *
 */
public class BaseAdapt implements Serializable{
	
	private static final long serialVersionUID = 1L;

    protected Log logger = LogFactory.getLog(getClass());
}
