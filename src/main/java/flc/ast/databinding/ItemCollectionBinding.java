/*
 * Abstract base for a collection list item binding; it keeps the collect icon and thumbnail views
 * handed in by the subclass, plus a bindable resource bean.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public abstract class ItemCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collectIcon;

  @NonNull
  public final RoundImageView thumbImage;

  /**
   * Has no setter here; the subclass assigns it in setVariable for id 2.
   */
  @Bindable
  public StkResBean resBean;

  public ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView collectIcon,
      RoundImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIcon = collectIcon;
    this.thumbImage = thumbImage;
  }
}
