package com.renverix.base.dao.impl;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.aop.IntroductionInterceptor;

/**
 * Interceptor Of DAO 
 *
 */
public class FinderIntroductionInterceptor implements IntroductionInterceptor {
    protected Log logger = LogFactory.getLog(getClass());
	/**
	 * The target must implement FinderExecutor because getThis() is cast to it.
	 */
	public Object invoke(MethodInvocation methodinvocation) throws Throwable {
		FinderExecutor finderexecutor = (FinderExecutor) methodinvocation
				.getThis();
		Method method = methodinvocation.getMethod();
		String methodName = method.getName();
		// These fixed CommonDao names bypass prefix routing, so getById and queryByArgs run their
		// own implementations.
		if(this.isGeneral(methodName)){
			return methodinvocation.proceed();
		}
		Object[] paramterMaps= methodinvocation.getArguments();
		Object paramterMap =null;
		// Only a single-argument call passes its argument. Zero or several arguments pass null.
		if(paramterMaps!=null && paramterMaps.length==1){
			paramterMap = paramterMaps[0];
		}
		// Prefixes are tested in this order. Names matching none reach the target method.
		if (methodName.startsWith("getBy")) {
			return finderexecutor.execGet(method, paramterMap);
		}else if (methodName.startsWith("createBy")) {
			finderexecutor.execInsert(method, paramterMap);
			return null;
		}else if (methodName.startsWith("updateBy")) {
			finderexecutor.execUpdate(method, paramterMap);
			return null;
		}else if (methodName.startsWith("deleteBy")) {
			finderexecutor.execDelete(method, paramterMap);
			return null;
		}else if (methodName.startsWith("queryBy")) {
			return finderexecutor.execSelect(method, paramterMap);
		}else if (methodName.startsWith("selectBy")) {
			return finderexecutor.execSelect(method,paramterMap);
		}else if (methodName.startsWith("countBy")) {
			return finderexecutor.execCount(method, paramterMap);
		}else{
			return methodinvocation.proceed();
		}
	}
	
	private boolean isGeneral(String methodName){
		if("getSequence".equals(methodName)
			||"create".equals(methodName)
			||"update".equals(methodName)
			||"delete".equals(methodName)
			||"getById".equals(methodName)
			||"queryByArgs".equals(methodName)
			||"selectByArgs".equals(methodName)
			||"pageCountByArgs".equals(methodName)
			||"batchCreate".equals(methodName)
			||"batchUpdate".equals(methodName)
			||"batchDelete".equals(methodName)){
			return true;
		}else {
			return false;
		}
	}
	/**
	 * Accepts FinderExecutor or any interface that extends it.
	 */
	public boolean implementsInterface(Class intf) {
		if (intf.isInterface() && FinderExecutor.class.isAssignableFrom(intf))
			return true;
		else
			return false;
	}
}
