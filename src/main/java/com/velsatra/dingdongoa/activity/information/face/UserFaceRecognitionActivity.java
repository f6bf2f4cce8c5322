/*
 * Shows the face-recognition consent screen and gates the step to face capture. initialize reads
 * the archives model from the launching intent and shows a masked name and masked ID card. It then
 * builds the rule text with a tappable agreement link whose tap asks the presenter to load the
 * agreement. The confirm button checks the name, then the ID card, then the consent box. On
 * success it calls updateUi with type 101, which starts UserFaceActivity for a result with the
 * same model. updateUi with type 100 opens AgreementActivity with the supplied string as the
 * agreement name.
 */
package com.velsatra.dingdongoa.activity.information.face;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velsatra.dingdongoa.MyApplication;
import com.velsatra.dingdongoa.R;
import com.velsatra.dingdongoa.activity.personal.setting.AgreementActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity;
import com.velsatra.dingdongoa.di.component.DaggerBaseActivityComponent;
import com.velsatra.dingdongoa.di.module.BaseActivityModule;
import com.velsatra.dingdongoa.mvp.model.infomation.ValidatUserArchivesModel;

import app.face.presenter.FaceAgreementPresenter;
import app.contract.UpdateView;
import app.util.Logger;
import app.util.NameMaskUtils;
import app.util.NoUnderlineSpan;

/**
 * @description: 人脸识别协议
 */
public class UserFaceRecognitionActivity extends BaseMVPActivity<FaceAgreementPresenter> implements UpdateView<Object> {
    @BindView(R.id.tv_detail)
    public TextView tv_detail;



    @BindView(R.id.tv_name)
    public TextView tv_name;




    @BindView(R.id.tv_identityCard)
    public TextView tv_identityCard;




    @BindView(R.id.cb_face_info)
    public CheckBox cb_face_info;



    /**
     * Null when the intent carries no such extra; it is forwarded unchanged to the capture screen.
     */
    public ValidatUserArchivesModel archivesModel;

    /**
     * Remains null when the model or its nested record is missing, which onClick treats as an
     * empty name.
     */
    public ValidatUserArchivesModel.UserArchivesTmpDTO userArchivesTmp;

    @Override
    public void initInject() {
        // The base injection runs first; the component is then built from the application-wide
        // component plus a module bound to this activity, and injects this activity.
        super.initInject();
        DaggerBaseActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .baseActivityModule(new BaseActivityModule(this))
                .build()
                .injectUserFaceRecognitionActivity(this);
    }

    @Override
    public void initialize() {
        setTitle("人脸识别");
        showReturn();
        archivesModel = (ValidatUserArchivesModel) getIntent().getSerializableExtra("ValidatUserArchivesModel");
        if (null != archivesModel) {
            userArchivesTmp = archivesModel.getUserArchivesTmp();
            if (null != userArchivesTmp) {
                Logger.info("基本信息实体:  ", archivesModel.toString());
                // The ID card is masked only when non-null and at least 14 characters long;
                // otherwise the view is left empty. An 18-character number keeps characters 0–1
                // and 14–17 around 12 asterisks, giving 18 characters again.
                String name = NameMaskUtils.maskName(userArchivesTmp.getName());
                //脱敏处理
                String rawCard = userArchivesTmp.getIdentityCard();
                String identityCard = (rawCard != null && rawCard.length() >= 14)
                        ? rawCard.substring(0, 2) + "************" + rawCard.substring(14) : "";
                // Only masked values reach the views; the record itself keeps the unmasked name
                // and card.
                tv_name.setText(name);
                tv_identityCard.setText(identityCard);
            }
        }

        // Runs even when no model was supplied, so the agreement link is always available.
        initRuleText();
    }

    /**
     * @description 协议内容
     */
    public void initRuleText() {
        /*显示内容*/
        String content = getResources().getString(R.string.user_face_rule);
        SpannableString spanString_11 = new SpannableString("详见《个人信息处理规则》");
        // The link reuses the activity's quick-click guard, so a tap right after another click is
        // ignored instead of loading the agreement.
        NoUnderlineSpan click_11 = new NoUnderlineSpan() {
            @Override
            public void onClick(View view) {
                if (!onViewClick()) {
                    mPresenter.loadAgreement();
                }
            }
        };
        // The span covers the whole link text, from index 0 to its length.
        spanString_11.setSpan(click_11, 0, spanString_11.length(), Spanned.SPAN_MARK_MARK);
        // Needed so taps on the appended span reach its onClick instead of being treated as plain
        // text.
        tv_detail.setMovementMethod(LinkMovementMethod.getInstance());
        tv_detail.setText(content);
        // Appending after setText places the link directly after the rule content.
        tv_detail.append(spanString_11);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_face_recognition;
    }

    @OnClick(R.id.tv_face_confirm)
    @Override
    public void onClick(View view) {
        /*防止快速点击*/
        if (super.onViewClick()) {
            // A blocked quick click returns before the base handler runs, so nothing else reacts
            // to it.
            return;
        }
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_face_confirm:

                // Without an archives model from initialize, the name counts as empty.
                String name = userArchivesTmp == null ? null : userArchivesTmp.getName();
                if (TextUtils.isEmpty(name)) {
                    showError("姓名不能空");
                    return;
                }
                // This writes back the unmasked value just read; the record is not changed.
                userArchivesTmp.setName(name);
                if (TextUtils.isEmpty(userArchivesTmp.getIdentityCard())) {
                    showError("身份证不能空");
                    return;
                }
                // Checked only after both identity fields pass, so the user sees at most one error
                // per tap, in this order.
                if (!cb_face_info.isChecked()) {
                    showError("请点击同意");
                    return;
                }
                // The launch goes through updateUi so type 101 is handled in the same place as
                // type 100.
                updateUi(null, 101);

                break;

            default:
                break;
        }
    }

    @Override
    public void updateUi(Object o, int type) {
        // Types other than 100 and 101 are ignored.
        switch (type) {
            case 100:
                Intent intent = new Intent(mContext, AgreementActivity.class);
                // The agreement screen receives a fixed type of 2 together with the name.
                intent.putExtra("agreementType", 2);
                // The cast requires callers using type 100 to pass a String; any other object
                // throws ClassCastException.
                intent.putExtra("agreementName", (String) o);
                mContext.startActivity(intent);

                break;
            case 101:
                // Request code 100 tags the result coming back from the capture screen.
                startActivityForResult(new Intent(mContext, UserFaceActivity.class)
                        .putExtra("ValidatUserArchivesModel", archivesModel), 100);
                break;
        }
    }

}
