/*
 * Checks for a connected network and shows the no-connection dialog.
 */
package rs.comit.news.general;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.FragmentManager;

/**
 * Connectivity check and the dialog shown when there is none.
 */
public class NetworkHelper {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Nothing active gives null, so false comes back both when there is no network and when
        // the active one is not connected yet.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNoInternetDialog(FragmentManager fragmentManager) {
        // The tag lets the fragment manager find this dialog again.
        new NoInternetConnectionDialog().show(fragmentManager, "NO_INTERNET_DIALOG");
    }
}
