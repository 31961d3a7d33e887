/*
 * Runs a search request and hands the results to the view. getSearchNews shows the loading
 * message, builds the limit and offset query parameters and subscribes this presenter to the
 * service call through the base class. onNext then replaces newsList with the reply's payload and
 * notifies the view, and both success and failure end with onHideDialog.
 */
package rs.comit.news.search;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rs.comit.news.apiService.SearchService;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.SearchNews;
import rs.comit.news.model.response.SearchResponse;

public class SearchNewsPresenter extends BasePresenter<SearchView> implements Observer<Response<SearchResponse>> {

    @Inject
    ArrayList<SearchNews> newsList;
    @Inject
    SearchService searchService;
    /**
     * Page size sent as the limit parameter, so a search returns at most 20 hits if the server
     * honours it.
     */
    private int limit = 20;
    private int offset = 0;

    @Inject
    public SearchNewsPresenter() {
    }

    public void getSearchNews(String searchTerm) {
        getView().onShowDialog("претрага...");
        // Every search replaces the list, so each one asks for the first page, offset 0.
        HashMap<String, String> queryData = getQueryData();
        subscribe(searchService.getSearchNews(searchTerm, queryData), this);
    }

    /**
     * The values go out as strings, for example {limit=20, offset=0}.
     */
    private HashMap<String, String> getQueryData() {
        HashMap<String, String> queryData = new HashMap<>();
        queryData.put("limit", String.valueOf(limit));
        queryData.put("offset", String.valueOf(offset));
        return queryData;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<SearchResponse> response) {
        // A non-2xx reply is routed to onError, which only hides the dialog, so the current list
        // is left as it was.
        if (!response.isSuccessful()) {
            onError(new HttpException(response));
            return;
        }
        // The list is cleared before the payload check, so a successful reply without a payload
        // still empties the previous results.
        newsList.clear();
        if (response.body().getPayload() != null) {
            if (response.body().getPayload().size() > 0) {
                newsList.addAll(response.body().getPayload());
            }
            getView().onSearchNewsLoaded(response.body().getPayload());
        }
        getView().onHideDialog();
    }

    @Override
    public void onError(Throwable e) {
        getView().onHideDialog();
    }

    @Override
    public void onComplete() {

    }
}
