/*
 * Drives the expandable section menu. Each MainCategory group is a header row, and its
 * NewsCategory items are child rows shown while the group is expanded. The base adapter from the
 * expandable RecyclerView library maps flat positions to a group and child index and calls the
 * bind methods here with both. Every tap that selects a section ends in
 * OnSectionListener.onClickSection with a NewsCategory: header taps take it from the group, and
 * child taps pass the item itself.
 */
package rs.comit.news.sectionMenu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;

import rs.comit.news.R;
import rs.comit.news.general.SectionMenuBuilder;
import rs.comit.news.model.NewsCategory;

public class SectionRecyclerViewAdapter extends
        ExpandableRecyclerViewAdapter<SectionRecyclerViewAdapter.MainCategoryViewHolder, SectionRecyclerViewAdapter.SubCategoryViewHolder> {

    private OnSectionListener onSectionListener;
    private ArrayList<SectionMenuBuilder.MainCategory> mainNewsCategories;

    /**
     * Implemented by the caller to open the chosen category. Header and child rows both report
     * through it.
     */
    public interface OnSectionListener{
        void onClickSection(NewsCategory newsCategory);
    }

    public SectionRecyclerViewAdapter(ArrayList<SectionMenuBuilder.MainCategory> groups, Context context,
                                      OnSectionListener onSectionListener) {
        // The base class reads these groups to lay out headers and children.
        super(groups);
        mainNewsCategories = groups;
        this.onSectionListener = onSectionListener;
    }

    @Override
    public MainCategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section, parent, false);
        return new MainCategoryViewHolder(view);
    }

    @Override
    public SubCategoryViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_sub_category, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(SubCategoryViewHolder holder, int flatPosition,
                                      ExpandableGroup group, int childIndex) {
        // Group items are untyped here, so each child is cast to NewsCategory. A group holding any
        // other item type fails here with ClassCastException.
        holder.onBind( (NewsCategory)group.getItems().get(childIndex), group);
    }

    @Override
    public void onBindGroupViewHolder(MainCategoryViewHolder holder, final int groupPosition, final ExpandableGroup group) {
        holder.sectionTV.setText(group.getTitle());
        // A group with children shows the arrow, and only a tap on its title opens the category. A
        // group without children hides the arrow, and the whole row opens it. A recycled holder
        // gets back the row's expand toggle, or loses the title's listener.
        if(group.getItemCount() > 0) {
            holder.arrowIconIV.setVisibility(View.VISIBLE);
            holder.mView.setOnClickListener(holder);
            holder.sectionTV.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to MainCategory holds because the constructor only accepts
                    // MainCategory groups.
                    onSectionListener.onClickSection( ((SectionMenuBuilder.MainCategory)group).getNewsCategory());
                }
            });
        } else {
            holder.arrowIconIV.setVisibility(View.GONE);
            holder.sectionTV.setOnClickListener(null);
            // Clearing the listener alone leaves the title clickable, since setting a listener
            // earlier made it so. Turning that off lets taps on the title reach the row.
            holder.sectionTV.setClickable(false);
            holder.mView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSectionListener.onClickSection( ((SectionMenuBuilder.MainCategory)group).getNewsCategory());
                }
            });
        }
    }

    /**
     * Child row holder. ButterKnife fills titleTV in the constructor, so the layout must contain
     * that id.
     */
    public class SubCategoryViewHolder extends ChildViewHolder {
        public final View mView;

        @BindView(R.id.titleTV) TextView titleTV;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any use of titleTV; onBind and toString both depend on
            // it.
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        /**
         * The click listener is replaced on every bind, so a recycled row reports its current
         * category rather than the one it showed before.
         */
        public void onBind(final NewsCategory newsCategory, ExpandableGroup group) {
            titleTV.setText(newsCategory.getTitle());
            mView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSectionListener.onClickSection( newsCategory);
                }
            });
        }

        @Override
        public String toString() {
            return super.toString() + " '" + titleTV.getText() + "'";
        }
    }

    /**
     * Header row holder. As a GroupViewHolder it is also the click listener that toggles its
     * group, and expand and collapse are its callbacks for that change.
     */
    public class MainCategoryViewHolder extends GroupViewHolder {
        public final View mView;

        @BindView(R.id.sectionTV) TextView sectionTV;
        @BindView(R.id.arrowIconIV) ImageView arrowIconIV;

        public MainCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mView = itemView;
        }

        @Override
        public void expand() {
            // Swaps the arrow to point up while the group is open, and collapse sets it back to
            // down. Only the drawable changes here; showing and hiding the child rows is left to
            // the base class.
            arrowIconIV.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), android.R.drawable.arrow_up_float));
            Log.i("Adapter", "expand");
        }

        @Override
        public void collapse() {
            Log.i("Adapter", "collapse");
            arrowIconIV.setImageDrawable(ContextCompat.getDrawable(mView.getContext(), android.R.drawable.arrow_down_float));
        }

        @Override
        public String toString() {
            return super.toString() + " '" + sectionTV.getText() + "'";
        }
    }

}
