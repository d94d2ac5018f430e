/*
 * Typed access to a picture list layout: a StkEvent1Container, a SmartRefreshLayout, two
 * RecyclerViews, two TextViews and a title. It also holds a bindable click handler that subclasses
 * apply through setClickHandler. llFirst is accepted by the constructor but not kept as a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public View.OnClickListener mClickHandler;

  public FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, LinearLayout llFirst, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView tvFirst,
      TextView tvSecond, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the subclass decides how the listener reaches the layout's views.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
