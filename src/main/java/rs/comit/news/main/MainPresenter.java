/*
 * Drives MainActivity's startup network calls and reports each outcome to the view. auth requests
 * an access token and observes the result with the presenter itself. getNewsCategory observes the
 * category request with an inner observer. Both paths send failures to onFailAuth, whether the
 * failure is an unsuccessful HTTP response or a thrown error, so the view receives category
 * failures there too.
 */
package rs.comit.news.main;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.Response;

import rs.comit.news.apiService.AccessTokenService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.model.response.AccessTokenResponse;
import rs.comit.news.model.response.NewsCategoryResponse;

/**
 * MainPresenter for MainActivity
 * This is base presenter for authAccess AccessToken, and News API endpoint.
 */
public class MainPresenter extends BasePresenter<MainView> implements Observer<Response<AccessTokenResponse>> {

    @Inject
    AccessTokenService accessTokenService;

    @Inject
    NewsService newsService;

    @Inject
    public MainPresenter() {
    }

    void auth() {
        subscribe(accessTokenService.getAccessToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "client_credentials"), this);
    }

    /**
     * Here observer is NewsCategoryResponseObserver and pass to Subscribe method to loads news categories.
     */
    void getNewsCategory() {
        subscribe(newsService.getNewsCategories(), new NewsCategoryResponseObserver());
    }

    /**
     * Only a response with a 2xx status counts as success, and its body's token goes to
     * onSuccessAuth. Any other status reports a fixed message.
     */
    @Override
    public void onNext(Response<AccessTokenResponse> response) {

        if (response.isSuccessful()) {
            getView().onSuccessAuth(response.body().getAccessToken());
        } else {
            getView().onFailAuth("Error");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Errors such as a failed connection arrive here instead of in onNext, and the view gets the
     * throwable's message.
     */
    @Override
    public void onError(Throwable e) {
        getView().onFailAuth(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    /**
     * Response Observer for News category
     */
    public class NewsCategoryResponseObserver implements Observer<Response<NewsCategoryResponse>> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Response<NewsCategoryResponse> newsCategoryResponse) {
            if (newsCategoryResponse.isSuccessful()) {
                getView().onNewsCategoriesLoaded(newsCategoryResponse.body().getPayload());
            } else {
                getView().onFailAuth("Error");
            }
        }

        @Override
        public void onError(Throwable e) {
            getView().onFailAuth(e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
