/*
 * Backs a profile-completion screen: it fetches and stores the district tree, uploads an ID-card
 * photo for recognition, and builds wheel-picker options with matching display labels. Both
 * network methods follow the same pattern: startLoading, an io-thread call, a main-thread
 * BaseSubscriber added through addSubscribe, then a branch on the response code. The picker side
 * is local: buildOptions supplies the ids and names shown by showPicker, and labelFor maps a saved
 * id back to the same names. The picked fields are plain holders set and read by callers.
 */
package app.di.work;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.velsatra.dingdongoa.base.BaseSubscriber;
import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;
import com.velsatra.dingdongoa.mvp.model.base.BaseBean;
import com.velsatra.dingdongoa.mvp.model.infomation.IdCardFaceModel;
import com.velsatra.dingdongoa.mvp.model.personal.JSONPriBean;
import com.velsatra.timeselector.publicview.PublicWheelView;
import com.velsatra.timeselector.publicview.bean.PublicWheeBean;

import app.contract.UpdateView;
import app.util.account.SpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc 完善个人信息选择器初始化
 */
public class UserProfilePresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {

    public static final String TAG = "UserInformationPresenter";

    public AppApi api;

    public Context context;

    /**
     * pickedId, pickedName and pickedCode are only written and read through their setters and
     * getters; no method in this class fills them.
     */
    public String pickedId;

    public String pickedName;

    public String pickedCode;

    public OptionListener listener;

    @Inject
    public UserProfilePresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * 加载行政区划树
     */
    public void loadDistrictTree() {
        mView.startLoading();
        addSubscribe(api.getDistrictTree().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<JSONPriBean>(context, mView) {
                    @Override
                    public void onNext(JSONPriBean response) {
                        super.onNext(response);
                        // On success the whole response object goes to SpHelper.putObject with the
                        // injected context, and no updateUi call is made.
                        if (200 == response.getCode()) {
                            SpHelper.putObject(context,response);
                        } else if (60004 == response.getCode()) {
                            mView.showExit();
                        } else {
                            mView.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showError("网络处理异常");
                    }
                }));
    }

    /**
     * @desc 身份证正面识别
     */
    public void recognizeIdCard(String cardPhotoPath) {
        mView.startLoading();
        File file = new File(cardPhotoPath);
        // The path is not checked at this point; the File is only wrapped, and its bytes are read
        // when the request body is written out.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Packs the file as form field "image", carrying the file's own name, into the single part
        // that idCardFace takes.
        MultipartBody.Part fileMp = MultipartBody.Part.createFormData("image", file.getName(), fileBody);

        addSubscribe(api.idCardFace(fileMp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseSubscriber<BaseBean<IdCardFaceModel>>(context, mView) {
                    @Override
                    public void onNext(BaseBean<IdCardFaceModel> idCardFaceModelBaseBean) {
                        super.onNext(idCardFaceModelBaseBean);
                        if (200 == idCardFaceModelBaseBean.getCode()) {
                            // Recognized card data reaches the view with tag 700.
                            mView.updateUi(idCardFaceModelBaseBean.getData(), 700);
                        } else if (60004 == idCardFaceModelBaseBean.getCode()) {
                            mView.showExit();
                        } else {
                            // Failures here go to showMsg rather than showError, and the
                            // network-error case below does the same.
                            mView.showMsg(idCardFaceModelBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        mView.showMsg("网络处理异常");
                    }
                }));
    }

    public String getPickedCode() {
        return pickedCode;
    }

    public String getPickedId() {
        return pickedId;
    }

    public String getPickedName() {
        return pickedName;
    }

    public void setPickedCode(String pickedCode) {
        this.pickedCode = pickedCode;
    }

    public void setPickedId(String pickedId) {
        this.pickedId = pickedId;
    }

    public void setPickedName(String pickedName) {
        this.pickedName = pickedName;
    }

    /**
     * 显示选项选择器
     */
    public void showPicker(Context context, String type, OptionListener listener) {
        List<PublicWheeBean> options = buildOptions(type);
        // The wheel is built with the context argument, not the injected field, so the caller
        // chooses which context hosts it.
        PublicWheelView wheelView = new PublicWheelView(context, options, new PublicWheelView.PublicWheelViewListener() {
            @Override
            public void submit(PublicWheeBean bean) {
                // The chosen bean's int id is boxed into the Integer the listener takes. The
                // listener passed in must be non-null, or submit throws a NullPointerException.
                int id = bean.getId();
                String name = bean.getName();
                listener.onOptionSelected(id, name);
            }
        });
        wheelView.show();
    }

    /**
     * 选项选中回调
     */
    public interface OptionListener {
        /**
         * id is the option id from buildOptions, e.g. 5 for the fifth education entry, and name is
         * its display text.
         */
        void onOptionSelected(Integer id, String name);
    }

    /**
     * 构建选项数据
     */
    public List<PublicWheeBean> buildOptions(String type) {
        List<PublicWheeBean> list = new ArrayList<>();
        // A null type throws a NullPointerException in this string switch. An unknown type such as
        // "3" returns an empty list.
        switch (type) {
            // Ids run from 1 in list order, and labelFor's case for type "4" maps the same ids
            // back to these names.
            case "4":
                list.add(new PublicWheeBean(1, "初中及以下"));
                list.add(new PublicWheeBean(2, "中专/中技"));
                list.add(new PublicWheeBean(3, "高中"));
                list.add(new PublicWheeBean(4, "大专"));
                list.add(new PublicWheeBean(5, "本科"));
                list.add(new PublicWheeBean(6, "硕士"));
                list.add(new PublicWheeBean(7, "博士"));
                break;
            case "5":
                list.add(new PublicWheeBean(1, "中共党员(含预备党员)"));
                list.add(new PublicWheeBean(2, "民主党派"));
                list.add(new PublicWheeBean(3, "无党派人士"));
                list.add(new PublicWheeBean(4, "团员"));
                list.add(new PublicWheeBean(5, "群众"));
                break;
            case "6":
                list.add(new PublicWheeBean(1, "城镇"));
                list.add(new PublicWheeBean(2, "非城镇"));
                break;

            case "7":
                // Type "7" takes the generated height list. labelFor has no case for it, so
                // heights get an empty label there.
                list.addAll(buildHeightOptions());
                break;
        }
        return list;
    }

    /**
     * 身高
     */
    public List<PublicWheeBean> buildHeightOptions() {
        List<PublicWheeBean> list = new ArrayList<>();
        // Covers 150 to 209 inclusive, which is 60 entries, each id equal to its height, e.g. id
        // 172 with name "172cm".
        for (int i = 150; i < 210; i++) {
            list.add(new PublicWheeBean(i, i + "cm"));
        }
        return list;
    }

    /**
     * 根据类型和值获取显示标签
     */
    public String labelFor(String type, Integer value) {
        // A null value returns "" before the switch, so no unboxing happens; type must still be
        // non-null.
        if (value == null) {
            return "";
        }
        String label = "";
        // Unknown types, and ids outside a type's list, leave label as "": labelFor("6", 3)
        // returns "". labelFor("5", 4) returns the fourth political-status name, matching
        // buildOptions.
        switch (type) {
            case "4":
                // 最高学历
                switch (value) {
                    case 1:
                        label = "初中及以下";
                        break;
                    case 2:
                        label = "中专/中技";
                        break;
                    case 3:
                        label = "高中";
                        break;
                    case 4:
                        label = "大专";
                        break;
                    case 5:
                        label = "本科";
                        break;
                    case 6:
                        label = "硕士";
                        break;
                    case 7:
                        label = "博士";
                        break;
                    default:
                        label = "";
                        break;
                }
                break;
            case "5":
                // 政治面貌
                switch (value) {
                    case 1:
                        label = "中共党员(含预备党员)";
                        break;
                    case 2:
                        label = "民主党派";
                        break;
                    case 3:
                        label = "无党派人士";
                        break;
                    case 4:
                        label = "团员";
                        break;
                    case 5:
                        label = "群众";
                        break;
                    default:
                        break;
                }
                break;
            case "6":
                // 户籍
                switch (value) {
                    case 1:
                        label = "城镇";
                        break;
                    case 2:
                        label = "非城镇";
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * 获取输入框文本
     */
    public String readText(EditText et) {
        // Trimming means a whitespace-only field returns "", so callers can test emptiness
        // directly.
        String s = et.getText().toString().trim();
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
