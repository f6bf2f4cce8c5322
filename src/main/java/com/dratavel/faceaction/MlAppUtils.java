/*
 * Static helpers that find the running Application and read facts about it and the device. getApp
 * returns the Application stored by initApplication, or else asks the framework's ActivityThread
 * for it by reflection, and every package query goes through that Application's PackageManager.
 * The no-argument getters pass the app's own package name to the per-package overloads, which
 * return an empty string or -1 for a blank name or an unknown package.
 */
package com.dratavel.faceaction;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

public class MlAppUtils {

	/**
	 * Holds the Application context, so the static reference does not pin an Activity; it stays
	 * null until initApplication gets a non-null value.
	 */
	@SuppressLint("StaticFieldLeak")
	public static Application sApplication;

	public static Application getApp() {
		return sApplication != null ? sApplication : getApplicationByReflect();
	}

	public static String getAppName() {
		return getAppName(getApp().getPackageName());
	}

	public static String getAppPackageName() {
		return getApp().getPackageName();
	}

	public static String getAppPath() {
		return getAppPath(getApp().getPackageName());
	}

	public static int getAppVersionCode() {
		return getAppVersionCode(getApp().getPackageName());
	}

	public static String getAppVersionName() {
		return getAppVersionName(getApp().getPackageName());
	}

	/**
	 * Calls ActivityThread.currentActivityThread().getApplication(); a null app or any reflection
	 * failure ends in a NullPointerException, so callers get an Application or an exception.
	 */
	public static Application getApplicationByReflect() {
		try {
			Class<?> activityThread = Class.forName("android.app.ActivityThread");
			Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
			Object app = activityThread.getMethod("getApplication").invoke(thread);
			if (app == null) {
				throw new NullPointerException("u should init first");
			}
			return (Application) app;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		throw new NullPointerException("u should init first");
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getMetaDataInApp(String metaData) {
		PackageManager packageManager = MlAppUtils.getApp().getPackageManager();
		String packageName = MlAppUtils.getApp().getPackageName();
		String resultdata = "";
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
					PackageManager.GET_META_DATA);
			// When the manifest declares no meta-data, applicationInfo.metaData is null and this
			// throws; the catch below then leaves resultdata as the empty string.
			Object value = applicationInfo.metaData.get(metaData);
			// a missing key yields an empty string rather than "null"
			resultdata = value == null ? "" : String.valueOf(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultdata;
	}

	public static String getModel() {
		String model = Build.MODEL;
		if (model != null) {
			// Removes every whitespace run, not just the ends, so "ab c d" becomes "abcd".
			model = model.trim().replaceAll("\\s*", "");
		} else {
			model = "";
		}
		return model;
	}

	public static int getSDKVersionCode() {
		return Build.VERSION.SDK_INT;
	}

	public static String getSDKVersionName() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Ignores null, so a null call keeps any Application stored earlier.
	 */
	public static void initApplication(Application application) {
		if (application != null) {
			MlAppUtils.sApplication = application;
		}
	}

	/**
	 * True for null, the empty string or only whitespace; for example " \t" gives true and " a"
	 * gives false.
	 */
	public static boolean isSpace(final String s) {
		if (s == null) {
			return true;
		}
		for (int i = 0, len = s.length(); i < len; ++i) {
			if (!Character.isWhitespace(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static String getAppName(final String packageName) {
		if (isSpace(packageName)) {
			return "";
		}
		try {
			PackageManager pm = getApp().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			// Loads the label shown for the app from its ApplicationInfo; a null PackageInfo
			// yields null rather than the empty string.
			return pi == null ? null : pi.applicationInfo.loadLabel(pm).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String getAppPath(final String packageName) {
		if (isSpace(packageName)) {
			return "";
		}
		try {
			PackageManager pm = getApp().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			return pi == null ? null : pi.applicationInfo.sourceDir;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Uses -1 as the blank-name and not-found result, since this getter returns an int.
	 */
	public static int getAppVersionCode(final String packageName) {
		if (isSpace(packageName)) {
			return -1;
		}
		try {
			PackageManager pm = getApp().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			return pi == null ? -1 : pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return -1;
		}
	}

	public static String getAppVersionName(final String packageName) {
		if (isSpace(packageName)) {
			return "";
		}
		try {
			PackageManager pm = getApp().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, 0);
			return pi == null ? null : pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
