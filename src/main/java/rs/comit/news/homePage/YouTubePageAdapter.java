/*
 * Turns the home feed's video list into pager pages. Each page fragment is built from four strings
 * copied into its arguments: id, title, time and thumbnail URL. A tap on a page passes the video
 * id to the host activity, which must implement HomeFragment.OnHomeFragmentInteractionListener.
 */
package rs.comit.news.homePage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.model.YouTubeChannel;

/**
 * Pages of the home feed's YouTube row, one per video of the live list, so appended videos become
 * new pages.
 */
public class YouTubePageAdapter extends BasePagerAdapter {

    /**
     * The caller's list object itself, so getItem and getCount read its current contents.
     */
    private ArrayList<YouTubeChannel.Video> videos;

    public YouTubePageAdapter(Context context, FragmentManager fm, ArrayList<YouTubeChannel.Video> videos) {
        super(fm);
        this.videos = videos;
    }

    @Override
    public Fragment getItem(int position) {
        // A video's nested snippet and thumbnail objects are read here, so none of them may be
        // null.
        YouTubeChannel.Video video = videos.get(position);
        return VideoPageFragment.newInstance(video.getIdContainer().getVideoId(), video.getSnippet().getTitle(),
                video.getSnippet().getPublishedAt(), video.getSnippet().getThumbnails().getItem().getUrl());
    }

    @Override
    public int getCount() {
        // The pager learns of new pages only once the adapter is notified of the change.
        return videos.size();
    }

    /**
     * Pages show only a thumbnail, so there is nothing to start or stop when another page is
     * selected.
     */
    public void onPageChanged(int position) {
    }

    /**
     * One video: thumbnail, title and time; a tap asks the host to play it.
     */
    public static class VideoPageFragment extends Fragment {

        /**
         * Values go into a Bundle so they survive when the system recreates the fragment, which
         * constructor parameters would not.
         */
        static VideoPageFragment newInstance(String videoId, String title, String published, String thumbnailUrl) {
            VideoPageFragment fragment = new VideoPageFragment();
            Bundle args = new Bundle();
            args.putString("VIDEO_ID", videoId);
            args.putString("TITLE", title);
            args.putString("PUBLISHED", published);
            args.putString("THUMBNAIL", thumbnailUrl);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.page_youtube_video, container, false);
            // Kept final so the click listener can read the video id from it.
            final Bundle args = getArguments();
            ((TextView) view.findViewById(R.id.titleTV)).setText(args.getString("TITLE"));
            ((TextView) view.findViewById(R.id.publishedTV)).setText(args.getString("PUBLISHED"));
            // Picasso loads the thumbnail asynchronously into the page's image view.
            Picasso.with(getActivity()).load(args.getString("THUMBNAIL")).into((ImageView) view.findViewById(R.id.imageIV));
            // The listener casts the activity, which throws ClassCastException if the host does
            // not implement the home fragment listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeFragment.OnHomeFragmentInteractionListener) getActivity()).onVideoNewsClick(args.getString("VIDEO_ID"));
                }
            });
            return view;
        }
    }
}
