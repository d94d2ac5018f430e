/*
 * Abstract base for a manicure knowledge list item binding; it keeps the root LinearLayout and a
 * bindable resource bean.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.bean.StkResBean;

public abstract class ItemManicureKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  public StkResBean resBean;

  public ItemManicureKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind, so the name appears on the
   * next bind pass.
   */
  public abstract void setResBean(@Nullable StkResBean resBean);
}
