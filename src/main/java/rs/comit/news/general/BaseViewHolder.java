/*
 * Holds one list row's root view and its title, time and image views, which ButterKnife binds from
 * the row view as the holder is built.
 */
package rs.comit.news.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rs.comit.news.R;

/**
 * Row holder with the title, time and image that every news row has.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The whole row, kept so an adapter can put a click listener on it.
     */
    public View mView;

    @BindView(R.id.titleTV)
    public TextView titleTV;

    @BindView(R.id.publishedTV)
    public TextView publishedTV;

    @BindView(R.id.imageIV)
    public ImageView imageIV;

    public BaseViewHolder(View view) {
        super(view);
        mView = view;
        // Binding needs the view ids titleTV, publishedTV and imageIV in the row layout.
        ButterKnife.bind(this, view);
    }
}
