/*
 * Runs one face liveness check: startWorking starts DetectThread, which reads frames from
 * videoSource, passes each to faceProcessor.detect, reports a status map per frame through
 * onResult, and at set stages uploads one captured image through a ResultWorker. handleCallback
 * receives each upload response on that worker and can stop the loop by setting canceled and
 * error. The detect thread, handleCallback and cancel() share the flags canceled, finished, ended
 * and delivered, and the static busy flag is shared by every instance. Subclasses must assign
 * videoSource and faceProcessor before startWorking. onFinish always comes before onEnd on the
 * detect thread's path.
 */
package com.belnenix.lib.detector;

import face.action.model.ActionType;
import liveness.sdk.action.request.FaceRequestBody;

import android.text.TextUtils;
import android.util.Base64;

import app.liveness.check.ActionError;

import com.belnenix.lib.camera.view.CameraPreview;
import com.belnenix.lib.camera.view.FrameSource;
import com.belnenix.lib.engine.FaceInfo;
import com.belnenix.lib.engine.FaceProcessor;
import com.belnenix.lib.engine.Image;
import com.belnenix.lib.network.Headers;
import com.belnenix.lib.network.JsonBody;
import com.belnenix.lib.network.NetUtil;
import com.belnenix.lib.network.simple.FormRequest;
import com.belnenix.lib.util.AWLogger;
import com.belnenix.lib.util.AesUtil;
import com.belnenix.lib.util.CommonUtil;
import com.belnenix.lib.util.ResultWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活体检测器
 * 
 */
public abstract class AliveDetector {

	/**
	 * Static, so it spans all instances. startWorking sets it and run clears it after releasing
	 * resources. A startWorking call that finds it set clears it and records INTERNAL_ERROR
	 * without starting, so the call after that one proceeds.
	 */
	public static boolean busy = false;
	/**
	 * 视频输入源
	 */
	public FrameSource videoSource;

	/**
	 * 人脸处理引擎
	 */
	public FaceProcessor faceProcessor;

	/**
	 * 参数
	 */
	public final Map<String, Object> params;
	/**
	 * 最大人脸大小
	 */
	public final float maxFaceSize;

	/**
	 * 最小人脸大小
	 */
	public final float minFaceSize;

	/**
	 * 图像目标宽度
	 */
	public final int imageTargetWidth;

	/**
	 * 是否跳过算法检测
	 */
	public boolean skipDet;

	/**
	 * 是否动作开始
	 */
	public boolean actionBegin;

	/**
	 * 阶段 一
	 */
	public boolean stageOne;
	/**
	 * 阶段 二
	 */
	public boolean stageTwo;
	/**
	 * 阶段 三
	 */
	public boolean stageThree;
	/**
	 * 阶段 四
	 */
	public boolean stageFour;
	/**
	 * 阶段 五
	 */
	public boolean stageFive;
	/**
	 * 阶段 六
	 */
	public boolean stageSix;
	/**
	 * 是否结束
	 */
	public boolean ended;

	/**
	 * 请求结果回调
	 */
	public ResultWorker.ResultListener callback = this::handleCallback;

	/**
	 * 请求器 用以处理网络请求
	 */
	public ResultWorker requester;
	/**
	 * 请求错误次数
	 */
	public int netErrorCount;

	/**
	 * 图片列表
	 */
	public final List<Image> images = new ArrayList<>();

	/**
	 * 取消标记
	 */
	public boolean canceled = false;
	/**
	 * 结束标记
	 */
	public boolean finished = false;
	/**
	 * 静帧验证标记
	 */
	public boolean jxbPassed = false;
	/**
	 * 检测线程已交付结果（onEnd 只在结果交付后、由最后到达的一方调用一次）
	 */
	public boolean delivered = false;

	/**
	 * 帧数计数
	 */
	public int frameCount = 0;

	/**
	 * 错误
	 */
	public ActionError error = null;


	/**
	 * 活体时间限制
	 */
	public int lostTime = 10;

	/**
	 * 活体动作类型
	 */
	public ActionType actionType;

	/**
	 * 请求ID
	 */
	public final String requestId = CommonUtil.randomUuid();


	/**
	 * appSecret
	 */
	public String appSecret;
	/**
	 * Passed to detect on every frame. setFaceRect replaces the whole array rather than writing
	 * into it.
	 */
	public float[] faceRect = new float[]{0f,0f,0f,0f};

	public final String appId;
	public final String userName;
	public final String appName;
	public final boolean attack;
	public String serverUrl;
	public String cameraType;
	/**
	 * When true, addImage sends an AES-encrypted body with signed headers instead of plain JSON.
	 */
	public final boolean encrypted;
	/**
	 * 是否需要授权
	 */
	public final boolean userAuthorized;

	/**
	 * 构造
	 * 
	 * @param params 参数
	 */
	public AliveDetector(Map<String, Object> params) {
		this.params = params;
		// Keys and defaults are read once here. Values a subclass changes in params later have no
		// effect on these final fields.
		this.maxFaceSize = CommonUtil.getFloat(params, "faceMaxSize", 0.4f);
		// The default of 0.8 is above maxFaceSize's 0.4. In the detect loop a face ratio at or
		// above this value counts as too large, and a ratio below maxFaceSize counts as too small.
		this.minFaceSize = CommonUtil.getFloat(params, "faceMinSie", 0.8f);
		this.imageTargetWidth = CommonUtil.getInt(params, "imageTargetWidth", 320);
		this.cameraType = CommonUtil.getString(params,"cameraType","front");
		this.appId = CommonUtil.getString(params, "appid", "");
		this.appSecret = CommonUtil.getString(params, "appsecret", "");
		this.userName = CommonUtil.getString(params, "userName", "");
		this.appName = CommonUtil.getString(params, "app_name", "");
		this.attack = CommonUtil.getBoolean(params, "attack", false);
		this.userAuthorized = CommonUtil.getBoolean(params, "User-Authorized", false);
		this.encrypted = CommonUtil.getBoolean(params, "encrypted", false);
		this.serverUrl = CommonUtil.getString(params,"server_url","https://203.0.113.10/");
		this.serverUrl = this.serverUrl + "authCloud/alive/face_static";
	}

	/**
	 * 创建一个视频源
	 * 
	 * @return 视频输入源
	 */
	public abstract FrameSource createVideoSource();

	/**
	 * 创建一个人脸处理器
	 * 
	 * @return 人脸处理引擎
	 */
	public abstract FaceProcessor createFaceProcessor();

	/**
	 * 开始回调
	 */
	public abstract void onStart();

	/**
	 * 检测结束回调
	 */
	public abstract void onEnd();

	/**
	 * 停止检测回调
	 */
	public abstract void onStop();

	/**
	 * 完成检测回调
	 * 
	 * @param result 返回结果：key -> error: ActionError、requestId
	 */
	public abstract void onFinish(Map<String, Object> result);

	/**
	 * 检测结果
	 * 
	 * @param result 结果
	 */
	public abstract void onResult(Map<String, Object> result);

	/**
	 * 图片
	 * 
	 * @param images 图片列表
	 */
	public abstract void onImages(List<Image> images);


	/**
	 * While true, the detect loop sleeps 10 ms per pass and reads no frames, so the engine sees
	 * nothing until it is cleared.
	 */
	public void setSkipDet(boolean skipDet) {
		this.skipDet = skipDet;
	}

	public void setFaceRect(float left,float top,float right,float bottom){
		this.faceRect = new float[]{left,top,right,bottom};
	}

	/**
	 * 开始工作
	 *
	 */
    public void startWorking() {
		AWLogger.d(" startWorking()   ");
		// This branch records the error but calls no callback, so a caller must check error after
		// a rejected start.
		if (busy) {
			busy = false;
			AWLogger.e(" is busy ");
			error = new ActionError(ActionError.INTERNAL_ERROR);
			return ;
		}
		busy = true;
		canceled = false;
		finished = false;
		jxbPassed = false;
		actionBegin = false;
		// params must hold an ActionType under "action_type", because the next line calls name()
		// on it.
		actionType = (ActionType) params.get("action_type");
		AWLogger.d("mActionType:" + actionType.name());
		// Reports INTERNAL_ERROR through onFinish and frees busy. onEnd is not called on this
		// path.
		if (videoSource == null || faceProcessor == null) {
			AWLogger.e(String.format(Locale.getDefault(), " mVideoSource: %s, mFaceProcessor: %s ", videoSource, faceProcessor));
			error = new ActionError(ActionError.INTERNAL_ERROR);
			Map<String, Object> objectMap = new HashMap<>();
			objectMap.put("error", error);
			onFinish(objectMap);
			busy = false;
			return ;
		}

		// 开启检测线程
		new DetectThread().start();
		// Posts the uploads built by addImage and hands each response to handleCallback through
		// callback.
		requester = new ResultWorker();
		requester.setListener(callback);
		requester.startWorker();
	}

	/**
	 * 结束工作 
	 *
	 */
	public void finishWorking() {
		AWLogger.d(" finishWorking() ");
		// The loop stops at its next check. If the action had not begun and no error was set, run
		// then records ACTION_CHECK_FAILED.
		finished = true;
		if (videoSource != null){
			videoSource.finish();
		}
	}

	/**
	 * 取消工作，释放资源
	 *
	 **/
	public void cancel() {
		AWLogger.d(" cancel() ");
		// ended is set here so that run, on finishing, sees it and calls onEnd after onFinish.
		canceled = true;
		ended = true;
		// With no check running and nothing delivered, cancel releases videoSource and
		// faceProcessor itself (neither may be null) and reports CHECK_CANCELLED. Otherwise the
		// running loop sees canceled and reports through run.
		if (!busy && !delivered) {
			videoSource.stop();
			faceProcessor.release();
			error = new ActionError(ActionError.CHECK_CANCELLED);
			Map<String, Object> objectMap = new HashMap<>();
			objectMap.put("error", error);
			onFinish(objectMap);
			onEnd();
		}

		if (requester != null){
			requester.stopWorker();
		}
	}

	/**
	 * 设置失效时间
	 */
	public void setLostTime(int lostTime) {
		AWLogger.d("setLostTime:"+lostTime);
		// Read only when DetectThread starts (setAliveTimeout), so it must be set before
		// startWorking to take effect.
		this.lostTime = lostTime;
	}

	/**
	 * 检测线程
	 */
	public class DetectThread extends Thread {

		/**
		 * Holds the batch from the latest fetch. requestBody holds the latest request built from
		 * it.
		 */
		public ArrayList<Image> detectedImages;
		public FaceRequestBody requestBody;
		/**
		 * 动作描述
		 */
		public String actionName;
		/**
		 * 采集的图片数量
		 */
		public int faceCollected;

		/**
		 * 添加 图片
		 *
		 * @param isEnd 是否 最终结果
		 */
		private boolean addImage(boolean isEnd) throws Exception {
			// Fetches at most one image (limit 1) and, if there is one, builds and submits an
			// upload. It returns true only when an image was submitted. Stage flags are set from
			// this result, so a stage that got no image is tried again on a later frame.
			AWLogger.d("addImage,isEnd:" + isEnd);
			FaceProcessor processor = getFaceProcessor(AliveDetector.this);
			int w_s = getImageTargetWidth(AliveDetector.this);
			final long limit = 1L;
			if (isEnd) {
				//每次结束拿一张图片
				detectedImages = processor.fetchFinalImages(w_s, limit);
				// Cleared before the final image is stored, so onImages receives that single
				// image, or an empty list when the final fetch returned none.
				getImages(AliveDetector.this).clear();
				AWLogger.d("addImage,images :" + detectedImages.size());
				if (!detectedImages.isEmpty()) {
					getImages(AliveDetector.this).add(detectedImages.get(0));
				}
			} else {
				detectedImages = processor.fetchImages(w_s, limit);
			}

			if (!detectedImages.isEmpty()) {
				Image image;
				image = detectedImages.get(0);
				byte[] imageBytes = image.data;
				AWLogger.d("addImage not empty");
				requestBody = new FaceRequestBody();
				requestBody.requestId = (getRequestId(AliveDetector.this));
				requestBody.appId = (getAppId(AliveDetector.this));

				requestBody.faceInfo = (CommonUtil.buildFaceJson(image.getEye_center(),
						image.getMouth_top(),
						image.getFace_rect(),
						image.getLand_mark()));

				requestBody.appName = (getAppName(AliveDetector.this));
				requestBody.userName = (getUserName(AliveDetector.this));
				requestBody.cameraType = (getCameraType(AliveDetector.this));
				requestBody.attack = (isAttack(AliveDetector.this) ? "attack" : "");
				String dataB64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
				// Removes the line breaks that Base64.DEFAULT inserts every 76 characters, so the
				// image goes into the JSON as one string.
				String imgData = dataB64.replaceAll("[\\s*\t\n\r]", "");
				requestBody.image = (imgData);
				String json = requestBody.toString();
				FormRequest.Api api = NetUtil.post(getServerUrl(AliveDetector.this));
				//动态加密
				if (isEncrypted(AliveDetector.this)){
					Headers headers = CommonUtil.buildHeaders(getAppId(AliveDetector.this),
							"" + System.currentTimeMillis(),
							"" + isUserAuthorized(AliveDetector.this),
							CommonUtil.randomUuid()
					);
					byte[] enc = AesUtil.encrypt(json, CommonUtil.md5(getAppSecret(AliveDetector.this)));
					String data = Base64.encodeToString(enc,Base64.DEFAULT);
					api.body(new JsonBody(data));
					api.setHeaders(headers);
				}else{
					api.body(new JsonBody(json));
				}

				// isEnd travels with the request and comes back in the callback map, where it
				// decides whether the response closes the session.
				getRequester(AliveDetector.this).submit(api,isEnd);
				return true;
			} else {
				AWLogger.d("addImage  empty");
				return false;
			}

		}

		private DetectThread() {
		}

		/**
		 * Starts executing the active part of the class' code. This method is
		 * called when a thread is started that has been created with a class which
		 * implements {@code Runnable}.
		 */
		@Override
		public void run() {
			AWLogger.d(" run() start ");


			try {
				// Runs on the detect thread, not on the thread that called startWorking.
				onStart();
				// 设置动作类型
				int setAliveTypeResult = getFaceProcessor(AliveDetector.this).setAliveType(getActionType(AliveDetector.this).getCode());

				// 设置超时时间
				int setAliveTimeoutResult = getFaceProcessor(AliveDetector.this).setAliveTimeout(getLostTime(AliveDetector.this));

				// 设置检测距离
				int setFacePercentResult = getFaceProcessor(AliveDetector.this).setFacePercent(0.4f, 0.8f);

				AWLogger.d(String.format(Locale.getDefault(), "setAliveTypeResult:%d,setFacePercentResult:%s,setAliveTimeoutResult:%d,lostTime:%d",
						setAliveTypeResult, setFacePercentResult, setAliveTimeoutResult,
						getLostTime(AliveDetector.this)
				));


				// Last face-width-to-frame-height ratio. It is kept across frames, so faceRate
				// repeats the previous value whenever a frame gives no new ratio.
				float himi = 0;
				// Given in dp and turned into pixels with density when the preview centre is
				// computed.
				float cameraPreviewTopSpace = 32.0f;
				// Starts at -100, so the first processed frame counts as an action change unless
				// the engine reports -100.
				int oldAction = -100;
				// The video source must be a CameraPreview; the cast fails otherwise.
				final float density = ((CameraPreview) getVideoSource(AliveDetector.this)).getContext().getResources().getDisplayMetrics().density;

				// 循环处理每一帧
				while (!isCanceled(AliveDetector.this) && !isFinished(AliveDetector.this)) {
					if (isSkipDet(AliveDetector.this)){
						AWLogger.d(" mIsSkipDet");
						Thread.sleep(10);
						continue;
					}

					final FrameSource.Frame frame = getVideoSource(AliveDetector.this).getVideoFrame();
					// End of stream leaves the loop without setting finished. Null frames or
					// frames without data are skipped and not counted.
					if (frame != null && frame.isEndOfStream())
						break;

					if (frame == null || frame.getData() == null) {
						continue;
					} else {
						getAndIncrementFrameCount(AliveDetector.this);
					}

					Map<String, Object> result = new HashMap<>();

					// 进行人脸信息检测处理
					final FaceInfo faceinfo = new FaceInfo();
					final int aliveDetectResult = getFaceProcessor(AliveDetector.this).detect((int) (frame.getHeight() * 1.5),
							frame.getWidth(),
							frame.getData(),
							getFaceRect(AliveDetector.this),
							frame.getOrientation(),
							faceinfo
					);
					final float[] faceLandmark = faceinfo.getLand_mark();

					//是否在取景框内
					final float scale = frame.getScale();
					final float pointX = frame.getHeight() * scale;
					final float pointY = frame.getWidth() * scale;
					final float x_s = faceinfo.face_rect[0];
					final float y_s = faceinfo.face_rect[1];
					final float faceX = (x_s + faceinfo.face_rect[2] / 2.0f) * scale;
					final float faceY = (y_s + faceinfo.face_rect[3] / 2.0f) * scale;
					final float w_s = Math.abs((pointX / 2) - faceX);
					final float x = (pointY / 2) + (float) (cameraPreviewTopSpace * density + 0.5);
					final float offsetY = Math.abs(x - faceY);
					// The face counts as in the preview when its centre is within 200 px of the
					// preview centre on both axes. Example: height 480, width 640, scale 1.5 and
					// face_rect [100,200,200,200] give pointX 720 and faceX 300, so the x offset
					// is 60. With density 2, x is 480+64.5=544.5 and faceY is 450, so offsetY is
					// 94.5 and the result is true.
					final boolean inCameraPreview = !(w_s > 200 || offsetY > 200);
					faceCollected = faceinfo.getCollected_image_count();
					AWLogger.d(" aliveDetectResult:" + aliveDetectResult +
							",mFaceCollected:" + faceCollected +
							",faceInfo:land_mark_count:" + (int) faceinfo.land_mark_count +
							",face_status:" + faceinfo.face_status +
							",face_rect:" + Arrays.toString(faceinfo.face_rect) +
							",debug:" + Arrays.toString(faceinfo.debug) +
							",multi_face:" + faceinfo.multi_face +
							",alive_action:" + faceinfo.alive_action +
							",isRange:" + inCameraPreview);
					short faceStatus = faceinfo.getFace_status();
					int alive_action = faceinfo.alive_action;

					// 是否成功
					if (aliveDetectResult == 0) {
						if (TextUtils.equals("wb", "jxb")) {
							//静帧+动作
							AWLogger.d("FirstIJXB", "firstImageOk: " + isStageTwo(AliveDetector.this));
							if (!isStageTwo(AliveDetector.this)) {
								continue;
							}

						}
                        // Result 0 ends the check as passed: actionBegin and finished stop image
                        // staging and the loop, and the final image is uploaded with isEnd true.
                        setActionBegin(AliveDetector.this, true);
						// 活体检测结束
						setFinished(AliveDetector.this, true);
						// 添加最后一帧

						addImage(true);
					} else if (!isStageOne(AliveDetector.this) && aliveDetectResult == 1) {

						// The first result 1 opens image staging below. Stage flags are only set,
						// never cleared, in this loop.
						setStageOne(AliveDetector.this, true);

					} else if (aliveDetectResult == -4 && isStageOne(AliveDetector.this)) {
						//人脸丢失
						setEnded(AliveDetector.this, true);
						getRequester(AliveDetector.this).stopWorker();
						// 活体检测结束
						setFinished(AliveDetector.this, true);
						// Result -4 after staging began ends the check with DETECT_TIME_OUT. This
						// error later stops the ACTION_CHECK_FAILED check from replacing it.
						setError(AliveDetector.this, new ActionError(ActionError.DETECT_TIME_OUT));
					}
					// 动作已开始且尚未结束时采集图片
					if (isStageOne(AliveDetector.this) & !isActionBegin(AliveDetector.this)) {
						if (!isStageTwo(AliveDetector.this)) {
							//第一帧
							if (aliveDetectResult >= 0) {
								//前端静帧
								if (TextUtils.equals("wb", "jxb")) {
									AWLogger.d("firstJXBFlag = " + isJxbPassed(AliveDetector.this));
									if (!isJxbPassed(AliveDetector.this)) {
                                        setJxbPassed(AliveDetector.this, addImage(false));
									} else {
                                        setStageTwo(AliveDetector.this, addImage(false));
									}
								} else {
                                    setStageTwo(AliveDetector.this, addImage(false));
								}
							}
						}
						// 按阶段依次采集后续图片
						if (isStageTwo(AliveDetector.this) &&
								isStageThree(AliveDetector.this) &&
								isStageFour(AliveDetector.this) &&
								isStageFive(AliveDetector.this) &&
								!isStageSix(AliveDetector.this)) {
							if (aliveDetectResult >= 0) {
                                setStageSix(AliveDetector.this, addImage(false));
							}

						}
						if (isStageTwo(AliveDetector.this) &&
								isStageThree(AliveDetector.this) &&
								!isStageFour(AliveDetector.this)) {
							if (aliveDetectResult >= 0) {
                                setStageFour(AliveDetector.this, addImage(false));
							}

						}

						// 动作变化时采集
						if (oldAction != faceinfo.alive_action) {
							if (isStageTwo(AliveDetector.this) &&
									isStageThree(AliveDetector.this) &&
									isStageFour(AliveDetector.this) &&
									!isStageFive(AliveDetector.this)
							) {
                                setStageFive(AliveDetector.this, addImage(false));
							}
							if (isStageTwo(AliveDetector.this) && !isStageThree(AliveDetector.this)) {
                                setStageThree(AliveDetector.this, addImage(false));
							}
						}
					}


					// The display name for the current alive_action comes from the configured
					// ActionType.
					actionName = getActionType(AliveDetector.this).getActionName(faceinfo.alive_action);
					boolean areaLarge = (faceStatus & 8) > 0;
					boolean areaSmall = (faceStatus & 16) > 0;
					boolean isDark = (faceStatus & 32) > 0;
					boolean isBright = (faceStatus & 64) > 0;
					// Each flag is one bit of face_status. areaLarge and areaSmall are replaced
					// below whenever the result is 0 or more.
					boolean isShelter = (faceStatus & 128) > 0;

					//是否有多个人脸
					boolean isMultiFace = faceinfo.multi_face > 0;

					// 判断是否人脸离设备太近或者太远
					if (aliveDetectResult >= 0) {
						// The ratio is face width over frame height. With defaults, width 400 on
						// height 480 gives 0.83, which is flagged large. Width 150 gives 0.31,
						// flagged small. Width 300 gives 0.625, which is neither. Widths under 10
						// clear both flags and leave himi unchanged.
						float faceRectWidth = faceinfo.getFace_rect()[2];

						// 值太小无法评估，忽略
						if (faceRectWidth >= 10) {
							himi = faceRectWidth / frame.getHeight();
							AWLogger.d(String.format(Locale.getDefault(), "width:%f,frameWidth:%f,frameHeight:%d,faceRate%f",
									faceRectWidth, pointX, frame.getHeight(), himi
							));
							if (himi >= getMinFaceSize(AliveDetector.this)) {
								areaSmall = false;
								areaLarge = true;
							} else if (himi < getMaxFaceSize(AliveDetector.this)) {
								areaSmall = true;
								areaLarge = false;
							} else {
								areaLarge = false;
								areaSmall = false;
							}
						} else {
							areaLarge = false;
							areaSmall = false;
						}
					}

					// Map read by the subclass in onResult. action_result is true only when the
					// result is 0.
					result.put("action_part_result", aliveDetectResult);
					result.put("action_begin", isActionBegin(AliveDetector.this));
					result.put("faceRate", himi);
					result.put("action_result", aliveDetectResult == 0);
					result.put("action_name", actionName);
					result.put("face_count", faceCollected);
					result.put("face_status", faceinfo.face_status);
					result.put("alive_action", faceinfo.alive_action);
					result.put("area_large", areaLarge);
					result.put("area_small", areaSmall);
					result.put("dark", isDark);
					result.put("bright", isBright);
					result.put("is_shelter", isShelter);
					result.put("isRange", inCameraPreview);
					result.put("is_multi_face", isMultiFace);
					result.put("debug", faceinfo.getDebug());
					// The latest face rectangle goes to the video source on every processed frame.
					getVideoSource(AliveDetector.this).setRectInfo(faceinfo.getFace_rect());
					onResult(result);

					// Result 2 pauses the loop for 250 ms before the next frame.
					if (aliveDetectResult == 2) {
						Thread.sleep(250);
					}

					// Updated last, so the next pass compares against this processed frame.
					// Skipped frames do not update it.
					oldAction = faceinfo.alive_action;
				}


				// A loop stopped through finished (for example by finishWorking) before the action
				// began, with no other error, counts as a failed action.
				if (!isActionBegin(AliveDetector.this) && getError(AliveDetector.this) == null && isFinished(AliveDetector.this)) {
					setError(AliveDetector.this, new ActionError(ActionError.ACTION_CHECK_FAILED));
				}
				getVideoSource(AliveDetector.this).clearBuffers();
				AWLogger.d(" total processed frames: " + getFrameCount(AliveDetector.this));

			} catch (Exception e) {
				e.printStackTrace();
				AWLogger.e(" Exception: " + e.getMessage());
				// Any exception in the loop ends it as OTHER_ERROR. The finally block still
				// releases resources and calls onStop.
				setError(AliveDetector.this, new ActionError(ActionError.OTHER_ERROR));
			} finally {
				if (getVideoSource(AliveDetector.this) != null) {
					getVideoSource(AliveDetector.this).stop();
				}
				if (getFaceProcessor(AliveDetector.this) != null) {
					getFaceProcessor(AliveDetector.this).release();
				}
				AliveDetector.this.onStop();
			}

			// Cleared after release and before onFinish, so a new startWorking can begin while
			// this result is still being delivered.
			setBusy(false);

			Map<String, Object> result = new HashMap<>();
			// Success needs no error and finished set. An end-of-stream exit without cancel falls
			// to the else branch with a null error.
			if (getError(AliveDetector.this) == null && isFinished(AliveDetector.this)) {
				onImages(getImages(AliveDetector.this));
				result.put("requestId", getRequestId(AliveDetector.this));
			} else {
				//如果是取消操作
				if (isCanceled(AliveDetector.this)) {
					getRequester(AliveDetector.this).stopWorker();
					// An error already set, such as POST_ERROR from handleCallback, is kept rather
					// than replaced with CHECK_CANCELLED.
					if (getError(AliveDetector.this) == null) {
						setError(AliveDetector.this, new ActionError(ActionError.CHECK_CANCELLED));
					}
				}
				result.put("requestId", getRequestId(AliveDetector.this));
				result.put("error", getError(AliveDetector.this));

			}
			boolean end;
			// Shares the detector lock with handleCallback. Whichever side sets its flag second
			// (delivered here, ended there) sees the other's flag and calls onEnd. onFinish runs
			// while the lock is held.
			synchronized (AliveDetector.this) {
				onFinish(result);
				delivered = true;
				end = isEnded(AliveDetector.this);
			}
			AWLogger.d(" didStopWorking 1 ");
			if (end) {
				onEnd();
			}

		}

	}


	/**
	 * 处理请求回调
	 *
	 * @param result map
	 */
	private void handleCallback(Map result) {
		try {
			// Both keys must be Booleans. A missing key fails on unboxing, and the catch below
			// counts that as a failure.
			Boolean isNetError = (Boolean) result.get("isNetError");
			Boolean isEnd = (Boolean) result.get("isEnd");
			if (isNetError) {

				// A network error on the final upload closes at once. Otherwise the second counted
				// failure closes. The count is shared with the catch below, so one network error
				// plus one parse failure also reaches 2.
				if (++netErrorCount >= 2 || isEnd) {
					boolean end;
					synchronized (this) {
						end = delivered && !ended;
						ended = true;
					}
					requester.stopWorker();
					if (end) {
						onEnd();
					}
				}

				return;
			}

			String r = (String) result.get("result");
			JSONObject o;
			// A response to the final upload marks ended before parsing, so onEnd still follows
			// delivery even if the body cannot be parsed.
			if (isEnd && !ended) {
				boolean end;
				synchronized (this) {
					ended = true;
					end = delivered;
				}
				if (end) {
					onEnd();
				}
			}
			o = new JSONObject(r);

			// For code "200", the body's result may be AES-encrypted with md5(appSecret). A
			// decoded flag together with isException cancels the detect loop with
			// ACTION_CHECK_FAILED carrying msg. Any other code cancels it with POST_ERROR.
			if ("200".equals(o.optString("code"))) {
				String data;
				boolean isEncrypted = o.optBoolean("encrypted", false);
				if (isEncrypted) {
					data = AesUtil.decrypt(o.optString("result"), CommonUtil.md5(appSecret));
				} else {
					data = o.optString("result");
				}

				JSONObject jsonObject = new JSONObject(data);
				boolean flag = jsonObject.optBoolean("flag");
				boolean exception = jsonObject.optBoolean("isException");
				AWLogger.d("callback: flag：false,isException:" + exception);
				if (flag && exception) {
					String msg = jsonObject.optString("msg");
					ended = true;
					requester.stopWorker();
					canceled = true;
					error = new ActionError(ActionError.ACTION_CHECK_FAILED, msg);
				}


			} else {
				ended = true;
				requester.stopWorker();
				canceled = true;
				error = new ActionError(ActionError.POST_ERROR);
			}


		} catch (Exception e) {
			e.printStackTrace();
			AWLogger.e(e.getMessage());
			// Parse failures count toward the same limit. Reaching it cancels without setting an
			// error, so a still-running loop reports CHECK_CANCELLED.
			if (++netErrorCount >= 2) {
				canceled = true;
				ended = true;
				requester.stopWorker();
			}


		}
		AWLogger.d("callback:" + result.toString());

	}

	/**
	 * The static accessors below are how DetectThread reaches detector fields. Each reads or
	 * writes one field directly without locking, and each setter returns the value it stored.
	 */
	public static String getAppId(AliveDetector aliveDetector) {
		return aliveDetector.appId;
	}

	public static String getAppName(AliveDetector aliveDetector) {
		return aliveDetector.appName;
	}

	public static String getUserName(AliveDetector aliveDetector) {
		return aliveDetector.userName;
	}

	public static String getCameraType(AliveDetector aliveDetector) {
		return aliveDetector.cameraType;
	}

	public static boolean isAttack(AliveDetector aliveDetector) {
		return aliveDetector.attack;
	}

	public static String getServerUrl(AliveDetector aliveDetector) {
		return aliveDetector.serverUrl;
	}

	public static boolean isEncrypted(AliveDetector aliveDetector) {
		return aliveDetector.encrypted;
	}

	public static boolean isUserAuthorized(AliveDetector aliveDetector) {
		return aliveDetector.userAuthorized;
	}

	public static String getAppSecret(AliveDetector aliveDetector) {
		return aliveDetector.appSecret;
	}

	public static ActionType getActionType(AliveDetector aliveDetector) {
		return aliveDetector.actionType;
	}

	public static ActionError setError(AliveDetector aliveDetector, ActionError actionError) {
		return aliveDetector.error = actionError;
	}

	public static boolean setActionBegin(AliveDetector aliveDetector, boolean isBegin) {
		return aliveDetector.actionBegin = isBegin;
	}

	public static FaceProcessor getFaceProcessor(AliveDetector aliveDetector) {
		return aliveDetector.faceProcessor;
	}

	public static boolean setFinished(AliveDetector aliveDetector, boolean finish) {
		return aliveDetector.finished = finish;
	}

	public static boolean setBusy(boolean b) {
		return busy = b;
	}

	public static int getLostTime(AliveDetector aliveDetector) {
		return aliveDetector.lostTime;
	}

	public static boolean setStageOne(AliveDetector aliveDetector, boolean stageOne) {
		return aliveDetector.stageOne = stageOne;
	}

	public static boolean setEnded(AliveDetector aliveDetector, boolean ended) {
		return aliveDetector.ended = ended;
	}

	public static FrameSource getVideoSource(AliveDetector aliveDetector) {
		return aliveDetector.videoSource;
	}

	public static boolean isCanceled(AliveDetector aliveDetector) {
		return aliveDetector.canceled;
	}

	public static boolean setJxbPassed(AliveDetector aliveDetector, boolean jxbPassed) {
		return aliveDetector.jxbPassed = jxbPassed;
	}

	public static boolean isFinished(AliveDetector aliveDetector) {
		return aliveDetector.finished;
	}

	public static boolean setStageTwo(AliveDetector aliveDetector, boolean stageTwo) {
		return aliveDetector.stageTwo = stageTwo;
	}

	public static boolean isSkipDet(AliveDetector aliveDetector) {
		return aliveDetector.skipDet;
	}

	public static boolean setStageSix(AliveDetector aliveDetector, boolean stageSix) {
		return aliveDetector.stageSix = stageSix;
	}

	/**
	 * Returns the count from before the increment.
	 */
	public static int getAndIncrementFrameCount(AliveDetector aliveDetector) {
		return aliveDetector.frameCount++;
	}

	public static boolean setStageFour(AliveDetector aliveDetector, boolean stageFour) {
		return aliveDetector.stageFour = stageFour;
	}

	public static float[] getFaceRect(AliveDetector aliveDetector) {
		return aliveDetector.faceRect;
	}

	public static boolean setStageFive(AliveDetector aliveDetector, boolean stageFive) {
		return aliveDetector.stageFive = stageFive;
	}

	public static boolean isStageTwo(AliveDetector aliveDetector) {
		return aliveDetector.stageTwo;
	}

	public static boolean setStageThree(AliveDetector aliveDetector, boolean stageThree) {
		return aliveDetector.stageThree = stageThree;
	}

	public static boolean isStageOne(AliveDetector aliveDetector) {
		return aliveDetector.stageOne;
	}

	public static ResultWorker getRequester(AliveDetector aliveDetector) {
		return aliveDetector.requester;
	}

	public static boolean isActionBegin(AliveDetector aliveDetector) {
		return aliveDetector.actionBegin;
	}

	public static boolean isJxbPassed(AliveDetector aliveDetector) {
		return aliveDetector.jxbPassed;
	}

	public static boolean isStageThree(AliveDetector aliveDetector) {
		return aliveDetector.stageThree;
	}

	public static boolean isStageFour(AliveDetector aliveDetector) {
		return aliveDetector.stageFour;
	}

	public static boolean isStageFive(AliveDetector aliveDetector) {
		return aliveDetector.stageFive;
	}

	public static boolean isStageSix(AliveDetector aliveDetector) {
		return aliveDetector.stageSix;
	}

	public static float getMinFaceSize(AliveDetector aliveDetector) {
		return aliveDetector.minFaceSize;
	}

	public static float getMaxFaceSize(AliveDetector aliveDetector) {
		return aliveDetector.maxFaceSize;
	}

	public static ActionError getError(AliveDetector aliveDetector) {
		return aliveDetector.error;
	}

	public static int getFrameCount(AliveDetector aliveDetector) {
		return aliveDetector.frameCount;
	}

	/**
	 * Returns the live list itself, so callers that change it change images.
	 */
	public static List getImages(AliveDetector aliveDetector) {
		return aliveDetector.images;
	}

	public static String getRequestId(AliveDetector aliveDetector) {
		return aliveDetector.requestId;
	}

	public static boolean isEnded(AliveDetector aliveDetector) {
		return aliveDetector.ended;
	}

	public static int getImageTargetWidth(AliveDetector aliveDetector) {
		return aliveDetector.imageTargetWidth;
	}
}
