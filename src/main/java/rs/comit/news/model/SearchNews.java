/*
 * Pairs a news item with a float score; both are set once in the constructor and never changed.
 */
package rs.comit.news.model;

public class SearchNews {

    private News news;
    private float score;

    public SearchNews(News news, float score) {
        this.news = news;
        this.score = score;
    }

    public News getNews() {
        return news;
    }

    public float getScore() {
        return score;
    }
}
