/*
 * Gives a MessageDetailsActivity a NewsPresenter: injectMembers takes one from the stored provider
 * and passes it, with the activity, to BaseMVPActivity_MembersInjector.injectMPresenter.
 */
package message.injection;

import com.velsatra.dingdongoa.activity.work.message.MessageDetailsActivity;
import com.velsatra.dingdongoa.base.BaseMVPActivity_MembersInjector;

import app.news.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsActivityMembersInjector implements MembersInjector<MessageDetailsActivity> {
  public final Provider<NewsPresenter> provider;

  public MessageDetailsActivityMembersInjector(Provider<NewsPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MessageDetailsActivity> create(Provider<NewsPresenter> provider) {
    return new MessageDetailsActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MessageDetailsActivity instance) {
    // The presenter is requested at this point, not at construction, so the provider is consulted
    // once per injected activity.
    BaseMVPActivity_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
