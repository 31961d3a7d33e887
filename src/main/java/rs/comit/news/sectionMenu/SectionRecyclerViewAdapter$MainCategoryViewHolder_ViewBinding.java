/*
 * Fills the section header holder's title and arrow fields from its row view and clears them on
 * unbind. Both lookups are required: each string names the field in the error raised if the id is
 * missing or holds another view type.
 */
package rs.comit.news.sectionMenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class SectionRecyclerViewAdapter$MainCategoryViewHolder_ViewBinding implements Unbinder {
    private SectionRecyclerViewAdapter.MainCategoryViewHolder target;

    public SectionRecyclerViewAdapter$MainCategoryViewHolder_ViewBinding(SectionRecyclerViewAdapter.MainCategoryViewHolder target,
                                                                         View source) {
        this.target = target;

        target.sectionTV = Utils.findRequiredViewAsType(source, R.id.sectionTV, "field 'sectionTV'", TextView.class);
        target.arrowIconIV = Utils.findRequiredViewAsType(source, R.id.arrowIconIV, "field 'arrowIconIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        SectionRecyclerViewAdapter.MainCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the holder reference first makes any later unbind throw instead of clearing the
        // fields twice.
        this.target = null;

        target.sectionTV = null;
        target.arrowIconIV = null;
    }
}
