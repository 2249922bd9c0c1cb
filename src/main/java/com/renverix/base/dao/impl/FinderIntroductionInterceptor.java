/*
 * Spring introduction interceptor that sends DAO calls with finder-style names to the proxied
 * target's FinderExecutor. Calls with a CommonDao-style name, and names with no known prefix,
 * proceed to the target as usual; others choose an exec method by prefix.
 */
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
	public Object invoke(MethodInvocation methodInvocation) throws Throwable {
		// The target is cast before the name is checked, so a target that is not a FinderExecutor
		// fails even for general methods.
		FinderExecutor finderExecutor = (FinderExecutor) methodInvocation
				.getThis();
		Method method = methodInvocation.getMethod();
		String methodName = method.getName();
		if(this.isGeneral(methodName)){
			return methodInvocation.proceed();
		}
		Object[] arguments= methodInvocation.getArguments();
		Object argument =null;
		// With zero or several arguments, the finder gets null and runs without a parameter.
		if(arguments!=null && arguments.length==1){
			argument = arguments[0];
		}
		// For example, "getByName" runs execGet and "countByStatus" runs execCount; the createBy,
		// updateBy and deleteBy branches always return null.
		if (methodName.startsWith("getBy")) {
			return finderExecutor.execGet(method, argument);
		}else if (methodName.startsWith("createBy")) {
			finderExecutor.execInsert(method, argument);
			return null;
		}else if (methodName.startsWith("updateBy")) {
			finderExecutor.execUpdate(method, argument);
			return null;
		}else if (methodName.startsWith("deleteBy")) {
			finderExecutor.execDelete(method, argument);
			return null;
		}else if (methodName.startsWith("queryBy")) {
			return finderExecutor.execSelect(method, argument);
		}else if (methodName.startsWith("selectBy")) {
			return finderExecutor.execSelect(method,argument);
		}else if (methodName.startsWith("countBy")) {
			return finderExecutor.execCount(method, argument);
		}else{
			return methodInvocation.proceed();
		}
	}
	
	/**
	 * Exact names only; without this list, names such as getById and queryByArgs would match the
	 * getBy and queryBy prefixes.
	 */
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
	 * True for FinderExecutor or any interface extending it; a class argument gives false.
	 */
	public boolean implementsInterface(Class intf) {
		if (intf.isInterface() && FinderExecutor.class.isAssignableFrom(intf))
			return true;
		else
			return false;
	}
}
