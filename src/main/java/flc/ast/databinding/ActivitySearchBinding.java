/*
 * Holds the search screen's five views, looked up once by id. ActivitySearchBindingImpl passes
 * them in, and SearchActivity reads them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

/**
 * Binding for the search screen: the title bar, the keyword field and its button, the history and
 * the results.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Its back icon closes the screen, and its text comes from the layout.
   */
  @NonNull
  public final MyTitleView title;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * SearchActivity gives this list a horizontal layout for keyword chips.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleView title, EditText etSearch, TextView tvSearch, RecyclerView rvHistory,
      RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.rvHistory = rvHistory;
    this.rvResult = rvResult;
  }
}
