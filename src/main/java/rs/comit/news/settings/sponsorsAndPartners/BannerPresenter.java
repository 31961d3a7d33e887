/*
 * Requests banners from BannerService and, acting as its own Observer, passes successful results
 * to the view. getBanners subscribes through the base presenter's subscribe helper. onNext then
 * appends the payload to the injected banner list and calls onBannerLoaded with just that
 * response's payload.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.Banner;
import rs.comit.news.model.response.BannerResponse;

public class BannerPresenter extends BasePresenter<BannerView> implements Observer<Response<BannerResponse>> {

    @Inject
    BannerService bannerService;
    @Inject
    ArrayList<Banner> bannerList;

    private int limit = 20;
    private int offset = 0;

    @Inject
    public BannerPresenter() {
    }

    public void getBanners() {
        subscribe(bannerService.getBanners(), this);
        offset += limit;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Response<BannerResponse> response) {
        // A non-successful response is wrapped in an HttpException and handed to onError; the view
        // is not called and the list stays unchanged.
        if (!response.isSuccessful()) {
            onError(new HttpException(response));
            return;
        }
        if (response.body().getPayload().size() > 0) {
            bannerList.addAll(response.body().getPayload());
        }
        // The view gets only this response's payload, even when it is empty, and not the whole
        // accumulated list.
        getView().onBannerLoaded(response.body().getPayload());
    }
}
