/*
 * Bridges an RxJava request to a ModelLiveData. Subscribing publishes a started state with no
 * status, each reply publishes the bean with its status, and an error publishes a failure with the
 * network error text. The package-private constructor means instances come from
 * ModelLiveData.dispose.
 */
package com.bratator.fumen.resource.basic.model;

import com.bratator.fumen.R;
import com.bratator.fumen.resource.basic.BasicApp;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Request observer that reports start, reply and failure into its ModelLiveData.
 */
public class DataDisposable<T> extends DisposableObserver<T> {
    private final ModelLiveData<T> liveData;

    DataDisposable(ModelLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    protected void onStart() {
        // A null status is what DataObserver reads as dataStart.
        liveData.publish(null, null);
    }

    @Override
    public void onNext(T t) {
        StatusInfo status = t instanceof BasicBean ? ((BasicBean) t).statusInfo : null;
        // Beans without statusInfo and non-bean results count as SUCCESS.
        liveData.publish(t, status != null ? status : new StatusInfo(StatusInfo.SUCCESS));
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP error keeps its code, e.g. 404, and any other throwable becomes FAILURE (-1).
        // Both fail isSuccess, so the null result never reaches dataResult.
        int code = e instanceof HttpException ? ((HttpException) e).code() : StatusInfo.FAILURE;
        liveData.publish(null, new StatusInfo(code, BasicApp.INSTANCE.getString(R.string.network_request_error)));
    }

    @Override
    public void onComplete() {
    }
}
