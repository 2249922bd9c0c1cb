/*
 * Spring before-advice that saves an operation log record describing the first argument of the
 * advised method before that method runs. It skips calls without a usable first argument,
 * SysOperateLog arguments, getKey and any ByArgs method. Otherwise it fills a SysOperateLog with a
 * new key from LoggerUtils.sysOperateLogMgmt, the argument's class name and a dump of its fields,
 * the method name, the current time, and user details read by reflection from the "UserEnv"
 * session attribute of the current DWR request. It then stores the record through that same
 * manager.
 */
package com.renverix.base.introductor;

import com.renverix.base.utils.LoggerUtils;
import com.renverix.sysoperatelog.model.SysOperateLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.directwebremoting.WebContextFactory;
import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.web.util.HtmlUtils;

/**
 * OperateLoggerIntroductor Logger
 * 
 */
public class OperateLoggerIntroductor implements MethodBeforeAdvice {
	protected Log logger = LogFactory.getLog(getClass());

	/**
	 * 在方法执行之前执行
	 */
	@SuppressWarnings("unchecked")
	public void before(Method method, Object[] args, Object target) throws Throwable {

		// Skipping SysOperateLog arguments keeps the insert at the end of this method from being
		// logged again if it passes through this advice.
		if (args == null || args.length == 0 || args[0] == null||"com.renverix.sysoperatelog.model.SysOperateLog".equals(args[0].getClass().getName())||"getKey".equals(method.getName())) {
			return;
		}
		// 如果是ByArgs方法，不记录操作日志。
		if(method.getName().contains("ByArgs"))
		{
			return;
		}

		// The record is written before the target runs, so its result is always 0. Any reflection
		// error here propagates out of before and stops the advised method from running.
		SysOperateLog operateLog = new SysOperateLog();

		// 设置UUID
		operateLog.setUnid(LoggerUtils.sysOperateLogMgmt.getKey());

		// 设置操作对象
		operateLog.setOperateTarget(args[0].getClass().getName());

		// 设置操作方法
		operateLog.setOperateAction(method.getName());
		
		// 设置操作详情
		operateLog.setOperateContent(this.initOperateContent(args[0]));

		// 设置操作时间
		operateLog.setOperateTime(new Date());
		
		// 获取登录用户
		Object userobj = getUserObject();

		// 设置操作人UNID
		operateLog.setOperateUser(getUserUnid(userobj));
		
		// 设置登录用户姓名
		operateLog.setOperateName(this.getUserName(userobj));
		
		// 设置登录用户名
		operateLog.setOperateLoginName(this.getUserLoginName(userobj));
		
		// 设置操作结果
		operateLog.setOperateResult(0L);

		// 设置当前城市
		operateLog.setOperateCityCode(getCurrentCity(userobj));

		// 插入数据
		LoggerUtils.sysOperateLogMgmt.createSysOperateLog(operateLog);

	}
	/**
	 * 初始化操作内容
	 * @param object
	 * @return
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	private String initOperateContent(Object object) throws Exception {

		StringBuffer sb=new StringBuffer("[");
		// getDeclaredFields skips inherited fields. Output looks like
		// "[name=&lt;b&gt;,items=[length=3],id=5,]": strings are HTML-escaped in the content only,
		// and a null collection prints "length=null".
		Field[] fields = object.getClass().getDeclaredFields();
		// Branches match the declared type name exactly, so a field declared as ArrayList falls to
		// the last branch and prints its toString, while fields declared as Map or HashMap print
		// their size. Static fields are included as well.
		for(Field field:fields){
			if(field.getType().getName().equals("java.util.List")){
				field.setAccessible(true);
			    sb.append(field.getName()).append("=[length=")
					.append(field.get(object)==null?field.get(object):((List)field.get(object)).size()).append("],");
			}else if(field.getType().getName().equals("java.util.Map")){
				field.setAccessible(true);
				sb.append(field.getName()).append("=[length=")
				    .append(field.get(object)==null?field.get(object):((Map)field.get(object)).size()).append("],");
		    }else if(field.getType().getName().equals("java.util.HashMap")){
		    	field.setAccessible(true);
				sb.append(field.getName()).append("=[length=")
				    .append(field.get(object)==null?field.get(object):((Map)field.get(object)).size()).append("],");
		    }else if(field.getType().getName().equals("java.lang.String")){ 
		    	field.setAccessible(true);
		    	String content=(String)field.get(object);
		    	content=HtmlUtils.htmlEscape(content);
			    sb.append(field.getName()).append("=").append(content).append(",");
			    
			}else{
				field.setAccessible(true);
			    sb.append(field.getName()).append("=").append(field.get(object)).append(",");
		    }
		}
		String result = sb.append("]").toString();
		// A result of 4000 characters or more is cut to its first 3998; shorter results are
		// returned unchanged.
		if (result != null && result.length() >= 4000) {
			result = result.substring(0, 3998);
		}
		return result;
	}
 
	/**
	 * 从Session中获得用户信息
	 * 
	 * @return
	 */
	private Object getUserObject() {
		// Outside a DWR request there is no web context, so null is returned and the user fields
		// of the log stay null.
		if (WebContextFactory.get() != null) {
			HttpSession session = WebContextFactory.get().getSession();
			return session.getAttribute("UserEnv");
		}
		return null;

	}

	/**
	 * 获取用户UNID
	 * 
	 * @param Object userobj
	 * @return String userUnid
	 */
	private String getUserUnid(Object userobj) throws Exception {
		// getDeclaredField searches only the object's own class, so a "unid" field declared in a
		// superclass throws NoSuchFieldException.
		if (userobj != null) {
			Field field = userobj.getClass().getDeclaredField("unid");
			field.setAccessible(true);
			return (String) field.get(userobj);
		}
		return null;
	}
	
	/**
	 * 获取用户名称
	 * 
	 * @param Object userobj
	 * @return String name
	 */
	private String getUserName(Object userobj) throws Exception {
		if (userobj != null) {
			Field field = userobj.getClass().getDeclaredField("name");
			field.setAccessible(true);
			return (String) field.get(userobj);
		}
		return null;
	}
	
	/**
	 * 获取登录用户名
	 * 
	 * @param Object userobj
	 * @return String loginName
	 */
	private String getUserLoginName(Object userobj) throws Exception {
		if (userobj != null) {
			Field field = userobj.getClass().getDeclaredField("loginName");
			field.setAccessible(true);
			return (String) field.get(userobj);
		}
		return null;
	}

	/**
	 * 获取当前城市
	 * 
	 * @param userobj
	 * @return String CurrentCity
	 */
	@SuppressWarnings("unchecked")
	private String getCurrentCity(Object userobj) throws Exception {
		// Returns "" when "curChooseCity" is absent from otherParams and null when there is no
		// user object.
		if (userobj != null) {
			Field field = userobj.getClass().getDeclaredField("otherParams");
			field.setAccessible(true);
			Map<String, Object> otherParams = (Map) field.get(userobj);

			return otherParams.get("curChooseCity") == null ? "" : otherParams
					.get("curChooseCity").toString();
		}
		return null;
	}

}
