package rs.comit.news.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import rs.comit.news.R;

/**
 * Tells that there is no connection. Continue hands back to the host, which retries; close ends
 * the app. These two buttons are its only exits: Back and a tap outside do nothing.
 */
public class NoInternetConnectionDialog extends DialogFragment {

    private NoInternetDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (NoInternetDialogListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_internet, container, false);
        ButterKnife.bind(this, view);
        setCancelable(false);
        return view;
    }

    void onContinue() {
        dismiss();
        listener.onContinueClickFromNoInternetDialog();
    }

    void closeApp() {
        dismiss();
        getActivity().finishAffinity();
    }

    public interface NoInternetDialogListener {
        void onContinueClickFromNoInternetDialog();
    }
}
