/*
 * Abstract base for a nail recommendation list item binding; it keeps an icon view, a rounded
 * thumbnail view and a bindable resource bean.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public abstract class ItemNailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundImageView ivThumb;

  @Bindable
  public StkResBean resBean;

  /**
   * Parameters are positional and must match the order in which the subclass casts its view slots.
   */
  public ItemNailRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView ivIcon, RoundImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
  }
}
