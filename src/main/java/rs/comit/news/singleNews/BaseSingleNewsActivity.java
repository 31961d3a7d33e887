/*
 * Shows one news article. handleIntent either draws a News object passed in the launching Intent
 * at once, or loads the article by id only; in both cases it asks the presenter for a fresh copy
 * by id and reports the view to the server. When the article arrives through the SingleView
 * callback onRelatedNewsLoaded, it replaces singleNews and setUI runs again, so setUI can run more
 * than once for the same screen. singleNews is the state that every click handler reads: the
 * photos, sharing, comments and the related, latest and popular lists all index into it.
 * Subclasses supply the layout through getLayout.
 */
package rs.comit.news.singleNews;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rs.comit.news.R;
import rs.comit.news.apiService.NewsService;
import rs.comit.news.comment.CommentsActivity;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.general.NetworkHelper;
import rs.comit.news.main.MainActivity;
import rs.comit.news.model.Image;
import rs.comit.news.model.News;
import rs.comit.news.photoGallery.PhotoGalleryActivity;

public abstract class BaseSingleNewsActivity extends BaseActivity implements SingleView, RelatedNewsRecyclerViewAdapter.OnRelatedNewsListener,
        LatestNewsRecyclerViewAdapter.OnLatestNewsListener, PopularNewsRecyclerViewAdapter.OnPopularNewsListener {

    @BindView(R.id.headlineTV)
    TextView headlineTV;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.shortNewsContentTV)
    TextView shortNewsContentTV;
    @BindView(R.id.publishedTV)
    TextView publishedTV;
    @BindView(R.id.categoryNewsTV)
    TextView categoryNewsTV;
    @BindView(R.id.featureImageIV)
    ImageView featureImageIV;
    @BindView(R.id.galleryImageIV)
    ImageView galleryImageIV;
    @BindView(R.id.photoGalleryContainerVG)
    ViewGroup photoGalleryContainerVG;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.relatedNewsTitleContainerLL)
    ViewGroup relatedNewsTitleContainerLL;
    @BindView(R.id.listRV)
    RecyclerView listRV;
    @BindView(R.id.listLV)
    RecyclerView listLV;
    @BindView(R.id.listPV)
    RecyclerView listPV;
    @BindView(R.id.customToolbarTitle)
    TextView customToolbarTitle;
    @BindView(R.id.commentsCountTextView)
    TextView commentsCountTextView;
    @BindView(R.id.commentsContainer)
    ViewGroup commentsContainer;
    @BindView(R.id.publishedTextView)
    TextView publishedTextView;
    @BindView(R.id.imageDescriptionContainer)
    ViewGroup imageDescriptionContainer;
    @BindView(R.id.imageDescriptionTextView)
    TextView imageDescriptionTextView;
    @BindView(R.id.galleryTextOverlay)
    ViewGroup galleryTextOverlay;
    @BindView(R.id.galleryTextView)
    TextView galleryTextView;
    @BindView(R.id.toggleLatestPopular)
    MaterialButtonToggleGroup toggleLatestPopular;
    @BindView(R.id.buttonLatest)
    MaterialButton buttonLatest;
    @BindView(R.id.buttonPopular)
    MaterialButton buttonPopular;


    /**
     * Request code shared by showCommentsScreen and onActivityResult; onActivityResult ignores a
     * result that carries any other code.
     */
    public static final int REQUEST_CODE_NEWS_UPDATED = 17;

    @Inject
    public SingleNewsPresenter singleNewsPresenter;

    @Inject
    NewsService newsService;

    /**
     * Article currently shown. It stays null until handleIntent finds a NEWS extra or the loaded
     * article arrives, and every click handler below dereferences it, so those handlers assume one
     * of those has happened.
     */
    public News singleNews;

    /**
     * Set from the OPEN_FROM_PUSH_NOTIFICATION extra only when the Intent carries no NEWS object;
     * nothing in this class reads it.
     */
    public boolean isOpenFromPushNotification = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each subclass picks its layout, and every id bound above must exist in it because the
        // view binding requires them.
        setContentView(getLayout());


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks are needed. Only a successful return from the comments screen triggers a
        // reload by id, and when that result arrives setUI shows the new comment count.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_NEWS_UPDATED) {
            //updated comments count
            singleNewsPresenter.getNews(singleNews.getId());
            commentsCountTextView.setText("U");
        }
    }

    protected void handleIntent() {
        // With no extras at all, nothing is loaded and setUI never runs.
        if (getIntent().getExtras() != null) {

            singleNews = (News) getIntent().getSerializableExtra("NEWS");
            if (singleNews == null) {
                //no news object passed, load it by id
                int id = getIntent().getIntExtra("NEWS_ID", 0);

                isOpenFromPushNotification = getIntent().getBooleanExtra("OPEN_FROM_PUSH_NOTIFICATION", false);

                // The id comes from NEWS_ID and falls back to 0 when absent; 0 is passed unchanged
                // to both the presenter and the view counter.
                singleNewsPresenter.getNews(id);
                incrementNumberOfNewsViews(id);
            } else {
                //if we start activity from bundle parameter
                setUI(singleNews);
                // The passed object is drawn at once and then reloaded by id, so the server copy
                // replaces it when it arrives.
                int id = singleNews.getId();
                singleNewsPresenter.getNews(id);
                incrementNumberOfNewsViews(id);
            }


        }
    }

    /**
     * Fills the views from one News. It runs on first display and again on each reload, so apart
     * from featureImageIV it only makes sections visible and never hides them.
     */
    protected void setUI(News news) {


        publishedTextView.setText(news.getPublished());//timestamp

        // The comments entry, which opens CommentsActivity, is made visible only when comments are
        // allowed.
        if (!news.isCommentsDisabled()) {
            commentsContainer.setVisibility(View.VISIBLE);
        }

        //show image description below the image
        if (news.getImageTitle() != null) {
            imageDescriptionContainer.setVisibility(View.VISIBLE);
            imageDescriptionTextView.setText(news.getImageTitle());
        }


        // The main category title becomes the toolbar title, so getNewsCategoryMain must not
        // return null here.
        setToolbar(news.getNewsCategoryMain().getTitle());//title category

        //load html to webview
        webView.setScrollContainer(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The article body is wrapped in a full HTML page that links a bundled stylesheet and a
        // remote one, and stretches every img to the width of the view.
        String content = news.getContent();
        String encodedHTML = "<HTML><HEAD><LINK href=\"file:///android_asset/mobile-style.css\" type=\"text/css\" rel=\"stylesheet\"/><LINK href=\"https://www.news-portal.example/api/css/mobile-style.css\" type=\"text/css\" rel=\"stylesheet\"/> <STYLE>img{ width: 100%; }</STYLE></HEAD><body>" + content + "</body></HTML>";
        webView.loadDataWithBaseURL("https://www.news-portal.example", encodedHTML, "text/html", "UTF-8", null);//Base url is here because without it can't work relative image urls
        if (headlineTV != null) headlineTV.setText(news.getHeadline());
        if (titleTV != null) titleTV.setText(news.getTitle());

        commentsCountTextView.setText(String.valueOf(news.getCommentCount()));
        shortNewsContentTV.setText(news.getShortContentPreview());
        if (categoryNewsTV != null) categoryNewsTV.setText(news.getNewsCategoryMain().getTitle());
        if (publishedTV != null) publishedTV.setText(news.getPublished());
        // An empty image value hides the feature picture; otherwise Picasso loads getImageUrl into
        // it asynchronously.
        if (!news.getImage().isEmpty()) {
            Picasso.with(this).load(news.getImageUrl())
                    .into(featureImageIV);
        } else {
            featureImageIV.setVisibility(View.GONE);
        }
        if (news.getPhotoGallery().size() > 0) {
            if (galleryTextOverlay.getVisibility() != View.VISIBLE) {
                //this means that it is first time when gallery set
                galleryTextOverlay.setVisibility(View.VISIBLE);
                // The count shown is the gallery size plus one, the same number of images that
                // showFullscreenPhoto opens: for example, 4 gallery photos give " (5)". The
                // visibility check stops a second setUI call from appending the count again.
                String galleryText = galleryTextView.getText() + " (" + (news.getPhotoGallery().size() + 1) + ")";
                galleryTextView.setText(galleryText);
            }


        }

        if (news.getRelatedNews().size() > 0) {
            //setup list related news
            relatedNewsTitleContainerLL.setVisibility(View.VISIBLE);
            listRV.setLayoutManager(new LinearLayoutManager(this));
            // Only the first three related items go to the adapter. This activity is the listener,
            // so taps arrive in onClickRelatedNews.
            RelatedNewsRecyclerViewAdapter relatedNewsAdapter = new RelatedNewsRecyclerViewAdapter(news.getRelatedNews(3), BaseSingleNewsActivity.this, BaseSingleNewsActivity.this);
            listRV.setAdapter(relatedNewsAdapter);

        }
        // The toggle appears if either list has items. setUI shows the Latest list, and the
        // Popular list becomes visible only through the toggle listener.
        if ((news.getLatestNews() != null && news.getLatestNews().size() > 0) || (news.getPopularNews() != null && news.getPopularNews().size() > 0)) {


            //setup listener for toggle between Latest and Popular
            toggleLatestPopular.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
                @Override
                public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                    // Only the checked event of a button swaps the lists; the matching unchecked
                    // event falls through and changes nothing.
                    if (checkedId == buttonLatest.getId() && isChecked) {
                        Log.i("BUTTON", "Latest checked");

                        //hide popular
                        listPV.setVisibility(View.GONE);
                        //show latest
                        listLV.setVisibility(View.VISIBLE);


                    } else if (checkedId == buttonPopular.getId() && isChecked) {
                        Log.i("BUTTON", "Popular checked");
                        //hide latest
                        listLV.setVisibility(View.GONE);
                        //show popular
                        listPV.setVisibility(View.VISIBLE);
                    }
                }
            });
            toggleLatestPopular.setVisibility(View.VISIBLE);
            // The Latest list gets at most five items, and so does the Popular list below.
            if (news.getLatestNews() != null && news.getLatestNews().size() > 0) {
                //setup list Latest news
                listLV.setVisibility(View.VISIBLE);
                listLV.setLayoutManager(new LinearLayoutManager(this));
                LatestNewsRecyclerViewAdapter latestNewsAdapter = new LatestNewsRecyclerViewAdapter(news.getLatestNews(5), BaseSingleNewsActivity.this, BaseSingleNewsActivity.this);
                listLV.setAdapter(latestNewsAdapter);
            }
            // The Popular list gets its adapter here, but setUI never makes it visible; only
            // checking buttonPopular does that.
            if (news.getPopularNews() != null && news.getPopularNews().size() > 0) {
                //setup list Popular news
                listPV.setLayoutManager(new LinearLayoutManager(this));
                PopularNewsRecyclerViewAdapter popularNewsAdapter = new PopularNewsRecyclerViewAdapter(news.getPopularNews(5), BaseSingleNewsActivity.this, BaseSingleNewsActivity.this);
                listPV.setAdapter(popularNewsAdapter);
            }


        }


    }


    /**
     * Tells the server the article was opened. The call runs asynchronously, and both the response
     * and any failure are ignored, so a lost request goes unnoticed.
     */
    private void incrementNumberOfNewsViews(int id) {
        Call<Void> call = newsService.newsIsOpen(id);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * onShowDialog and onHideDialog do nothing here, so loads run with no progress indicator.
     */
    @Override
    public void onShowDialog(String description) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, the back press starts MainActivity in its
        // place instead of leaving the app.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the gallery with the feature image first and the gallery photos after it: for example,
     * a feature image plus 4 photos gives a list of 5.
     */
    @OnClick(R.id.featureImageIV)
    public void showFullscreenPhoto() {
        //showing first feature image on full screen
        Image featureImage = new Image(singleNews.getImage());
        //add this feature image as first in list
        ArrayList<Image> images = new ArrayList<>();
        images.add(featureImage);

        ArrayList<Image> photoGallery = singleNews.getPhotoGallery();
        if (!photoGallery.isEmpty()) images.addAll(photoGallery);
        startPhotoGalleryActivity(images);
    }

    @OnClick(R.id.galleryImageIV)
    public void openPhotoGallery() {
        // Unlike a tap on the feature image, this opens only the gallery photos, without the
        // feature image.
        startPhotoGalleryActivity(singleNews.getPhotoGallery());
    }

    private void startPhotoGalleryActivity(ArrayList<Image> images) {

        Intent intent = new Intent(this, PhotoGalleryActivity.class);
        intent.putExtra("PHOTO_GALLERY", images);
        startActivity(intent);
    }

    @OnClick(R.id.shareImageView)
    public void shareSingleNews() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The link is built from the site address, /clanak/, the id and the pretty URL. replaceAll
        // then turns every space in the whole string into a hyphen: for example, id 42 and "big
        // match" give /clanak/42/big-match.
        String link = "https://news-portal.example".concat("/clanak/").concat(String.valueOf(singleNews.getId())).concat("/").concat(singleNews.getPrettyUrl()).replaceAll(" ", "-");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        // A chooser is shown every time, with the share_news string as its title.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_news)));
    }


    @OnClick(R.id.commentsContainer)
    public void showCommentsScreen() {

        Intent intent = new Intent(this, CommentsActivity.class);

        // The whole News object goes to CommentsActivity, and the request code makes
        // onActivityResult reload the article when that screen returns OK.
        intent.putExtra("NEWS", singleNews);
        startActivityForResult(intent, REQUEST_CODE_NEWS_UPDATED);
        //start activity for result and when return, update comments count

    }


    @Override
    public void onClickRelatedNews(int position) {
        // When offline, the tap does nothing. The position indexes the related list held by
        // singleNews, and only NEWS_ID is passed on, the extra that handleIntent loads by id.
        if (NetworkHelper.isOnline(this)) {

            Intent intent = new Intent(this, SingleNewsActivity.class);
            intent.putExtra("NEWS_ID", singleNews.getRelatedNews().get(position).getId());
            startActivity(intent);

        }
    }

    @Override
    public void onClickLatestNews(int position) {
        // Same as onClickRelatedNews, but reading the latest list of singleNews.
        if (NetworkHelper.isOnline(this)) {
            Intent intent = new Intent(this, SingleNewsActivity.class);
            intent.putExtra("NEWS_ID", singleNews.getLatestNews().get(position).getId());
            startActivity(intent);

        }
    }


    @Override
    public void onClickPopularNews(int position) {
        // Same as onClickRelatedNews, but reading the popular list of singleNews.
        if (NetworkHelper.isOnline(this)) {
            Intent intent = new Intent(this, SingleNewsActivity.class);
            intent.putExtra("NEWS_ID", singleNews.getPopularNews().get(position).getId());
            startActivity(intent);

        }
    }

    @Override
    public void onRelatedNewsLoaded(News news) {
        // The loaded article replaces singleNews before setUI runs, so later clicks read the same
        // data the views show.
        singleNews = news;
        setUI(singleNews);
    }

    @Override
    protected void setToolbar(String title) {
        // toolbar comes from BaseActivity. It must be set as the support action bar before
        // getSupportActionBar can return it for the back-arrow settings below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        customToolbarTitle.setTextAppearance(this, R.style.ToolbarTextAppearance);
        customToolbarTitle.setText(title);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }


    /**
     * Layout resource that onCreate sets as the content view for each subclass.
     */
    abstract public int getLayout();


}
