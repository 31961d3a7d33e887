/*
 * Feeds a category's news list into a RecyclerView and gives each row one of four layouts: a main
 * story, a standard story, an activities entry or an ad banner. getItemViewType picks the type
 * from the item's class, the list's news type and the position. onCreateBasicItemViewHolder
 * inflates the matching layout, and onBindBasicItemView passes the holder to the bind method for
 * that type. A banner row reuses a view from the shared ads map when one exists for its placement;
 * otherwise it asks AdsHelper for one, with targeting key-values built from the category name.
 * Clicks on news rows go to the fragment's listener.
 */
package rs.comit.news.categoryPage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rs.comit.news.R;
import rs.comit.news.ads.AdsHelper;
import rs.comit.news.general.AbstractInfinityRecyclerViewAdapter;
import rs.comit.news.general.Const;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.model.Banner;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;
import rs.comit.news.util.Utility;
import rs.comit.news.viewHolders.BannerViewHolder;

public class NewsRecyclerViewAdapter extends AbstractInfinityRecyclerViewAdapter<BaseNews> {
    /**
     * This is the same list that was handed to the base class, and rows, types and click targets
     * are all read from it by index.
     */
    private ArrayList<BaseNews> newsList;
    private final NewsFragment.OnListFragmentInteractionListener mListener;
    private Context context;
    /**
     * Holds the last holder bound by bindMainOrImportantNews or bindStandardNews; both methods
     * work through this field rather than their parameter after assigning it.
     */
    private NewsViewHolder newsViewHolder;
    private String newsType;
    private String categoryName;
    /**
     * Index of the row drawn with the main layout, except in popular and activities lists; nothing
     * in this class changes it from 0.
     */
    private int mainNewsPosition = 0;
    /**
     * The view-type code for Banner rows.
     */
    private static final int BANNER_VIEW_TYPE = 5;
    /**
     * Ad views keyed by placement id; bindBanner reuses a view found here instead of requesting a
     * new ad.
     */
    public Map<String, PublisherAdView> ads = new HashMap<>();

    public NewsRecyclerViewAdapter(Context context, RecyclerView recyclerView, ArrayList<BaseNews> newsList, OnLoadMoreListener onLoadMoreListener, NewsFragment.OnListFragmentInteractionListener listener, String newsType, String categoryName) {
        super(recyclerView, newsList, onLoadMoreListener);
        this.context = context;
        this.newsList = newsList;
        this.mListener = listener;
        this.newsType = newsType;
        this.categoryName = categoryName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 3, 7 and BANNER_VIEW_TYPE each get their own layout; 1 and 3 share
        // NewsViewHolder and differ only in the layout that is inflated.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_news, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_standard_news, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activities_news, parent, false);
            return new ActivitiesViewHolder(view);
        } else if (viewType == BANNER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
            return new BannerViewHolder(view);
        }
        return new NewsViewHolder(null);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        // Types 1 and 2 both use the main binding, and a type with no branch here, such as 0, is
        // left unbound.
        if(getItemViewType(position)==2 || getItemViewType(position)==1){
             bindMainOrImportantNews((NewsViewHolder) holder, position);
        }
        else if(getItemViewType(position)==7){
            bindActivitiesNews((ActivitiesViewHolder) holder, position);
        }
        else if(getItemViewType(position)==BANNER_VIEW_TYPE){
             bindBanner((BannerViewHolder) holder, position) ;
        }
        else if(getItemViewType(position)==3){
             bindStandardNews((NewsViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including banners and null entries; null entries map to view type 0.
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order. Banner comes first, so ads keep their layout even in activities
        // lists. The activities type comes next, so no activities row becomes a main row. The main
        // position comes last and is skipped for popular lists. Example: a latest list [news,
        // banner, news] gives 1, 5, 3; an activities list [news, banner] gives 7, 5; a popular
        // list [news] gives 3.
        if(newsList.get(position)!=null) {
            if (newsList.get(position) instanceof Banner) {
                return BANNER_VIEW_TYPE;
            } else if (newsType.equals(Const.NewsType.ACTIVITIES)) {
                return 7;
            } else if (position == mainNewsPosition && !newsType.equals(Const.NewsType.POPULAR)) {
                return 1;
            }
            return 3;
        }
        // Null entries get type 0, for which this class creates no layout of its own.
        return 0;
    }

    private void bindBanner(BannerViewHolder bannerViewHolder, int position) {
        String placementId = ((Banner) newsList.get(position)).getPlacementId();
        // Clears whatever ad the recycled holder showed before, in both branches.
        bannerViewHolder.adManagerAdView.removeAllViews();
        if (ads.get(placementId) != null) {
            PublisherAdView adView = ads.get(placementId);
            // The cached ad may still sit in the holder that showed this placement before.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            bannerViewHolder.adManagerAdView.addView(adView);
        } else {
            //create new ad
            Map<String, String> keyValuesMap = new HashMap<>();

            // pageID is built from the category name. After cleaning, spaces become underscores,
            // and a c- prefix is added unless the result is empty, latest, popular or
            // editors_pick. Example: a cleaned name of world news becomes c-world_news, while
            // popular is sent unchanged.
            String pageId = categoryName;
            pageId = Utility.getCleanEnglishText(pageId);
            pageId = pageId.replace(" ", "_");
            if (pageId.equals("") || pageId.equals("latest") || pageId.equals("popular") || pageId.equals("editors_pick")) {
                // listing pages are sent without the category prefix
            } else {
                pageId = "c-" + pageId;
            }
            keyValuesMap.put("pageID", pageId);
            keyValuesMap.put("position", placementId);
            // Placement 2 lists MEDIUM_RECTANGLE first and every other placement lists BANNER
            // first; the same three sizes are offered either way, and the adapter itself is passed
            // along with the holder.
            AdsHelper.createAdView(this, bannerViewHolder, placementId, "/YOUR_NETWORK_CODE/inline", keyValuesMap, placementId.equals("2")?
                    new AdSize[]{AdSize.MEDIUM_RECTANGLE,AdSize.LARGE_BANNER,AdSize.BANNER}
                    :new AdSize[]{AdSize.BANNER,AdSize.LARGE_BANNER,AdSize.MEDIUM_RECTANGLE});
        }
    }

    private void bindMainOrImportantNews(NewsViewHolder holder, final int position) {
        // From here on, the method works through the shared newsViewHolder field.
        newsViewHolder = holder;
        News newsItem = (News) newsList.get(position);
        newsViewHolder.newsItem=newsItem;

        // The main layout never shows the category name, so it is hidden on every bind.
        newsViewHolder.newsCategoryNameTV.setVisibility(View.GONE);
        newsViewHolder.headlineTV.setText(newsItem.getHeadline());
        newsViewHolder.titleTV.setText(newsItem.getTitle());
        newsViewHolder.contentTV.setText(newsItem.getShortContentPreview());
        newsViewHolder.publishedTV.setText(newsItem.getPublished());
        if(newsItem.haveImage()){
            // The dominant colour is stored without a leading hash. An empty value keeps the
            // current background, and a value Color.parseColor cannot read throws
            // IllegalArgumentException.
            if(!newsItem.getDominantColor().equals("")) {
                int color = Color.parseColor("#"+newsItem.getDominantColor());
                newsViewHolder.imageIV.setBackgroundColor(color);
            }
            // Visibility is restored here because a recycled holder may have hidden the image for
            // an earlier item that had none.
            newsViewHolder.imageIV.setVisibility(View.VISIBLE);
            Picasso.with(newsViewHolder.itemView.getContext()).load(newsItem.getImageUrl()).into(newsViewHolder.imageIV);
        }
        else{
            newsViewHolder.imageIV.setVisibility(View.GONE);
        }
        // The divider is hidden only for the row at index 4 and shown again at every other
        // position, because holders are recycled.
        if(position==4){
            newsViewHolder.dividerV.setVisibility(View.GONE);
        }
        else{
            newsViewHolder.dividerV.setVisibility(View.VISIBLE);
        }
        // The listener captures position at bind time and looks the item up on click, so the click
        // reports whatever item is at that index when it happens; nothing is sent when no listener
        // was given.
        newsViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction((News) newsList.get(position));
                }
            }
        });


    }

    /**
     * Activities rows show only the title, preview and date, with the same index-4 divider rule
     * and click handling as the main row.
     */
    private void bindActivitiesNews(ActivitiesViewHolder holder, final int position) {
        News newsItem = (News) newsList.get(position);
        holder.newsItem=newsItem;
        holder.titleTV.setText(newsItem.getTitle());
        holder.contentTV.setText(newsItem.getShortContentPreview());
        holder.publishedTV.setText(newsItem.getPublished());
        if(position==4){
            holder.dividerV.setVisibility(View.GONE);
        }
        else{
            holder.dividerV.setVisibility(View.VISIBLE);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction((News) newsList.get(position));
                }
            }
        });


    }


    /**
     * Binds a standard row: the main category's title is shown and the image is loaded only when
     * the item has one; otherwise the picture a recycled row showed is cleared.
     */
    private void bindStandardNews(NewsViewHolder holder, final int position) {
        newsViewHolder = holder;
        News newsItem = (News) newsList.get(position);
        newsViewHolder.newsItem=newsItem;
        // Expects every standard item to have a main category; that category's title fills the
        // category label.
        newsViewHolder.newsCategoryNameTV.setText(newsItem.getNewsCategoryMain().getTitle());
        newsViewHolder.titleTV.setText(newsItem.getTitle());
        newsViewHolder.publishedTV.setText(newsItem.getPublished());
        if(newsItem.haveImage()){
            if(!newsItem.getDominantColor().equals("")) {
                int color = Color.parseColor("#"+newsItem.getDominantColor());
                newsViewHolder.imageIV.setBackgroundColor(color);
            }
            // Unlike the main row, this branch never changes the image view's visibility.
            Picasso.with(newsViewHolder.itemView.getContext()).load(newsItem.getImageUrl()).into(newsViewHolder.imageIV);
        } else {
            Utility.clearImage(newsViewHolder.imageIV);
        }
        newsViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction((News) newsList.get(position));
                }
            }
        });

    }

    /**
     * Returns the context given to the constructor; layouts are inflated with the parent's context
     * instead.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Holder shared by the main and standard layouts. It looks each view up by id, so a view
     * absent from the inflated layout leaves its field null, and each bind method touches only the
     * views it sets.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView newsCategoryNameTV;
        public final TextView headlineTV;
        public final TextView titleTV;
        public final TextView contentTV;
        public final TextView publishedTV;
        public final ImageView imageIV;
        public final View dividerV;
        /**
         * The item last bound to this holder; both news bind methods set it.
         */
        public News newsItem;

        public NewsViewHolder(View view) {
            super(view);
            mView = view;
            newsCategoryNameTV = view.findViewById(R.id.newsCategoryNameTV);
            headlineTV = view.findViewById(R.id.headlineTV);
            titleTV = view.findViewById(R.id.titleTV);
            contentTV = view.findViewById(R.id.contentTV);
            publishedTV = view.findViewById(R.id.publishedTV);
            imageIV = view.findViewById(R.id.imageIV);
            dividerV = view.findViewById(R.id.dividerV);
        }

    }

    /**
     * Holder for activities rows. Its annotated fields are filled by ButterKnife.bind through the
     * matching _ViewBinding class, which assigns them directly, so they are not private.
     */
    public class ActivitiesViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.titleTV)
        TextView titleTV;
        @BindView(R.id.contentTV)
        TextView contentTV;
        @BindView(R.id.publishedTV)
        TextView publishedTV;
        @BindView(R.id.dividerV)
        View dividerV;

        public News newsItem;

        public ActivitiesViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            // Adds the preview text shown in the row to the default description.
            return super.toString() + " '" + contentTV.getText() + "'";
        }
    }

}
