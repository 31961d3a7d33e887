/*
 * Search screen. Text typed into searchET passes through a debounced stream that keeps only
 * queries of three or more characters and goes to SearchNewsPresenter, which answers through the
 * SearchView callbacks to refresh the result list. onCreate must bind the views and run injection
 * before it builds the adapter, because the adapter is given the injected newsList. The last query
 * is kept in searchTerm so the no-internet dialog's continue action can resend it, and tapping a
 * result opens SingleNewsActivity and closes this screen.
 */
package rs.comit.news.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rs.comit.news.R;
import rs.comit.news.dagger.component.DaggerSearchComponent;
import rs.comit.news.dagger.module.SearchServiceModule;
import rs.comit.news.general.BaseActivity;
import rs.comit.news.general.NetworkHelper;
import rs.comit.news.general.NewsApplication;
import rs.comit.news.general.NoInternetConnectionDialog;
import rs.comit.news.model.SearchNews;
import rs.comit.news.singleNews.SingleNewsActivity;

/**
 * Serves at once as the presenter's view, the adapter's item-click listener and the no-internet
 * dialog's listener.
 */
public class SearchActivity extends BaseActivity implements SearchView, SearchRecyclerViewAdapter.OnSearchResultItemListener, NoInternetConnectionDialog.NoInternetDialogListener {

    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.listRV)
    RecyclerView listRV;
    @BindView(R.id.searchContainerVG)
    ViewGroup searchContainerVG;
    @BindView(R.id.noResultsTV)
    TextView noResultsTV;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @Inject
    SearchNewsPresenter searchNewsPresenter;
    private SearchRecyclerViewAdapter adapter;

    /**
     * Backs the result adapter, and onSearchResultItem reads from it by position, so it must hold
     * the items in the order the list shows them.
     */
    @Inject
    ArrayList<SearchNews> newsList;
    /**
     * The last query taken from the text stream; it stays null until a query first passes the
     * length filter.
     */
    private String searchTerm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Injection runs before the adapter is created below, because the adapter needs newsList
        // and every search needs searchNewsPresenter.
        resolveDaggerDependencyInjection();

        // getSupportActionBar returns non-null only after setSupportActionBar, so this call must
        // come first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        listRV.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchRecyclerViewAdapter(this, this.newsList, this);
        listRV.setAdapter(adapter);

        // Each text change waits for 300 ms of quiet before going on; typing "news" quickly emits
        // once, with the full text, after the last key.
        RxTextView.afterTextChangeEvents(searchET)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                    @Override
                    public boolean test(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        // Queries shorter than three characters are dropped: "ab" sends nothing,
                        // while "abc" searches.
                        return textViewAfterTextChangeEvent.editable().length() >= 3;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        // observeOn delivers on the main thread, so views can be changed here;
                        // debounce would otherwise emit on a computation thread.
                        listRV.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        // The query is stored before the network check so that a retry from the
                        // no-internet dialog has something to resend.
                        searchTerm = textViewAfterTextChangeEvent.editable().toString();
                        if (NetworkHelper.isOnline(SearchActivity.this)) {
                            searchNewsPresenter.getSearchNews(searchTerm);
                        } else {
                            NetworkHelper.showNoInternetDialog(getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the search container after the default back handling has run.
        searchContainerVG.setVisibility(View.GONE);
    }

    @OnClick(R.id.clearSearchTextIV)
    public void clearSearchText() {
        // Clearing fires another text event, but empty text fails the three-character filter and
        // never reaches the presenter.
        searchET.getEditableText().clear();
    }

    @Override
    public void onSearchNewsLoaded(ArrayList<SearchNews> searchNewsArrayList) {
        progressBar.setVisibility(View.GONE);
        noResultsTV.setVisibility(View.GONE);
        // The adapter reads newsList, so this redraws from whatever that list holds now; the
        // argument is used only for its size.
        adapter.notifyDataSetChanged();
        if (searchNewsArrayList.size() > 0) {
            // Scrolls back to the top so the first hit of a new query is visible even if the list
            // had been scrolled for an earlier one.
            listRV.smoothScrollToPosition(0);
        } else {
            noResultsTV.setVisibility(View.VISIBLE);
        }
    }

    private void resolveDaggerDependencyInjection() {
        // Builds the search component from the application-wide component and a
        // SearchServiceModule that holds this activity, then fills the @Inject fields: newsList
        // first, then searchNewsPresenter.
        DaggerSearchComponent.builder()
                .applicationComponent(((NewsApplication) getApplication()).getApplicationComponent())
                .searchServiceModule(new SearchServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSearchResultItem(int position) {
        Intent intent = new Intent(this, SingleNewsActivity.class);
        // Only the News part travels, under the key NEWS; the score is dropped.
        intent.putExtra("NEWS", newsList.get(position).getNews());
        startActivity(intent);
        finish();
    }

    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onContinueClickFromNoInternetDialog() {
        if (NetworkHelper.isOnline(this)) {
            searchNewsPresenter.getSearchNews(searchTerm);
        } else {
            NetworkHelper.showNoInternetDialog(getSupportFragmentManager());
        }
    }
}
