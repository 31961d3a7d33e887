/*
 * Builds paged news queries for a category screen and sends them alone or zipped with a banner
 * request. The results go into two injected lists: newsList holds news only, and baseNewsList also
 * takes Banner placeholders. Each request moves offset forward by limit, and any failure moves it
 * back. The swipe methods reset paging and flags, so the next successful answer clears both lists
 * first and the billboard placeholders are inserted again. Plain getNews answers arrive in the
 * presenter's own Observer methods and combined ones in NewsAndBannerResponseObserver; both end in
 * the view's onNewsLoaded.
 */
package rs.comit.news.categoryPage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rs.comit.news.apiService.BannerService;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.general.Const;
import rs.comit.news.main.BasePresenter;
import rs.comit.news.model.Banner;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;
import rs.comit.news.model.response.BannerResponse;
import rs.comit.news.model.response.NewsAndBannerResponse;
import rs.comit.news.model.response.NewsResponse;
import rs.comit.news.util.CategoryDataHelper;

public class CategoryPagePresenter extends BasePresenter<CategoryPageView> implements Observer<Response<NewsResponse>> {

    /**
     * Index used by addBanner; baseNewsList needs at least five items first, otherwise add throws
     * IndexOutOfBoundsException.
     */
    private static final int BANNER_POSITION = 5;
    public static final int SECOND_BANNER_POSITION_VIJESTI_BA = 4;
    /**
     * A categoryId of -2 selects the all-news query in getNews and the overload without a category
     * in swipeToRefresh.
     */
    public static final int ALL_NEWS_ID = -2;

    /**
     * Pairs the news and banner answers of one load; a non-success one goes to onError.
     */
    private static final BiFunction<Response<NewsResponse>, Response<BannerResponse>, NewsAndBannerResponse> NEWS_AND_BANNERS =
            new BiFunction<Response<NewsResponse>, Response<BannerResponse>, NewsAndBannerResponse>() {
                @Override
                public NewsAndBannerResponse apply(Response<NewsResponse> newsResponse, Response<BannerResponse> bannerResponseResponse) throws Exception {
                    if (!newsResponse.isSuccessful()) throw new HttpException(newsResponse);
                    if (!bannerResponseResponse.isSuccessful()) throw new HttpException(bannerResponseResponse);
                    return new NewsAndBannerResponse(newsResponse.body(), bannerResponseResponse.body());
                }
            };

    /**
     * Compared with Const.NewsType.POPULAR and ACTIVITIES to choose filters and ordering; it must
     * not be null, since equals is called on it.
     */
    @Inject
    String newsType;
    /**
     * newsList holds news only, while baseNewsList also receives the Banner entries; both grow
     * together and are cleared together on refresh.
     */
    @Inject
    ArrayList<News> newsList;
    @Inject
    ArrayList<BaseNews> baseNewsList;
    @Inject
    NewsService newsService;
    @Inject
    BannerService bannerService;

    /**
     * offset grows by limit each time a request is issued, giving pages at 0, 10, 20, and falls
     * back by limit when one fails. Only the swipe methods reset it to 0.
     */
    private int limit = 10;
    private int offset = 0;
    private boolean isBannerAdd = false;
    /**
     * Set once the billboard placeholders are in baseNewsList, so later pages don't insert them
     * again; only the swipe methods clear it.
     */
    private boolean isBillboardBannerAdd = false;
    /**
     * Raised by the swipe methods and lowered by the next successful response, which clears both
     * lists before adding. A failed refresh leaves the flag raised and the old items in place.
     */
    private boolean isSwipeToRefreshActive = false;

    @Inject
    public CategoryPagePresenter() {
    }

    /**
     * categoryId must parse as an int, or NumberFormatException is thrown. A positive id such as
     * "5" uses the category query. -2, or a non-positive id when newsType is POPULAR, uses the
     * all-news query. Any other id, such as 0 for a non-popular type, sends an empty map with no
     * limit or offset.
     */
    public void getNews(final String categoryId) {
        HashMap<String, String> map = new HashMap<>();

        if (Integer.parseInt(categoryId) > 0) {
            map = getQueryData(categoryId);
        } else if(Integer.parseInt(categoryId) == ALL_NEWS_ID || newsType.equals(Const.NewsType.POPULAR)) {
            map = getQueryDataForAllNews();
        }

        subscribe(newsService.getNews(map), this);

        // The map already holds the old offset, so the first call asks for offset 0 and leaves
        // offset at 10 for the next page.
        offset += limit;
    }

    /**
     * zip emits only after both the news and banner requests have produced a response; a
     * non-success one goes to onError.
     */
    public void getNewsAndBanners(final String categoryId) {
        HashMap<String, String> newsDataMap = getQueryData(categoryId);
        HashMap<String, String> bannerDataMap = getQueryDataForBanners();

        @SuppressWarnings("unchecked")
        Observable<NewsAndBannerResponse> request = Observable.zip(
                newsService.getNews(newsDataMap),
                bannerService.getBanners(),
                NEWS_AND_BANNERS);

        subscribe(request, new NewsAndBannerResponseObserver());

        offset += limit;
    }

    public void getNewsAndBanners() {
        HashMap<String, String> newsDataMap = getQueryDataForAllNews();
        HashMap<String, String> bannerDataMap = getQueryDataForBanners();

        @SuppressWarnings("unchecked")
        Observable<NewsAndBannerResponse> request = Observable.zip(
                newsService.getNews(newsDataMap),
                bannerService.getBanners(),
                NEWS_AND_BANNERS);

        subscribe(request, new NewsAndBannerResponseObserver());

        offset += limit;
    }

    public void getNewsAndBannersForEditorsChoices() {
        HashMap<String, String> newsDataMap = getQueryDataForEditorsChoice();

        @SuppressWarnings("unchecked")
        Observable<NewsAndBannerResponse> request = Observable.zip(
                newsService.getNews(newsDataMap),
                bannerService.getBanners(),
                NEWS_AND_BANNERS);

        subscribe(request, new NewsAndBannerResponseObserver());

        offset += limit;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<NewsResponse> response) {
        // Retrofit hands non-2xx answers to onNext as Responses, so they are routed to onError to
        // roll the offset back.
        if (!response.isSuccessful()) {
            onError(new HttpException(response));
            return;
        }
        if (isSwipeToRefreshActive) {
            newsList.clear();
            baseNewsList.clear();
            isSwipeToRefreshActive = false;
        }

        // An empty page adds nothing, yet the view is still called with the empty payload.
        if (response.body().getPayload().size() > 0) {
            newsList.addAll(response.body().getPayload());
            baseNewsList.addAll(response.body().getPayload());
        }

        getView().onNewsLoaded(response.body().getPayload());
    }

    /**
     * The failed page is asked for again next time, and the view gets an empty page, which stops
     * its spinners and leaves the list as it is.
     */
    @Override
    public void onError(Throwable e) {
        offset -= limit;
        getView().onNewsLoaded(new ArrayList<News>());
    }

    @Override
    public void onComplete() {
    }

    private void addBanner(Banner banner) {
        baseNewsList.add(BANNER_POSITION, banner);
    }

    private class NewsAndBannerResponseObserver implements Observer<NewsAndBannerResponse> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(NewsAndBannerResponse newsAndBannerResponse) {
            if (isSwipeToRefreshActive) {
                newsList.clear();
                baseNewsList.clear();
                isSwipeToRefreshActive = false;
            }
            // This local shadows the field, so the field is reached through
            // CategoryPagePresenter.this.
            ArrayList<News> newsList = newsAndBannerResponse.getNewsResponse().getPayload();
            newsAndBannerResponse.getBannerResponse().getPayload();

            if (newsList.size() > 0) {
                CategoryPagePresenter.this.newsList.addAll(newsList);
                baseNewsList.addAll(newsList);
            }

            // Runs on the first combined load after construction or a swipe, so the placeholders
            // are placed among that page's items.
            if (!isBillboardBannerAdd){
                addBillboardsBanners();
            }

            // The view is given only this page's news, without the Banner entries added to
            // baseNewsList.
            getView().onNewsLoaded(newsList);
        }

        @Override
        public void onError(Throwable e) {
            CategoryPagePresenter.this.onError(e);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * The category filter comes from CategoryDataHelper. Default types get that filter, status=1,
     * published before now, and newest first. POPULAR skips the category filter and asks for news
     * published after two days ago, most viewed first. ACTIVITIES fills filters 1, 3 and 4 and
     * leaves 2 unset.
     */
    private HashMap<String, String> getQueryData(final String categoryId) {
        HashMap<String, String> map = new HashMap<>();

        String filter = CategoryDataHelper.INSTANCE.getNestedByParentCategoryFilter(Integer.parseInt(categoryId));

        map.put("limit", String.valueOf(limit));
        map.put("offset", String.valueOf(offset));

        if (!newsType.equals(Const.NewsType.POPULAR) && !newsType.equals(Const.NewsType.ACTIVITIES)) {
            map.put("filters[1]", filter);
            map.put("filters[2]", "status=1");
            map.put("filters[3]", "published<CURRENT_TIMESTAMP()");
            map.put("orderBy[1]", "published;DESC");
        }

        if (newsType.equals(Const.NewsType.POPULAR)) {
            String publishedAfter = getPublishedFilter(2);
            map.put("filters[2]", "published>" + "'" + publishedAfter + "'");
            map.put("orderBy[1]", "viewCount;DESC");
        }

        if (newsType.equals(Const.NewsType.ACTIVITIES)) {
            map.put("orderBy[1]", "published;DESC");
            map.put("filters[1]", filter);
            map.put("filters[3]", "status=1");
            map.put("filters[4]", "published<CURRENT_TIMESTAMP()");
        }

        return map;
    }

    /**
     * No category filter: status=1 and published before now, plus a published-after filter and
     * view-count order for POPULAR, and newest first otherwise.
     */
    private HashMap<String, String> getQueryDataForAllNews() {
        HashMap<String, String> map = new HashMap<>();

        map.put("limit", String.valueOf(limit));
        map.put("offset", String.valueOf(offset));
        map.put("filters[1]", "status=1");
        map.put("filters[2]", "published<CURRENT_TIMESTAMP()");

        if (newsType.equals(Const.NewsType.POPULAR)) {
            String publishedAfter = getPublishedFilter(2);
            map.put("filters[3]", "published>" + "'" + publishedAfter + "'");
            map.put("orderBy[1]", "viewCount;DESC");
        } else {
            map.put("orderBy[1]", "published;DESC");
        }

        return map;
    }

    private HashMap<String, String> getQueryDataForEditorsChoice() {
        HashMap<String, String> map = new HashMap<>();

        map.put("limit", String.valueOf(limit));
        map.put("offset", String.valueOf(offset));
        map.put("filters[1]", "editorsChoice = 1");
        map.put("filters[2]", "status=1");
        map.put("filters[3]", "published<CURRENT_TIMESTAMP()");
        map.put("orderBy[1]", "published;DESC");

        return map;
    }

    private HashMap<String, String> getQueryDataForBanners() {
        HashMap<String, String> map = new HashMap<>();

        map.put("catIds[1]", String.valueOf(Const.BannerCategoryId.VIP_SPONSOR_BANNER_CATEGORY_ID));
        map.put("filters[1]", "published<CURRENT_TIMESTAMP()");

        return map;
    }

    /**
     * Flags and offset are reset before the request is built, so its map asks for offset 0 and the
     * response replaces both lists.
     */
    public void swipeToRefresh(final String categoryId) {
        isBillboardBannerAdd = false;
        offset = 0;
        isSwipeToRefreshActive = true;
        if (Integer.parseInt(categoryId) != ALL_NEWS_ID) {
            getNewsAndBanners(categoryId);
        } else {
            getNewsAndBanners();
        }
    }

    public void swipeToRefreshEditorChoice() {
        isBillboardBannerAdd = false;
        offset = 0;
        isSwipeToRefreshActive = true;
        getNewsAndBannersForEditorsChoices();
    }

    /**
     * With 10 items, "1" goes in at index 1 and makes the size 11, so "2" is added at index 11,
     * the end. With 9 items the size becomes 10 and only "1" is added. An empty list gets neither,
     * yet the flag is still set.
     */
    private void addBillboardsBanners() {
        if(baseNewsList.size() > 0){
            baseNewsList.add(1, new Banner("1"));
        }
        if(baseNewsList.size() >= 11){
            baseNewsList.add(11, new Banner("2"));
        }
        isBillboardBannerAdd = true;
    }

    private String getPublishedFilter(int numberOfDaysDelay) {
        final Calendar c = Calendar.getInstance();
        // The millisecond product is int arithmetic: 2 days gives 172,800,000, but 25 days exceeds
        // Integer.MAX_VALUE and wraps, so numberOfDaysDelay must stay at 24 or below.
        c.setTimeInMillis(System.currentTimeMillis() - numberOfDaysDelay * 24*60*60*1000);

        Integer year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. Month and day are not zero-padded, so the
        // third month prints as "3".
        Integer month = (c.get(Calendar.MONTH) + 1);
        Integer day = c.get(Calendar.DAY_OF_MONTH);

        return year.toString()
                .concat("-")
                .concat(month.toString())
                .concat("-")
                .concat(day.toString());
    }
}
