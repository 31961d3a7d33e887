/*
 * Shows banners in a RecyclerView as four titled sections. The constructor splits the given list
 * into four lists by category id, and getSectionCount and getItemCount report their sizes.
 * onCreateViewHolder inflates either a header row or a banner row, depending on view type. The
 * bind methods fill a header with its section's title string, or load a banner's image URL into
 * its row with Picasso. Section numbers 0 to 3 stand for general sponsors, VIP sponsors, other
 * sponsors and partners in every method, so that order must stay the same across all of them.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.general.Const;
import rs.comit.news.model.Banner;

public class BannerAdapter extends SectionedRecyclerViewAdapter<SectionedViewHolder> {

    /**
     * There is one list per section, and within a section each banner keeps the order it had in
     * the input list.
     */
    private ArrayList<Banner> generalSponsors = new ArrayList<>();
    private ArrayList<Banner> vipSponsors = new ArrayList<>();
    private ArrayList<Banner> simpleSponsors = new ArrayList<>();
    private ArrayList<Banner> partners = new ArrayList<>();
    private Context context;

    /**
     * Sorts each banner into its section by category: 4 general sponsor, 3 VIP sponsor, 1 sponsor,
     * 2 partner.
     */
    public BannerAdapter(ArrayList<Banner> bannerList, Context context) {
        for (Banner banner : bannerList) {
            this.context = context;
            // A banner whose category id matches none of the four constants falls through the
            // switch and is not shown in any section.
            switch (banner.getBannerCategory().getId()) {
                case Const.BannerCategoryId.GENERAL_SPONSOR_BANNER_CATEGORY_ID:
                    generalSponsors.add(banner);
                    break;
                case Const.BannerCategoryId.VIP_SPONSOR_BANNER_CATEGORY_ID:
                    vipSponsors.add(banner);
                    break;
                case Const.BannerCategoryId.SPONSOR_BANNER_CATEGORY_ID:
                    simpleSponsors.add(banner);
                    break;
                case Const.BannerCategoryId.PARTNER_BANNER_CATEGORY_ID:
                    partners.add(banner);
                    break;
            }
        }
    }

    @Override
    public int getSectionCount() {
        return 4;
    }

    @Override
    public int getItemCount(int section) {
        // Maps a section index to the size of its list; for example, with 2 VIP banners, section 1
        // returns 2. Any index outside 0 to 3 returns 0.
        if (section == 0) {
            return generalSponsors.size();
        } else if (section == 1) {
            return vipSponsors.size();
        } else if (section == 2) {
            return simpleSponsors.size();
        } else if (section == 3) {
            return partners.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindHeaderViewHolder(SectionedViewHolder holder, int section, boolean expanded) {
        // onCreateViewHolder creates every header as a SectionViewHolder, so this cast holds for
        // header rows.
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        if (section == 0) {
            sectionViewHolder.bannerSectionNameTV.setText(context.getResources().getString(R.string.general_sponsor));
        } else if (section == 1) {
            sectionViewHolder.bannerSectionNameTV.setText(context.getResources().getString(R.string.sponsor_super_league));
        } else if (section == 2) {
            sectionViewHolder.bannerSectionNameTV.setText(context.getResources().getString(R.string.rest_sponsors));
        } else {
            sectionViewHolder.bannerSectionNameTV.setText(context.getResources().getString(R.string.partners));
        }
    }

    @Override
    public void onBindFooterViewHolder(SectionedViewHolder holder, int section) {

    }

    @Override
    public void onBindViewHolder(SectionedViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // relativePosition is the index within the section's own list; for example, the third row
        // under partners reads partners.get(2). absolutePosition is not used here.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        if (section == 0) {
            Picasso.with(context).load(generalSponsors.get(relativePosition).getImageUrl()).into(bannerViewHolder.imageView);
        } else if (section == 1) {
            Picasso.with(context).load(vipSponsors.get(relativePosition).getImageUrl()).into(bannerViewHolder.imageView);
        } else if (section == 2) {
            Picasso.with(context).load(simpleSponsors.get(relativePosition).getImageUrl()).into(bannerViewHolder.imageView);
        } else {
            Picasso.with(context).load(partners.get(relativePosition).getImageUrl()).into(bannerViewHolder.imageView);
        }
    }

    @Override
    public SectionedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // VIEW_TYPE_HEADER comes from the sectioned adapter base class, and every other view type
        // gets the banner row layout.
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                final View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_sponsor_and_partner_section, parent, false);
                return new SectionViewHolder(v);
            }
            default: {
                final View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_sponsor_and_partner, parent, false);
                return new BannerViewHolder(v);
            }
        }
    }

    /**
     * Header row that holds the section title text view, bound by ButterKnife when it is created.
     */
    public class SectionViewHolder extends SectionedViewHolder {

        @BindView(R.id.bannerSectionNameTV)
        TextView bannerSectionNameTV;

        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner row that holds the image view Picasso fills in onBindViewHolder.
     */
    public class BannerViewHolder extends SectionedViewHolder {

        @BindView(R.id.imageIV)
        ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
