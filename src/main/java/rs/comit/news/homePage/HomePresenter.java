/*
 * Loads the home feed and turns it into the mixed list of news, category groups, banners and a
 * YouTube channel row that the home screen shows. getNewsAndBanners zips a news call with a banner
 * call; onNext rebuilds newsList and baseNewsList from the pair, inserts the VIP banner, reports
 * the news to the view and then inserts the home banner slots. The view then asks for YouTube
 * pages, which YoutubeChannelResponseObserver merges into one accumulated channel added to
 * baseNewsList once per load. isYouTubeChanelAdd carries that state between the two flows and is
 * reset by each news load.
 */
package rs.comit.news.homePage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.apiService.YouTubeService;
import rs.comit.news.general.Const;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.Banner;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;
import rs.comit.news.model.NewsDefaultCategory;
import rs.comit.news.model.VideoLabel;
import rs.comit.news.model.YouTubeChannel;
import rs.comit.news.model.response.BannerResponse;
import rs.comit.news.model.response.NewsAndBannerResponse;
import rs.comit.news.model.response.NewsResponse;
import rs.comit.news.util.Utility;

public class HomePresenter extends BasePresenter<HomeView> implements Observer<NewsAndBannerResponse> {

    public static final int MAX_CATEGORY_NEWS = 4;
    public static final int SECOND_BANNER_POSITION_VIJESTI_BA = 18;
    public static final int FIRST_BANNER_POSITION_VIJESTI_BA = 3;

    /**
     * Index at which a VIP sponsor banner is inserted into baseNewsList, capped at the list end.
     */
    private static final int VIP_BANNER_POSITION = 8;
    public static final int MAX_VIDEO_NEWS_LIST_SIZE = 5;
    /**
     * Set when the channel row is added to baseNewsList; the fragment reads it to choose between
     * fetching YouTube videos and stopping load-more.
     */
    private boolean isYouTubeChanelAdd = false;

    @Inject
    ArrayList<BaseNews> baseNewsList;

    @Inject
    ArrayList<News> newsList;

    @Inject
    NewsService newsService;

    @Inject
    YouTubeService youTubeService;

    @Inject
    BannerService bannerService;

    private BannerResponse bannerResponse;
    /**
     * Holds every YouTube video fetched so far along with the latest next-page token, and is kept
     * across news loads.
     */
    private YouTubeChannel youTubeChannelData;
    /**
     * Group titles by position: the first group of three overflow news gets the first name, and so
     * on up to six groups.
     */
    private String[] newsCategoryGroupNamesHardcode = {"Bih", "Regija", "Svijet", "Sport", "Crna hronika", "Magazin"};

    @Inject
    public HomePresenter() {
    }

    public void getNewsAndBanners() {
        getQueryDataForBanners();
        Observable<Response<NewsResponse>> newsForHomeResponseObservable =
                newsService.getNewsForHome();
        Observable<Response<BannerResponse>> bannerResponseObservable =
                bannerService.getBanners();
        // The adapter's shared static ad collection is emptied before each load.
        HomeRecyclerViewAdapter.ads.clear();
        // zip emits once both calls have responded and pairs their bodies. A non-success
        // response has no body, so it goes to onError instead.
        subscribe(Observable.zip(newsForHomeResponseObservable, bannerResponseObservable,
                new BiFunction<Response<NewsResponse>, Response<BannerResponse>, NewsAndBannerResponse>() {
                    public NewsAndBannerResponse apply(Response<NewsResponse> newsResponseResponse, Response<BannerResponse> bannerResponseResponse) throws Exception {
                        if (!newsResponseResponse.isSuccessful()) throw new HttpException(newsResponseResponse);
                        if (!bannerResponseResponse.isSuccessful()) throw new HttpException(bannerResponseResponse);
                        return new NewsAndBannerResponse(newsResponseResponse.body(), bannerResponseResponse.body());
                    }
                }), this);
    }


    public void getVideosFromYoutubeChannel() {
        // The no-argument form passes an empty page token.
        getVideosFromYoutubeChannel("");
    }

    public void getVideosFromYoutubeChannel(String nextPageToken) {
        Observable<Response<YouTubeChannel>> videosObservable = newsService.getVideosFromChannel
                (getQueryDataForYoutubeChannel(nextPageToken));
        // Results go to a separate observer so YouTube pages never reach this class's onNext,
        // which handles news.
        subscribe(videosObservable, new YoutubeChannelResponseObserver());
    }

    @Override
    public void onNext(NewsAndBannerResponse newsAndBannerResponse) {
        // Both lists and the channel flag are rebuilt on every news load, including a swipe
        // refresh, so their previous contents are dropped and the channel row must be added again.
        newsList.clear();
        baseNewsList.clear();
        isYouTubeChanelAdd = false;

        int size = newsAndBannerResponse.getNewsResponse().getPayload().size();

        // Above 16 items, the first 17 form the main block and the rest become up to six groups
        // of three, e.g. 35 items give 17 plus 18 in groups, and 22 items give 17 plus groups of
        // three and two.
        if (size > 16) {
            List<News> firstBlockNewsList = newsAndBannerResponse.getNewsResponse().
                    getPayload().subList(0, 17);
            List<News> secondBlockNewsList = newsAndBannerResponse.getNewsResponse().
                    getPayload().subList(17, size);
            newsList.addAll(firstBlockNewsList);
            baseNewsList.addAll(firstBlockNewsList);
            bannerResponse = newsAndBannerResponse.getBannerResponse();
            if (secondBlockNewsList.size() > 0) {
                //Hardcode parsing for 6 categories | each 3 news in category
                for (int categoryPosition = 0; categoryPosition < 6 && categoryPosition * 3 < secondBlockNewsList.size(); categoryPosition++) {
                    int startPosition = categoryPosition * 3;
                    int endPosition = Math.min(startPosition + 3, secondBlockNewsList.size());
                    // Each group is copied into its own list so it no longer depends on the
                    // payload's subList view.
                    ArrayList<News> subList = new ArrayList<>(secondBlockNewsList.subList(startPosition, endPosition));
                    NewsDefaultCategory defaultCategory = new NewsDefaultCategory(subList, newsCategoryGroupNamesHardcode[categoryPosition]);
                    baseNewsList.add(defaultCategory);
                }
            }
            // Runs after the groups are appended, so the VIP index counts news and groups alike.
            addGeneralAndVipBanners();

            // The view gets the whole payload, not just the first 17, and is told before the home
            // banners are inserted below.
            getView().onNewsLoaded(newsAndBannerResponse.
                    getNewsResponse().getPayload());
        } else {
            newsList.addAll(newsAndBannerResponse.getNewsResponse().getPayload());
            baseNewsList.addAll(newsAndBannerResponse.getNewsResponse().getPayload());
            bannerResponse = newsAndBannerResponse.getBannerResponse();
            addGeneralAndVipBanners();

            getView().onNewsLoaded(newsAndBannerResponse.
                    getNewsResponse().getPayload());
        }

        // Runs after the VIP banner is placed, so the fixed indices here count it.
        addHomeBanners();
    }

    private void addGeneralAndVipBanners() {
        // Only VIP and general sponsor categories are handled here and other categories are
        // skipped; general sponsors never enter the list and go to the view instead.
        for (Banner banner : bannerResponse.getPayload()) {
            switch (banner.getBannerCategory().getId()) {
                // VIP sponsor banner
                case Const.BannerCategoryId.VIP_SPONSOR_BANNER_CATEGORY_ID:
                    // Inserting at index 8 shifts later items down; a shorter list gets it last.
                    baseNewsList.add(Math.min(VIP_BANNER_POSITION, baseNewsList.size()), banner);
                    break;
                // general sponsor banner
                case Const.BannerCategoryId.GENERAL_SPONSOR_BANNER_CATEGORY_ID:
                    onGeneralSponsorBannerLoaded(banner);
                    break;
            }
        }
    }

    private void addSponsorBanners() {
        for (Banner banner : bannerResponse.getPayload()) {
            if (banner.getBannerCategory().getId() == Const.BannerCategoryId.SPONSOR_BANNER_CATEGORY_ID) {
                baseNewsList.add(banner);
                break;
            }
        }
    }

    private void addPartnerBanners() {
        for (Banner banner : bannerResponse.getPayload()) {
            if (banner.getBannerCategory().getId() == Const.BannerCategoryId.PARTNER_BANNER_CATEGORY_ID) {
                baseNewsList.add(banner);
                break;
            }
        }
    }

    private void addSingleBanner() {
        if (bannerResponse.getPayload().size() > 0) {
            if (bannerResponse.getPayload().get(0) != null) {
                baseNewsList.add(FIRST_BANNER_POSITION_VIJESTI_BA, bannerResponse.getPayload().
                        get(0));
            }
            if (bannerResponse.getPayload().get(1) != null) {
                baseNewsList.add(SECOND_BANNER_POSITION_VIJESTI_BA, bannerResponse.getPayload().
                        get(1));
            }
            if (bannerResponse.getPayload().get(2) != null) {
                baseNewsList.add(bannerResponse.getPayload().get(2));
            }
        }
    }

    /**
     * Inserts four Banner objects built from the strings "1" to "4". Each size check uses the size
     * after the previous insert, and add(index) accepts an index equal to the size. Example: 17
     * news, 6 groups and a VIP banner make 24 items; banner 1 at index 1 gives 25, then the one at
     * 18 gives 26, at 22 gives 27 and at 26 gives 28.
     */
    private void addHomeBanners() {
        // First, add general home page banner
        if (baseNewsList.size() > 0) {
            baseNewsList.add(1, new Banner("1"));
        }
        // Then add the remaining home banners at fixed positions
        if (baseNewsList.size() >= 18) {
            baseNewsList.add(18, new Banner("2"));
        }
        if (baseNewsList.size() >= 22) {
            baseNewsList.add(22, new Banner("3"));
        }

        if (baseNewsList.size() >= 26) {
            baseNewsList.add(26, new Banner("4"));
        }
    }

    private void onGeneralSponsorBannerLoaded(Banner banner) {
        // The view is told only when Utility.hasGeneralSponsorsBanner returns true.
        if (Utility.hasGeneralSponsorsBanner()) {
            getView().onGeneralSponsorBannerLoaded(banner);
        }
    }

    public void populateYouTubeVideos(YouTubeChannel youTubeChannel) {
        populateVideosForYoutubeChannel(youTubeChannel);
    }

    private void populateVideosForVideoNewsList(YouTubeChannel youTubeChannel) {
        VideoLabel videoLabel = new VideoLabel();
        baseNewsList.add(videoLabel);
        if (youTubeChannel.getVideos().size() >= MAX_VIDEO_NEWS_LIST_SIZE) {
            baseNewsList.addAll(youTubeChannel.getVideos().subList(0,
                    MAX_VIDEO_NEWS_LIST_SIZE));
        } else {
            baseNewsList.addAll(youTubeChannel.getVideos());
        }
    }

    /**
     * The first response becomes the accumulated channel; each later one appends its videos and
     * passes its next-page token through appendNewDataFromYoutubeChannel. The channel object is
     * added to baseNewsList only once per news load, so later pages grow that same row in place.
     */
    private void populateVideosForYoutubeChannel(YouTubeChannel youTubeChannel) {
        // get all videos for Youtube channel item
        if (youTubeChannelData == null) {
            youTubeChannelData = youTubeChannel;
        } else {
            youTubeChannelData.appendNewDataFromYoutubeChannel(youTubeChannel.getVideos(),
                    youTubeChannel.getNextPageToken());
        }
        if (!isYouTubeChanelAdd) {
            baseNewsList.add(youTubeChannelData);
            isYouTubeChanelAdd = true;
        }
    }

    public boolean isYouTubeChanelAdd() {
        return isYouTubeChanelAdd;
    }

    @Override
    public void onError(Throwable e) {
        // Any failure of the zipped pair, including a non-success response, lands here.
        getView().onHideDialog();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    private HashMap<String, Integer> getQueryDataForBanners() {
        HashMap<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("catIds[0]", Const.BannerCategoryId.GENERAL_SPONSOR_BANNER_CATEGORY_ID);
        paramsMap.put("catIds[1]", Const.BannerCategoryId.VIP_SPONSOR_BANNER_CATEGORY_ID);
        paramsMap.put("catIds[2]", Const.BannerCategoryId.SPONSOR_BANNER_CATEGORY_ID);
        paramsMap.put("catIds[3]", Const.BannerCategoryId.PARTNER_BANNER_CATEGORY_ID);
        return paramsMap;
    }

    private HashMap<String, String> getQueryDataForDefaultCategory(String categoryName) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("filters[1]", "newsCategoryMain=".concat(categoryName).concat(" OR newsCategory2=").concat(categoryName).concat(" OR newsCategory3=").concat(categoryName));
        paramsMap.put("limit", String.valueOf(MAX_CATEGORY_NEWS - 1));
        paramsMap.put("offset", String.valueOf(0));
        paramsMap.put("orderBy[1]", "published;DESC");
        return paramsMap;
    }

    /**
     * Builds the query for one channel video page: ten results per page, newest first, with
     * snippet and id parts; pageToken selects the page.
     */
    public static HashMap<String, String> getQueryDataForYoutubeChannel(String nextPageToken) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("key", "YOUR_YOUTUBE_API_KEY");
        paramsMap.put("channelId", "YOUR_YOUTUBE_CHANNEL_ID");
        paramsMap.put("part", "snippet,id");
        paramsMap.put("order", "date");
        paramsMap.put("maxResults", "10");
        paramsMap.put("pageToken", nextPageToken);
        return paramsMap;
    }

    public void swipeToRefresh() {
        // A refresh is a full reload, so it also resets the channel flag and rebuilds both lists.
        getNewsAndBanners();
    }

    private class YoutubeChannelResponseObserver implements Observer<Response<YouTubeChannel>> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Response<YouTubeChannel> youTubeChannelResponse) {
            // A failed page has no body and adds nothing.
            if (!youTubeChannelResponse.isSuccessful()) {
                return;
            }
            YouTubeChannel ytVideos = youTubeChannelResponse.body();
            populateYouTubeVideos(ytVideos);
            // The view receives the accumulated channel, not just the page that arrived.
            getView().onYouTubeVideosLoaded(youTubeChannelData);
        }

        @Override
        public void onError(Throwable e) {
            e.getMessage();
        }

        @Override
        public void onComplete() {

        }
    }
}
