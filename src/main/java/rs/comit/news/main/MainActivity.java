/*
 * Hosts the app's main screen: a splash overlay that fades out, a toolbar with category tabs, a
 * bottom navigation bar and one container whose fragment each section replaces. After Dagger
 * injection, categories are fetched, with an auth call first when no token is stored; the
 * presenter answers through onSuccessAuth, onFailAuth and onNewsCategoriesLoaded. The loaded
 * categories feed the home and section menu screens. Shown fragments call the on...Show callbacks
 * so the activity checks the matching bottom item and sets tabs, title, logo and sponsor banner.
 */
package rs.comit.news.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rs.comit.news.R;
import rs.comit.news.categoryPage.NewsFragment;
import rs.comit.news.dagger.component.DaggerMainComponent;
import rs.comit.news.dagger.module.MainModule;
import rs.comit.news.fcm.PushNotification;
import rs.comit.news.fcm.TokenRefreshEvent;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.general.BaseFragment;
import rs.comit.news.general.Const;
import rs.comit.news.general.NetworkHelper;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.general.NoInternetConnectionDialog;
import rs.comit.news.general.YouTubePlayerActivity;
import rs.comit.news.homePage.HomeFragment;
import rs.comit.news.listener.OnNavigationFragmentListener;
import rs.comit.news.model.AccessToken;
import rs.comit.news.model.Banner;
import rs.comit.news.model.News;
import rs.comit.news.model.NewsCategory;
import rs.comit.news.search.SearchActivity;
import rs.comit.news.sectionMenu.SectionMenuFragment;
import rs.comit.news.settings.SettingsActivity;
import rs.comit.news.singleNews.SingleNewsActivity;
import rs.comit.news.util.BottomNavigationViewBehavior;
import rs.comit.news.util.CategoryDataHelper;
import rs.comit.news.videoNews.VideoNewsFragment;

public class MainActivity extends BaseActivity implements NewsFragment.OnListFragmentInteractionListener, HomeFragment.OnHomeFragmentInteractionListener,
        OnNavigationFragmentListener, BottomNavigationView.OnNavigationItemSelectedListener, TabLayout.OnTabSelectedListener, MainView, NoInternetConnectionDialog.NoInternetDialogListener {

    /**
     * Id of the synthetic "all news" category put first in onNewsCategoriesLoaded; it differs from
     * the -1 id that onCategoryNewsChooseFromSectionMenu ignores.
     */
    public static final int ALL_NEWS_ID = -2;
    /**
     * Delay in milliseconds before the splash starts fading; the fade itself lasts 80% of it, so
     * 800 ms for 1000.
     */
    private static int SPLASH_TIME_OUT = 1000;

    /**
     * The injected fields are filled by resolveDaggerDependencyInjection in onCreate and stay null
     * before it runs.
     */
    @Inject
    MainPresenter mainPresenter;

    /**
     * Presence of the access token key here decides between auth and a direct category fetch.
     */
    @Inject
    SharedPreferences newsSharedPreferences;

    @Inject
    PushNotification pushNotification;

    @Inject
    BottomTabNavigationEngine bottomTabNavigationEngine;

    /**
     * The bound views are set by ButterKnife.bind in onCreate and are null before it.
     */
    @BindView(R.id.splashVG)
    ViewGroup splashVG;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.bottomNavigationView)
    BottomNavigationViewEx bottomNavigationView;

    Typeface robotoCondensedBoldTypeface;
    /**
     * Top-level categories with the "all news" entry first; null until onNewsCategoriesLoaded, and
     * the home and section menu screens start a load instead while it is null.
     */
    private ArrayList<NewsCategory> newsCategories;
    /**
     * Last banner from the presenter; while null, showGeneralSponsorBanner does nothing.
     */
    private Banner sponsorBanner;
    /**
     * Last bottom item tapped, replayed by the no-internet dialog's continue button; while null,
     * that button retries the start-up category load instead.
     */
    private MenuItem currentMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the @BindView fields find their views, and must
        // come before setUpSplash and the toolbar code that use them.
        ButterKnife.bind(this);

        // Injection has to come before any use of mainPresenter or newsSharedPreferences below.
        resolveDaggerDependencyInjection();

        setUpSplash();

        robotoCondensedBoldTypeface = ResourcesCompat.getFont(this, R.font.roboto_condensed_bold);

        // Offline at start, newsCategories stays null; the dialog's continue button later calls
        // getNewsCategories.
        if (NetworkHelper.isOnline(this)) {
            getNewsCategories();
        } else {
            NetworkHelper.showNoInternetDialog(getSupportFragmentManager());
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTextAppearance);

        setUpBottomNavigationMenu();
        // Listener is added after the tab layout exists but before any pager is attached, so tab
        // selections from onHomeFragmentShow are restyled.
        tabLayout.addOnTabSelectedListener(this);
    }

    private void getNewsCategories() {
        // With a stored token the categories are fetched at once; otherwise auth runs first and
        // onSuccessAuth stores the token and then fetches them. Either way the result arrives in
        // onNewsCategoriesLoaded.
        if (newsSharedPreferences.contains(Const.SharedPreferencesKey.ACCESS_TOKEN)) {
            mainPresenter.getNewsCategory();
        } else {
            mainPresenter.auth();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only while the activity is started, so onFCMTokenRefresh receives
        // events only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The status bar is transparent while the splash shows. After SPLASH_TIME_OUT ms the splash
     * fades from opaque to clear; the app bar and bottom bar appear when the fade starts, and when
     * it ends the splash leaves the layout and the status bar gets its normal color.
     */
    private void setUpSplash() {
        // Window.setStatusBarColor exists only from Lollipop, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor(this, R.color.transparent);
        }
        // The Handler uses the looper of the calling thread, the main thread in onCreate, so the
        // runnable may touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                // Cast to long because 1000 * 0.8 is a double; the result here is 800.
                alphaAnimation.setDuration((long) (SPLASH_TIME_OUT * 0.8));

                splashVG.startAnimation(alphaAnimation);

                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        appBar.setVisibility(View.VISIBLE);
                        bottomNavigationView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // GONE removes the splash from layout so it no longer covers the content
                        // beneath it.
                        splashVG.setVisibility(View.GONE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            setStatusBarColor(MainActivity.this, R.color.status_bar);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_tollbar_main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Search and settings clicks are consumed by returning true; any other item goes to the
        // superclass.
        switch (menuItem.getItemId()) {
            case R.id.searchMenuIcon: {
                openSearch();
                return true;
            }
            case R.id.settingsMenuIcon: {
                openSettings();
                return true;
            }
        }

        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Wrapping the base context with ViewPump lets its interceptors act on every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onListFragmentInteraction(News news) {
        // The story travels under the "NEWS" key, so News must be a type putExtra accepts.
        Intent singleNewsIntent = new Intent(this, SingleNewsActivity.class);
        singleNewsIntent.putExtra("NEWS", news);
        startActivity(singleNewsIntent);
    }

    @Override
    public void onVideoNewsClick(String videoId) {
        Intent videoIntent = new Intent(this, YouTubePlayerActivity.class);
        videoIntent.putExtra("VIDEO_ID", videoId);
        startActivity(videoIntent);
    }

    /**
     * The banner is kept for screens shown later and passed now to the fragment already on screen.
     */
    @Override
    public void onGeneralSponsorBannerLoaded(Banner banner) {
        this.sponsorBanner = banner;
        showGeneralSponsorBanner();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Stored before the online check so a tap made offline can be replayed by the no-internet
        // dialog.
        currentMenuItem = menuItem;
        int itemID = menuItem.getItemId();
        if (NetworkHelper.isOnline(this)) {
            switch (itemID) {
                case R.id.firstItem: {
                    // Home opened from the bar gets a back-stack entry, unlike the first load from
                    // onNewsCategoriesLoaded.
                    showHomeScreen(false);
                    break;
                }
                case R.id.secondItem: {
                    showNavigationMenuScreen();
                    break;
                }
                case R.id.thirdItem: {
                    showEditorsChoiceNewsScreen();
                    break;
                }
                case R.id.fourthItem: {
                    showPopularNewsScreen();
                }
            }
        } else {
            NetworkHelper.showNoInternetDialog(getSupportFragmentManager());
        }
        // Returning true marks the tapped item as selected even when offline or when no screen
        // opened.
        return true;
    }

    @Override
    public void onHomeFragmentShow(ViewPager viewPager) {
        // Index 0 is the first bottom item; the show callbacks check items by position, 0 to 3.
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
        showTopCategoriesMenu();
        // setupWithViewPager creates the tabs from the pager, so restyling must follow it or it
        // would style old or missing tabs.
        tabLayout.setupWithViewPager(viewPager);
        setTabLayoutFontAndColor();
        toolbar.setLogo(R.drawable.toolbar_logo);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onSectionMenuFragmentShow() {
        bottomNavigationView.getMenu().getItem(1).setChecked(true);
        // Section menu hides the tabs but leaves the toolbar title and logo as they were.
        hideTopCategoriesMenu();
    }

    @Override
    public void onPopularFragmentShow() {
        // Popular, editors' choice, activities, video and membership screens swap the logo for a
        // title string and hide the tabs.
        bottomNavigationView.getMenu().getItem(3).setChecked(true);
        hideTopCategoriesMenu();
        showGeneralSponsorBanner();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.popular);
        toolbar.setLogo(null);
    }

    @Override
    public void onEditorsChoiceFragmentShow() {
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
        hideTopCategoriesMenu();
        showGeneralSponsorBanner();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.editors_choice);
        toolbar.setLogo(null);
    }

    @Override
    public void onActivitiesFragmentShow() {
        bottomNavigationView.getMenu().getItem(3).setChecked(true);
        hideTopCategoriesMenu();
        showGeneralSponsorBanner();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.activities_title);
        toolbar.setLogo(null);
    }

    @Override
    public void onCategoryNewsFromSectionMenuShow(NewsCategory currentCategory) {
        // Title comes from the category picked in the section menu; the bottom item selection is
        // left unchanged.
        showGeneralSponsorBanner();
        setToolbar(currentCategory.getTitle());
        toolbar.setLogo(null);
    }

    @Override
    public void onCategoryNewsChooseFromSectionMenu(NewsCategory selectedCategory) {
        // An id of -1 opens nothing. Each other id gets its own tag and back-stack name, e.g. id 7
        // gives "NEWS_FRAGMENT7".
        if (selectedCategory.getId() != -1) {
            // The app bar is expanded, animated, before the list replaces the menu.
            appBar.setExpanded(true, true);
            NewsFragment newsFragment = NewsFragment.newInstance(selectedCategory, Const.NewsType.FROM_SECTION_MENU);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.mainContainerFL, newsFragment, "NEWS_FRAGMENT".concat(String.valueOf(selectedCategory.getId())));
            fragmentTransaction.addToBackStack("NEWS_FRAGMENT".concat(String.valueOf(selectedCategory.getId())));
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onVideoNewsFragmentShow() {
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
        hideTopCategoriesMenu();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.video_news_label);
        toolbar.setLogo(null);
    }

    @Override
    public void onMembershipFragmentShow() {
        bottomNavigationView.getMenu().getItem(3).setChecked(true);
        hideTopCategoriesMenu();

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.membership);
        toolbar.setLogo(null);
    }

    @Subscribe
    public void onFCMTokenRefresh(TokenRefreshEvent tokenRefreshEvent) {
        // Push subscription is renewed whenever a TokenRefreshEvent is posted while this activity
        // is started.
        pushNotification.fcmPushNotificationSubscribe();
    }

    public void openSettings() {
        Intent settingsIntent = new Intent(this, SettingsActivity.class);
        startActivity(settingsIntent);
    }

    public void openSearch() {
        Intent searchIntent = new Intent(this, SearchActivity.class);
        startActivity(searchIntent);
    }

    private void resolveDaggerDependencyInjection() {
        // The component builds on the application component; MainModule receives this activity for
        // both of its constructor arguments.
        DaggerMainComponent.builder().
                applicationComponent(((NewsApplication) getApplication()).getApplicationComponent()).
                mainModule(new MainModule(this, this)).
                build().
                inject(this);
    }

    private void setUpBottomNavigationMenu() {
        // The cast requires the bottom bar to be a direct CoordinatorLayout child; the attached
        // behavior acts on the bar within that layout.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationViewBehavior());
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Shifting is turned off for both items and the bar so every item keeps the same look when
        // selected.
        bottomNavigationView.enableItemShiftingMode(false);
        bottomNavigationView.enableShiftingMode(false);
        bottomNavigationView.setTextSize(8);
        bottomNavigationView.setTypeface(ResourcesCompat.getFont(this, R.font.roboto));
    }

    /**
     * Until onNewsCategoriesLoaded has filled newsCategories, the categories are loaded first and
     * their arrival shows the home screen. With true, no back-stack entry is added for the home
     * screen.
     */
    private void showHomeScreen(boolean backStackStateSaved) {
        if (newsCategories == null) {
            getNewsCategories();
            return;
        }

        // Only categories marked for mobile become home tabs, e.g. [All news, A (mobile), B (not)]
        // gives [All news, A]; the "all news" entry is always marked.
        ArrayList<NewsCategory> mobileNewsCategories = new ArrayList<>();

        for (NewsCategory newsCategory : newsCategories) {

            if (newsCategory.isDisplayOnMobile()) {
                mobileNewsCategories.add(newsCategory);
            }
        }

        MainFragment homeFragment = MainFragment.newInstance(mobileNewsCategories);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainContainerFL, homeFragment, "HOME_FRAGMENT");
        if (!backStackStateSaved) {
            fragmentTransaction.addToBackStack("HOME_FRAGMENT");
        }
        // The categories can arrive after the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showNavigationMenuScreen() {
        // With no categories the load starts instead; when they arrive onNewsCategoriesLoaded
        // shows home, not the section menu.
        if (newsCategories == null) {
            getNewsCategories();
            return;
        }
        SectionMenuFragment sectionMenuFragment = SectionMenuFragment.newInstance(newsCategories);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainContainerFL, sectionMenuFragment, "NAVIGATION_MENU_FRAGMENT");
        fragmentTransaction.addToBackStack("NAVIGATION_MENU_FRAGMENT");
        fragmentTransaction.commit();
    }

    private void showPopularNewsScreen() {
        // Popular and editors' choice lists open whether or not categories have loaded.
        NewsFragment newsFragment = NewsFragment.newInstance(Const.NewsType.POPULAR);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainContainerFL, newsFragment, "POPULAR_NEWS_FRAGMENT");
        fragmentTransaction.addToBackStack("POPULAR_NEWS_FRAGMENT");
        fragmentTransaction.commit();
    }

    private void showEditorsChoiceNewsScreen() {
        NewsFragment newsFragment = NewsFragment.newInstance(Const.NewsType.EDITORS_CHOICE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainContainerFL, newsFragment, "EDITORS_CHOICE_NEWS_FRAGMENT");
        fragmentTransaction.addToBackStack("EDITORS_CHOICE_NEWS_FRAGMENT");
        fragmentTransaction.commit();
    }

    private void showVideoNewsScreen() {
        VideoNewsFragment videoNewsFragment = VideoNewsFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainContainerFL, videoNewsFragment, "VIDEO_NEWS_FRAGMENT");
        fragmentTransaction.addToBackStack("VIDEO_NEWS_FRAGMENT");
        fragmentTransaction.commit();
    }

    private void showActivitiesNewsScreen() {
        NewsFragment newsFragment = NewsFragment.newInstance(Const.NewsType.ACTIVITIES);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainContainerFL, newsFragment, "ACTIVITIES_NEWS_FRAGMENT");
        fragmentTransaction.addToBackStack("ACTIVITIES_NEWS_FRAGMENT");
        fragmentTransaction.commit();
    }

    public void showTopCategoriesMenu() {
        tabLayout.setVisibility(View.VISIBLE);
    }

    public void hideTopCategoriesMenu() {
        // GONE removes the tab strip from the layout so the toolbar area shrinks.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessAuth(AccessToken accessToken) {
        // Saving the token makes getNewsCategories skip auth on later starts; apply writes in the
        // background but the value is readable at once.
        newsSharedPreferences.edit().putString(Const.SharedPreferencesKey.ACCESS_TOKEN, accessToken.getAccessToken()).apply();
        mainPresenter.getNewsCategory();
    }

    @Override
    public void onFailAuth(String errorMessage) {
        // The dialog's continue button loads the categories again.
        if (!getSupportFragmentManager().isStateSaved()) {
            NetworkHelper.showNoInternetDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onNewsCategoriesLoaded(ArrayList<NewsCategory> newsCategories) {
        // Only categories without a parent are kept, in order, e.g. [Sport, Football (parent
        // Sport), Politics] becomes [Sport, Politics], and then [All news, Sport, Politics] after
        // the insert below.
        this.newsCategories = getOnlyMainCategory(newsCategories);
        // The helper receives the full list as loaded, subcategories included, and without the
        // "all news" entry.
        CategoryDataHelper.INSTANCE.setCategories(newsCategories);
        NewsCategory newsCategoryAllNews = new NewsCategory();

        newsCategoryAllNews.setId(ALL_NEWS_ID);
        newsCategoryAllNews.setTitle(getResources().getString(R.string.all_news));
        newsCategoryAllNews.setDisplayOnMobile(true);

        // Inserted into the filtered copy, so the list given to CategoryDataHelper is left without
        // it.
        this.newsCategories.add(0, newsCategoryAllNews);

        // True leaves out the back-stack entry, so Back from this first home screen does not
        // return to an empty container.
        showHomeScreen(true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selected tab gets the bold face and selected color; unselected tabs get the regular face
        // and plain color below.
        setFontAndTextColorForTab(tab.getPosition(), ResourcesCompat.getFont(this, R.font.roboto_condensed_bold), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setFontAndTextColorForTab(tab.getPosition(), ResourcesCompat.getFont(this, R.font.roboto_condensed_regular), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void setFontAndTextColorForTab(int tabPosition, Typeface typeface, boolean isSelected) {
        // The TabLayout's first child holds one view per tab, and each tab view's second child is
        // taken as its label; tabPosition must be below the tab count or getChildAt returns null.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tabPosition);
        TextView tabTextView = (TextView) vgTab.getChildAt(1);
        tabTextView.setTypeface(typeface);
        if (isSelected) {
            tabTextView.setTextColor(ContextCompat.getColor(this, R.color.tabSelectedTextColor));
        } else {
            tabTextView.setTextColor(ContextCompat.getColor(this, R.color.tabTextColor));
        }

    }

    private void setTabLayoutFontAndColor() {
        int tabCount = tabLayout.getTabCount();
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // Tab 0 is styled as selected and all others as unselected, the same styles onTabSelected
        // and onTabUnselected apply.
        for (int i = 0; i < tabCount; i++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
            TextView tabTextView = (TextView) vgTab.getChildAt(1);
            if (i == 0) {
                tabTextView.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_condensed_bold));
                tabTextView.setTextColor(ContextCompat.getColor(this, R.color.tabSelectedTextColor));
            } else {
                tabTextView.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_condensed_regular));
                tabTextView.setTextColor(ContextCompat.getColor(this, R.color.tabTextColor));
            }
        }
    }

    public void showGeneralSponsorBanner() {
        // Only the fragment in the container at this moment gets the banner, and only if it is a
        // BaseFragment; without a loaded banner nothing happens.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.mainContainerFL);

        if (sponsorBanner != null) {

            if (currentFragment != null) {
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).populateGeneralSponsorBanner(sponsorBanner);
                }
            }
        }

    }

    public static void setStatusBarColor(Activity activity, int statusBarColorRes) {
        Window window = activity.getWindow();
        // Drawing system bar backgrounds and clearing translucent status are both needed for the
        // color below to show; Window.setStatusBarColor needs Lollipop, which the callers here
        // check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
    }

    @SuppressWarnings("deprecation")
    public static void hideStatusBar(Activity activity) {
        // Below Jelly Bean the fullscreen window flag hides the bar; from Jelly Bean the decor
        // view's fullscreen UI flag does.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @SuppressWarnings("deprecation")
    public void showStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Clears the flag on this activity's window, while the else branch acts on the
            // activity passed in.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private ArrayList<NewsCategory> getOnlyMainCategory(ArrayList<NewsCategory> newsCategories) {
        // Builds a new list, leaving the input unchanged; an empty input gives an empty list.
        ArrayList<NewsCategory> mainCategories = new ArrayList<>();
        for (NewsCategory newsCategory : newsCategories) {
            if (newsCategory.getParentCategory() == null)
                mainCategories.add(newsCategory);
        }

        return mainCategories;
    }

    @Override
    public void onContinueClickFromNoInternetDialog() {
        // Retries whichever step waited on the network: with no bottom item tapped yet, the
        // start-up category load; otherwise that tap. Still offline, the dialog is shown again.
        if (NetworkHelper.isOnline(this)) {
            if (currentMenuItem == null) {
                getNewsCategories();
            } else {
                onNavigationItemSelected(currentMenuItem);
            }
        } else {
            NetworkHelper.showNoInternetDialog(getSupportFragmentManager());
        }
    }
}
