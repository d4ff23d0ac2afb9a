/*
 * Base view model that logs each lifecycle callback forwarded from its fragment and exposes two
 * bindable properties, emptyVisible and emptyMode. Subscriptions added to compositeDisposable are
 * disposed together when onDestroy runs.
 */
package com.example.basemodule.base.vms;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.Log;

import com.example.basemodule.BR;
import com.example.basemodule.EmptyMode;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseVM extends BaseObservable implements IViewModel {
    private int emptyMode = EmptyMode.NO_DATA;
    private boolean emptyVisible;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built from the runtime subclass name, so a subclass called HomeVM logs under "Lifecycle:
     * HomeVM".
     */
    protected String TAG = "Lifecycle: " + getClass().getSimpleName();

    public void onCreate() {
        Log.d(TAG, "onCreate() called");
    }

    public void onActivityCreated() {
        Log.d(TAG, "onActivityCreated() called");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");
        // Once disposed, the composite disposes anything added later straight away, so
        // subscriptions need to be added before onDestroy.
        compositeDisposable.dispose();
    }

    public void onResume() {
        Log.d(TAG, "onResume() called");
    }

    public void onPause() {
        Log.d(TAG, "onPause() called");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged() called with: newConfig = [" + newConfig + "]");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
    }

    @Bindable
    public boolean isEmptyVisible() {
        return emptyVisible;
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        // Notifying the generated BR id makes bound views re-read isEmptyVisible; without it the
        // layout keeps showing the old value.
        notifyPropertyChanged(BR.emptyVisible);
    }

    @Bindable
    public int getEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(@EmptyMode int emptyMode) {
        this.emptyMode = emptyMode;
        notifyPropertyChanged(BR.emptyMode);
    }
}
