/*
 * Groups string and int constants into nested classes: news list kinds, banner category ids and
 * SharedPreferences keys.
 */
package rs.comit.news.general;

public class Const {

    public class NewsType{
        public static final String POPULAR = "POPULAR";
        public static final String EDITORS_CHOICE = "EDITORS_CHOICE";
        public static final String ACTIVITIES = "ACTIVITIES";
        public static final String FROM_SECTION_MENU = "FROM_SECTION_MENU";
    }

    /**
     * These ids are compared with banner category values, so they must match the server's
     * numbering.
     */
    public class BannerCategoryId{
        public static final int SPONSOR_BANNER_CATEGORY_ID = 1;
        public static final int PARTNER_BANNER_CATEGORY_ID = 2;
        public static final int VIP_SPONSOR_BANNER_CATEGORY_ID = 3;
        public static final int GENERAL_SPONSOR_BANNER_CATEGORY_ID = 4;
    }

    /**
     * Data is saved under these string values, so changing a value leaves previously stored data
     * unread.
     */
    public class SharedPreferencesKey{
        public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
        public static final String ALLOW_NOTIFICATION = "ALOW_NOTIFICATION";
    }

}
