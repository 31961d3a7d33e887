/*
 * Adapts a mixed feed list to a RecyclerView. getItemViewType maps each entry to an integer type
 * by its class and position, onCreateBasicItemViewHolder inflates a layout and holder for that
 * type, and onBindBasicItemView sends the holder to the bind method for the same type. Entries can
 * be news, banners, category groups of up to three news, a YouTube channel shown as a swipeable
 * pager, video labels and videos. Loaded banner ads are kept in a static map keyed by placement,
 * so a rebind reuses them. The YouTube pager adapter is built on the first channel bind and kept,
 * and selecting a page near the end asks the load-more listener for the next page.
 */
package rs.comit.news.homePage;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.hrskrs.instadotlib.InstaDotView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rs.comit.news.R;
import rs.comit.news.ads.AdsHelper;
import rs.comit.news.general.AbstractInfinityRecyclerViewAdapter;
import rs.comit.news.general.BaseViewHolder;
import rs.comit.news.listener.OnLoadMoreHomeListener;
import rs.comit.news.listener.OnLoadMoreListener;
import rs.comit.news.model.Banner;
import rs.comit.news.model.BaseNews;
import rs.comit.news.model.News;
import rs.comit.news.model.NewsDefaultCategory;
import rs.comit.news.model.VideoLabel;
import rs.comit.news.model.YouTubeChannel;
import rs.comit.news.util.Utility;
import rs.comit.news.viewHolders.BannerViewHolder;

public class HomeRecyclerViewAdapter extends AbstractInfinityRecyclerViewAdapter<BaseNews> {

    /**
     * The same list handed to the superclass. Every type lookup, bind and click reads it by
     * position, so changes to it must be matched by notifications to the RecyclerView.
     */
    private ArrayList<BaseNews> newsList;
    private final HomeFragment.OnHomeFragmentInteractionListener mListener;
    /**
     * Holds the last NewsViewHolder bound by either news bind method. Each of those calls
     * overwrites it before filling any views.
     */
    private NewsViewHolder newsViewHolder;
    /**
     * Used only to find the last standard row: position 17 (18 - 1) gets its divider hidden.
     */
    private static final int NEWS_LIST_SIZE = 18;
    /**
     * The position rendered as the large main item (type 1). Nothing here changes it from 0.
     */
    private int mainNewsPosition = 0;
    /**
     * Static, so loaded ad views outlive this adapter and are shared by every instance, keyed by
     * banner placement id.
     */
    public static final Map<String, PublisherAdView> ads = new HashMap<>();
    /**
     * Null until the first YouTube channel bind. bindYouTubeChanel and refreshYouTubeChannel both
     * branch on whether it is set.
     */
    private YouTubePageAdapter youTubePageAdapter;

    private Context context;
    /**
     * How many pages before the end of the loaded video list the next page is requested; see
     * onPageSelected.
     */
    public static final int VISIBLE_THRESHOLD_FOR_YOUTUBE_CHANNEL = 3;

    public HomeRecyclerViewAdapter(Context context, RecyclerView recyclerView, ArrayList<BaseNews> newsList, OnLoadMoreListener onLoadMoreListener, HomeFragment.OnHomeFragmentInteractionListener listener) {
        super(recyclerView, newsList, onLoadMoreListener);
        this.newsList = newsList;
        this.mListener = listener;
        this.context = context;
        removeOnLoadMoreListener();
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_main_news, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_important_news, parent, false);
        } else if (viewType == 5) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_banner, parent, false);
            return new BannerViewHolder(view);
        } else if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news_for_default_category, parent, false);
            return new NewsDefaultCategoryViewHolder(view);
        } else if (viewType == 6) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_youtube_chanel, parent, false);
            return new YouTubeChanelViewHolder(view);
        } else if (viewType == 8) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_label, parent, false);
            return new VideoLabelViewHolder(view);
        } else if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_news, parent, false);
            return new VideoNewsViewHolder(view);
        } else if (viewType == 10) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_standard_news_with_top_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_standard_news, parent, false);
        }
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 5) {
            bindBanner((BannerViewHolder) holder, position);
        } else if (getItemViewType(position) == 3 || getItemViewType(position) == 10) {
            bindStandardNews((NewsViewHolder) holder, position);
        } else if (getItemViewType(position) == 4) {
            bindNewsDefaultCategory((NewsDefaultCategoryViewHolder) holder, position);
        } else if (getItemViewType(position) == 6) {
            bindYouTubeChanel((YouTubeChanelViewHolder) holder, position);
        } else if (getItemViewType(position) == 8) {
            bindVideoCategoryNewsLabel(holder, position);
        } else if (getItemViewType(position) == 9) {
            bindVideoNews(holder, position);
        } else if (getItemViewType(position) == 1 || getItemViewType(position) == 2) {
            bindMainOrImportantNews((NewsViewHolder) holder, position);
        }
    }


    @Override
    public int getItemCount() {
        // Counts every entry, null ones included.
        return newsList.size();
    }


    /**
     * The order of the checks decides the type. Category groups and the YouTube channel win even
     * at mainNewsPosition, so they never become the main item. Any other non-null entry at that
     * position is type 1 before its own class is checked.
     */
    @Override
    public int getItemViewType(int position) {
        if (newsList.get(position) instanceof NewsDefaultCategory) {
            return 4;
        }else if (newsList.get(position) instanceof YouTubeChannel) {
            return 6;
        } else if (newsList.get(position) == null) {
            return 0;
        } else if (position == mainNewsPosition) {
            return 1; //item for glavna vest
        } else if (newsList.get(position) instanceof Banner) {
            return 5; //item for banner
        } else if (newsList.get(position) instanceof VideoLabel) {
            return 8; //item for video label
        } else if (newsList.get(position) instanceof YouTubeChannel.Video) {
            return 9; //item for video news
        } else if (position == 8) {
            return 10; //item STANDARD vest sa glavnim naslovom iznad
        } else {
            return 3; //item for standard vest
        }
    }


    /**
     * Builds the pager only when youTubePageAdapter is still null. That first bind sets the label,
     * sizes the dots, creates the page adapter on the activity's fragment manager and attaches the
     * page listeners. Every bind, the first included, ends by refreshing the pager adapter.
     */
    private void bindYouTubeChanel(final YouTubeChanelViewHolder youTubeChanelViewHolder, int position) {

        if (youTubePageAdapter == null) {
            final YouTubeChannel youTubeChannel = (YouTubeChannel) newsList.get(position);
            youTubeChanelViewHolder.youTubeLabelTV.setText(Html.fromHtml(context.getString(R.string.you_tube_channel_name)));
            // One dot per result reported in the page info, not per loaded video; at most 7 dots
            // are visible at once.
            youTubeChanelViewHolder.dotsViewIDV.setNoOfPages(youTubeChannel.getPageInfo().getTotalResults());
            youTubeChanelViewHolder.dotsViewIDV.setVisibleDotCounts(7);
            // context must be an AppCompatActivity, or this cast throws ClassCastException.
            youTubePageAdapter = new YouTubePageAdapter(context, ((AppCompatActivity) context).getSupportFragmentManager(), youTubeChannel.getVideos());
            youTubeChanelViewHolder.youTubeViewPagerVP.setAdapter(youTubePageAdapter);
            ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    youTubePageAdapter.onPageChanged(position);
                    youTubeChanelViewHolder.dotsViewIDV.onPageChange(position);
                    // getVideos() is read at each selection, so the trigger follows the list's
                    // current size. Example: with 20 videos and a threshold of 3, it fires only
                    // when page 16 is selected (20 - 3 == 16 + 1). The test is an equality, so
                    // selecting a page past 16 without landing on 16 does not fire it.
                    if (youTubeChannel.getVideos().size() - VISIBLE_THRESHOLD_FOR_YOUTUBE_CHANNEL == position + 1) {
                        ((OnLoadMoreHomeListener) onLoadMoreListener).onLoadMoreYoutubeChannelItems(youTubeChannel.getNextPageToken());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            youTubeChanelViewHolder.youTubeViewPagerVP.addOnPageChangeListener(pageChangeListener);
            // Once the pager adapter reports it is instantiated, page 0 is marked current on both
            // the adapter and the dots. ViewPager does not call onPageSelected for its initial
            // page.
            youTubePageAdapter.setAdapterInstantiatedListener(new BasePagerAdapter.AdapterListener() {
                @Override
                public void onAdapterInstantiated() {
                    youTubePageAdapter.onPageChanged(0);
                    youTubeChanelViewHolder.dotsViewIDV.onPageChange(0);

                }
            });
        }
        // Runs on every bind, so the pager reflects the current video list.
        youTubePageAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the ad for the banner's placement id. A cached view from ads is moved into this
     * holder; otherwise a new request goes through AdsHelper.
     */
    private void bindBanner(final BannerViewHolder holder, int position) {

        String placementId = ((Banner) newsList.get(position)).getPlacementId();
        // Clearing first means a recycled banner slot does not keep the previous placement's ad
        // next to the new one.
        holder.adManagerAdView.removeAllViews();
        if (ads.get(placementId) != null) {
            PublisherAdView publisherAdView = ads.get(placementId);
            // The cached ad may still sit in the holder that showed this placement before.
            if (publisherAdView.getParent() != null) {
                ((ViewGroup) publisherAdView.getParent()).removeView(publisherAdView);
            }
            holder.adManagerAdView.addView(publisherAdView);
        } else {
            // Targeting values sent with the request: the page name and the placement id.
            Map<String, String> map = new HashMap<>();
            map.put("pageID", "home");
            map.put("position", placementId);
            AdSize[] adSizes;
            // The order of sizes depends on the placement. "2" leads with LARGE_BANNER, "4" with
            // MEDIUM_RECTANGLE, and every other id with BANNER.
            switch (placementId) {
                case "2":
                    adSizes = new AdSize[]{AdSize.LARGE_BANNER, AdSize.BANNER, AdSize.MEDIUM_RECTANGLE};
                    break;
                case "4":
                    adSizes = new AdSize[]{AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER, AdSize.BANNER};
                    break;
                default:
                    adSizes = new AdSize[]{AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE};
            }
            AdsHelper.createAdView(this, holder, placementId, "/NETWORK_CODE/inline", map, adSizes);
        }
    }

    /**
     * Holder for the channel row. ButterKnife.bind fills its three fields through the generated
     * _ViewBinding class.
     */
    public class YouTubeChanelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.youTubeViewPagerVP)
        ViewPager youTubeViewPagerVP;
        @BindView(R.id.dotsViewIDV)
        InstaDotView dotsViewIDV;
        @BindView(R.id.youTubeLabelTV)
        TextView youTubeLabelTV;

        public YouTubeChanelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public String toString() {
            return super.toString() + " 'banner'";
        }
    }

    public class VideoLabelViewHolder extends RecyclerView.ViewHolder {

        public VideoLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for a category group: a header, one main image and three title/time slots. Each slot
     * has its own container so it can be hidden on its own.
     */
    public class NewsDefaultCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLL)
        ViewGroup rootLL;
        @BindView(R.id.newsCategoryNameTV)
        TextView newsCategoryNameTV;

        @BindView(R.id.mainNewsImageIV)
        ImageView mainNewsImageIV;
        @BindView(R.id.firstNewsContainerLL)
        ViewGroup firstNewsContainerLL;
        @BindView(R.id.firstNewsTitleTV)
        TextView firstNewsTitleTV;
        @BindView(R.id.firstNewsPublishedTimeTV)
        TextView firstNewsPublishedTimeTV;

        @BindView(R.id.secondNewsContainerLL)
        ViewGroup secondNewsContainerLL;
        @BindView(R.id.secondNewsTitleTV)
        TextView secondNewsTitleTV;
        @BindView(R.id.secondNewsPublishedTimeTV)
        TextView secondNewsPublishedTimeTV;

        @BindView(R.id.thirdNewsContainerLL)
        ViewGroup thirdNewsContainerLL;
        @BindView(R.id.thirdNewsTitleTV)
        TextView thirdNewsTitleTV;
        @BindView(R.id.thirdNewsPublishedTimeTV)
        TextView thirdNewsPublishedTimeTV;

        public NewsDefaultCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " 'NewsDefaultCategoryViewHolder'";
        }
    }


    /**
     * Fills a NewsViewHolder for the main (1) or important (2) layout from the entry at this
     * position. The entry must be a News, or the cast throws.
     */
    private void bindMainOrImportantNews(final NewsViewHolder newsViewHolder, final int position) {
        this.newsViewHolder = newsViewHolder;
        News news = (News) newsList.get(position);
        this.newsViewHolder.newsItem = news;
        // Only type 2 shows the main category title. Type 1 hides the label, so a holder that
        // showed one earlier does not keep it.
        if (getItemViewType(position) == 2) {
            this.newsViewHolder.newsCategoryNameTV.setVisibility(View.VISIBLE);
            this.newsViewHolder.newsCategoryNameTV.setText((news.getNewsCategoryMain()).getTitle());
        } else{
            this.newsViewHolder.newsCategoryNameTV.setVisibility(View.GONE);
        }
        this.newsViewHolder.headlineTV.setText(news.getHeadline());
        this.newsViewHolder.titleTV.setText(news.getTitle());
        this.newsViewHolder.contentTV.setText(news.getShortContentPreview());
        this.newsViewHolder.publishedTV.setText(news.getPublished());
        if (news.haveImage()) {
            // An empty dominant color leaves the background as it was. Otherwise the hex is
            // prefixed with # for parseColor, e.g. "1A2B3C" becomes "#1A2B3C". A value parseColor
            // cannot read throws IllegalArgumentException.
            if (!news.getDominantColor().equals("")) {
                int color = Color.parseColor("#" + news.getDominantColor());
                this.newsViewHolder.imageIV.setBackgroundColor(color);
            }
            // Picasso loads the image asynchronously, so the background color shows until the
            // picture arrives.
            Picasso.with(this.newsViewHolder.itemView.getContext())
                    .load(news.getImageUrl()).into(this.newsViewHolder.imageIV);
        } else {
            Utility.clearImage(this.newsViewHolder.imageIV);
        }
        // Each bind replaces the previous listener. The click reads the list again at click time,
        // using the position captured at bind time.
        this.newsViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction((News) newsList.get(position));
                }
            }
        });
    }

    /**
     * Fills the standard row for types 3 and 10. The entry must be a News, or the cast throws.
     */
    private void bindStandardNews(final NewsViewHolder newsViewHolder, final int position) {
        this.newsViewHolder = newsViewHolder;
        News news = (News) newsList.get(position);
        this.newsViewHolder.newsItem = news;
        // Positions below 8 show the news's main category title; position 8 and later show a fixed
        // label. Example: position 5 shows the category title, position 12 the fixed text.
        if (position < 8) {
            this.newsViewHolder.newsCategoryNameTV.setText((news.getNewsCategoryMain()).getTitle());
        } else {
            this.newsViewHolder.newsCategoryNameTV.setText("Iz minuta u minut");
        }
        this.newsViewHolder.titleTV.setText(news.getTitle());
        this.newsViewHolder.publishedTV.setText(news.getPublished());
        if (news.haveImage()) {
            if (!news.getDominantColor().equals("")) {
                int color = Color.parseColor("#" + news.getDominantColor());
                this.newsViewHolder.imageIV.setBackgroundColor(color);
            }
            Picasso.with(this.newsViewHolder.itemView.getContext())
                    .load(news.getImageUrl()).into(this.newsViewHolder.imageIV);
        } else {
            Utility.clearImage(this.newsViewHolder.imageIV);
        }
        // The divider is hidden only at position 17 and shown everywhere else, so a recycled
        // holder gets its divider back.
        if (position == NEWS_LIST_SIZE - 1) {
            this.newsViewHolder.dividerV.setVisibility(View.GONE);
        } else {
            this.newsViewHolder.dividerV.setVisibility(View.VISIBLE);
        }
        this.newsViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction((News) newsList.get(position));
                }
            }
        });
    }

    /**
     * Picks the layout by the group's news count. 0 hides the whole row, 1 and 2 show that many
     * slots, and 3 or more show three. For example, a group of five news shows only the first
     * three.
     */
    private void bindNewsDefaultCategory(final NewsDefaultCategoryViewHolder newsViewHolder, final int position) {
        final NewsDefaultCategory newsDefaultCategory = (NewsDefaultCategory) newsList.get(position);
        int newsCount = newsDefaultCategory.getNewsList().size();
        if (newsCount == 0) {
            hideNewsDefaultCategory(newsViewHolder);
        } else if (newsCount == 1) {
            showFirstNewsFromCategory(newsViewHolder, newsDefaultCategory);
        } else if (newsCount == 2) {
            showFirstAndSecondNewsFromCategory(newsViewHolder, newsDefaultCategory);
        } else {
            showAllThreeNewsFromCategory(newsViewHolder, newsDefaultCategory);
        }

        // Listeners are set on every slot whatever the count. The main image and slot one open
        // news 0, and slots two and three open news 1 and 2. Those two are reachable only while
        // their containers are visible.
        newsViewHolder.mainNewsImageIV.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  if (null != mListener) {
                                                                      mListener.onListFragmentInteraction(newsDefaultCategory.getNewsList().get(0));
                                                                  }
                                                              }
                                                          }

        );
        newsViewHolder.firstNewsContainerLL.setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View view) {
                                                                       if (null != mListener) {
                                                                           mListener.onListFragmentInteraction(newsDefaultCategory.getNewsList().get(0));
                                                                       }
                                                                   }
                                                               }

        );
        newsViewHolder.secondNewsContainerLL.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        if (null != mListener) {
                                                                            mListener.onListFragmentInteraction(newsDefaultCategory.getNewsList().get(1));
                                                                        }
                                                                    }
                                                                }

        );
        newsViewHolder.thirdNewsContainerLL.setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View view) {
                                                                       if (null != mListener) {
                                                                           mListener.onListFragmentInteraction(newsDefaultCategory.getNewsList().get(2));
                                                                       }
                                                                   }
                                                               }

        );

    }


    /**
     * Shared holder for types 1, 2, 3, 10 and unmatched types. Views are looked up once here, and
     * an id absent from the inflated layout leaves its field null.
     */
    public class NewsViewHolder extends BaseViewHolder {
        public final View mView;
        public final TextView newsCategoryNameTV;
        public final TextView headlineTV;
        public final TextView titleTV;
        public final TextView contentTV;
        public final TextView publishedTV;
        public final ImageView imageIV;
        public final View dividerV;
        /**
         * Set by the news bind methods to the News currently shown.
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

        @Override
        public String toString() {
            return super.toString() + " '" + contentTV.getText() + "'";
        }
    }

    /**
     * Holder for type 9 video rows. Its views are looked up by id once, in the constructor.
     */
    public class VideoNewsViewHolder extends BaseViewHolder {
        public final View mView;
        public final TextView titleTV;
        public final TextView publishedTV;
        public final ImageView imageIV;
        public final View dividerV;

        public News newsItem;

        public VideoNewsViewHolder(View view) {
            super(view);
            mView = view;
            titleTV = view.findViewById(R.id.titleTV);
            publishedTV = view.findViewById(R.id.publishedTV);
            imageIV = view.findViewById(R.id.imageIV);
            dividerV = view.findViewById(R.id.dividerV);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + titleTV.getText() + "'";
        }
    }


    /**
     * Only hides the root. showFirstNewsFromCategory makes it visible again when a recycled holder
     * is rebound to a non-empty group.
     */
    private void hideNewsDefaultCategory(NewsDefaultCategoryViewHolder newsViewHolder) {
        newsViewHolder.rootLL.setVisibility(View.GONE);
    }

    /**
     * Fills the group header, the main image and slot one from the first news, and hides slots
     * two and three that a recycled holder may still show. The image uses the same
     * dominant-color rule as the news rows.
     */
    private void showFirstNewsFromCategory(NewsDefaultCategoryViewHolder newsViewHolder, NewsDefaultCategory newsDefaultCategory) {
        newsViewHolder.rootLL.setVisibility(View.VISIBLE);
        newsViewHolder.firstNewsContainerLL.setVisibility(View.VISIBLE);
        newsViewHolder.secondNewsContainerLL.setVisibility(View.GONE);
        newsViewHolder.thirdNewsContainerLL.setVisibility(View.GONE);
        newsViewHolder.newsCategoryNameTV.setText(newsDefaultCategory.getHardcodeCategoryGroupName());
        if (!newsDefaultCategory.getNews(0).getDominantColor().equals("")) {
            int color = Color.parseColor("#" + newsDefaultCategory.getNews(0).getDominantColor());
            newsViewHolder.mainNewsImageIV.setBackgroundColor(color);
        }
        Picasso.with(context)
                .load(newsDefaultCategory.getNews(0).getImageUrl()).into(newsViewHolder.mainNewsImageIV);
        newsViewHolder.firstNewsTitleTV.setText(newsDefaultCategory.getNews(0).getTitle());
        newsViewHolder.firstNewsPublishedTimeTV.setText(newsDefaultCategory.getNews(0).getPublished());
    }

    /**
     * Builds on the one-item layout, which hides slot two, and then shows slot two again with news
     * 1.
     */
    private void showFirstAndSecondNewsFromCategory(NewsDefaultCategoryViewHolder newsViewHolder, NewsDefaultCategory newsDefaultCategory) {
        showFirstNewsFromCategory(newsViewHolder, newsDefaultCategory);
        newsViewHolder.secondNewsContainerLL.setVisibility(View.VISIBLE);
        newsViewHolder.newsCategoryNameTV.setText(newsDefaultCategory.getHardcodeCategoryGroupName());
        newsViewHolder.secondNewsTitleTV.setText(newsDefaultCategory.getNews(1).getTitle());
        newsViewHolder.secondNewsPublishedTimeTV.setText(newsDefaultCategory.getNews(1).getPublished());
    }

    /**
     * Builds on the two-item layout, which hides slot three, and then shows slot three with news
     * 2.
     */
    private void showAllThreeNewsFromCategory(NewsDefaultCategoryViewHolder newsViewHolder, NewsDefaultCategory newsDefaultCategory) {
        showFirstAndSecondNewsFromCategory(newsViewHolder, newsDefaultCategory);
        newsViewHolder.thirdNewsContainerLL.setVisibility(View.VISIBLE);
        newsViewHolder.newsCategoryNameTV.setText(newsDefaultCategory.getHardcodeCategoryGroupName());
        newsViewHolder.thirdNewsTitleTV.setText(newsDefaultCategory.getNews(2).getTitle());
        newsViewHolder.thirdNewsPublishedTimeTV.setText(newsDefaultCategory.getNews(2).getPublished());
    }

    /**
     * Before the channel is first bound there is no pager adapter, so the whole list is refreshed
     * to get the channel row bound. After that, only the pager is refreshed.
     */
    public void refreshYouTubeChannel() {
        if (youTubePageAdapter == null) {
            notifyDataSetChanged();
        } else {
            youTubePageAdapter.notifyDataSetChanged();
        }
    }

    private void bindVideoCategoryNewsLabel(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * The entry must be a YouTubeChannel.Video. Title, publish time and thumbnail URL come from
     * its snippet, and a click passes the video id to onVideoNewsClick.
     */
    private void bindVideoNews(RecyclerView.ViewHolder holder, int position) {
        final VideoNewsViewHolder videoNewsViewHolder = (VideoNewsViewHolder) holder;
        final YouTubeChannel.Video videoNews = (YouTubeChannel.Video) newsList.get(position);
        videoNewsViewHolder.titleTV.setText(videoNews.getSnippet().getTitle());
        videoNewsViewHolder.publishedTV.setText(videoNews.getSnippet().getPublishedAt());
        Picasso.with(context)
                .load(videoNews.getSnippet().getThumbnails().getItem().getUrl()).into(videoNewsViewHolder.imageIV);
        videoNewsViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onVideoNewsClick(videoNews.getIdContainer().getVideoId());
                }
            }
        });
    }

    /**
     * Returns the Context the constructor received, which is the one bindYouTubeChanel casts to
     * AppCompatActivity.
     */
    public final Context getContext() {
        return context;
    }
}
