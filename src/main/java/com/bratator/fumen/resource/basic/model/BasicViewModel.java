package com.bratator.fumen.resource.basic.model;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Requests registered here are disposed when the view model is cleared.
 */
public class BasicViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void registerDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
