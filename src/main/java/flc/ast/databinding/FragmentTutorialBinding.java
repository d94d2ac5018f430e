/*
 * Abstract base for the tutorial fragment binding. The generated subclass looks the views up and
 * passes them through the constructor, which keeps them in final fields. The subclass also
 * implements setClickListener, which records the listener and schedules a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding for the tutorial fragment; the same click listener drives the top button, the
 * search text and the two text tabs.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llManicureKnowledge;

  @NonNull
  public final LinearLayout llNailArtTutorial;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHotKnowledge;

  @NonNull
  public final RecyclerView rvManicureKnowledge;

  @NonNull
  public final RecyclerView rvNailArtTutorial;

  /**
   * textViewFirst, textViewSecond and tvSearch are tag-found slots 2, 3 and 1, so their order
   * do not follow slot order.
   */
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Parameters are positional, and the subclass passes its casts in exactly this order; reordering
   * them here alone would put views in the wrong fields, or stop compiling where the types differ.
   */
  public FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, StkEvent1Container event1Container,
      AppCompatImageView ivTop, LinearLayout llManicureKnowledge, LinearLayout llNailArtTutorial,
      NestedScrollView nestedScrollView, SmartRefreshLayout refresh, RecyclerView rvHotKnowledge,
      RecyclerView rvManicureKnowledge, RecyclerView rvNailArtTutorial, TextView textView5,
      TextView textViewFirst, TextView textViewSecond, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivTop = ivTop;
    this.llManicureKnowledge = llManicureKnowledge;
    this.llNailArtTutorial = llNailArtTutorial;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.rvHotKnowledge = rvHotKnowledge;
    this.rvManicureKnowledge = rvManicureKnowledge;
    this.rvNailArtTutorial = rvNailArtTutorial;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the listener, set dirty bit 0x1 and request a rebind, so the listener
   * reaches the views on the next bind pass rather than at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
