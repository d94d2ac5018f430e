/*
 * Abstract base for a nail art tutorial list item binding; it keeps the thumbnail and name views
 * passed in by the subclass, plus a bindable resource bean.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SpecialTextView;

import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResBean;

public abstract class ItemNailArtTutorialBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivThumb;

  @NonNull
  public final SpecialTextView tvName;

  /**
   * Set only through the subclass's setVariable for id 2, since no setter is declared here.
   */
  @Bindable
  public StkResBean resBean;

  public ItemNailArtTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivThumb, SpecialTextView tvName, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }
}
