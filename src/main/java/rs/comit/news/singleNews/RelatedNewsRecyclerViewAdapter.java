/*
 * Binds RelatedNews items to standard news rows, filling title, category name, published text and
 * image, and reports a tapped row's position to the OnRelatedNewsListener given at construction.
 * onCreateViewHolder inflates item_standard_news, and RelatedNewsViewHolder adds the category
 * field on top of BaseViewHolder's views; getItemCount reads the size of the list held by
 * reference.
 */
package rs.comit.news.singleNews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import java.util.List;

import rs.comit.news.R;
import rs.comit.news.general.BaseViewHolder;
import rs.comit.news.model.RelatedNews;
import rs.comit.news.util.Utility;

public class RelatedNewsRecyclerViewAdapter extends RecyclerView.Adapter<RelatedNewsRecyclerViewAdapter.RelatedNewsViewHolder>{

    private List<RelatedNews> relatedNews;
    private OnRelatedNewsListener onRelatedNewsListener;
    private Context context;

    public RelatedNewsRecyclerViewAdapter(List<RelatedNews> relatedNews, Context context, OnRelatedNewsListener onRelatedNewsListener) {
        this.relatedNews = relatedNews;
        this.onRelatedNewsListener = onRelatedNewsListener;
        this.context = context;
    }

    @NonNull
    @Override
    public RelatedNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_standard_news,parent, false);
        return new RelatedNewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedNewsViewHolder holder, final int position) {
        // Title and category are shown in upper case, using the default locale of
        // String.toUpperCase.
        holder.titleTV.setText(relatedNews.get(position).getTitle().toUpperCase());
        holder.newsCategoryNameTV.setText(relatedNews.get(position).getCategoryName().toUpperCase());
        holder.publishedTV.setText(relatedNews.get(position).getPublished());
        // The published text is tied to the image: it is visible only for items that have an
        // image, and hidden with GONE, taking no space, for items that do not.
        if (relatedNews.get(position).getImage() != null) {
            // Visibility is set in both branches because a reused holder keeps whatever the
            // previous item set.
            holder.publishedTV.setVisibility(View.VISIBLE);
            Picasso.with(context).load(relatedNews.get(position).getImageUrl()).into(holder.imageIV);
        } else {
            holder.publishedTV.setVisibility(View.GONE);
            Utility.clearImage(holder.imageIV);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRelatedNewsListener.onClickRelatedNews(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return relatedNews.size();
    }

    public class RelatedNewsViewHolder extends BaseViewHolder {

        /**
         * Filled by the ViewBinding class with a required lookup, so R.id.newsCategoryNameTV must
         * exist in the row layout.
         */
        @BindView(R.id.newsCategoryNameTV)
        TextView newsCategoryNameTV;

        public RelatedNewsViewHolder(@NonNull View itemView) {
            super(itemView);

        }

    }

    public interface OnRelatedNewsListener {
        void onClickRelatedNews(int position);
    }
}
