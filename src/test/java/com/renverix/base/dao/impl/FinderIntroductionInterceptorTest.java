/*
 * Checks which calls FinderIntroductionInterceptor turns into FinderExecutor calls. A JDK proxy
 * implementing both Finders and FinderExecutor records each call it receives. Spring's
 * ProxyFactory wraps that proxy with the interceptor as an introduction advisor. The recorded list
 * is then compared with the routing the test expects.
 */
package com.renverix.base.dao.impl;

import static org.junit.Assert.assertEquals;

import com.renverix.base.test.JUnitTest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.aop.support.DefaultIntroductionAdvisor;

/**
 * The routing of finder-named methods, over a FinderExecutor that records its calls.
 */
public class FinderIntroductionInterceptorTest extends JUnitTest
{
	/**
	 * Covers the get, create, update, delete, query, select and count prefixes, a two-argument and
	 * a no-argument finder, and getById and findAll, which are expected to pass through.
	 */
	public interface Finders
	{
		Object getByCode(String code);
		
		void createByCode(String code);
		
		void updateByCode(String code);
		
		void deleteByCode(String code);
		
		List<Object> queryByCode(String code);
		
		List<Object> selectByRange(String from, String to);
		
		Long countByAll();
		
		Object getById(String key);
		
		Object findAll();
	}
	
	@Test
	public void prefixesRouteToExecutorOthersReachTarget()
	{
		final List<String> calls = new ArrayList<String>();
		// Records each call's name. For an exec call it also records the name of the Method it was
		// handed and its second argument, so the list shows which finder the call stood for.
		InvocationHandler recorder = new InvocationHandler()
		{
			public Object invoke(Object proxy, Method method, Object[] args)
			{
				String call = method.getName();
				if (call.startsWith("exec"))
				{
					call += " " + ((Method) args[0]).getName() + " " + args[1];
				}
				calls.add(call);
				return null;
			}
		};
		// Implementing FinderExecutor lets the recorder receive the routed exec calls, while
		// Finders is the type the advised proxy is cast to.
		Object target = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { Finders.class, FinderExecutor.class }, recorder);
		ProxyFactory proxyFactory = new ProxyFactory(target);
		proxyFactory.addAdvisor(new DefaultIntroductionAdvisor(new FinderIntroductionInterceptor()));
		Finders finders = (Finders) proxyFactory.getProxy();
		
		finders.getByCode("a");
		finders.createByCode("b");
		finders.updateByCode("c");
		finders.deleteByCode("d");
		finders.queryByCode("e");
		finders.selectByRange("f", "g");
		finders.countByAll();
		finders.getById("h");
		finders.findAll();
		// selectByRange records null although it was called with two values, and countByAll has no
		// argument, so the executor gets null for both. getById is not routed even though it
		// starts with get.
		assertEquals(Arrays.asList("execGet getByCode a", "execInsert createByCode b",
				"execUpdate updateByCode c", "execDelete deleteByCode d", "execSelect queryByCode e",
				"execSelect selectByRange null", "execCount countByAll null", "getById", "findAll"),
				calls);
	}
}
