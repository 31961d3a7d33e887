/*
 * Binds a list of News items to popular-news rows: onCreateViewHolder inflates item_popular_news,
 * onBindViewHolder fills the title and image of the row at a position, and a tap on a row reports
 * that position to the OnPopularNewsListener given at construction. The list is held by reference
 * and getItemCount reads its size, so the rows show whatever that list holds when the RecyclerView
 * asks.
 */
package rs.comit.news.singleNews;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import rs.comit.news.R;
import rs.comit.news.general.BaseViewHolder;
import rs.comit.news.model.News;
import rs.comit.news.util.Utility;

public class PopularNewsRecyclerViewAdapter extends RecyclerView.Adapter<PopularNewsRecyclerViewAdapter.PopularNewsViewHolder> {

    private List<News> popularNews;
    private OnPopularNewsListener onPopularNewsListener;
    private Context context;

    public PopularNewsRecyclerViewAdapter(List<News> popularNews, Context context, OnPopularNewsListener onPopularNewsListener) {
        this.popularNews = popularNews;
        this.onPopularNewsListener = onPopularNewsListener;
        this.context = context;
    }

    @NonNull
    @Override
    public PopularNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_news,parent, false);
        return new PopularNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularNewsViewHolder holder, final int position) {
        holder.titleTV.setText(popularNews.get(position).getTitle());
        if (popularNews.get(position).getImage() != null) {
            // A dominant color is painted as the image background before Picasso starts loading,
            // so the slot shows that color while the image downloads; for example "3A6EA5" becomes
            // "#3A6EA5" before Color.parseColor reads it.
            if (!popularNews.get(position).getDominantColor().equals("")) {
                int color = Color.parseColor("#"+popularNews.get(position).getDominantColor());
                holder.imageIV.setBackgroundColor(color);
            }
            Picasso.with(context).load(popularNews.get(position).getImageUrl()).into(holder.imageIV);
        } else {
            // RecyclerView reuses holders, so when this branch runs for an item without an image,
            // the image view may still hold an earlier item's picture.
            Utility.clearImage(holder.imageIV);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPopularNewsListener.onClickPopularNews(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return popularNews.size();
    }

    public class PopularNewsViewHolder extends BaseViewHolder {

        public PopularNewsViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface OnPopularNewsListener {
        void onClickPopularNews(int position);
    }
}
