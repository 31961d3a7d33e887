/*
 * Carries a single layout string, set once at construction, as a BaseNews item.
 */
package rs.comit.news.model;

public class LayoutView implements BaseNews {

    private String layout;


    public LayoutView(String layout) {
        this.layout = layout;
    }

    public String getLayout() {
        return layout;
    }
}
