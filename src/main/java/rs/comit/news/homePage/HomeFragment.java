/*
 * Shows the home news list in a RecyclerView with pull-to-refresh and acts as the view that
 * HomePresenter calls back. onAttach must run before onCreateView, because the adapter is built
 * with the host listener captured there. onCreateView then binds views, injects the presenter and
 * lists, and asks for news and banners when online. The presenter answers through the HomeView
 * methods: a news load triggers the first YouTube page, and later pages come through
 * onLoadMoreYoutubeChannelItems. Reloads also come from swipe-to-refresh and from onResume when
 * the application flags an update.
 */
package rs.comit.news.homePage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.dagger.component.DaggerHomeComponent;
import rs.comit.news.dagger.module.HomeModule;
import rs.comit.news.general.NetworkHelper;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.listener.OnLoadMoreHomeListener;
import rs.comit.news.model.Banner;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;
import rs.comit.news.model.YouTubeChannel;

public class HomeFragment extends Fragment implements HomeView, OnLoadMoreHomeListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    HomePresenter homePresenter;

    @Inject
    ArrayList<News> newsList;

    @Inject
    ArrayList<BaseNews> baseNewsList;

    @BindView(R.id.listRV)
    RecyclerView listRV;

    @BindView(R.id.swipeToRefreshContainer)
    SwipeRefreshLayout swipeToRefreshContainer;

    private HomeRecyclerViewAdapter adapter;
    private OnHomeFragmentInteractionListener mListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views must be bound before the listener and layout manager are set on them, and
        // injection must finish before homePresenter and baseNewsList are used below.
        ButterKnife.bind(this, view);
        resolveDaggerDependencyInjection();

        swipeToRefreshContainer.setOnRefreshListener(this);

        // Offline, no request is made and the list starts with whatever baseNewsList already
        // holds.
        if (NetworkHelper.isOnline(getActivity())) {
            homePresenter.getNewsAndBanners();
        }
        // Set the adapter
        Context context = view.getContext();
        listRV.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the listener value passed here, so clearing mListener in onDetach does
        // not reach the adapter's copy.
        adapter = new HomeRecyclerViewAdapter(getActivity(), listRV, baseNewsList, this, mListener);
        listRV.setAdapter(adapter);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnHomeFragmentInteractionListener) {
            mListener = (OnHomeFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireNonNull throws if the fragment has no activity. The update flag is cleared even
        // when offline, so a resume without network drops that pending reload.
        NewsApplication newsApplication = (NewsApplication) Objects.requireNonNull(getActivity()).getApplicationContext();
        if (newsApplication.shouldUpdate()) {
            if (NetworkHelper.isOnline(getActivity())) {
                homePresenter.getNewsAndBanners();
            }
            newsApplication.shouldUpdate(false);
        }
    }

    /**
     * Called when a load fails: the spinners stop and the list stays as it was.
     */
    @Override
    public void onHideDialog() {
        adapter.bottomLoading(false);
        swipeToRefreshContainer.setRefreshing(false);
    }

    @Override
    public void onShowDialog(String msg) {

    }

    @Override
    public void onNewsLoaded(ArrayList<News> newsArrayList) {
        adapter.bottomLoading(false);
        adapter.notifyDataSetChanged();
        // On the first news load of a cycle the presenter has not yet added the channel row, so
        // the first YouTube page is requested; once the row is present, load-more is switched off
        // instead.
        if (!homePresenter.isYouTubeChanelAdd()) {
            homePresenter.getVideosFromYoutubeChannel();
        } else {
            adapter.removeOnLoadMoreListener();
        }
       swipeToRefreshContainer.setRefreshing(false);
    }

    @Override
    public void onYouTubeVideosLoaded(YouTubeChannel youTubeChannel) {
        adapter.refreshYouTubeChannel();
    }

    @Override
    public void onGeneralSponsorBannerLoaded(Banner banner) {
        mListener.onGeneralSponsorBannerLoaded(banner);
    }

    @Override
    public void onLoadMoreItems() {
        // Ignored while a swipe refresh runs; otherwise it only stops the bottom spinner, and also
        // detaches load-more once the channel row exists. No news request is made here.
        if (!swipeToRefreshContainer.isRefreshing()) {
            if (homePresenter.isYouTubeChanelAdd()) {
                adapter.removeOnLoadMoreListener();
            }
            adapter.bottomLoading(false);
        }
    }

    @Override
    public void onLoadMoreYoutubeChannelItems(String nextPageToken) {
        // The token comes from the adapter and selects the next page, which the presenter appends
        // to the channel it already holds.
        homePresenter.getVideosFromYoutubeChannel(nextPageToken);
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner is stopped at once since no request will answer it.
        if (NetworkHelper.isOnline(getActivity())) {
           swipeToRefreshContainer.setRefreshing(true);
            homePresenter.swipeToRefresh();
        } else {
            swipeToRefreshContainer.setRefreshing(false);
        }
    }

    private void resolveDaggerDependencyInjection() {
        DaggerHomeComponent.builder()
                .applicationComponent(((NewsApplication) getActivity().getApplication()).
                        getApplicationComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Implemented by the host activity; sponsor banner events from the presenter are forwarded
     * here.
     */
    public interface OnHomeFragmentInteractionListener {
        void onListFragmentInteraction(News item);

        void onVideoNewsClick(String url);

        void onGeneralSponsorBannerLoaded(Banner banner);
    }
}
