/*
 * Sets the subsection holder's titleTV field from the row view with id titleTV, and sets it back
 * to null on unbind. After one unbind the target is gone, so a second call throws
 * IllegalStateException.
 */
package rs.comit.news.sectionMenu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class SectionRecyclerViewAdapter$SubCategoryViewHolder_ViewBinding implements Unbinder {
    private SectionRecyclerViewAdapter.SubCategoryViewHolder target;

    public SectionRecyclerViewAdapter$SubCategoryViewHolder_ViewBinding(SectionRecyclerViewAdapter.SubCategoryViewHolder target,
                                                                        View source) {
        this.target = target;

        // Fails with the quoted field name if the layout has no such view.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    }

    @Override
    public void unbind() {
        SectionRecyclerViewAdapter.SubCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
    }
}
