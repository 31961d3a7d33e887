/*
 * Shows search results in a RecyclerView, one row per SearchNews, each inflated from the
 * important-news layout and filled from the News it wraps. The caller passes in the list and a
 * listener. Tapping a row hands its position back through the listener, so the caller can look the
 * item up in the same list. Both fonts are loaded once in the constructor and reused on every
 * bind.
 */
package rs.comit.news.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.model.News;
import rs.comit.news.model.SearchNews;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewAdapter.NewsViewHolder> {

    private static final int VIP_BANNER_POSITION = 5;
    private ArrayList<SearchNews> newsList;
    private NewsViewHolder newsViewHolder;
    private Context context;
    private Typeface robotoCondensedBoldTypeface;
    private Typeface robotoTypeface;
    /**
     * Called with the row position when a result is tapped. It must be non-null before any row is
     * clicked, since onClick calls it without a check.
     */
    private OnSearchResultItemListener onSearchResultItemListener;

    public interface OnSearchResultItemListener {
        void onSearchResultItem(int position);
    }

    /**
     * The list is kept by reference, so getItemCount and binding read whatever it holds at that
     * moment. A caller that changes it must notify the adapter.
     */
    public SearchRecyclerViewAdapter(Context context, ArrayList<SearchNews> newsList,
                                     OnSearchResultItemListener onSearchResultItemListener){
        this.context = context;
        this.newsList = newsList;
        this.onSearchResultItemListener = onSearchResultItemListener;
        // Fonts are resolved here once rather than on each bind, using the context passed in.
        robotoCondensedBoldTypeface = ResourcesCompat.getFont(context, R.font.roboto_condensed_bold);
        robotoTypeface = ResourcesCompat.getFont(context, R.font.roboto);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_important_news, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewsViewHolder holder, int position) {
        bindMainOrImportantNews(holder, position);
    }

    /**
     * Each call sets text, typeface and visibility on every view it touches, because a recycled
     * holder keeps whatever the previous row set.
     */
    private void bindMainOrImportantNews(NewsViewHolder holder, final int position){
        newsViewHolder = holder;
        News news = newsList.get(position).getNews();
        newsViewHolder.newsItem = news;
        // The category label is always hidden in search results.
        newsViewHolder.newsCategoryNameTV.setVisibility(View.GONE);
        newsViewHolder.titleTV.setText( news.getTitle());
        newsViewHolder.titleTV.setTypeface(robotoCondensedBoldTypeface);
        newsViewHolder.contentTV.setText(news.getShortContentPreview());
        newsViewHolder.contentTV.setTypeface(robotoTypeface);
        newsViewHolder.publishedTV.setText( news.getPublished());
        newsViewHolder.publishedTV.setTypeface(robotoTypeface);
        // Rows without an image collapse the image view, so a recycled holder does not keep
        // showing the previous row's picture.
        if(news.haveImage()){
            newsViewHolder.imageIV.setVisibility(View.VISIBLE);
            Picasso.with( newsViewHolder.itemView.getContext()).load(news.getImageUrl()).into(newsViewHolder.imageIV);
        } else {
            newsViewHolder.imageIV.setVisibility(View.GONE);
        }
        // The row at position 4, the fifth, hides its divider, and every other row shows one.
        if(position == 4){
            newsViewHolder.dividerV.setVisibility(View.GONE);
        } else {
            newsViewHolder.dividerV.setVisibility(View.VISIBLE);
        }
        // The listener reports the position as it was when this row was bound, not the holder's
        // current adapter position.
        newsViewHolder.mView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearchResultItemListener.onSearchResultItem(position);
            }
        });
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public News newsItem;
        public final TextView newsCategoryNameTV;
        public final TextView titleTV;
        public final TextView contentTV;
        public final TextView publishedTV;
        public final ImageView imageIV;
        public final View dividerV;

        public NewsViewHolder(View view) {
            super(view);
            mView = view;
            newsCategoryNameTV = view.findViewById(R.id.newsCategoryNameTV);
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
}
