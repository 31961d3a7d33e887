/*
 * Base fragment that shows a general sponsor banner image in a view bound by ButterKnife, loading
 * it with Picasso.
 */
package rs.comit.news.general;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import rs.comit.news.R;
import rs.comit.news.model.Banner;

public abstract class BaseFragment extends Fragment {

    @BindView(R.id.generalSponsorIV)
    ImageView generalSponsorIV;


    /**
     * Requires the views to be bound and not yet unbound, and a non-null banner; Picasso loads the
     * image asynchronously into the view.
     */
    public void populateGeneralSponsorBanner(Banner banner){
          //load generalSponsor image to generalSponsorIV
                Picasso.with(getActivity())
                        .load(banner.getImageUrl())
                        .into(generalSponsorIV);

    }
}
