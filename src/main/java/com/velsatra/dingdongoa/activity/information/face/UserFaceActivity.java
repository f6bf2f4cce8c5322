/*
 * Runs a liveness face check for the person described by the archives model passed in the intent,
 * guiding the user with on-screen tips and voice prompts. initialize builds an MlActionChecker on
 * the camera preview and has the presenter start it with faceActionListener. The checker then
 * sends each frame's face state to updateFaceState and the final result to updateUi with code 102.
 * Most of the running state (timer, sound player, flags, tip text) lives on the presenter, and
 * both classes read and write it. After a result dialog the state is reset and the check starts
 * again; onPause cancels a running check, and onDestroy releases the sound, the checker and the
 * timer.
 */
package com.velsatra.dingdongoa.activity.information.face;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.information.UserBankCardActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.face.CheckResult;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;
import com.dratavel.faceaction.MlActionChecker;
import com.dratavel.faceaction.MlActionError;
import com.dratavel.faceaction.MlCameraPreview;
import com.dratavel.faceaction.MlFaceActionListener;

import app.widget.timer.SoundPlayer;
import app.contract.UpdateView;
import app.face.presenter.FaceActionPresenter;
import app.util.Logger;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFaceActivity extends BaseMVPActivity<FaceActionPresenter> implements UpdateView<Object> {


    public static final String LOG_TAG = "UserFaceRecognitionActivity:   ";
    /**
     * Created once in initialize and reused on every restart; updateUi and updateFaceState call
     * finishWorking on it, so both need initialize to have run first.
     */
    public MlActionChecker actionChecker;
    public ProgressDialog progressDialog;
    public ValidatUserArchivesModel archivesModel;
    public ValidatUserArchivesModel.UserArchivesTmpDTO userArchives;
    /**
     * Images handed over by the checker and put into the success CheckResult; it stays null if the
     * checker never called onCollectImages.
     */
    public List<byte[]> collectedImages;

    @BindView(R.id.a_action_camera_preview)
    public MlCameraPreview cameraPreview;
    @BindView(R.id.a_action_tv_action_tips)
    public TextView a_action_tv_action_tips;
    @BindView(R.id.a_action_tv_tips)
    public TextView a_action_tv_tips;
    @BindView(R.id.iv_preview)
    public ImageView iv_preview;


    /**
     * Checker callbacks: frame states are passed on only while the checker is unfinished, and
     * completion goes through updateUi with code 102 instead of being handled here.
     */
    public MlFaceActionListener faceActionListener = new MlFaceActionListener() {

        @Override
        public void onInitialized() {
            Logger.debug("TAG", "onInitialized");
        }

        @Override
        public void onStateChanged(Map<String, Object> faceInfo) {
            // Once the checker is finished, late frames must not restart the timer or the prompts.
            if (!actionChecker.isFinished()) {
                updateFaceState(faceInfo);
            }
            Logger.debug("TAG", "faceInfo" + faceInfo.toString());
        }

        @Override
        public void onComplete(Map<String, Object> data) {
            UserFaceActivity.this.updateUi(data, 102);
        }

        @Override
        public void onCollectImages(List<byte[]> imageList) {
            // Only the latest list is kept; each call replaces the one before.
            collectedImages = imageList;
            Logger.debug(LOG_TAG, "onCollectImages = image size:" + imageList.toString());
        }

        @Override
        public void onFaceCollectEnd() {
            Logger.debug("TAG", "onFaceCollectEnd");
            // The spinner shown here is dismissed by hideProgress when updateUi handles code 102.
            showProgress(getString(R.string.processing));
        }

    };

    /**
     * Returns the checker and every presenter flag to their start values so startFaceAction can
     * run again; the listener is removed here, and the next startFaceAction call receives it again
     * as an argument.
     */
    private void resetState() {
        if (actionChecker != null) {
            if (!actionChecker.isFinished()) {
                actionChecker.cancel();
            }
            actionChecker.setActionListener(null);
        }
        // The timer is checked for null before cancel, so a reset works before any timer exists.
        if (mPresenter.countDownTimer != null) {
            mPresenter.countDownTimer.cancel();
        }
        mPresenter.timedOut = false;
        mPresenter.failed = false;
        mPresenter.running = false;
        mPresenter.message = "";
        mPresenter.checking = false;
        mPresenter.elapsedSeconds = 0;
        mPresenter.paused = false;
        // With enabled true, the first action after a reset plays its own prompt directly instead
        // of going through the good.mp3 chain.
        mPresenter.enabled = true;
        mPresenter.cancelled = false;
        mPresenter.tipText = "";
    }

    /**
     * The dialog is created on first use and reused after that; it cannot be cancelled by the
     * user, so it stays until hideProgress, and a null or empty message shows no text.
     */
    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
        }
        if (!TextUtils.isEmpty(message)) {
            progressDialog.setMessage(message);
        } else {
            progressDialog.setMessage("");
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        DaggerBaseActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build().injectUserFaceActivity(this);
    }

    @Override
    public void initialize() {

        setTitle("人脸识别");
        showReturn();
        // If the extra is missing, archivesModel and userArchives stay null, and the presenter's
        // faceName and faceCode go to the checker unchanged.
        archivesModel = (ValidatUserArchivesModel) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        if (archivesModel != null) {
            userArchives = archivesModel.getUserArchivesTmp();
        }
        if (userArchives != null) {
            mPresenter.faceName = userArchives.getName();
            mPresenter.faceCode = userArchives.getIdentityCard();
        }
        // 初始化
        showProgress("正在初始化");
        // The sound player must exist before startFaceAction, because updateFaceState plays
        // prompts through it from the first action frame.
        mPresenter.faceData = new SoundPlayer(this);
        // Keeps the screen on while the preview runs, so the display does not turn off during the
        // check.
        cameraPreview.setKeepScreenOn(true);
        actionChecker = new MlActionChecker(this, cameraPreview, mPresenter.faceName, mPresenter.faceCode);
        mPresenter.startFaceAction(this, actionChecker, faceActionListener, iv_preview, a_action_tv_action_tips);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_face;
    }

    @Override
    public void onDestroy() {
        // Sound is stopped and released before the checker is cancelled; nulling the listener
        // field means the anonymous listener no longer reaches this activity through this field.
        super.onDestroy();
        if (mPresenter.faceData != null) {
            mPresenter.faceData.stopSound();
            mPresenter.faceData.release();
        }
        if (actionChecker != null) {
            if (!actionChecker.isFinished()) {
                actionChecker.cancel();
            }
            actionChecker.setActionListener(null);
            faceActionListener = null;
        }
        if (mPresenter.countDownTimer != null) {
            mPresenter.countDownTimer.cancel();
        }
        mPresenter.dismissDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only cancels the check; nothing here starts it again on resume.
        if (actionChecker != null && !actionChecker.isFinished()) {
            actionChecker.cancel();
        }
    }


    @Override
    public void updateUi(Object data, int what) {
        // Codes: 100 moves to the bank card step carrying the same archives model, 101 only closes
        // the screen, 102 handles the checker's result, and 1001 restarts the check.
        switch (what) {
            case 100:
                startActivity(new Intent(mContext, UserBankCardActivity.class).putExtra("ValidatUserArchivesModel", archivesModel));
                finish();
                break;
            case 101:
                finish();
                break;
            case 102:
                Map dataMap = (Map) data;
                Logger.debug("TAG", "onComplete = " + dataMap);
                // The request id is kept as tipText; if the key is absent, String.valueOf turns
                // the null into the text "null".
                mPresenter.tipText = String.valueOf(dataMap.get("requestId"));
                hideProgress();
                mPresenter.faceData.stopSound();
                actionChecker.finishWorking();
                MlActionError error = (MlActionError) dataMap.get("error");
                if (error != null) {
                    String errMsg;
                    // Error code 1010 closes the screen with its own description, unless the
                    // presenter marked a timeout, in which case the dialog shows the TIMEOUT
                    // description instead.
                    if (error.getErrorCode() == 1010) {
                        if (!mPresenter.timedOut) {
                            showToast(error.getErrorDescription());
                            finish();
                            return;
                        } else {
                            errMsg = new MlActionError(MlActionError.TIMEOUT).getErrorDescription();
                        }
                    } else {
                        errMsg = error.getErrorDescription();
                    }
                    // All error paths return here without a reset, so the check is not restarted
                    // from this point.
                    mPresenter.showErrorDialog(mContext, errMsg);
                    return;
                }

                // The result is a JSON string: for example {"code":"200"} passes, while
                // {"code":"500","message":"x"} shows x in the error dialog, and a missing code
                // reads as "" from optString and also fails.
                String result = (String) dataMap.get("result");
                CheckResult entity;
                try {
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if (!"200".equals(code)) {
                        mPresenter.showErrorDialog(mContext, object.optString("message"));
                        return;
                    }
                    entity = new CheckResult("恭喜你，已完成身份验证", collectedImages);
                    Logger.error(entity.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    mPresenter.showErrorDialog(mContext, new MlActionError(MlActionError.BAD_JSON).getErrorDescription());
                    return;
                }
                // The dialog is shown without waiting on the user, so the reset and restart below
                // run while it is still open.
                mPresenter.showResultDialog(mContext, archivesModel, entity).show();
                // falls through: the check is reset and started again
            case 1001:
                // Reached both directly as code 1001 and after a successful result; it resets the
                // state and starts the same checker again with the same listener.
                resetState();
                mPresenter.startFaceAction(this, actionChecker, faceActionListener, iv_preview, a_action_tv_action_tips);
                break;
        }
    }


    /**
     * Turns one frame's face info into a tip text and voice prompts; each key read here must be
     * present with the expected type, because unboxing a missing boolean or int throws.
     */
    private void updateFaceState(Map<String, Object> faceInfo) {
        String tips;
        // face info
        boolean confirmSuc = (boolean) faceInfo.get("action_result");
        // The action_begin flag is stored in the presenter's failed field and chooses the branch
        // below: true takes the action branch with prompts, false only picks a tip for a frame
        // without an action.
        mPresenter.failed = (boolean) faceInfo.get("action_begin");
        boolean outOfRange = (boolean) faceInfo.get("area_large");
        int code = (int) faceInfo.get("action_part_result");
        boolean shelter = (boolean) faceInfo.get("is_shelter");
        boolean tooSmall = (boolean) faceInfo.get("area_small");

        // A non-negative part result marks that checking has begun; this method only sets the flag
        // and never clears it.
        if (code >= 0) {
            if (!mPresenter.checking) {
                mPresenter.checking = true;
            }
        }
        if (mPresenter.failed) {
            tips = (String) faceInfo.get("action_name");
            a_action_tv_tips.setText(tips);
            Integer actionCode = (Integer) faceInfo.get("alive_action");
            // 切换动作
            if (!tips.equals(mPresenter.message)) {
                // 重置倒计时计数
                mPresenter.elapsedSeconds = 0;
                // A new action name restarts the countdown from zero; this relies on the presenter
                // having created countDownTimer before the first action frame.
                mPresenter.countDownTimer.cancel();
                mPresenter.countDownTimer.start();
                // 播放新的声音
                if (mPresenter.enabled) {
                    // enabled is true only for the first action after a reset, so that prompt
                    // plays directly; later action changes go to the else branch.
                    mPresenter.enabled = false;
                    mPresenter.running = true;
                    mPresenter.faceData.playSound(SoundPlayer.getSoundName(actionCode), completed -> {
                        mPresenter.startTime = System.currentTimeMillis();
                        mPresenter.running = false;
                    });
                } else {
                    // On later actions, paused blocks the repeat branch below while good.mp3
                    // plays, then the new action's prompt plays; running stays true until that
                    // second sound ends.
                    mPresenter.paused = true;
                    mPresenter.faceData.stopSound();
                    mPresenter.running = true;
                    mPresenter.faceData.playSound("good.mp3", completed -> {
                        mPresenter.startTime = System.currentTimeMillis();
                        mPresenter.paused = false;
                        mPresenter.faceData.playSound(SoundPlayer.getSoundName(actionCode), play_completed -> {
                            mPresenter.running = false;
                            mPresenter.startTime = System.currentTimeMillis();
                        });
                    });
                }
            } else {
                if (!mPresenter.paused) {
                    // While the same action continues, its prompt repeats once more than 3000 ms
                    // have passed since the last prompt ended and no sound is playing; for
                    // example, a prompt that ended at 10000 ms repeats on the first frame after
                    // 13000 ms.
                    long currentTime = System.currentTimeMillis();
                    // 重复播放当前动作对应语音
                    if (currentTime - mPresenter.startTime > 3000 && !mPresenter.running) {
                        mPresenter.running = true;
                        mPresenter.faceData.playSound(SoundPlayer.getSoundName(actionCode), completed -> {
                            mPresenter.startTime = System.currentTimeMillis();
                            mPresenter.running = false;
                        });
                    }
                }
            }
            // Stored so the next frame can tell whether the action name changed.
            mPresenter.message = tips;
            // A shelter tip takes priority over the distance tips; cancelled is set false for the
            // two size tips, true when none of the three applies, and left unchanged when shelter
            // is reported.
            if (shelter) {
                tips = getString(R.string.tips_shelter);
            } else if (outOfRange) {
                tips = getString(R.string.tips_faraway);
                mPresenter.cancelled = false;
            } else if (tooSmall) {
                tips = getString(R.string.tips_near);
                mPresenter.cancelled = false;
            } else {
                mPresenter.cancelled = true;
            }
            // A confirmed action replaces any tip, stops the sound and ends the checker's work.
            if (confirmSuc) {
                tips = getString(R.string.check_over);
                mPresenter.faceData.stopSound();
                actionChecker.finishWorking();
            }
        } else {
            // The bright and dark keys are read only when no action is underway; the no-face tip
            // is replaced by the first flag that holds, in the order shelter, too large, too
            // small, bright, dark.
            boolean isTooBright = (boolean) faceInfo.get("bright");
            boolean isTooDark = (boolean) faceInfo.get("dark");
            tips = getString(R.string.tips_no_face);
            if (shelter) {
                tips = getString(R.string.tips_shelter);
            } else if (outOfRange) {
                tips = getString(R.string.tips_faraway);
            } else if (tooSmall) {
                tips = getString(R.string.tips_near);
            } else if (isTooBright) {
                tips = getString(R.string.tips_bright);
            } else if (isTooDark) {
                tips = getString(R.string.tips_dark);
            }
        }
        // An empty tip leaves the text that is already shown, whether it was set above in this
        // frame or by an earlier frame.
        if (!TextUtils.isEmpty(tips)) {
            a_action_tv_tips.setText(tips);
        }
    }


}
