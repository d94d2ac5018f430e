/*
 * Abstract base for the tools fragment binding; it keeps the pager, event container and tools list
 * views that the generated subclass passes in, plus a bindable click listener.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final RecyclerView rvTools;

  /**
   * A plain public field with no setter in this class; the subclass assigns it from setVariable
   * with id 1.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, StkEvent1Container event1Container, RecyclerView rvTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.event1Container = event1Container;
    this.rvTools = rvTools;
  }
}
