package rs.comit.news.listener;

import androidx.viewpager.widget.ViewPager;

import rs.comit.news.model.NewsCategory;

/**
 * Implemented by the host of the main screens; each screen reports when it is shown.
 */
public interface OnNavigationFragmentListener {
    void onHomeFragmentShow(ViewPager viewPager);

    void onSectionMenuFragmentShow();

    void onPopularFragmentShow();

    void onEditorsChoiceFragmentShow();

    void onActivitiesFragmentShow();

    void onCategoryNewsFromSectionMenuShow(NewsCategory currentCategory);

    void onCategoryNewsChooseFromSectionMenu(NewsCategory selectedCategory);

    void onVideoNewsFragmentShow();

    void onMembershipFragmentShow();
}
