package com.renverix.base.test;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 
 * 类 <code>JUnitTest.java</code>
 * 
 * Junit配置
 * 
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/cfg/contextConfig-test.xml")
public class JUnitTest
{
}
