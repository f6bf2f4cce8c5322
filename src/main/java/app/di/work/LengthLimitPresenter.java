/*
 * Limits an EditText to a given number of characters and reports to the attached UpdateView once
 * that number is hit. limitInputLength adds a TextWatcher whose onTextChanged does all the work;
 * beforeTextChanged and afterTextChanged are empty. The callback reads the inherited mView, so the
 * presenter needs its view before any text change arrives.
 */
package app.di.work;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velsatra.dingdongoa.base.RxPresenter;
import com.velsatra.dingdongoa.base.interfaces.BasePresenter;
import com.velsatra.dingdongoa.di.api.AppApi;

import app.contract.UpdateView;

import javax.inject.Inject;

public class LengthLimitPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {

    public static final String TAG = "UserInformationPresenter";

    public AppApi api;

    public Context context;

    @Inject
    public LengthLimitPresenter(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void limitInputLength(EditText editText, int length) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank text stops here, so an emptied field triggers no view call and no filter
                // change.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // The view hears about the text only from the limit onward. For example, with
                // length 20, the 20th character calls updateUi(text, 20).
                if (s.toString().length() >= length) {
                    mView.updateUi(s.toString(), length);
                }
                // Each non-empty change overwrites the field's filter array with a single
                // LengthFilter, which then blocks characters past length.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
