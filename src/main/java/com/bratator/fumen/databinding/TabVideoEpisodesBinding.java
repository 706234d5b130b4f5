/*
 * Typed view holder for the tab_video_episodes layout, exposing the lock icon and the episode text
 * view as final fields. The inflate overloads without a component forward DataBindingUtil's
 * default component to the ones that take it, and those inflate R.layout.tab_video_episodes
 * through ViewDataBinding.inflateInternal. The bind pair does the same for a view that is already
 * inflated, and the subclass builds the instance and supplies the views.
 */
package com.bratator.fumen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.R;

public abstract class TabVideoEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tabVideoEpisodesTv;

  /**
   * Takes the icon before the text, the reverse of their id slot order, so the subclass must pass
   * them crosswise.
   */
  protected TabVideoEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, TextView tabVideoEpisodesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tabVideoEpisodesTv = tabVideoEpisodesTv;
  }

  @NonNull
  public static TabVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabVideoEpisodesBinding>inflateInternal(inflater, R.layout.tab_video_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static TabVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabVideoEpisodesBinding>inflateInternal(inflater, R.layout.tab_video_episodes, null, false, component);
  }

  public static TabVideoEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabVideoEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is created, so the view must come from
    // tab_video_episodes.
    return (TabVideoEpisodesBinding)bind(component, view, R.layout.tab_video_episodes);
  }
}
