package rs.comit.news.main;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Base of every presenter: holds its view and the application context, and runs calls off the
 * main thread with results delivered on it.
 */
public class BasePresenter<V extends BaseView> {

    @Inject
    protected V view;

    @Inject
    protected Context context;

    protected V getView() {
        return view;
    }

    protected <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
