/*
 * Lists what the home screen receives: a page of news, the YouTube channel's videos and the
 * general sponsor banner, each through its own callback.
 */
package rs.comit.news.homePage;

import java.util.ArrayList;

import rs.comit.news.main.BaseView;
import rs.comit.news.model.Banner;
import rs.comit.news.model.News;
import rs.comit.news.model.YouTubeChannel;

/**
 * Callbacks from HomePresenter.
 */
public interface HomeView extends BaseView {

    void onNewsLoaded(ArrayList<News> newsArrayList);

    void onYouTubeVideosLoaded(YouTubeChannel youTubeChannel);

    void onGeneralSponsorBannerLoaded(Banner banner);
}
