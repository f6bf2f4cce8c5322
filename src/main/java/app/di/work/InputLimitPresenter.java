/*
 * Caps an EditText at a given character count and tells the attached UpdateView when that count is
 * reached. limitInputLength registers a TextWatcher on the field, and only its onTextChanged does
 * any work. That callback uses the inherited mView, so the view must be attached before the user
 * starts typing.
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

public class InputLimitPresenter extends RxPresenter<UpdateView> implements BasePresenter<UpdateView> {


    public AppApi api;

    public Context context;

    @Inject
    public InputLimitPresenter(AppApi api, Context context) {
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
                // Empty text returns early, so clearing the field neither notifies the view nor
                // installs the length filter.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // At or above the limit the view gets the text and the limit. For example, with
                // length 11, an 11-character entry calls updateUi(text, 11).
                if (s.toString().length() >= length) {
                    mView.updateUi(s.toString(), length);
                }
                // setFilters replaces the field's whole filter array on each non-empty change, and
                // the LengthFilter then stops input beyond length characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
