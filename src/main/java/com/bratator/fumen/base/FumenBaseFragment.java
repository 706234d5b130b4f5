/*
 * Abstract fragment base, typed by its binding class, that adds nothing to BasicFragment.
 */
package com.bratator.fumen.base;

import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.resource.basic.BasicFragment;

public abstract class FumenBaseFragment<V extends ViewDataBinding> extends BasicFragment<V> {
}
