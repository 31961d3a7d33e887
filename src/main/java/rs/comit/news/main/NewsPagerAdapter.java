/*
 * Supplies pages for a ViewPager: a fixed top story page, followed by one page per news category.
 * The constructor builds the page list, and getItem, getCount and getPageTitle all index that same
 * list.
 */
package rs.comit.news.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.categoryPage.NewsFragment;
import rs.comit.news.homePage.HomeFragment;
import rs.comit.news.model.NewsCategory;

/**
 * NewsPagerAdapter for horizontal view pager.
 * This fragment pager contain multiple fragment, and create NewsFragment.
 */
public class NewsPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private ArrayList<NewsCategory> newsCategories = new ArrayList<>();

    public NewsPagerAdapter(ArrayList<NewsCategory> newsCategories, Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
        // A synthetic first entry with id -1 carries the top story title, so every list index
        // equals its page position.
        NewsCategory newsCategory = new NewsCategory();
        newsCategory.setTitle(this.mContext.getString(R.string.top_story));
        newsCategory.setId(-1);
        this.newsCategories.add(newsCategory);
        this.newsCategories.addAll(newsCategories);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets HomeFragment. For example, with two categories passed in, there are
        // three pages and position 2 shows the second category.
        if (position == 0) {
            return HomeFragment.newInstance();
        } else {
            return NewsFragment.newInstance(newsCategories.get(position).getId(), newsCategories.get(position).getTitle());
        }
    }


    @Override
    public int getCount() {
        return newsCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page titles are shown upper-cased.
        return newsCategories.get(position).getTitle().toUpperCase();
    }


}
