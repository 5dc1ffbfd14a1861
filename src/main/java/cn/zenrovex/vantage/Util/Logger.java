package cn.zenrovex.vantage.Util;

import android.util.Log;

/**
 * 自定义Log工具类
 * 
 */
public class Logger {
	/**
	 * Compile-time switch for every method in this class. Setting it to false silences all output
	 * from these wrappers without touching any caller.
	 */
	private static final boolean LOG_ENABLE = true;

	/**
	 * Log.i的输出
	 * 
	 * @param tag
	 * @param content
	 */
	public static void i(String tag, String content)
	{
		if (LOG_ENABLE)
		{
			Log.i(tag, content);
		}
	}

	/**
	 * Log.v的输出
	 * 
	 * @param tag
	 * @param content
	 */
	public static void v(String tag, String content)
	{
		if (LOG_ENABLE)
		{
			Log.v(tag, content);
		}
	}
	

	/**
	 * Log.d的输出
	 * 
	 * @param tag
	 * @param content
	 */
	public static void d(String tag, String content)
	{
		if (LOG_ENABLE)
		{
			Log.d(tag, content);
		}
	}

	/**
	 * Log.w的输出
	 * 
	 * @param tag
	 * @param content
	 */
	public static void w(String tag, String content)
	{
		if (LOG_ENABLE)
		{
			Log.w(tag, content);
		}
	}

	/**
	 * Log.e的输出
	 * 
	 * @param tag
	 * @param content
	 */
	public static void e(String tag, String content)
	{
		if (LOG_ENABLE)
		{
			Log.e(tag, content);
		}
	}

}
