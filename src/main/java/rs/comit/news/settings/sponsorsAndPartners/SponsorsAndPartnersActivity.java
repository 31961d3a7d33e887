/*
 * Screen that lists sponsors and partners. onCreate sets the layout, binds the RecyclerView,
 * injects the presenter and then asks it for banners. When the presenter calls onBannerLoaded, the
 * screen builds a new BannerAdapter from that batch and attaches it to the list.
 */
package rs.comit.news.settings.sponsorsAndPartners;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.dagger.component.DaggerBannerComponent;
import rs.comit.news.dagger.module.BannerModule;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.model.Banner;

public class SponsorsAndPartnersActivity extends BaseActivity implements BannerView {

    @BindView(R.id.listRV)
    RecyclerView listRV;

    @Inject
    BannerPresenter bannerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors_and_partners);
        // Binding and injection must come before getBanners, because the request uses the injected
        // presenter and its result uses listRV.
        ButterKnife.bind(this);
        resolveDaggerDependencyInjection();
        setToolbar(getString(R.string.sponsors_and_partners));
        bannerPresenter.getBanners();
    }

    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onBannerLoaded(ArrayList<Banner> bannerList) {
        // Each call builds a fresh adapter and layout manager from the given batch only, replacing
        // whatever the list showed before.
        BannerAdapter adapter = new BannerAdapter(bannerList, this);
        listRV.setLayoutManager(new LinearLayoutManager(this));
        listRV.setAdapter(adapter);
    }

    private void resolveDaggerDependencyInjection() {
        // Builds the banner component from the application's component and a BannerModule created
        // with this activity, then injects bannerPresenter.
        DaggerBannerComponent.builder()
                .applicationComponent(((NewsApplication) getApplication()).getApplicationComponent())
                .bannerModule(new BannerModule(this))
                .build()
                .inject(this);
    }
}
