package rs.comit.news.general;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rs.comit.news.R;
import rs.comit.news.listener.OnLoadMoreListener;

/**
 * A list that asks for its next page when scrolled near the end. A null item is the loading row,
 * of view type 0, which this class creates and binds itself.
 */
public abstract class AbstractInfinityRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VISIBLE_THRESHOLD = 2;

    protected OnLoadMoreListener onLoadMoreListener;
    private List<T> items;
    private boolean loading;
    private boolean loadMoreEnabled = true;

    public AbstractInfinityRecyclerViewAdapter(RecyclerView recyclerView, List<T> items, OnLoadMoreListener onLoadMoreListener) {
        this.items = items;
        this.onLoadMoreListener = onLoadMoreListener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!loadMoreEnabled || loading || dy <= 0 || layoutManager == null) {
                    return;
                }
                if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= layoutManager.getItemCount()) {
                    loading = true;
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            bottomLoading(true);
                            AbstractInfinityRecyclerViewAdapter.this.onLoadMoreListener.onLoadMoreItems();
                        }
                    });
                }
            }
        });
    }

    public abstract RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicItemView(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 0 for the loading row, 1 for an item; lists with more kinds of row override this.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return onCreateBasicItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.get(position) != null) {
            onBindBasicItemView(holder, position);
        }
    }

    /**
     * True adds the loading row at the end; false removes it, wherever new items have put it, and
     * lets the next scroll ask again.
     */
    public void bottomLoading(boolean show) {
        if (show) {
            items.add(null);
            notifyItemInserted(items.size() - 1);
        } else {
            int index = items.indexOf(null);
            if (index >= 0) {
                items.remove(index);
                notifyItemRemoved(index);
            }
            loading = false;
        }
    }

    /**
     * Stops the scroll trigger; the listener itself stays for subclasses to use.
     */
    public void removeOnLoadMoreListener() {
        loadMoreEnabled = false;
    }
}
