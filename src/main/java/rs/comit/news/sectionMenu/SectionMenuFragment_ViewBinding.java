/*
 * Binds the fragment's listRV field to the RecyclerView with that id in the source view, and
 * clears it again on unbind. Unbind works once, and a second call throws.
 */
package rs.comit.news.sectionMenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rs.comit.news.R;

public class SectionMenuFragment_ViewBinding implements Unbinder {
    private SectionMenuFragment target;

    public SectionMenuFragment_ViewBinding(SectionMenuFragment target, View source) {
        this.target = target;

        target.listRV = Utils.findRequiredViewAsType(source, R.id.listRV, "field 'listRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SectionMenuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRV = null;
    }
}
