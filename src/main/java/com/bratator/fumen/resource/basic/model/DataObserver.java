package com.bratator.fumen.resource.basic.model;

import androidx.lifecycle.Observer;

/**
 * Turns a ModelLiveData state into dataStart, or dataResult (success only), dataStatus and
 * dataStop. dataStart and dataStop are passed on to the owning screen.
 */
public abstract class DataObserver<T> implements Observer<ModelLiveData.Data<T>> {
    private final DataListener owner;

    public DataObserver(DataListener owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(ModelLiveData.Data<T> data) {
        if (data.status == null) {
            dataStart();
            return;
        }
        if (data.status.isSuccess()) {
            dataResult(data.result);
        }
        dataStatus(data.status);
        dataStop();
    }

    protected void dataStart() {
        if (owner != null) owner.dataStart();
    }

    protected void dataStop() {
        if (owner != null) owner.dataStop();
    }

    protected abstract void dataResult(T result);

    protected abstract void dataStatus(StatusInfo status);
}
