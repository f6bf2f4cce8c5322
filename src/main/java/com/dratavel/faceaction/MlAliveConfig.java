/*
 * Holds a code, a message and a nested Result of capture settings: a frame count, an image-capture
 * duration, a timeout that starts at 10 and a debug flag. Fields are public and also have plain
 * getters and setters. Both classes are Serializable, and each toString writes its fields in a
 * fixed order, with the outer one embedding the Result's text.
 */
package com.dratavel.faceaction;

import java.io.Serializable;

/**
 * config bean
 */
public final class MlAliveConfig implements Serializable {

	public String code;
	public String message;
	/**
	 * Starts as a fresh Result, so getResult returns non-null unless setResult(null) is called.
	 */
	public Result result = new Result();

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}


	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("{\"code\":\"");
		sb.append(code);
		sb.append(", \"message\":\"").append(message);
		sb.append(", \"result\":\"").append(result);
		sb.append('}');
		return sb.toString();
	}


    /**
     * Static nested class, so it can be created and serialized without an outer MlAliveConfig
     * instance.
     */
    public static class Result implements Serializable {

        /**
         * 连续采集配置
         */
        public int configFrontNumber;
        /**
         * 采集图片的时长
         */
        public int faceTime;
        /**
         * 超时时间，默认10
         */
        public int configTimeOut = 10;
        /**
         * 是否debug模式
         */
        public boolean isDebug;

		public int getConfigFrontNumber() {
			return configFrontNumber;
		}

		public int getConfigTimeOut() {
			return configTimeOut;
		}

		public int getFaceTime() {
			return faceTime;
		}

		public boolean isDebug() {
			return isDebug;
		}

		public void setConfigFrontNumber(int configFrontNumber) {
			this.configFrontNumber = configFrontNumber;
		}

		public void setConfigTimeOut(int configTimeOut) {
			this.configTimeOut = configTimeOut;
		}

		public void setDebug(boolean debug) {
			isDebug = debug;
		}

		public void setFaceTime(int faceTime) {
			this.faceTime = faceTime;
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("{\"configFrontNumber\":\"");
			sb.append(configFrontNumber);
			sb.append(", \"faceTime\":\"").append(faceTime);
			sb.append(", \"configTimeOut\":\"").append(configTimeOut);
			sb.append(", \"isDebug\":\"").append(isDebug);
			sb.append('}');
			return sb.toString();
		}


	}
}
