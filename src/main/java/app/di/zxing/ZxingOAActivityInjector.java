/*
 * Dagger members injector for ZxingOAActivity. It holds a Provider of InfoDetailPresenter, and
 * each injectMembers call takes a presenter from it and hands it to the base MVP activity's
 * presenter injection. create is the static factory that builds the injector from that provider.
 */
package app.di.zxing;

import com.velsatra.dingdongoa.activity.zxinglogin.ZxingOAActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.info.detail.InfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZxingOAActivityInjector implements MembersInjector<ZxingOAActivity> {

    private final Provider<InfoDetailPresenter> presenterProvider;

    public ZxingOAActivityInjector(
            Provider<InfoDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ZxingOAActivity> create(
            Provider<InfoDetailPresenter> presenterProvider) {
        return new ZxingOAActivityInjector(
                presenterProvider);
    }

    @Override
    public void injectMembers(ZxingOAActivity zxingOAActivity) {
        // get is called on every injection, so each activity instance receives whatever the
        // provider yields at that moment.
        BaseMVPActivity_MembersInjector.injectMPresenter(zxingOAActivity, presenterProvider.get());
    }
}
