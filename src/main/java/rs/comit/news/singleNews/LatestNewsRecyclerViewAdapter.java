/*
 * Shows a list of news as rows with a title and a picture, using the item_popular_news row layout.
 * onBindViewHolder fills each recycled holder from the list item at its position. It then reports
 * taps to OnLatestNewsListener by position only, leaving the listener to look the item up in its
 * own list.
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

public class LatestNewsRecyclerViewAdapter extends RecyclerView.Adapter<LatestNewsRecyclerViewAdapter.LatestNewsViewHolder> {

    /**
     * Stored as given and read directly by getItemCount and every bind, so a null list fails the
     * first time it is used.
     */
    private List<News> latestNews;
    private Context context;
    private OnLatestNewsListener onLatestNewsListener;
    public LatestNewsRecyclerViewAdapter(List<News> latestNews, Context context, OnLatestNewsListener listener) {

        this.latestNews = latestNews;
        this.onLatestNewsListener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public LatestNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_news, parent, false);
        return new LatestNewsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LatestNewsViewHolder holder, final int position) {

        holder.titleTV.setText(latestNews.get(position).getTitle());
        // Rows without an image drop the picture and colour a recycled holder showed before.
        if(latestNews.get(position).getImage() != null){

            //setuj pozadinu slike prema dominant color, kod neke slike kao sto je logo 24sata mozda ima providnih dijelova zbog toga je potrebno imati pozadinu
            if(!latestNews.get(position).getDominantColor().equals("")){
                // The colour is stored as hex without '#', so "FF8800" becomes "#FF8800". An empty
                // value skips the background, and a value that cannot be parsed makes
                // Color.parseColor throw.
                int color = Color.parseColor("#" + latestNews.get(position).getDominantColor());
                holder.imageIV.setBackgroundColor(color);
            }

            Picasso.with(context)
                    .load(latestNews.get(position).getImageUrl())
                    .into(holder.imageIV);
        } else {
            Utility.clearImage(holder.imageIV);
        }


        // The click listener captures the position at bind time, so it reports the index this row
        // had when it was last bound.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onLatestNewsListener.onClickLatestNews(position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return latestNews.size();
    }


    public class LatestNewsViewHolder extends BaseViewHolder {

        public LatestNewsViewHolder(@NonNull View itemView) {
            super(itemView);

        }


    }

    /**
     * Implemented by the screen that hosts the list, which receives the adapter position of the
     * tapped row.
     */
    public interface OnLatestNewsListener {
        void onClickLatestNews(int position);
    }

}
