/*
 * Shows one news list screen, whose content is chosen by the arguments of a newInstance overload
 * and read in onCreate. onCreateView tells the host activity which section is showing, builds the
 * injection graph, asks the presenter for the first page when online, and hands the injected
 * baseNewsList to a RecyclerView adapter. The presenter then reports back through onNewsLoaded,
 * the adapter asks for more items through onLoadMoreItems, and pull-to-refresh goes through
 * onRefresh. Editors' choice uses its own presenter calls in all three paths, and onAttach
 * requires the host to implement both listener interfaces.
 */
package rs.comit.news.categoryPage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.dagger.component.DaggerCategoryPageComponent;
import rs.comit.news.dagger.module.CategoryPageModule;
import rs.comit.news.general.BaseFragment;
import rs.comit.news.general.Const;
import rs.comit.news.general.NetworkHelper;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.listener.OnNavigationFragmentListener;
import rs.comit.news.main.MainActivity;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;
import rs.comit.news.model.NewsCategory;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class NewsFragment extends BaseFragment implements CategoryPageView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String NEWS_CATEGORY_ID = "NEWS_CATEGORY_ID";
    /**
     * Id that newInstance(String) stores for the activities type, so that type loads by category
     * id instead of taking the id-less request.
     */
    private static final int NEWS_CATEGORY_ACTIVITIES_ID = 18;
    private static final String NEWS_CATEGORY_TITLE = "NEWS_CATEGORY_TITLE";
    private static final String NEWS_TYPE = "NEWS_TYPE";
    private static final String NEWS_CATEGORY = "NEWS_CATEGORY";

    /**
     * Stays 0 when no id argument was given, since Bundle.getInt defaults to 0, and onCreateView
     * then calls the id-less presenter request.
     */
    private int newsCategoryId;
    private String newsCategoryTitle;
    private NewsCategory newsCategory;
    /**
     * Read with an empty-string default, so a missing type makes every equals check below fall
     * through to the default path.
     */
    private String newsType;

    @BindView(R.id.listRV)
    RecyclerView listRV;
    @BindView(R.id.swipeToRefreshContainer)
    SwipeRefreshLayout swipeToRefreshContainer;

    private OnListFragmentInteractionListener mListener;
    private OnNavigationFragmentListener onNavigationFragmentListener;

    /**
     * True while a swipe refresh is in flight. onNewsLoaded uses it to stop the spinner, and
     * onLoadMoreItems uses it to refuse paging until the refresh ends.
     */
    private boolean isRefreshingActive = false;
    private NewsRecyclerViewAdapter adapter;

    @Inject
    ArrayList<News> newsList;
    /**
     * This same list object is given to the adapter, and onNewsLoaded passes no items to it, so
     * new items appear only if they are already in this list.
     */
    @Inject
    ArrayList<BaseNews> baseNewsList;

    @Inject
    CategoryPagePresenter categoryPagePresenter;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public NewsFragment() {
    }

    public static NewsFragment newInstance(int id) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt(NEWS_CATEGORY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title only feeds the category name given to the adapter.
     */
    public static NewsFragment newInstance(int id, String title) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt(NEWS_CATEGORY_ID, id);
        args.putString(NEWS_CATEGORY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the activities type gets an id (for example 18), so it loads by category id; every
     * other type leaves the id at 0.
     */
    public static NewsFragment newInstance(String newsType) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        if (newsType.equals(Const.NewsType.ACTIVITIES)) {
            args.putInt(NEWS_CATEGORY_ID, NEWS_CATEGORY_ACTIVITIES_ID);
        }
        args.putString(NEWS_TYPE, newsType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The category is stored as a Serializable, and onCreate takes its id in place of any
     * NEWS_CATEGORY_ID value.
     */
    public static NewsFragment newInstance(NewsCategory category, String type) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putSerializable(NEWS_CATEGORY, category);
        args.putString(NEWS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Every key is read whatever overload was used; absent keys yield 0, "" or null.
            newsCategoryId = getArguments().getInt(NEWS_CATEGORY_ID);
            newsCategoryTitle = getArguments().getString(NEWS_CATEGORY_TITLE, "");
            newsType = getArguments().getString(NEWS_TYPE, "");
            newsCategory = (NewsCategory) getArguments().getSerializable(NEWS_CATEGORY);
            // A category argument overrides the plain id, so the id used for requests always
            // matches the category when one is present.
            if (newsCategory != null) {
                newsCategoryId = newsCategory.getId();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        ButterKnife.bind(this, view);

        // onAttach has already stored this listener, because attach runs before onCreateView in
        // the fragment lifecycle.
        if (newsType.equals(Const.NewsType.ACTIVITIES)) {
            onNavigationFragmentListener.onActivitiesFragmentShow();
        }

        if (newsType.equals(Const.NewsType.POPULAR)) {
            onNavigationFragmentListener.onPopularFragmentShow();
        }

        if (newsType.equals(Const.NewsType.EDITORS_CHOICE)) {
            onNavigationFragmentListener.onEditorsChoiceFragmentShow();
        }

        if (newsType.equals(Const.NewsType.FROM_SECTION_MENU)) {
            onNavigationFragmentListener.onCategoryNewsFromSectionMenuShow(newsCategory);
        }

        // Must run before the presenter and baseNewsList are used below; the module receives this
        // fragment as the view, along with the news type.
        resolveDaggerDependencyInjection();

        swipeToRefreshContainer.setOnRefreshListener(this);

        // When offline, nothing is requested here. The list is still set up, showing whatever the
        // injected list already holds.
        if (NetworkHelper.isOnline(getActivity())) {
            if(!newsType.equals(Const.NewsType.EDITORS_CHOICE)) {
                // A positive id picks the per-category request: newInstance(ACTIVITIES) sends
                // "18", while an id of 0 falls back to the request without an id.
                if (newsCategoryId > 0) {
                    categoryPagePresenter.getNewsAndBanners(String.valueOf(newsCategoryId));
                } else {
                    categoryPagePresenter.getNewsAndBanners();
                }
            } else {
                categoryPagePresenter.getNewsAndBannersForEditorsChoices();
            }
        }

        Context context = view.getContext();
        listRV.setLayoutManager(new LinearLayoutManager(context));

        // Name given to the adapter, in priority order: the category title, then the title
        // argument (with "Najnovije" mapped to "latest"), then fixed names for popular and
        // editors' choice, otherwise empty.
        String categoryName = "";
        if (newsCategory != null) {
            categoryName = newsCategory.getTitle();
        }
        else if (!newsCategoryTitle.equals("")) {
            categoryName = newsCategoryTitle;
            if (categoryName.equals("Najnovije")) {
                categoryName = "latest";
            }
        } else if (newsType.equals(Const.NewsType.POPULAR)) {
            categoryName = "popular";
        } else if (newsType.equals(Const.NewsType.EDITORS_CHOICE)) {
            categoryName = "editors_pick";
        }

        adapter = new NewsRecyclerViewAdapter(getActivity(),
                listRV,
                baseNewsList,
                this,
                mListener,
                newsType,
                categoryName);
        listRV.setAdapter(adapter);

        // The host must be a MainActivity, or this cast throws ClassCastException.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showGeneralSponsorBanner();
        }
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both checks throw at attach time, so a host missing either interface fails at once
        // rather than on first use of the listener.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }

        if (context instanceof OnNavigationFragmentListener) {
            onNavigationFragmentListener = (OnNavigationFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnNavigationFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both listeners stops the fragment from holding on to the detached activity.
        mListener = null;
        onNavigationFragmentListener = null;
    }

    @Override
    public void onShowDialog(String message) {
    }

    @Override
    public void onHideDialog() {

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(News item);
    }

    @Override
    public void onNewsLoaded(ArrayList<News> news) {
        if (isRefreshingActive) {
            swipeToRefreshContainer.setRefreshing(false);
            isRefreshingActive = false;
        }
        adapter.bottomLoading(false);
        if (news.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreItems() {
        // Paging is refused during a swipe refresh and the bottom loader is hidden instead, so the
        // two loads do not overlap.
        if (!isRefreshingActive) {
            if(!newsType.equals(Const.NewsType.EDITORS_CHOICE)) {
                // Paging always passes the id, so a fragment with no id sends "0" here, unlike the
                // first load, which used the id-less request.
                categoryPagePresenter.getNews(String.valueOf(newsCategoryId));
            } else {
                // Editors' choice has no separate paging call, so the first-load request is
                // reused.
                categoryPagePresenter.getNewsAndBannersForEditorsChoices();
            }
        } else {
            adapter.bottomLoading(false);
        }
    }

    /**
     * When offline nothing is requested and the spinner stops at once.
     */
    @Override
    public void onRefresh() {
        if (NetworkHelper.isOnline(getActivity())) {
            // Set before the request is made, so that onNewsLoaded knows to stop the spinner when
            // the result arrives.
            isRefreshingActive = true;
            if (!newsType.equals(Const.NewsType.EDITORS_CHOICE)) {
                categoryPagePresenter.swipeToRefresh(String.valueOf(newsCategoryId));
            } else {
                categoryPagePresenter.swipeToRefreshEditorChoice();
            }
        } else {
            swipeToRefreshContainer.setRefreshing(false);
        }
    }

    /**
     * Combines the application's component with a CategoryPageModule bound to this fragment and
     * its newsType; getActivity() must be non-null, which holds while onCreateView runs.
     */
    private void resolveDaggerDependencyInjection() {
        DaggerCategoryPageComponent.builder()
                .applicationComponent(((NewsApplication) getActivity().getApplication()).getApplicationComponent())
                .categoryPageModule(new CategoryPageModule(this, newsType))
                .build().inject(this);
    }
}
