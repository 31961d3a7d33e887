/*
 * Holds one HomeView and two lists, which the constructor creates empty, and hands the same
 * instances to every injection site. All consumers of ArrayList<News> or ArrayList<BaseNews>
 * therefore share and mutate one list each. It also pulls in the news, banner and YouTube service
 * modules.
 */
package rs.comit.news.dagger.module;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import rs.comit.news.homePage.HomeView;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;

@Module( includes = {NewsServiceModule.class,BannerServiceModule.class, YouTubeServiceModule.class})
public class HomeModule {

    public HomeView homeView;
    public ArrayList<News> newsList;
    public ArrayList<BaseNews> baseNewsList;

    public HomeModule(HomeView homeView){
        this.homeView = homeView;
        newsList = new ArrayList<News>();
        baseNewsList = new ArrayList<BaseNews>();
    }

    @Provides
    HomeView provideHomeView(){
        return this.homeView;
    }

    @Provides
    ArrayList<News> provideNewsList(){
        return this.newsList;
    }

    @Provides
    ArrayList<BaseNews> provideBaseNewsList(){
        return this.baseNewsList;
    }

}
