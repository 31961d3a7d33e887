/*
 * Shows the channel's video list and pages it through a presenter. onCreateView first builds this
 * fragment's dependency graph, which fills the video list and the presenter, then hands that same
 * list to the adapter and starts the first load. onVideosLoaded only redraws, so the videos must
 * already be in the injected list when it is called. Scrolling to the end and pulling to refresh
 * both go back to the presenter. A tap on a row goes to the host activity as a video id.
 */
package rs.comit.news.videoNews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.dagger.component.DaggerVideoNewsComponent;
import rs.comit.news.dagger.module.VideoNewsModule;
import rs.comit.news.general.AbstractInfinityRecyclerViewAdapter;
import rs.comit.news.general.BaseViewHolder;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.homePage.HomeFragment;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.listener.OnNavigationFragmentListener;
import rs.comit.news.model.YouTubeChannel;

/**
 * The channel's videos as a list that loads its next page at the end and refreshes on a pull; a
 * tap plays the video.
 */
public class VideoNewsFragment extends Fragment implements VideoNewsView, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The adapter is given this very list and binds its rows from it.
     */
    @Inject
    ArrayList<YouTubeChannel.Video> videoNews;

    @Inject
    VideoNewsPresenter videoNewsPresenter;

    RecyclerView listRV;
    SwipeRefreshLayout swipeToRefreshContainer;

    private VideoAdapter adapter;

    public static VideoNewsFragment newInstance() {
        return new VideoNewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the home layout, which has both the listRV and swipeToRefreshContainer ids.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        listRV = view.findViewById(R.id.listRV);
        swipeToRefreshContainer = view.findViewById(R.id.swipeToRefreshContainer);
        // Injection has to come before the adapter is built, since the adapter takes videoNews and
        // the presenter is called right after.
        DaggerVideoNewsComponent.builder()
                .applicationComponent(((NewsApplication) getActivity().getApplication()).getApplicationComponent())
                .videoNewsModule(new VideoNewsModule(this))
                .build()
                .inject(this);
        ((OnNavigationFragmentListener) getActivity()).onVideoNewsFragmentShow();

        swipeToRefreshContainer.setOnRefreshListener(this);
        listRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is passed as the OnLoadMoreListener, so reaching the end of the list calls
        // onLoadMoreItems.
        adapter = new VideoAdapter(listRV, videoNews, this);
        listRV.setAdapter(adapter);
        // The same call is used for load-more in onLoadMoreItems.
        videoNewsPresenter.getVideos();
        return view;
    }

    @Override
    public void onVideosLoaded() {
        // One callback ends a first load, a next page and a refresh alike, so it clears the
        // adapter's bottom loading state, redraws every row and stops the spinner.
        adapter.bottomLoading(false);
        adapter.notifyDataSetChanged();
        swipeToRefreshContainer.setRefreshing(false);
    }

    @Override
    public void onLoadMoreItems() {
        videoNewsPresenter.getVideos();
    }

    @Override
    public void onRefresh() {
        // A pull goes to refresh rather than getVideos; onVideosLoaded stops the spinner.
        videoNewsPresenter.refresh();
    }

    /**
     * Left empty, so this screen shows no loading dialog.
     */
    @Override
    public void onShowDialog(String message) {
    }

    @Override
    public void onHideDialog() {
    }

    /**
     * An inner class, so it can reach videoNews and getActivity.
     */
    private class VideoAdapter extends AbstractInfinityRecyclerViewAdapter<YouTubeChannel.Video> {

        VideoAdapter(RecyclerView recyclerView, ArrayList<YouTubeChannel.Video> videos, OnLoadMoreListener onLoadMoreListener) {
            super(recyclerView, videos, onLoadMoreListener);
        }

        @Override
        public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_news, parent, false));
        }

        @Override
        public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
            // Reads the fragment's field, the same list object that was given to the superclass.
            final YouTubeChannel.Video video = videoNews.get(position);
            BaseViewHolder videoHolder = (BaseViewHolder) holder;
            videoHolder.titleTV.setText(video.getSnippet().getTitle());
            videoHolder.publishedTV.setText(video.getSnippet().getPublishedAt());
            Picasso.with(getActivity()).load(video.getSnippet().getThumbnails().getItem().getUrl()).into(videoHolder.imageIV);
            // A new listener on each bind captures this row's video, so a recycled row plays the
            // video it now shows.
            videoHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeFragment.OnHomeFragmentInteractionListener) getActivity()).onVideoNewsClick(video.getIdContainer().getVideoId());
                }
            });
        }
    }
}
