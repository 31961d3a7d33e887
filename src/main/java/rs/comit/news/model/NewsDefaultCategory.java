/*
 * Groups news under one category for a list. Its id comes from the first item, and its name comes
 * from the first titled category found among the items.
 */
package rs.comit.news.model;

import java.util.List;

public class NewsDefaultCategory implements BaseNews {

    private Integer id;
    private String hardcodeCategoryGroupName;
    private String categoryname;
    private List<News> newsList;

    public NewsDefaultCategory(List<News> newsList, String hardcodeCategoryGroupName) {
        this(newsList);
        this.hardcodeCategoryGroupName = hardcodeCategoryGroupName;
    }

    public NewsDefaultCategory(List<News> newsList) {
        this.newsList = newsList;
        // An empty list leaves id null. Otherwise the first item's main category must be non-null,
        // or this line throws.
        if (newsList.size() > 0 && id == null) {
            this.id = newsList.get(0).getNewsCategoryMain().getId();
        }

    }

    public List<News> getNewsList() {
        return newsList;
    }

    public News getNews(int index) {
        return newsList.get(index);
    }

    /**
     * Checks each item in order, preferring its main category, then the second, then the third,
     * and returns the first non-null title. With no titled category, or with an empty list, it
     * returns an empty string.
     */
    public String getCategoryName() {
        for (News news :
                newsList) {
            if (news.getNewsCategoryMain() != null && news.getNewsCategoryMain().getTitle() != null) {
                return news.getNewsCategoryMain().getTitle();
            } else if (news.getNewsCategory2() != null && news.getNewsCategory2().getTitle() != null) {
                return news.getNewsCategory2().getTitle();
            } else if (news.getNewsCategory3() != null && news.getNewsCategory3().getTitle() != null) {
                return news.getNewsCategory3().getTitle();
            }
        }
        return "";
    }


    public String getHardcodeCategoryGroupName() {
        return hardcodeCategoryGroupName;
    }

    public Integer getId() {
        return id;
    }

}
