package com.bratator.fumen.resource.basic.model;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the state of the latest request: started (no status yet) or finished (status, and the
 * bean on success). An observer that becomes active late still gets the finished state.
 */
public class ModelLiveData<T> extends MutableLiveData<ModelLiveData.Data<T>> {

    public static final class Data<T> {
        public final T result;
        public final StatusInfo status;

        Data(T result, StatusInfo status) {
            this.result = result;
            this.status = status;
        }
    }

    /**
     * A new observer for one request; subscribe it with subscribeWith.
     */
    public DataDisposable<T> dispose() {
        return new DataDisposable<>(this);
    }

    void publish(T result, StatusInfo status) {
        Data<T> data = new Data<>(result, status);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }
}
