package rs.comit.news.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import rs.comit.news.R;

/**
 * A banner row: an image banner or the container that an ad view is added to.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bannerCategoryNameTV)
    public TextView bannerCategoryNameTV;

    @BindView(R.id.imageIV)
    public ImageView imageIV;

    @BindView(R.id.bannerContainerRL)
    public View bannerContainerRL;

    @BindView(R.id.adManagerAdView)
    public RelativeLayout adManagerAdView;

    public BannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
