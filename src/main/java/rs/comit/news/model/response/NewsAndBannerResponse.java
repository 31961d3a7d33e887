/*
 * Pairs a news reply and a banner reply so both can travel as one value; the constructor stores
 * both references as given, and the getters return them unchanged.
 */
package rs.comit.news.model.response;

public class NewsAndBannerResponse {

    private NewsResponse newsResponse;
    private BannerResponse bannerResponse;

    public NewsAndBannerResponse(NewsResponse newsResponse, BannerResponse bannerResponse) {
        this.newsResponse = newsResponse;
        this.bannerResponse = bannerResponse;
    }

    public NewsResponse getNewsResponse() {
        return newsResponse;
    }

    public BannerResponse getBannerResponse() {
        return bannerResponse;
    }
}
