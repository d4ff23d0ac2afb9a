/*
 * Base fragment that binds a view model of type T to a data-binding layout and forwards the
 * fragment lifecycle to it. The view model is created in onAttach, so it exists before onCreate,
 * onCreateView and every later callback use it. onCreateView inflates the layout the view model
 * names and sets the view model as a binding variable, and onActivityCreated then lets the
 * subclass set up its views. dismiss removes the fragment through the hosting stack activity.
 */
package com.example.basemodule.base.framents;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.example.basemodule.R;
import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.AnimationUtils;

public abstract class BaseBindingFragment<T extends BaseVM> extends Fragment {
    protected T vm;
    protected ViewDataBinding dataBinding;
    /**
     * When non-null at onCreateView time, a circular reveal is registered on the root view in
     * place of the default enter animation; onCreateView is the only place it picks the animation.
     */
    protected AnimationUtils.RevealAnimationSetting revealAnimationSetting;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here rather than in onCreate because onCreate and every later callback
        // dereference vm, so createViewModel must not return null.
        this.vm = createViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.vm.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; both the layout and the binding variable id come from the view model.
        dataBinding = DataBindingUtil.inflate(inflater, vm.getLayoutResId(), container, false);
        dataBinding.setVariable(vm.getVariableId(), vm);
        // The reveal setting takes priority over the default animation; with neither, the view
        // appears without an enter animation.
        if (revealAnimationSetting != null) {
            AnimationUtils.registerCircularRevealAnimation(getContext(), dataBinding.getRoot(), revealAnimationSetting);
        } else if (isDefaultAnimEnabled()) {
            startDefaultEnterAnimation(dataBinding.getRoot());
        }
        return dataBinding.getRoot();
    }

    private void startDefaultEnterAnimation(View view) {
        final Animation animation = android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.anim_enter_fragment);
        view.startAnimation(animation);
    }

    protected boolean isDefaultAnimEnabled() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the binding root already exists; subclass views are set up
        // before the view model's own onActivityCreated hook.
        initViews(dataBinding.getRoot());
        this.vm.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        vm.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        vm.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        vm.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        vm.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        vm.onActivityResult(requestCode, resultCode, data);
    }

    protected abstract T createViewModel();

    protected abstract void initViews(View rootView);

    public boolean forceHandleBackPress() {
        return false;
    }

    /**
     * Does nothing when the host is not a BaseStackViewActivity, including when the fragment is
     * detached and getActivity returns null, since instanceof is false for null.
     */
    public void dismiss() {
        if (getActivity() instanceof BaseStackViewActivity) {
            ((BaseStackViewActivity) getActivity()).popFragment();
        }
    }

    public T getVm() {
        return vm;
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public AnimationUtils.RevealAnimationSetting getRevealAnimationSetting() {
        return revealAnimationSetting;
    }
}
