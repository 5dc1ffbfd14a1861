/*
 * Wires HomeCustomerListActivity's @BindView fields to their views by id and clears them again on
 * unbind. Each lookup throws if the id is missing from the source view or the view has the wrong
 * type. unbind may run only once.
 */
package cn.zenrovex.vantage.Home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenrovex.vantage.R;

import com.nanchen.wavesidebar.SearchEditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeCustomerListActivity_ViewBinding implements Unbinder {
  private HomeCustomerListActivity target;

  @UiThread
  public HomeCustomerListActivity_ViewBinding(HomeCustomerListActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCustomerListActivity_ViewBinding(HomeCustomerListActivity target, View source) {
    this.target = target;

    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopbar'", QMUITopBarLayout.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mlistView'", RecyclerView.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.recommend_action_text_view, "field 'actionTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.recommend_name_text_view, "field 'nameTextView'", TextView.class);
    // footerView is a plain View, so it is found without a type cast.
    target.footerView = Utils.findRequiredView(source, R.id.recommend_footer_view, "field 'footerView'");
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.main_search, "field 'mSearchEditText'", SearchEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCustomerListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopbar = null;
    target.mlistView = null;
    target.actionTextView = null;
    target.nameTextView = null;
    target.footerView = null;
    target.mSearchEditText = null;
  }
}
