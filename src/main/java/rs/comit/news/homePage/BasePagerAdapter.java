package rs.comit.news.homePage;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter that tells an optional listener once, the first time an update pass finishes, so
 * callers know the pages are in place.
 */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {

    private boolean instantiated;
    private BasePagerAdapter.AdapterListener adapterListener;

    public BasePagerAdapter(FragmentManager fm) {
        this(fm, null);
    }

    public BasePagerAdapter(FragmentManager fm, BasePagerAdapter.AdapterListener listener) {
        super(fm);
        this.adapterListener = listener;
        this.instantiated = false;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);

        // The flag is set even when no listener is registered, so a listener set after the first
        // update is never called by this adapter.
        if (!instantiated) {
            instantiated = true;

            if (adapterListener != null) {
                this.adapterListener.onAdapterInstantiated();
            }
        }
    }

    /**
     * Set the listener to be notified the first time the {@code PagerAdapter} finishes an update.
     *
     * @param adapterListener The new listener instance.
     */
    public void setAdapterInstantiatedListener(BasePagerAdapter.AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Listener used for callbacks related to the {@code PagerAdapter} with which it is registered.
     */
    public interface AdapterListener {
        void onAdapterInstantiated();
    }
}
