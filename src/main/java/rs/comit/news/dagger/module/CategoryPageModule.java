/*
 * Holds per-screen state for a category page, namely the view, an empty News list, an empty
 * BaseNews list and a type string, and supplies each as a binding; the included modules add news
 * and banner service bindings.
 */
package rs.comit.news.dagger.module;

import dagger.Provides;

import java.util.ArrayList;

import rs.comit.news.categoryPage.CategoryPageView;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

@dagger.Module(includes = {NewsServiceModule.class, BannerServiceModule.class})
public class CategoryPageModule {
    public CategoryPageView categoryPageView;
    public ArrayList<News> newsList;
    public ArrayList<BaseNews> baseNewsList;
    public String newsType;

    public CategoryPageModule(CategoryPageView categoryPageView) {
        this.categoryPageView = categoryPageView;
        newsList = new ArrayList<>();
        baseNewsList = new ArrayList<>();
        newsType = "";
    }

    // Passing a null type overwrites the one-argument constructor's default and makes
    // CategoryPageModule_ProvideNewsTypeFactory.get throw NullPointerException.
    public CategoryPageModule(CategoryPageView categoryPageView, String type) {
        this(categoryPageView);
        newsType = type;
    }

    @Provides
    String provideNewsType() {
        return newsType;
    }

    @Provides
    CategoryPageView provideCategoryPageView() {
        return categoryPageView;
    }

    @Provides
    ArrayList<News> provideNewsList() {
        return newsList;
    }

    @Provides
    ArrayList<BaseNews> provideBaseNewsList() {
        return baseNewsList;
    }


}
