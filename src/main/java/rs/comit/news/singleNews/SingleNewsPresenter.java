/*
 * Requests one news item by id from NewsService and passes the first payload element of a
 * successful response to the SingleView. The presenter is the Observer of its own request,
 * subscribed through BasePresenter.subscribe.
 */
package rs.comit.news.singleNews;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Response;

import rs.comit.news.apiService.NewsService;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.response.NewsResponse;

/*
 *
 * Single News Presenter
 *
 * */

public class SingleNewsPresenter extends BasePresenter<SingleView> implements Observer<Response<NewsResponse>>{

    /**
     * Set by field injection after construction, so getNews must not run before injection.
     */
    @Inject
    NewsService newsService;

    private int offset = 0;
    private int limit = 3;

    @Inject
    public SingleNewsPresenter() {

    }

    public void getNews(int newsId) {
        getQueryData(newsId);
        subscribe(newsService.getNews(newsId), this);

        // offset grows by limit on each call: 0, then 3, then 6.
        offset += limit;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response<NewsResponse> response) {
        // Only the first payload element is passed to the view. A failed or empty
        // answer leaves the view as it is.
        if (!response.isSuccessful() || response.body().getPayload().isEmpty()) {
            return;
        }
        // getView returns the view that the factory or members injector set on the presenter.
        getView().onRelatedNewsLoaded(response.body().getPayload().get(0));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    private HashMap<String, String> getQueryData(int newsId) {
        HashMap<String, String> queryData = new HashMap<>();
        // For newsId 42 the map holds filters[1] mapped to idNews=42.
        queryData.put("filters[1]", "idNews="+String.valueOf(newsId));

        return queryData;
    }
}
