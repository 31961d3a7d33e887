/*
 * Robolectric tests type terms into SearchActivity's searchET and check the results. They inspect
 * newsList, the adapter, the no-results text, the intent a row tap starts and the offline dialog.
 * Results come from the stub PortalServer. One test alters a news entry there so that the search
 * call fails and only the progress bar's behaviour is checked.
 */
package rs.comit.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rs.comit.news.AppTest;
import rs.comit.news.R;
import rs.comit.news.model.News;
import rs.comit.news.model.SearchNews;
import rs.comit.news.singleNews.SingleNewsActivity;
import stub.PortalServer;

public class SearchActivityTest extends AppTest {

    private static SearchActivity start() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /**
     * The wait ends once the progress bar is gone and either results or the no-results text are
     * showing. It also requires the first title to contain the term. After "budget", setting
     * "summit" keeps waiting while the list still starts with a budget title. Only the title is
     * lowercased, so the term must be passed in lowercase.
     */
    private static void search(SearchActivity activity, String term) {
        activity.searchET.setText(term);
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE && (!activity.newsList.isEmpty() || activity.noResultsTV.getVisibility() == View.VISIBLE)
                && (activity.newsList.isEmpty() || activity.newsList.get(0).getNews().getTitle().toLowerCase().contains(term)));
    }

    @Test
    public void typingThreeLettersListsTheMatchingNews() {
        SearchActivity activity = start();
        search(activity, "derby");
        // Five derby hits are expected, and the adapter must show all of them.
        assertEquals(5, activity.newsList.size());
        for (SearchNews hit : activity.newsList) {
            assertTrue(hit.getNews().getTitle().contains("derby"));
        }
        assertEquals(5, activity.listRV.getAdapter().getItemCount());
    }

    @Test
    public void aSecondTermListsItsOwnMatchesFromTheFirst() {
        SearchActivity activity = start();
        search(activity, "budget");
        // This second search relies on the helper's title check to skip the budget results still
        // in the list.
        search(activity, "summit");
        assertEquals(5, activity.newsList.size());
        for (SearchNews hit : activity.newsList) {
            assertTrue(hit.getNews().getTitle().contains("summit"));
        }
    }

    @Test
    public void aTermWithoutMatchesShowsNoResults() {
        SearchActivity activity = start();
        // The helper returns here through the noResultsTV branch, with newsList empty.
        search(activity, "zebra");
        assertEquals(View.VISIBLE, activity.noResultsTV.getVisibility());
    }

    @Test
    public void clearIconEmptiesTheField() {
        SearchActivity activity = start();
        activity.searchET.setText("bud");
        // The clear icon is tested after three letters, without waiting for any search to finish.
        activity.findViewById(R.id.clearSearchTextIV).performClick();
        assertEquals("", activity.searchET.getText().toString());
    }

    @Test
    public void resultTapOpensTheArticleAndClosesSearch() {
        SearchActivity activity = start();
        search(activity, "derby");
        // The tapped row's News travels as a Serializable extra under "NEWS", and the search
        // screen finishes itself.
        activity.listRV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleNewsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.newsList.get(0).getNews().getId(), ((News) started.getSerializableExtra("NEWS")).getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheDialogWhoseContinueRepeatsTheSearch() {
        SearchActivity activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.searchET.setText("derby");
        // The dialog is added asynchronously, so the test waits for its tag.
        // executePendingTransactions then makes sure its view exists before getView is called.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("NO_INTERNET_DIALOG") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("NO_INTERNET_DIALOG");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.getView().findViewById(R.id.continueButton).performClick();
        // Continue repeats the same "derby" search once the network is back, filling five results.
        waitFor(() -> activity.newsList.size() == 5);
    }

    @Test
    public void aFailedSearchHidesTheProgress() {
        SearchActivity activity = start();
        PortalServer.news(1).add("status", new JsonObject()); // the server can no longer list its news
        activity.searchET.setText("derby");
        // Waiting for VISIBLE first stops the GONE check from passing before the failing search
        // has even begun.
        waitFor(() -> activity.progressBar.getVisibility() == View.VISIBLE);
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);
    }
}
