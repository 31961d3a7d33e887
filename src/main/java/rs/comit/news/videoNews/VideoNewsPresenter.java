/*
 * Loads a channel's videos page by page into an injected list and tells the view after every
 * answer, success or failure. getVideos asks for the page named by nextPageToken, with this
 * presenter as the observer. onNext appends the page and stores the token for the next call.
 * refresh resets the token and sets a flag, so the next successful page clears the list first.
 */
package rs.comit.news.videoNews;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.homePage.HomePresenter;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.YouTubeChannel;

/**
 * Pages through the channel's videos into the shared list, following the next page token.
 */
public class VideoNewsPresenter extends BasePresenter<VideoNewsView> implements Observer<Response<YouTubeChannel>> {

    @Inject
    ArrayList<YouTubeChannel.Video> videos;

    @Inject
    YouTubeService youTubeService;

    private String nextPageToken = "";
    private boolean isRefreshActive = false;

    @Inject
    public VideoNewsPresenter() {
    }

    public void getVideos() {
        subscribe(youTubeService.getVideosFromChannel(HomePresenter.getQueryDataForYoutubeChannel(nextPageToken)), this);
    }

    /**
     * Starts again from the first page; the list is replaced when that page arrives.
     */
    public void refresh() {
        nextPageToken = "";
        isRefreshActive = true;
        getVideos();
    }

    @Override
    public void onNext(Response<YouTubeChannel> response) {
        if (response.isSuccessful()) {
            // The list is cleared only when a page has arrived. A failed refresh therefore leaves
            // the old videos in place, and the flag stays set until the next success.
            if (isRefreshActive) {
                videos.clear();
                isRefreshActive = false;
            }
            videos.addAll(response.body().getVideos());
            nextPageToken = response.body().getNextPageToken();
        }
        getView().onVideosLoaded();
    }

    @Override
    public void onError(Throwable e) {
        getView().onVideosLoaded();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
